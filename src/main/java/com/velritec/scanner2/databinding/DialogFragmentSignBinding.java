/*
 * Holds typed, non-null references to the twelve views of the dialog_fragment_sign layout,
 * including a PictureEditorView and a DrawView. inflate creates the layout without attaching it,
 * adds it to parent on request and delegates to bind. bind checks the ids in a fixed order and
 * builds the holder only when every one resolves. The root must be a ConstraintLayout.
 */
package com.velritec.scanner2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.miaow.picture.editor.view.PictureEditorView;
import com.velritec.scanner2.R;
import com.velritec.scanner2.ui.view.DrawView;

/**
 * Typed references to the views of the dialog_fragment_sign layout.
 */
public final class DialogFragmentSignBinding implements ViewBinding {
  /**
   * The dialog's root, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, like blue and red, because nothing more specific is needed from these
   * views.
   */
  @NonNull
  public final View black;

  @NonNull
  public final View blue;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView delete;

  /**
   * Its concrete class comes from an external library; the lookup assigns it without an explicit
   * cast.
   */
  @NonNull
  public final PictureEditorView editor;

  @NonNull
  public final TextView finish;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final DrawView paintView;

  @NonNull
  public final TextView place;

  @NonNull
  public final View red;

  @NonNull
  public final TextView textView;

  private DialogFragmentSignBinding(@NonNull ConstraintLayout rootView, @NonNull View black,
      @NonNull View blue, @NonNull TextView cancel, @NonNull TextView delete,
      @NonNull PictureEditorView editor, @NonNull TextView finish, @NonNull ImageView imageView4,
      @NonNull DrawView paintView, @NonNull TextView place, @NonNull View red,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.black = black;
    this.blue = blue;
    this.cancel = cancel;
    this.delete = delete;
    this.editor = editor;
    this.finish = finish;
    this.imageView4 = imageView4;
    this.paintView = paintView;
    this.place = place;
    this.red = red;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater ignores the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so bind receives the ConstraintLayout itself.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_fragment_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id missing from rootView's descendants.
   */
  @NonNull
  public static DialogFragmentSignBinding bind(@NonNull View rootView) {
    // The id under test; after an early break it is the one that was not found.
    int id;
    // The labeled block lets every failed lookup share a single error path below, while full
    // success returns from inside the block.
    missingId: {
      id = R.id.black;
      // Finds descendants of rootView only; rootView itself is never matched.
      View black = ViewBindings.findChildViewById(rootView, id);
      if (black == null) {
        break missingId;
      }

      id = R.id.blue;
      View blue = ViewBindings.findChildViewById(rootView, id);
      if (blue == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.editor;
      PictureEditorView editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.finish;
      TextView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.paintView;
      // The paintView id is expected to hold a DrawView here, so a view of another class under
      // that id fails at run time with ClassCastException.
      DrawView paintView = ViewBindings.findChildViewById(rootView, id);
      if (paintView == null) {
        break missingId;
      }

      id = R.id.place;
      TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.red;
      View red = ViewBindings.findChildViewById(rootView, id);
      if (red == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root class throws ClassCastException.
      return new DialogFragmentSignBinding((ConstraintLayout) rootView, black, blue, cancel, delete, editor, finish, imageView4, paintView, place, red, textView);
    }
    // Checks run from black through textView, so with editor and place both missing the message
    // names editor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
