/*
 * Binds the views of the activity_crop layout, whose root is a LinearLayout holding a
 * CropImageView from the smartcropper library, several ImageViews, a ConstraintLayout and a
 * TextView. Both inflate overloads end in bind, which looks up nine children in field order and
 * builds the binding only when all of them exist. The first missing child stops the search and is
 * named in a NullPointerException, so a binding that is returned never has a null field.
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

import me.pqpo.smartcropperlib.view.CropImageView;

public final class ActivityCropBinding implements ViewBinding {
  /**
   * This is the object callers get from getRoot; bind fills it by casting the passed view to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView all;

  @NonNull
  public final ImageView autoImg;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final ImageView leftTurn;

  @NonNull
  public final ImageView rightTurn;

  @NonNull
  public final TextView textView3;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityCropBinding(@NonNull LinearLayout rootView, @NonNull ImageView all,
      @NonNull ImageView autoImg, @NonNull ImageView cancel,
      @NonNull ConstraintLayout constraintLayout, @NonNull CropImageView cropImageView,
      @NonNull ImageView finish, @NonNull ImageView leftTurn, @NonNull ImageView rightTurn,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.all = all;
    this.autoImg = autoImg;
    this.cancel = cancel;
    this.constraintLayout = constraintLayout;
    this.cropImageView = cropImageView;
    this.finish = finish;
    this.leftTurn = leftTurn;
    this.rightTurn = rightTurn;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating with no parent and no attachment, so the root keeps no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching, when wanted, is the separate addView
    // below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.all;
      ImageView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.autoImg;
      ImageView autoImg = ViewBindings.findChildViewById(rootView, id);
      if (autoImg == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      // If the layout puts the cropImageView id on a view of another class, this does not return
      // null; the generic assignment fails with ClassCastException instead.
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.finish;
      ImageView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.leftTurn;
      ImageView leftTurn = ViewBindings.findChildViewById(rootView, id);
      if (leftTurn == null) {
        break missingId;
      }

      id = R.id.rightTurn;
      ImageView rightTurn = ViewBindings.findChildViewById(rootView, id);
      if (rightTurn == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Every local is non-null here; the root cast fails with ClassCastException if bind was
      // given a view that is not a LinearLayout.
      return new ActivityCropBinding((LinearLayout) rootView, all, autoImg, cancel, constraintLayout,
          cropImageView, finish, leftTurn, rightTurn, textView3);
    }
    // Example: with all and autoImg present and cancel absent, id is R.id.cancel at this point, so
    // the message ends in that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
