/*
 * Holds typed references to the views of the activity_text layout, so callers reach them through
 * fields instead of repeated id lookups. Either inflate method builds the layout and hands its
 * root to bind. bind looks up each required child by id in a fixed order and stops at the first
 * one that is absent; otherwise it passes all of them, with the root, to the private constructor.
 * An instance therefore exists only when all eighteen child views were found, and a failed lookup
 * shows up as an exception naming the missing id rather than as a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velritec.scanner2.R;
import com.velritec.scanner2.view.MyScrollView;

public final class ActivityTextBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind casts the
   * view it is given to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final LinearLayout copyAll;

  @NonNull
  public final TextView doc;

  @NonNull
  public final ImageView docTextBg;

  @NonNull
  public final TextView finish;

  @NonNull
  public final RecyclerView images;

  @NonNull
  public final ImageView menuTitle;

  @NonNull
  public final ConstraintLayout noVip;

  @NonNull
  public final ImageView ocrFalse;

  @NonNull
  public final ImageView ocrTrue;

  @NonNull
  public final LinearLayout plus;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final MyScrollView textView;

  @NonNull
  public final TextView textView16;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it just
   * stores the references in the order bind passes them.
   */
  private ActivityTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnPay, @NonNull ConstraintLayout constraintLayout4,
      @NonNull LinearLayout copyAll, @NonNull TextView doc, @NonNull ImageView docTextBg,
      @NonNull TextView finish, @NonNull RecyclerView images, @NonNull ImageView menuTitle,
      @NonNull ConstraintLayout noVip, @NonNull ImageView ocrFalse, @NonNull ImageView ocrTrue,
      @NonNull LinearLayout plus, @NonNull LinearLayout share, @NonNull TextView text,
      @NonNull TextView textContent, @NonNull MyScrollView textView, @NonNull TextView textView16) {
    this.rootView = rootView;
    this.back = back;
    this.btnPay = btnPay;
    this.constraintLayout4 = constraintLayout4;
    this.copyAll = copyAll;
    this.doc = doc;
    this.docTextBg = docTextBg;
    this.finish = finish;
    this.images = images;
    this.menuTitle = menuTitle;
    this.noVip = noVip;
    this.ocrFalse = ocrFalse;
    this.ocrTrue = ocrTrue;
    this.plus = plus;
    this.share = share;
    this.text = text;
    this.textContent = textContent;
    this.textView = textView;
    this.textView16 = textView16;
  }

  /**
   * Returns the same root view that was passed to bind, narrowed to LinearLayout by the covariant
   * return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached until the
   * caller attaches it.
   */
  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, which is the view bind needs; parent, when given, is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_text, parent, false);
    // Attaching is done by hand after inflation, so the same root view is both added to parent and
    // bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also binds a root inflated elsewhere, as long as it is a LinearLayout containing every
   * required id. For example, if docTextBg is absent, the lookups for back through doc succeed,
   * the block breaks with id still equal to R.id.doc_text_bg, and the exception names that
   * resource.
   */
  @NonNull
  public static ActivityTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw below; finishing every
    // lookup returns from inside the block instead.
    missingId: {
      // id is set before each lookup so that, at any break, it already holds the id that was not
      // found.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnPay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.copyAll;
      LinearLayout copyAll = ViewBindings.findChildViewById(rootView, id);
      if (copyAll == null) {
        break missingId;
      }

      id = R.id.doc;
      TextView doc = ViewBindings.findChildViewById(rootView, id);
      if (doc == null) {
        break missingId;
      }

      id = R.id.doc_text_bg;
      ImageView docTextBg = ViewBindings.findChildViewById(rootView, id);
      if (docTextBg == null) {
        break missingId;
      }

      id = R.id.finish;
      TextView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.images;
      RecyclerView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.menuTitle;
      ImageView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      id = R.id.noVip;
      ConstraintLayout noVip = ViewBindings.findChildViewById(rootView, id);
      if (noVip == null) {
        break missingId;
      }

      id = R.id.ocrFalse;
      ImageView ocrFalse = ViewBindings.findChildViewById(rootView, id);
      if (ocrFalse == null) {
        break missingId;
      }

      id = R.id.ocrTrue;
      ImageView ocrTrue = ViewBindings.findChildViewById(rootView, id);
      if (ocrTrue == null) {
        break missingId;
      }

      id = R.id.plus;
      LinearLayout plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textView;
      MyScrollView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityTextBinding((LinearLayout) rootView, back, btnPay, constraintLayout4,
          copyAll, doc, docTextBg, finish, images, menuTitle, noVip, ocrFalse, ocrTrue, plus, share,
          text, textContent, textView, textView16);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
