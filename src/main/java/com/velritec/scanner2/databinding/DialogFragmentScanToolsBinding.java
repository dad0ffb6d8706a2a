/*
 * Binds the scan tools dialog from R.layout.dialog_fragment_scan_tools, which holds twelve named
 * children. Nine of them are ConstraintLayout entries, such as business_card, ledger, legal_doc,
 * mail, tabloid and customization, alongside one image view and two text views. Both inflate
 * overloads route through bind, which checks each child in turn and constructs the binding only
 * when every one is present. Otherwise bind throws a NullPointerException naming the first missing
 * id, and the root must be a LinearLayout because bind casts it.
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

/**
 * Each public field is final and non-null after construction, since the constructor is private and
 * bind calls it only after all twelve lookups succeed.
 */
public final class DialogFragmentScanToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout a3;

  @NonNull
  public final ConstraintLayout a4;

  @NonNull
  public final ConstraintLayout a5;

  @NonNull
  public final ConstraintLayout businessCard;

  @NonNull
  public final ConstraintLayout customization;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConstraintLayout ledger;

  @NonNull
  public final ConstraintLayout legalDoc;

  @NonNull
  public final ConstraintLayout mail;

  @NonNull
  public final ConstraintLayout tabloid;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Nine parameters share the ConstraintLayout type, so a reordering in bind's constructor call
   * would still compile yet bind fields to the wrong views. Keep the argument order matched to the
   * field list.
   */
  private DialogFragmentScanToolsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout a3, @NonNull ConstraintLayout a4,
      @NonNull ConstraintLayout a5, @NonNull ConstraintLayout businessCard,
      @NonNull ConstraintLayout customization, @NonNull ImageView imageView3,
      @NonNull ConstraintLayout ledger, @NonNull ConstraintLayout legalDoc,
      @NonNull ConstraintLayout mail, @NonNull ConstraintLayout tabloid,
      @NonNull TextView textView5, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.a3 = a3;
    this.a4 = a4;
    this.a5 = a5;
    this.businessCard = businessCard;
    this.customization = customization;
    this.imageView3 = imageView3;
    this.ledger = ledger;
    this.legalDoc = legalDoc;
    this.mail = mail;
    this.tabloid = tabloid;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentScanToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentScanToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; the inflater receives parent only to derive the
    // root's layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_scan_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentScanToolsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The locals for the first three ids are named differently from their fields, but the
    // constructor call passes them by position. The field that receives each view is therefore
    // fixed by argument position, not by name.
    missingId: {
      id = R.id.a3;
      ConstraintLayout paperA3 = ViewBindings.findChildViewById(rootView, id);
      if (paperA3 == null) {
        break missingId;
      }

      id = R.id.a4;
      ConstraintLayout paperA4 = ViewBindings.findChildViewById(rootView, id);
      if (paperA4 == null) {
        break missingId;
      }

      id = R.id.a5;
      ConstraintLayout paperA5 = ViewBindings.findChildViewById(rootView, id);
      if (paperA5 == null) {
        break missingId;
      }

      id = R.id.business_card;
      ConstraintLayout businessCard = ViewBindings.findChildViewById(rootView, id);
      if (businessCard == null) {
        break missingId;
      }

      id = R.id.customization;
      ConstraintLayout customization = ViewBindings.findChildViewById(rootView, id);
      if (customization == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ledger;
      ConstraintLayout ledger = ViewBindings.findChildViewById(rootView, id);
      if (ledger == null) {
        break missingId;
      }

      id = R.id.legal_doc;
      ConstraintLayout legalDoc = ViewBindings.findChildViewById(rootView, id);
      if (legalDoc == null) {
        break missingId;
      }

      id = R.id.mail;
      ConstraintLayout mail = ViewBindings.findChildViewById(rootView, id);
      if (mail == null) {
        break missingId;
      }

      id = R.id.tabloid;
      ConstraintLayout tabloid = ViewBindings.findChildViewById(rootView, id);
      if (tabloid == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the LinearLayout cast throws
      // ClassCastException if the root is another type.
      return new DialogFragmentScanToolsBinding((LinearLayout) rootView, paperA3, paperA4, paperA5,
          businessCard, customization, imageView3, ledger, legalDoc, mail, tabloid, textView5,
          textView6);
    }
    // id holds the id of the first failed lookup. For example, if ledger is missing, the six
    // lookups before it succeeded and the message names ledger.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
