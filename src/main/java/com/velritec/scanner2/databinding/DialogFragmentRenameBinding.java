/*
 * Binds the rename dialog's view tree, taken from R.layout.dialog_fragment_rename, to eight named
 * fields such as the edit text, the clear icon and the title texts. Both inflate overloads end in
 * bind, which looks up each child in a fixed order and only then calls the private constructor. A
 * missing child stops binding with a NullPointerException naming its id. The root is cast to
 * LinearLayout, so the layout's root must be of that type.
 */
package com.velritec.scanner2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velritec.scanner2.R;

public final class DialogFragmentRenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final ImageView docImg;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ConstraintLayout folderImg;

  /**
   * Here main is found among the root's descendants, unlike the search binding, where main is the
   * root itself. Its declared type means the view with that id must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView titleCancel;

  @NonNull
  public final TextView titleComplete;

  @NonNull
  public final TextView titleText;

  private DialogFragmentRenameBinding(@NonNull LinearLayout rootView, @NonNull ImageView clear,
      @NonNull ImageView docImg, @NonNull EditText edit, @NonNull ConstraintLayout folderImg,
      @NonNull ConstraintLayout main, @NonNull TextView titleCancel,
      @NonNull TextView titleComplete, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.clear = clear;
    this.docImg = docImg;
    this.edit = edit;
    this.folderImg = folderImg;
    this.main = main;
    this.titleCancel = titleCancel;
    this.titleComplete = titleComplete;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params derived from parent and
    // leaves attachment to the addView call below. If attachToParent is true and parent is null,
    // that call throws.
    View root = inflater.inflate(R.layout.dialog_fragment_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentRenameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id set to that lookup's id. For example, if
    // titleCancel is missing, the checks from clear through main pass, the message names
    // titleCancel, and titleComplete and titleText are never checked.
    missingId: {
      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.docImg;
      ImageView docImg = ViewBindings.findChildViewById(rootView, id);
      if (docImg == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.folderImg;
      ConstraintLayout folderImg = ViewBindings.findChildViewById(rootView, id);
      if (folderImg == null) {
        break missingId;
      }

      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.titleCancel;
      TextView titleCancel = ViewBindings.findChildViewById(rootView, id);
      if (titleCancel == null) {
        break missingId;
      }

      id = R.id.titleComplete;
      TextView titleComplete = ViewBindings.findChildViewById(rootView, id);
      if (titleComplete == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogFragmentRenameBinding((LinearLayout) rootView, clear, docImg, edit,
          folderImg, main, titleCancel, titleComplete, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
