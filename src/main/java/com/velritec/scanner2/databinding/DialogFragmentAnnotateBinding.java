/*
 * Gives typed access to the seven required child views of the dialog_fragment_annotate layout,
 * whose root is a LinearLayout. The inflate methods build the layout and delegate to bind. bind
 * checks the children one by one in a fixed order and either constructs the binding with all of
 * them or throws, naming the first missing id, so no field on a returned instance is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.miaow.picture.editor.view.PictureEditorView;
import com.velritec.scanner2.R;

public final class DialogFragmentAnnotateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final PictureEditorView editor;

  @NonNull
  public final TextView finish;

  @NonNull
  public final TextView mode;

  @NonNull
  public final ImageView recovery;

  @NonNull
  public final ImageView revoke;

  @NonNull
  public final SeekBar seekBar;

  private DialogFragmentAnnotateBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull PictureEditorView editor, @NonNull TextView finish, @NonNull TextView mode,
      @NonNull ImageView recovery, @NonNull ImageView revoke, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.editor = editor;
    this.finish = finish;
    this.mode = mode;
    this.recovery = recovery;
    this.revoke = revoke;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAnnotateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it receives addView after
   * inflation.
   */
  @NonNull
  public static DialogFragmentAnnotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is this layout's root and not parent,
    // and parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_annotate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides what gets reported: if both editor and seekBar are missing, the block
   * breaks at editor, so only editor's name appears in the message.
   */
  @NonNull
  public static DialogFragmentAnnotateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step records its id before the lookup, which leaves the failing id in place when the
      // block is exited early.
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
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

      // Casting the root to LinearLayout throws ClassCastException when bind is given a view of
      // another type.
      return new DialogFragmentAnnotateBinding((LinearLayout) rootView, cancel, editor, finish,
          mode, recovery, revoke, seekBar);
    }
    // Resource name of the first id that was not found, used to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
