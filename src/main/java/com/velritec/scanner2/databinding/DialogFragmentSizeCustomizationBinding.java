/*
 * Holds typed references to the views of the dialog_fragment_size_customization layout: two
 * EditText inputs for width and height, their labels, and cancel and finish. inflate creates the
 * layout unattached, adds it to parent only when asked, and passes the root to bind. bind requires
 * all six ids to resolve under the root, which must be a LinearLayout, and otherwise throws.
 */
package com.velritec.scanner2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velritec.scanner2.R;

/**
 * Typed references to the views of the dialog_fragment_size_customization layout.
 */
public final class DialogFragmentSizeCustomizationBinding implements ViewBinding {
  /**
   * The dialog root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView finish;

  /**
   * Input field for the height; heightText is its separate TextView label.
   */
  @NonNull
  public final EditText height;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final EditText width;

  @NonNull
  public final TextView widthText;

  private DialogFragmentSizeCustomizationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView finish, @NonNull EditText height,
      @NonNull TextView heightText, @NonNull EditText width, @NonNull TextView widthText) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.finish = finish;
    this.height = height;
    this.heightText = heightText;
    this.width = width;
    this.widthText = widthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSizeCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are dropped during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSizeCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so bind always sees the layout's own root. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_size_customization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id missing from rootView's descendants.
   */
  @NonNull
  public static DialogFragmentSizeCustomizationBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so it names the failed view once the block is left.
    int id;
    // Each failed lookup breaks out to the shared exception; only a full set of six views reaches
    // the return.
    missingId: {
      id = R.id.cancel;
      // Searches below rootView; rootView itself is not a candidate.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.finish;
      TextView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.height;
      EditText height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }

      id = R.id.height_text;
      TextView heightText = ViewBindings.findChildViewById(rootView, id);
      if (heightText == null) {
        break missingId;
      }

      id = R.id.width;
      EditText width = ViewBindings.findChildViewById(rootView, id);
      if (width == null) {
        break missingId;
      }

      id = R.id.width_text;
      TextView widthText = ViewBindings.findChildViewById(rootView, id);
      if (widthText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogFragmentSizeCustomizationBinding((LinearLayout) rootView, cancel, finish, height, heightText, width, widthText);
    }
    // Lookups go cancel, finish, height, height_text, width, width_text, so with width and height
    // both missing the message names height.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
