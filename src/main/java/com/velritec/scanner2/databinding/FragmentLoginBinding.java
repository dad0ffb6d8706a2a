/*
 * Gives typed, non-null fields for the ConstraintLayout root and fifteen children of the
 * fragment_login layout, among them a CardView, a FrameLayout, a LinearLayout, four image views
 * and eight text views. The inflate overloads inflate the layout and call bind; bind can also take
 * a view inflated by other means. It checks the IDs one after another in field order and leaves at
 * the first that can't be found, so the private constructor only ever receives a full set of
 * views.
 */
package com.velritec.scanner2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velritec.scanner2.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout agree;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView checkBoxFalse;

  @NonNull
  public final ImageView checkBoxTrue;

  /**
   * Declared as CardView, so the view with ID imageView6 must be a CardView or bind throws
   * ClassCastException when assigning its lookup result.
   */
  @NonNull
  public final CardView imageView6;

  @NonNull
  public final ImageView phoneLogin;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView qt;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Typed FrameLayout here, so code that also uses ActivityNonMemberTextBinding must not assume
   * title has the same type there, where it is a ConstraintLayout.
   */
  @NonNull
  public final FrameLayout title;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final TextView wxLogin;

  /**
   * Eight parameters share the TextView type, so the compiler won't catch arguments swapped
   * between them; bind's call must keep this order.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout agree,
      @NonNull ImageView back, @NonNull ImageView checkBoxFalse, @NonNull ImageView checkBoxTrue,
      @NonNull CardView imageView6, @NonNull ImageView phoneLogin,
      @NonNull TextView privacyPolicy, @NonNull TextView qt, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull FrameLayout title,
      @NonNull TextView txtTitle, @NonNull TextView userAgreement, @NonNull TextView wxLogin) {
    this.rootView = rootView;
    this.agree = agree;
    this.back = back;
    this.checkBoxFalse = checkBoxFalse;
    this.checkBoxTrue = checkBoxTrue;
    this.imageView6 = imageView6;
    this.phoneLogin = phoneLogin;
    this.privacyPolicy = privacyPolicy;
    this.qt = qt;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.title = title;
    this.txtTitle = txtTitle;
    this.userAgreement = userAgreement;
    this.wxLogin = wxLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false for the inflater so parent only shapes layout params; the
    // addView below attaches, and throws NullPointerException if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so breaking out of this labelled block leaves the
    // failing ID for the message.
    missingId: {
      id = R.id.agree;
      LinearLayout agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.checkBoxFalse;
      ImageView checkBoxFalse = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxFalse == null) {
        break missingId;
      }

      id = R.id.checkBoxTrue;
      ImageView checkBoxTrue = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTrue == null) {
        break missingId;
      }

      id = R.id.imageView6;
      CardView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.phoneLogin;
      ImageView phoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (phoneLogin == null) {
        break missingId;
      }

      // privacy_policy and user_agreement are the same IDs the phone-login dialog binds, each
      // resolved only within the root given to this bind.
      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.qt;
      TextView qt = ViewBindings.findChildViewById(rootView, id);
      if (qt == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.title;
      FrameLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.wx_login;
      TextView wxLogin = ViewBindings.findChildViewById(rootView, id);
      if (wxLogin == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException if the
      // root isn't a ConstraintLayout.
      return new FragmentLoginBinding((ConstraintLayout) rootView, agree, back, checkBoxFalse,
          checkBoxTrue, imageView6, phoneLogin, privacyPolicy, qt, textView7, textView8, textView9,
          title, txtTitle, userAgreement, wxLogin);
    }
    // Suppose back is missing: agree is found, id is set to R.id.back, the lookup returns null and
    // the break skips the other thirteen lookups, so the message names back even if later views
    // are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
