/*
 * Binds the views of the activity_camera layout to typed final fields, so callers reach them
 * without their own findViewById calls. Both inflate overloads inflate the layout and pass the
 * result to bind, and a caller can also give bind a root that is already inflated. bind looks up
 * ten required children in field order. It builds the binding only if every one exists, and
 * otherwise throws a NullPointerException naming the first missing id. Once built, each field
 * holds a non-null view that does not change, and getRoot returns the RelativeLayout at the top.
 */
package com.velritec.scanner2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velritec.scanner2.R;

public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return that type instead of plain View; bind fills it
   * by casting the view it is given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView camearButton;

  @NonNull
  public final ImageView camearExit;

  @NonNull
  public final PreviewView camearPreviewView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView moreScan;

  @NonNull
  public final ImageView moreScanImg;

  @NonNull
  public final TextView moreScanText;

  @NonNull
  public final ConstraintLayout moreScanView;

  @NonNull
  public final TextView oneScan;

  @NonNull
  public final ImageView photoAlbum;

  private ActivityCameraBinding(@NonNull RelativeLayout rootView, @NonNull ImageView camearButton,
      @NonNull ImageView camearExit, @NonNull PreviewView camearPreviewView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView moreScan,
      @NonNull ImageView moreScanImg, @NonNull TextView moreScanText,
      @NonNull ConstraintLayout moreScanView, @NonNull TextView oneScan,
      @NonNull ImageView photoAlbum) {
    this.rootView = rootView;
    this.camearButton = camearButton;
    this.camearExit = camearExit;
    this.camearPreviewView = camearPreviewView;
    this.constraintLayout = constraintLayout;
    this.moreScan = moreScan;
    this.moreScanImg = moreScanImg;
    this.moreScanText = moreScanText;
    this.moreScanView = moreScanView;
    this.oneScan = oneScan;
    this.photoAlbum = photoAlbum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not added to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout parameters from
    // parent without adding the view. Adding happens in the next step only when asked, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.camearButton;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches, which triggers the break.
      ImageView camearButton = ViewBindings.findChildViewById(rootView, id);
      if (camearButton == null) {
        break missingId;
      }

      id = R.id.camearExit;
      ImageView camearExit = ViewBindings.findChildViewById(rootView, id);
      if (camearExit == null) {
        break missingId;
      }

      id = R.id.camearPreviewView;
      // Example: if camearButton and camearExit are found but this lookup returns null, id still
      // holds R.id.camearPreviewView at the break. The message names it, and the remaining seven
      // lookups never run.
      PreviewView camearPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (camearPreviewView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.moreScan;
      TextView moreScan = ViewBindings.findChildViewById(rootView, id);
      if (moreScan == null) {
        break missingId;
      }

      id = R.id.moreScanImg;
      ImageView moreScanImg = ViewBindings.findChildViewById(rootView, id);
      if (moreScanImg == null) {
        break missingId;
      }

      id = R.id.moreScanText;
      TextView moreScanText = ViewBindings.findChildViewById(rootView, id);
      if (moreScanText == null) {
        break missingId;
      }

      id = R.id.moreScanView;
      ConstraintLayout moreScanView = ViewBindings.findChildViewById(rootView, id);
      if (moreScanView == null) {
        break missingId;
      }

      id = R.id.oneScan;
      TextView oneScan = ViewBindings.findChildViewById(rootView, id);
      if (oneScan == null) {
        break missingId;
      }

      id = R.id.photoAlbum;
      ImageView photoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (photoAlbum == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the view
      // given to bind is not a RelativeLayout.
      return new ActivityCameraBinding((RelativeLayout) rootView, camearButton, camearExit,
          camearPreviewView, constraintLayout, moreScan, moreScanImg, moreScanText, moreScanView,
          oneScan, photoAlbum);
    }
    // The resource name makes the message readable. For example, it ends in
    // "com.velritec.scanner2:id/camearButton" rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception instead of a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
