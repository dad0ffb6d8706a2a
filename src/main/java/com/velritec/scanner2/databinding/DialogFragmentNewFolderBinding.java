/*
 * Binds the dialog_fragment_new_folder layout: inflate builds the tree, bind resolves six child
 * views by ID and also takes the root itself, and the private constructor stores them. Unlike the
 * other bindings, the field main is not looked up but taken from the root, so main and getRoot()
 * return the same LinearLayout.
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

public final class DialogFragmentNewFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView clear;

  /**
   * Bound as an EditText; a view with this ID of another class fails the cast in bind.
   */
  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView finish;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ConstraintLayout newFolderImg;

  /**
   * Typed as a plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View statusBar;

  private DialogFragmentNewFolderBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView clear, @NonNull EditText edit, @NonNull TextView finish,
      @NonNull LinearLayout main, @NonNull ConstraintLayout newFolderImg,
      @NonNull View statusBar) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clear = clear;
    this.edit = edit;
    this.finish = finish;
    this.main = main;
    this.newFolderImg = newFolderImg;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentNewFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout params from the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentNewFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so bind gets the layout root, not the parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_new_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNewFolderBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id naming that view; if R.id.edit is missing, cancel
    // and clear are found and the third lookup exits with id equal to R.id.edit.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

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

      // No lookup or null check here, because findChildViewById searches only below the root. This
      // cast throws ClassCastException for a non-LinearLayout root before the remaining lookups
      // run.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.newFolderImg;
      ConstraintLayout newFolderImg = ViewBindings.findChildViewById(rootView, id);
      if (newFolderImg == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      return new DialogFragmentNewFolderBinding((LinearLayout) rootView, cancel, clear, edit,
          finish, main, newFolderImg, statusBar);
    }
    // The missing ID's full resource name goes into the message of the NullPointerException thrown
    // to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
