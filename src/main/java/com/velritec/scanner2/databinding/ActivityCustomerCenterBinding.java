/*
 * Binds the views of the activity_customer_center layout: a LinearLayout root holding TextViews,
 * two EditText fields, an appcompat Toolbar, a plain status bar View, several ImageViews and
 * several ConstraintLayout groups. The inflate calls end in bind, which checks nineteen child ids
 * in field order and stops at the first one missing, turning it into a NullPointerException that
 * carries the resource name. The field content is not looked up: it is the root view itself, so
 * content and getRoot return the same object. A binding that is returned has twenty non-null view
 * fields besides the root.
 */
package com.velritec.scanner2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velritec.scanner2.R;

public final class ActivityCustomerCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final TextView btnCustomerEmail;

  @NonNull
  public final TextView btnCustomerQQ;

  @NonNull
  public final TextView btnCustomerWX;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ConstraintLayout chinaContact;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView customerCenterLogo;

  @NonNull
  public final EditText edtContact;

  @NonNull
  public final EditText edtProblemFeedback;

  @NonNull
  public final ConstraintLayout emailInfo;

  @NonNull
  public final ConstraintLayout googleContact;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ConstraintLayout qqInfo;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView time;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final ConstraintLayout wxInfo;

  /**
   * Private; content must be the same root passed as rootView, and bind is what ensures that.
   */
  private ActivityCustomerCenterBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout back,
      @NonNull TextView btnCustomerEmail, @NonNull TextView btnCustomerQQ,
      @NonNull TextView btnCustomerWX, @NonNull TextView btnSubmit,
      @NonNull ConstraintLayout chinaContact, @NonNull LinearLayout content,
      @NonNull ImageView customerCenterLogo, @NonNull EditText edtContact,
      @NonNull EditText edtProblemFeedback, @NonNull ConstraintLayout emailInfo,
      @NonNull ConstraintLayout googleContact, @NonNull ImageView imageView,
      @NonNull ImageView imageView14, @NonNull ImageView imageView16,
      @NonNull ConstraintLayout qqInfo, @NonNull View statusBar, @NonNull TextView time,
      @NonNull Toolbar toolbar2, @NonNull ConstraintLayout wxInfo) {
    this.rootView = rootView;
    this.back = back;
    this.btnCustomerEmail = btnCustomerEmail;
    this.btnCustomerQQ = btnCustomerQQ;
    this.btnCustomerWX = btnCustomerWX;
    this.btnSubmit = btnSubmit;
    this.chinaContact = chinaContact;
    this.content = content;
    this.customerCenterLogo = customerCenterLogo;
    this.edtContact = edtContact;
    this.edtProblemFeedback = edtProblemFeedback;
    this.emailInfo = emailInfo;
    this.googleContact = googleContact;
    this.imageView = imageView;
    this.imageView14 = imageView14;
    this.imageView16 = imageView16;
    this.qqInfo = qqInfo;
    this.statusBar = statusBar;
    this.time = time;
    this.toolbar2 = toolbar2;
    this.wxInfo = wxInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching is done by the addView below, which
    // throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_customer_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById looks only among the descendants of rootView and returns null when
      // nothing matches, which triggers the break.
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnCustomerEmail;
      TextView btnCustomerEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomerEmail == null) {
        break missingId;
      }

      id = R.id.btnCustomerQQ;
      TextView btnCustomerQQ = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomerQQ == null) {
        break missingId;
      }

      id = R.id.btnCustomerWX;
      TextView btnCustomerWX = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomerWX == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.chinaContact;
      ConstraintLayout chinaContact = ViewBindings.findChildViewById(rootView, id);
      if (chinaContact == null) {
        break missingId;
      }

      // No lookup and no null check, because findChildViewById searches only below rootView and
      // could never find the root's own id. The cast fails with ClassCastException if rootView is
      // not a LinearLayout. id stays at R.id.chinaContact, which does no harm because no break
      // comes before it is set again.
      LinearLayout content = (LinearLayout) rootView;

      // The resource id uses underscores while the field is camelCase, so a failure here puts
      // customer_center_logo in the message, not customerCenterLogo.
      id = R.id.customer_center_logo;
      ImageView customerCenterLogo = ViewBindings.findChildViewById(rootView, id);
      if (customerCenterLogo == null) {
        break missingId;
      }

      id = R.id.edtContact;
      EditText edtContact = ViewBindings.findChildViewById(rootView, id);
      if (edtContact == null) {
        break missingId;
      }

      id = R.id.edtProblemFeedback;
      EditText edtProblemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edtProblemFeedback == null) {
        break missingId;
      }

      id = R.id.emailInfo;
      ConstraintLayout emailInfo = ViewBindings.findChildViewById(rootView, id);
      if (emailInfo == null) {
        break missingId;
      }

      id = R.id.googleContact;
      ConstraintLayout googleContact = ViewBindings.findChildViewById(rootView, id);
      if (googleContact == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.qqInfo;
      ConstraintLayout qqInfo = ViewBindings.findChildViewById(rootView, id);
      if (qqInfo == null) {
        break missingId;
      }

      id = R.id.statusBar;
      // Looked up as plain View, so a view of any class with this id is accepted.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      // The type is the androidx.appcompat Toolbar. A framework android.widget.Toolbar with this
      // id would fail the assignment cast rather than return null.
      Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.wxInfo;
      ConstraintLayout wxInfo = ViewBindings.findChildViewById(rootView, id);
      if (wxInfo == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the root is passed twice, once as
      // rootView and once as content.
      return new ActivityCustomerCenterBinding((LinearLayout) rootView, back, btnCustomerEmail,
          btnCustomerQQ, btnCustomerWX, btnSubmit, chinaContact, content, customerCenterLogo,
          edtContact, edtProblemFeedback, emailInfo, googleContact, imageView, imageView14,
          imageView16, qqInfo, statusBar, time, toolbar2, wxInfo);
    }
    // For example, the message ends in "com.velritec.scanner2:id/wxInfo" when that view is the
    // first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Worked case: if back through chinaContact are found but customer_center_logo is not, id was
    // last set to R.id.customer_center_logo, so that name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
