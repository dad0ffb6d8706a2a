/*
 * Gives typed, non-null references to the root LinearLayout and seven child views of the
 * activity_new_folder layout. Either inflate overload inflates the layout and passes it to bind.
 * bind can also be called on a view inflated elsewhere, and it is the only caller of the private
 * constructor. Because bind stops at the first view it can't find, a returned binding always has
 * every field set.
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

public final class ActivityNewFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ConstraintLayout newFolderBody;

  @NonNull
  public final ImageView newFolderClear;

  @NonNull
  public final TextView newFolderComplete;

  @NonNull
  public final EditText newFolderEdit;

  @NonNull
  public final ConstraintLayout newFolderImg;

  @NonNull
  public final TextView newFolderText;

  /**
   * Stores the references as given and checks nothing, since bind has already ruled out nulls.
   */
  private ActivityNewFolderBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull ConstraintLayout newFolderBody, @NonNull ImageView newFolderClear,
      @NonNull TextView newFolderComplete, @NonNull EditText newFolderEdit,
      @NonNull ConstraintLayout newFolderImg, @NonNull TextView newFolderText) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.newFolderBody = newFolderBody;
    this.newFolderClear = newFolderClear;
    this.newFolderComplete = newFolderComplete;
    this.newFolderEdit = newFolderEdit;
    this.newFolderImg = newFolderImg;
    this.newFolderText = newFolderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attachment stays false
    // here and the addView below does it instead; attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_new_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFolderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when any lookup breaks out of this labelled block,
    // id still names the view that was missing.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.newFolderBody;
      ConstraintLayout newFolderBody = ViewBindings.findChildViewById(rootView, id);
      // For example, if cancel is found but newFolderBody is absent, the break runs with id equal
      // to R.id.newFolderBody and the five later lookups never happen.
      if (newFolderBody == null) {
        break missingId;
      }

      id = R.id.newFolderClear;
      ImageView newFolderClear = ViewBindings.findChildViewById(rootView, id);
      if (newFolderClear == null) {
        break missingId;
      }

      id = R.id.newFolderComplete;
      TextView newFolderComplete = ViewBindings.findChildViewById(rootView, id);
      if (newFolderComplete == null) {
        break missingId;
      }

      id = R.id.newFolderEdit;
      EditText newFolderEdit = ViewBindings.findChildViewById(rootView, id);
      if (newFolderEdit == null) {
        break missingId;
      }

      id = R.id.newFolderImg;
      ConstraintLayout newFolderImg = ViewBindings.findChildViewById(rootView, id);
      if (newFolderImg == null) {
        break missingId;
      }

      id = R.id.newFolderText;
      TextView newFolderText = ViewBindings.findChildViewById(rootView, id);
      if (newFolderText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new ActivityNewFolderBinding((LinearLayout) rootView, cancel, newFolderBody,
          newFolderClear, newFolderComplete, newFolderEdit, newFolderImg, newFolderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
