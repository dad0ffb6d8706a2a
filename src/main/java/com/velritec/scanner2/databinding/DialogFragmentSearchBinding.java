/*
 * Binds the search dialog from R.layout.dialog_fragment_search to eight fields, among them an edit
 * text, a RecyclerView, a SmartRefreshLayout and a noContent image view. inflate routes through
 * bind, which finds seven children by id and takes the eighth, main, as the root itself. It
 * constructs the binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.velritec.scanner2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velritec.scanner2.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogFragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView finish;

  /**
   * The same object as rootView, so main and getRoot always return one view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView noContent;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final ImageView searchIcon;

  private DialogFragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edit,
      @NonNull TextView finish, @NonNull ConstraintLayout main, @NonNull ImageView noContent,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConstraintLayout searchBar, @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.edit = edit;
    this.finish = finish;
    this.main = main;
    this.noContent = noContent;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.searchBar = searchBar;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true would throw at addView; with false, parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // When edit or finish is missing, the block exits before the cast below, so that case reports
    // a missing id instead of a ClassCastException.
    missingId: {
      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.finish;
      TextView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      // main is taken as the root itself rather than searched for, because findChildViewById
      // examines only the root's children and would not return the root. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.noContent;
      ImageView noContent = ViewBindings.findChildViewById(rootView, id);
      if (noContent == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchBar;
      ConstraintLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      return new DialogFragmentSearchBinding((ConstraintLayout) rootView, edit, finish, main,
          noContent, recycler, refreshLayout, searchBar, searchIcon);
    }
    // Example: if refreshLayout is absent, then edit, finish, noContent and recycler were found,
    // id equals R.id.refreshLayout, and searchBar and searchIcon are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
