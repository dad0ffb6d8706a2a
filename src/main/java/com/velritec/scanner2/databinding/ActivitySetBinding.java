/*
 * Gathers the 21 views of the settings-style layout R.layout.activity_set into public final fields
 * on one object. inflate builds the tree and passes its root to bind. bind looks up each id below
 * that root in order and, once all are found, calls the private constructor to store them. If an
 * id is missing, bind stops at it and throws with its resource name, so callers never see a
 * binding with gaps.
 */
package com.velritec.scanner2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velritec.scanner2.R;

public final class ActivitySetBinding implements ViewBinding {
  /**
   * Top of the view tree, stored as a LinearLayout because bind casts its argument to that type
   * before building the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout agreement;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout customer;

  @NonNull
  public final RelativeLayout deleteAccount;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final TextView logout;

  @NonNull
  public final RelativeLayout privacy;

  /**
   * Typed as a plain View, not a widget subclass, so it exposes only the base View methods. Any
   * view type with this id in the layout will satisfy bind.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView textView8;

  /**
   * One of two ConstraintLayout fields. Because of these, the layout needs the ConstraintLayout
   * library that is imported above.
   */
  @NonNull
  public final ConstraintLayout userInfo;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView version;

  @NonNull
  public final RelativeLayout vipCenter;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ConstraintLayout vipImg;

  @NonNull
  public final TextView vipInfo;

  @NonNull
  public final ImageView visitorHead;

  private ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout agreement,
      @NonNull ImageView close, @NonNull RelativeLayout customer,
      @NonNull RelativeLayout deleteAccount, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull ImageView icon5,
      @NonNull TextView logout, @NonNull RelativeLayout privacy, @NonNull View statusBar,
      @NonNull TextView textView8, @NonNull ConstraintLayout userInfo, @NonNull TextView username,
      @NonNull TextView version, @NonNull RelativeLayout vipCenter, @NonNull ImageView vipIcon,
      @NonNull ConstraintLayout vipImg, @NonNull TextView vipInfo, @NonNull ImageView visitorHead) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.close = close;
    this.customer = customer;
    this.deleteAccount = deleteAccount;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.logout = logout;
    this.privacy = privacy;
    this.statusBar = statusBar;
    this.textView8 = textView8;
    this.userInfo = userInfo;
    this.username = username;
    this.version = version;
    this.vipCenter = vipCenter;
    this.vipIcon = vipIcon;
    this.vipImg = vipImg;
    this.vipInfo = vipInfo;
    this.visitorHead = visitorHead;
  }

  /**
   * Returns the exact view that was passed to bind, which is the one to set as content or add to a
   * parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself. The parent, if given, is
    // used only for layout params, and the attach is done below.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups run in declaration order and stop at the first gap. For example, if username is
    // missing, the 14 lookups from agreement through userInfo succeed, id holds R.id.username, and
    // the last six ids are never checked.
    missingId: {
      id = R.id.agreement;
      RelativeLayout agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.customer;
      RelativeLayout customer = ViewBindings.findChildViewById(rootView, id);
      if (customer == null) {
        break missingId;
      }

      // The field deleteAccount comes from the snake-case id delete_account. vip_center and
      // vip_img follow the same pattern further down.
      id = R.id.delete_account;
      RelativeLayout deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.privacy;
      RelativeLayout privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.statusBar;
      // Accepts a view of any type for this id, because the expected type is View.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.userInfo;
      ConstraintLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.vip_center;
      RelativeLayout vipCenter = ViewBindings.findChildViewById(rootView, id);
      if (vipCenter == null) {
        break missingId;
      }

      id = R.id.vipIcon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.vip_img;
      ConstraintLayout vipImg = ViewBindings.findChildViewById(rootView, id);
      if (vipImg == null) {
        break missingId;
      }

      id = R.id.vipInfo;
      TextView vipInfo = ViewBindings.findChildViewById(rootView, id);
      if (vipInfo == null) {
        break missingId;
      }

      id = R.id.visitorHead;
      ImageView visitorHead = ViewBindings.findChildViewById(rootView, id);
      if (visitorHead == null) {
        break missingId;
      }

      // Assumes the root of the layout is a LinearLayout. Any other root type throws
      // ClassCastException here, even though every child lookup has already passed.
      return new ActivitySetBinding((LinearLayout) rootView, agreement, close, customer,
          deleteAccount, icon1, icon2, icon3, icon4, icon5, logout, privacy, statusBar, textView8,
          userInfo, username, version, vipCenter, vipIcon, vipImg, vipInfo, visitorHead);
    }
    // Resolves the id left by the failed lookup into its resource name for the exception message
    // that is thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
