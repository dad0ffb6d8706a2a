/*
 * Wraps an inflated dialog_rateus layout whose root is a FrameLayout and gives direct final
 * references to its four child views, each looked up once. Both inflate overloads end in bind,
 * which can also be called on a view inflated elsewhere, so every binding is built by the same
 * lookup and check.
 */
package com.priratra.globallibs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.globallibs.R;

public final class DialogRateusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnFeedback;

  @NonNull
  public final LinearLayout btnRateus;

  private DialogRateusBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancel,
      @NonNull ImageButton btnClose, @NonNull Button btnFeedback,
      @NonNull LinearLayout btnRateus) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnFeedback = btnFeedback;
    this.btnRateus = btnRateus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below so that bind
    // receives the inflated root itself, not the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.dialog_rateus, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws, even though the
    // parameter is marked nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateusBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup break out with id still holding the missing
    // resource ID, so all four views share one error path.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      Button btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_rateus;
      LinearLayout btnRateus = ViewBindings.findChildViewById(rootView, id);
      if (btnRateus == null) {
        break missingId;
      }

      // The cast needs the given root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DialogRateusBinding((FrameLayout) rootView, btnCancel, btnClose, btnFeedback,
          btnRateus);
    }
    // For example, if btn_cancel and btn_close are found but btn_feedback is not, id still equals
    // R.id.btn_feedback, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
