/*
 * Maps the dialog_fragment_crop layout to typed fields for its eight required children, one of
 * them a CropImageView and one a plain View. Inflation goes through bind, which looks up the
 * children in a fixed order and throws at the first missing id. Otherwise it constructs the
 * binding around the LinearLayout root, so callers never see a partially filled instance.
 */
package com.velritec.scanner2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velritec.scanner2.R;

import me.pqpo.smartcropperlib.view.CropImageView;

public final class DialogFragmentCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout all;

  @NonNull
  public final LinearLayout auto;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final LinearLayout left;

  /**
   * Typed only as View, so it offers nothing beyond View's own API, yet bind still requires it to
   * be present.
   */
  @NonNull
  public final View mid;

  @NonNull
  public final LinearLayout right;

  private DialogFragmentCropBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout all,
      @NonNull LinearLayout auto, @NonNull ImageView close, @NonNull CropImageView cropImageView,
      @NonNull ImageView finish, @NonNull LinearLayout left, @NonNull View mid,
      @NonNull LinearLayout right) {
    this.rootView = rootView;
    this.all = all;
    this.auto = auto;
    this.close = close;
    this.cropImageView = cropImageView;
    this.finish = finish;
    this.left = left;
    this.mid = mid;
    this.right = right;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static DialogFragmentCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the crop layout's root rather than parent;
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: if close is absent, only all and auto have been looked up, and the exception names
   * close even when later ids are also missing.
   */
  @NonNull
  public static DialogFragmentCropBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigning id before each lookup keeps the current id available to the message if the block
      // is left.
      id = R.id.all;
      LinearLayout all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.auto;
      LinearLayout auto = ViewBindings.findChildViewById(rootView, id);
      if (auto == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.finish;
      ImageView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.left;
      LinearLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.mid;
      View mid = ViewBindings.findChildViewById(rootView, id);
      if (mid == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // Reached only after all eight lookups; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new DialogFragmentCropBinding((LinearLayout) rootView, all, auto, close, cropImageView,
          finish, left, mid, right);
    }
    // Resource name of the missing id, so the message identifies the view by name instead of by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
