/*
 * Binds the share dialog from R.layout.dialog_fragment_scan_share, holding its cancel text and its
 * jpeg and pdf image views. inflate creates the tree and hands it to bind, which finds the three
 * children in order. bind builds the object only if all three exist; otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velritec.scanner2.R;

public final class DialogFragmentScanShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView jpeg;

  @NonNull
  public final ImageView pdf;

  private DialogFragmentScanShareBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView jpeg, @NonNull ImageView pdf) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.jpeg = jpeg;
    this.pdf = pdf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentScanShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentScanShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the root itself; addView does, so bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.dialog_fragment_scan_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentScanShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If cancel is missing, jpeg and pdf are skipped, so id names cancel even when all three are
    // absent.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.jpeg;
      ImageView jpeg = ViewBindings.findChildViewById(rootView, id);
      if (jpeg == null) {
        break missingId;
      }

      id = R.id.pdf;
      ImageView pdf = ViewBindings.findChildViewById(rootView, id);
      if (pdf == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogFragmentScanShareBinding((LinearLayout) rootView, cancel, jpeg, pdf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
