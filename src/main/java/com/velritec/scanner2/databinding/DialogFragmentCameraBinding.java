/*
 * Binds the dialog_fragment_camera layout, whose root is a ConstraintLayout, to typed fields for
 * its ten required children, including a camera PreviewView. The inflate methods create the view
 * tree and pass its root to bind. bind looks up every child by id in declaration order and builds
 * the instance only when all ten are present; otherwise it throws with the name of the first
 * absent id. The fields are final and set once in the private constructor, so a binding always
 * refers to the views of the tree it was built from.
 */
package com.velritec.scanner2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velritec.scanner2.R;

public final class DialogFragmentCameraBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match this layout's root; bind's cast and getRoot both rely on
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView camearButton;

  @NonNull
  public final ImageView camearExit;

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
  public final ConstraintLayout panel;

  @NonNull
  public final ImageView photoAlbum;

  @NonNull
  public final PreviewView preview;

  /**
   * Only bind calls this, after checking every argument, so the non-null annotations hold for each
   * field.
   */
  private DialogFragmentCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView camearButton, @NonNull ImageView camearExit, @NonNull TextView moreScan,
      @NonNull ImageView moreScanImg, @NonNull TextView moreScanText,
      @NonNull ConstraintLayout moreScanView, @NonNull TextView oneScan,
      @NonNull ConstraintLayout panel, @NonNull ImageView photoAlbum, @NonNull PreviewView preview) {
    this.rootView = rootView;
    this.camearButton = camearButton;
    this.camearExit = camearExit;
    this.moreScan = moreScan;
    this.moreScanImg = moreScanImg;
    this.moreScanText = moreScanText;
    this.moreScanView = moreScanView;
    this.oneScan = oneScan;
    this.panel = panel;
    this.photoAlbum = photoAlbum;
    this.preview = preview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the returned root has no
   * parent layout params.
   */
  @NonNull
  public static DialogFragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is invoked on it.
   */
  @NonNull
  public static DialogFragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; attaching, when
    // asked for, is done separately below.
    View root = inflater.inflate(R.layout.dialog_fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. If only preview is missing, the nine earlier lookups all succeed
   * first, and the break leaves id equal to R.id.preview for the message.
   */
  @NonNull
  public static DialogFragmentCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labeled block early is the only path to the exception; success returns from
    // inside it.
    missingId: {
      id = R.id.camearButton;
      ImageView camearButton = ViewBindings.findChildViewById(rootView, id);
      if (camearButton == null) {
        break missingId;
      }

      id = R.id.camearExit;
      ImageView camearExit = ViewBindings.findChildViewById(rootView, id);
      if (camearExit == null) {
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

      id = R.id.panel;
      ConstraintLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.photoAlbum;
      ImageView photoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (photoAlbum == null) {
        break missingId;
      }

      id = R.id.preview;
      PreviewView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind receives a root of another
      // type.
      return new DialogFragmentCameraBinding((ConstraintLayout) rootView, camearButton, camearExit,
          moreScan, moreScanImg, moreScanText, moreScanView, oneScan, panel, photoAlbum, preview);
    }
    // Converts the id held at the break into its resource name so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
