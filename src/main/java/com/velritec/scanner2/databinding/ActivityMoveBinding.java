/*
 * Holds typed, non-null references to the views of the activity_move layout, found once when the
 * binding is built. Both inflate overloads inflate the layout unattached, add it to parent only on
 * request, and go through bind. bind looks up back, cancel, fragment, moveRecycler, newFolder and
 * textView in that order and stops at the first one that is missing. The root is cast to
 * LinearLayout.
 */
package com.velritec.scanner2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velritec.scanner2.R;

/**
 * Typed references to the views of the activity_move layout.
 */
public final class ActivityMoveBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view to pass to setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final RecyclerView moveRecycler;

  @NonNull
  public final TextView newFolder;

  @NonNull
  public final TextView textView;

  private ActivityMoveBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView cancel, @NonNull FrameLayout fragment,
      @NonNull RecyclerView moveRecycler, @NonNull TextView newFolder, @NonNull TextView textView) {
    this.rootView = rootView;
    this.back = back;
    this.cancel = cancel;
    this.fragment = fragment;
    this.moveRecycler = moveRecycler;
    this.newFolder = newFolder;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are ignored by LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so root is the layout's own LinearLayout even when a parent
    // is given. Passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id missing from rootView's descendants.
   */
  @NonNull
  public static ActivityMoveBinding bind(@NonNull View rootView) {
    // Always holds the id of the last lookup, which is the one that failed when the block is left
    // early.
    int id;
    // A break leaves the block and reaches the exception below; only a complete set of views
    // reaches the constructor.
    missingId: {
      id = R.id.back;
      // Matches descendants of rootView only, not rootView itself.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.moveRecycler;
      RecyclerView moveRecycler = ViewBindings.findChildViewById(rootView, id);
      if (moveRecycler == null) {
        break missingId;
      }

      id = R.id.newFolder;
      TextView newFolder = ViewBindings.findChildViewById(rootView, id);
      if (newFolder == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout's root is not a LinearLayout.
      return new ActivityMoveBinding((LinearLayout) rootView, back, cancel, fragment, moveRecycler, newFolder, textView);
    }
    // For example, if both moveRecycler and textView are absent, this names moveRecycler, because
    // it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
