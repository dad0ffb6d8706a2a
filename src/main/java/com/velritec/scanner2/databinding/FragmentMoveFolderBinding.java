/*
 * Gives typed, non-null fields for the fragment_move_folder layout: its ConstraintLayout root, a
 * RecyclerView and an image view. The inflate overloads inflate the layout and hand it to bind,
 * which also accepts a view inflated elsewhere. frgmentMoveFolder is the root itself rather than a
 * looked-up child, so it and getRoot() return the same object.
 */
package com.velritec.scanner2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velritec.scanner2.R;

public final class FragmentMoveFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frgmentMoveFolder;

  @NonNull
  public final RecyclerView moveFolderRecycler;

  @NonNull
  public final ImageView noContent;

  private FragmentMoveFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frgmentMoveFolder, @NonNull RecyclerView moveFolderRecycler,
      @NonNull ImageView noContent) {
    this.rootView = rootView;
    this.frgmentMoveFolder = frgmentMoveFolder;
    this.moveFolderRecycler = moveFolderRecycler;
    this.noContent = noContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoveFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoveFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching is done below, and a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_move_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoveFolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // at once; no null check is needed because rootView is the view itself.
      ConstraintLayout frgmentMoveFolder = (ConstraintLayout) rootView;

      id = R.id.moveFolderRecycler;
      RecyclerView moveFolderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (moveFolderRecycler == null) {
        break missingId;
      }

      // If moveFolderRecycler was absent, the break already ran with id still
      // R.id.moveFolderRecycler, so this lookup is skipped and the message names the recycler.
      id = R.id.noContent;
      ImageView noContent = ViewBindings.findChildViewById(rootView, id);
      if (noContent == null) {
        break missingId;
      }

      return new FragmentMoveFolderBinding((ConstraintLayout) rootView, frgmentMoveFolder,
          moveFolderRecycler, noContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
