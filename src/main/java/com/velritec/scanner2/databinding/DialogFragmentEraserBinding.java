/*
 * Wraps the dialog_fragment_eraser layout, whose root is a LinearLayout, in typed fields for its
 * ten required children, among them a PictureEditorView and a SeekBar. Both inflate methods end in
 * bind, which walks the ids in a fixed order and stops at the first view it cannot find, throwing
 * with that id's resource name. When all ten are found, the private constructor stores them once
 * in final fields, so each field of a returned binding refers to a view of the same tree as
 * getRoot.
 */
package com.velritec.scanner2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.miaow.picture.editor.view.PictureEditorView;
import com.velritec.scanner2.R;

public final class DialogFragmentEraserBinding implements ViewBinding {
  /**
   * Root passed to bind, stored after the cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final PictureEditorView editor;

  @NonNull
  public final ImageView fork;

  @NonNull
  public final ImageView hook;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView mode;

  @NonNull
  public final ImageView recovery;

  @NonNull
  public final ImageView revoke;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView titleText;

  /**
   * Private so the only instances are those bind builds after every lookup has returned non-null.
   */
  private DialogFragmentEraserBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull PictureEditorView editor,
      @NonNull ImageView fork, @NonNull ImageView hook, @NonNull LinearLayout linearLayout5,
      @NonNull TextView mode, @NonNull ImageView recovery, @NonNull ImageView revoke,
      @NonNull SeekBar seekBar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.editor = editor;
    this.fork = fork;
    this.hook = hook;
    this.linearLayout5 = linearLayout5;
    this.mode = mode;
    this.recovery = recovery;
    this.revoke = revoke;
    this.seekBar = seekBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching: the root is returned detached, without parent layout params.
   */
  @NonNull
  public static DialogFragmentEraserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true with a null parent fails at addView, so a parent is required in
   * that case.
   */
  @NonNull
  public static DialogFragmentEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the eraser layout's root, which is then
    // optionally added to parent and always bound.
    View root = inflater.inflate(R.layout.dialog_fragment_eraser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example of the order: if hook and titleText are both missing, lookups for constraintLayout,
   * editor and fork succeed, the block breaks at hook, and titleText is never checked.
   */
  @NonNull
  public static DialogFragmentEraserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated ahead of each lookup so it names the view that failed when control leaves
      // the block.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.editor;
      PictureEditorView editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.fork;
      ImageView fork = ViewBindings.findChildViewById(rootView, id);
      if (fork == null) {
        break missingId;
      }

      id = R.id.hook;
      ImageView hook = ViewBindings.findChildViewById(rootView, id);
      if (hook == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.mode;
      TextView mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.recovery;
      ImageView recovery = ViewBindings.findChildViewById(rootView, id);
      if (recovery == null) {
        break missingId;
      }

      id = R.id.revoke;
      ImageView revoke = ViewBindings.findChildViewById(rootView, id);
      if (revoke == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All ten children were found at this point; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new DialogFragmentEraserBinding((LinearLayout) rootView, constraintLayout, editor,
          fork, hook, linearLayout5, mode, recovery, revoke, seekBar, titleText);
    }
    // Looks up the resource name of the id where the block stopped, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
