/*
 * Gives typed, non-null fields for the ConstraintLayout root and eight named children of the
 * activity_non_member_text layout. The inflate overloads build the view tree and defer to bind,
 * which also serves views inflated elsewhere. bind finds the children in declaration order and
 * gives up at the first one it can't find, so any binding it returns holds all eight.
 */
package com.velritec.scanner2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velritec.scanner2.R;

public final class ActivityNonMemberTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView doc;

  @NonNull
  public final ImageView docTextBg;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView text;

  /**
   * Typed ConstraintLayout, so the view with ID title must be one; a view of another type makes
   * bind fail with ClassCastException when its lookup result is assigned.
   */
  @NonNull
  public final ConstraintLayout title;

  private ActivityNonMemberTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView button, @NonNull TextView doc, @NonNull ImageView docTextBg,
      @NonNull ImageView imageView5, @NonNull TextView info, @NonNull LinearLayout linearLayout6,
      @NonNull TextView text, @NonNull ConstraintLayout title) {
    this.rootView = rootView;
    this.button = button;
    this.doc = doc;
    this.docTextBg = docTextBg;
    this.imageView5 = imageView5;
    this.info = info;
    this.linearLayout6 = linearLayout6;
    this.text = text;
    this.title = title;
  }

  /**
   * Returns the same object bind received, narrowed from View to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNonMemberTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNonMemberTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater lets parent supply layout params while the addView below
    // decides whether the root is actually attached; with attachToParent true, a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_non_member_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNonMemberTextBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves the failed view's ID in
    // place for the message below.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.doc;
      TextView doc = ViewBindings.findChildViewById(rootView, id);
      if (doc == null) {
        break missingId;
      }

      // The resource ID is doc_text_bg while the field is docTextBg; lookups go by ID, not by
      // field name.
      id = R.id.doc_text_bg;
      ImageView docTextBg = ViewBindings.findChildViewById(rootView, id);
      if (docTextBg == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      ConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityNonMemberTextBinding((ConstraintLayout) rootView, button, doc, docTextBg,
          imageView5, info, linearLayout6, text, title);
    }
    // With only text missing, for example, the six earlier lookups succeed, id stays R.id.text,
    // the title lookup is skipped, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
