/*
 * Wraps the purchase dialog's inflated view tree and holds direct references to its twenty-four
 * named children, so callers reach each view through a field instead of repeated id searches.
 * Control runs from inflate to bind to the private constructor. inflate builds the tree from
 * R.layout.dialog_fragment_purchase, and bind looks up every required child. Only when all of them
 * are found does bind construct the object. A single missing child ends binding with a
 * NullPointerException naming that id, so a returned binding never has an absent view.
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
import com.velritec.scanner2.view.MyScrollView;
import com.velritec.scanner2.view.PayMethod;
import com.velritec.scanner2.view.VipOption;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root through
 * getRoot. The public fields are final and set once in the constructor, so a binding keeps
 * pointing at the same view objects even if the tree is changed later.
 */
public final class DialogFragmentPurchaseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the interface's View
   * to LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView bottomBtnPay;

  @NonNull
  public final TextView bottomOriginalPrice;

  @NonNull
  public final ConstraintLayout bottomPay;

  @NonNull
  public final TextView bottomPrice;

  @NonNull
  public final TextView bottomRmbSymbol;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout coupon;

  @NonNull
  public final TextView couponDesc;

  @NonNull
  public final ImageView couponGet;

  @NonNull
  public final ImageView couponGot;

  @NonNull
  public final TextView couponValue;

  @NonNull
  public final TextView liaison;

  /**
   * findChildViewById is generic, so the cast to VipOption happens at the assignment in bind. A
   * view of another class under month_vip would throw ClassCastException there rather than the
   * missing-view error.
   */
  @NonNull
  public final VipOption monthVip;

  @NonNull
  public final ConstraintLayout payInfo;

  @NonNull
  public final VipOption permanentVip;

  @NonNull
  public final MyScrollView scroll;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final PayMethod wxPay;

  @NonNull
  public final VipOption yearVip;

  @NonNull
  public final PayMethod zfbPay;

  /**
   * Private, so instances come only from bind, which passes views already checked for null.
   * Several parameters share a type, so a swapped argument in bind's final call would compile
   * silently and bind fields to the wrong views.
   */
  private DialogFragmentPurchaseBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TextView bottomBtnPay, @NonNull TextView bottomOriginalPrice,
      @NonNull ConstraintLayout bottomPay, @NonNull TextView bottomPrice,
      @NonNull TextView bottomRmbSymbol, @NonNull TextView btnPay, @NonNull ImageView close,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout coupon,
      @NonNull TextView couponDesc, @NonNull ImageView couponGet, @NonNull ImageView couponGot,
      @NonNull TextView couponValue, @NonNull TextView liaison, @NonNull VipOption monthVip,
      @NonNull ConstraintLayout payInfo, @NonNull VipOption permanentVip,
      @NonNull MyScrollView scroll, @NonNull TextView symbol, @NonNull TextView textView10,
      @NonNull PayMethod wxPay, @NonNull VipOption yearVip, @NonNull PayMethod zfbPay) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottomBtnPay = bottomBtnPay;
    this.bottomOriginalPrice = bottomOriginalPrice;
    this.bottomPay = bottomPay;
    this.bottomPrice = bottomPrice;
    this.bottomRmbSymbol = bottomRmbSymbol;
    this.btnPay = btnPay;
    this.close = close;
    this.constraintLayout3 = constraintLayout3;
    this.coupon = coupon;
    this.couponDesc = couponDesc;
    this.couponGet = couponGet;
    this.couponGot = couponGot;
    this.couponValue = couponValue;
    this.liaison = liaison;
    this.monthVip = monthVip;
    this.payInfo = payInfo;
    this.permanentVip = permanentVip;
    this.scroll = scroll;
    this.symbol = symbol;
    this.textView10 = textView10;
    this.wxPay = wxPay;
    this.yearVip = yearVip;
    this.zfbPay = zfbPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the layout_ attributes on the root element
   * and the caller must attach the root itself.
   */
  @NonNull
  public static DialogFragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root from it.
    // Attaching is done separately below, so bind receives the inflated root itself rather than
    // the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.dialog_fragment_purchase, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. rootView must be a LinearLayout whose descendants
   * carry all twenty-four ids, otherwise the cast or a lookup fails.
   */
  @NonNull
  public static DialogFragmentPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup failure leaves the labeled block by break, skipping the return, and id then
    // still holds the failing lookup's id. Lookups run in a fixed order and stop at the first
    // miss, so when both coupon and liaison are absent, only coupon is reported.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom_btn_pay;
      TextView bottomBtnPay = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnPay == null) {
        break missingId;
      }

      id = R.id.bottom_original_price;
      TextView bottomOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (bottomOriginalPrice == null) {
        break missingId;
      }

      id = R.id.bottom_pay;
      ConstraintLayout bottomPay = ViewBindings.findChildViewById(rootView, id);
      if (bottomPay == null) {
        break missingId;
      }

      id = R.id.bottom_price;
      TextView bottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (bottomPrice == null) {
        break missingId;
      }

      id = R.id.bottom_rmb_symbol;
      TextView bottomRmbSymbol = ViewBindings.findChildViewById(rootView, id);
      if (bottomRmbSymbol == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.coupon;
      ConstraintLayout coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.coupon_desc;
      TextView couponDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponDesc == null) {
        break missingId;
      }

      id = R.id.coupon_get;
      ImageView couponGet = ViewBindings.findChildViewById(rootView, id);
      if (couponGet == null) {
        break missingId;
      }

      id = R.id.coupon_got;
      ImageView couponGot = ViewBindings.findChildViewById(rootView, id);
      if (couponGot == null) {
        break missingId;
      }

      id = R.id.coupon_value;
      TextView couponValue = ViewBindings.findChildViewById(rootView, id);
      if (couponValue == null) {
        break missingId;
      }

      id = R.id.liaison;
      TextView liaison = ViewBindings.findChildViewById(rootView, id);
      if (liaison == null) {
        break missingId;
      }

      id = R.id.month_vip;
      VipOption monthVip = ViewBindings.findChildViewById(rootView, id);
      if (monthVip == null) {
        break missingId;
      }

      id = R.id.payInfo;
      ConstraintLayout payInfo = ViewBindings.findChildViewById(rootView, id);
      if (payInfo == null) {
        break missingId;
      }

      id = R.id.permanent_vip;
      VipOption permanentVip = ViewBindings.findChildViewById(rootView, id);
      if (permanentVip == null) {
        break missingId;
      }

      id = R.id.scroll;
      MyScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.wx_pay;
      PayMethod wxPay = ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) {
        break missingId;
      }

      id = R.id.year_vip;
      VipOption yearVip = ViewBindings.findChildViewById(rootView, id);
      if (yearVip == null) {
        break missingId;
      }

      id = R.id.zfb_pay;
      PayMethod zfbPay = ViewBindings.findChildViewById(rootView, id);
      if (zfbPay == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new DialogFragmentPurchaseBinding((LinearLayout) rootView, banner, bottomBtnPay,
          bottomOriginalPrice, bottomPay, bottomPrice, bottomRmbSymbol, btnPay, close,
          constraintLayout3, coupon, couponDesc, couponGet, couponGot, couponValue, liaison,
          monthVip, payInfo, permanentVip, scroll, symbol, textView10, wxPay, yearVip, zfbPay);
    }
    // The int becomes a readable name in the form "com.velritec.scanner2:id/banner". An id unknown
    // to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never receive a partially
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
