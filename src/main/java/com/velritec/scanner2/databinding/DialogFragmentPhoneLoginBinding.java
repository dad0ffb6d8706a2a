/*
 * Gives typed, non-null fields for the ConstraintLayout root and fifteen children of the
 * dialog_fragment_phone_login layout: seven text views, three image views, two edit fields and
 * three linear layouts. Callers use an inflate overload, which inflates the layout and then runs
 * bind, or call bind on a view already inflated. bind is the only caller of the private
 * constructor. It tries the fifteen IDs in a fixed order and throws at the first absent one, so no
 * binding exists with a missing field.
 */
package com.velritec.scanner2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velritec.scanner2.R;

public final class DialogFragmentPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout agree;

  @NonNull
  public final TextView btnGetvcode;

  @NonNull
  public final TextView btnLogin;

  /**
   * checkBoxFalse and checkBoxTrue are bound as two separate views; this class links neither their
   * visibility nor their state.
   */
  @NonNull
  public final ImageView checkBoxFalse;

  @NonNull
  public final ImageView checkBoxTrue;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final LinearLayout phoneNum;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final LinearLayout vcode;

  @NonNull
  public final EditText vcodeEdit;

  /**
   * Seven parameters share the TextView type and three share ImageView, so arguments passed out of
   * order would still compile yet wire fields to the wrong views; bind's call is the one that must
   * match this order.
   */
  private DialogFragmentPhoneLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout agree, @NonNull TextView btnGetvcode, @NonNull TextView btnLogin,
      @NonNull ImageView checkBoxFalse, @NonNull ImageView checkBoxTrue, @NonNull ImageView exit,
      @NonNull EditText phoneEdit, @NonNull LinearLayout phoneNum, @NonNull TextView privacyPolicy,
      @NonNull TextView textView1, @NonNull TextView textView9, @NonNull TextView txtTitle,
      @NonNull TextView userAgreement, @NonNull LinearLayout vcode, @NonNull EditText vcodeEdit) {
    this.rootView = rootView;
    this.agree = agree;
    this.btnGetvcode = btnGetvcode;
    this.btnLogin = btnLogin;
    this.checkBoxFalse = checkBoxFalse;
    this.checkBoxTrue = checkBoxTrue;
    this.exit = exit;
    this.phoneEdit = phoneEdit;
    this.phoneNum = phoneNum;
    this.privacyPolicy = privacyPolicy;
    this.textView1 = textView1;
    this.textView9 = textView9;
    this.txtTitle = txtTitle;
    this.userAgreement = userAgreement;
    this.vcode = vcode;
    this.vcodeEdit = vcodeEdit;
  }

  /**
   * Returns the root bind received, narrowed from View to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller must place getRoot() in a hierarchy for
   * it to show.
   */
  @NonNull
  public static DialogFragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives the root fitting layout params while attaching is left to the addView below;
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_fragment_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPhoneLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break out of this labelled block carries the ID
    // of the view that wasn't found.
    missingId: {
      id = R.id.agree;
      LinearLayout agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      // Layout IDs like btn_getvcode map to camelCase fields like btnGetvcode; the lookup itself
      // uses only the resource ID.
      id = R.id.btn_getvcode;
      TextView btnGetvcode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetvcode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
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

      id = R.id.exit;
      ImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.phoneEdit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phoneNum;
      LinearLayout phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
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

      id = R.id.vcode;
      LinearLayout vcode = ViewBindings.findChildViewById(rootView, id);
      if (vcode == null) {
        break missingId;
      }

      id = R.id.vcodeEdit;
      EditText vcodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (vcodeEdit == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups succeed; casting rootView throws ClassCastException
      // when bind receives a root of another type.
      return new DialogFragmentPhoneLoginBinding((ConstraintLayout) rootView, agree, btnGetvcode,
          btnLogin, checkBoxFalse, checkBoxTrue, exit, phoneEdit, phoneNum, privacyPolicy, textView1,
          textView9, txtTitle, userAgreement, vcode, vcodeEdit);
    }
    // If the layout lacks vcodeEdit, the fourteen earlier lookups succeed, id is left as
    // R.id.vcodeEdit, and getResourceName gives its full name; when several views are missing,
    // only the first in this order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
