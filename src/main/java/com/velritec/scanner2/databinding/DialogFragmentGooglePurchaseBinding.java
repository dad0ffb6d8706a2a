/*
 * Binds the dialog_fragment_google_purchase layout: inflate builds the view tree, bind finds seven
 * child views by ID under a LinearLayout root, and the private constructor stores them once all
 * are found. The path matches the other bindings; only the layout and its views differ, here two
 * images, four text views and one ConstraintLayout.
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

public final class DialogFragmentGooglePurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView freeDay;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView monthPay;

  @NonNull
  public final TextView textView7;

  /**
   * yearPay is a container and yearPayText a separate field; bind looks both up from the root, so
   * the binding succeeds whether or not yearPayText sits inside yearPay.
   */
  @NonNull
  public final ConstraintLayout yearPay;

  @NonNull
  public final TextView yearPayText;

  private DialogFragmentGooglePurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull TextView freeDay, @NonNull ImageView imageView5,
      @NonNull TextView monthPay, @NonNull TextView textView7,
      @NonNull ConstraintLayout yearPay, @NonNull TextView yearPayText) {
    this.rootView = rootView;
    this.close = close;
    this.freeDay = freeDay;
    this.imageView5 = imageView5;
    this.monthPay = monthPay;
    this.textView7 = textView7;
    this.yearPay = yearPay;
    this.yearPayText = yearPayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentGooglePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's own layout params from the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentGooglePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of this call so the returned view is the layout root, not the parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_google_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentGooglePurchaseBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still holding that view's ID; if only R.id.monthPay
    // is missing, close, freeDay and imageView5 are found and the fourth lookup exits with id
    // equal to R.id.monthPay.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.freeDay;
      TextView freeDay = ViewBindings.findChildViewById(rootView, id);
      if (freeDay == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.monthPay;
      TextView monthPay = ViewBindings.findChildViewById(rootView, id);
      if (monthPay == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.yearPay;
      ConstraintLayout yearPay = ViewBindings.findChildViewById(rootView, id);
      if (yearPay == null) {
        break missingId;
      }

      id = R.id.yearPayText;
      TextView yearPayText = ViewBindings.findChildViewById(rootView, id);
      if (yearPayText == null) {
        break missingId;
      }

      // Reached only after all seven checks pass; the cast needs the layout root to be a
      // LinearLayout.
      return new DialogFragmentGooglePurchaseBinding((LinearLayout) rootView, close, freeDay,
          imageView5, monthPay, textView7, yearPay, yearPayText);
    }
    // The resource name of the missing ID goes into the message of the NullPointerException thrown
    // to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
