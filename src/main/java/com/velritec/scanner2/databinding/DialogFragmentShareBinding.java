/*
 * Holds typed references to the cancel, text and word views of the dialog_fragment_share layout.
 * inflate creates the layout unattached, adds it to parent when attachToParent is set, and then
 * calls bind. bind fills the holder only when all three views exist under the root, and otherwise
 * throws naming the first one missing.
 */
package com.velritec.scanner2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velritec.scanner2.R;

/**
 * Typed references to the views of the dialog_fragment_share layout.
 */
public final class DialogFragmentShareBinding implements ViewBinding {
  /**
   * The dialog's LinearLayout root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView word;

  private DialogFragmentShareBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView text, @NonNull TextView word) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.text = text;
    this.word = word;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so root is always the layout's root. A null parent together with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id missing from rootView's descendants.
   */
  @NonNull
  public static DialogFragmentShareBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the failed one.
    int id;
    missingId: {
      id = R.id.cancel;
      // Searches the children of rootView and their subtrees, not rootView itself.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.word;
      TextView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      // Reached only when cancel, text and word were all found. The root must be a LinearLayout.
      return new DialogFragmentShareBinding((LinearLayout) rootView, cancel, text, word);
    }
    // If text and word are both absent, the message names text, the earlier check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
