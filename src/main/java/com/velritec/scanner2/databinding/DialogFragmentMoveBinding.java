/*
 * Binds the dialog_fragment_move layout to seven typed fields: inflate builds the tree, bind
 * resolves each child view by ID under a LinearLayout root and throws on the first missing one,
 * and the private constructor stores the results. The views include a RecyclerView, a FrameLayout,
 * two images and three text views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velritec.scanner2.R;

public final class DialogFragmentMoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cancel;

  /**
   * Bound as a plain FrameLayout; bind checks only that a view with this ID exists and has this
   * type, not what it contains.
   */
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final TextView move;

  @NonNull
  public final RecyclerView moveRecycler;

  @NonNull
  public final ImageView newFolder;

  @NonNull
  public final TextView textView;

  private DialogFragmentMoveBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView cancel, @NonNull FrameLayout fragment, @NonNull TextView move,
      @NonNull RecyclerView moveRecycler, @NonNull ImageView newFolder,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.back = back;
    this.cancel = cancel;
    this.fragment = fragment;
    this.move = move;
    this.moveRecycler = moveRecycler;
    this.newFolder = newFolder;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMoveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout params declared on the root in the layout file are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below so bind always gets the
    // layout root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMoveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null with id naming that view; if R.id.fragment is missing, back
    // and cancel are found and the third lookup exits with id equal to R.id.fragment.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.move;
      TextView move = ViewBindings.findChildViewById(rootView, id);
      if (move == null) {
        break missingId;
      }

      id = R.id.moveRecycler;
      RecyclerView moveRecycler = ViewBindings.findChildViewById(rootView, id);
      if (moveRecycler == null) {
        break missingId;
      }

      id = R.id.newFolder;
      ImageView newFolder = ViewBindings.findChildViewById(rootView, id);
      if (newFolder == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new DialogFragmentMoveBinding((LinearLayout) rootView, back, cancel, fragment, move,
          moveRecycler, newFolder, textView);
    }
    // The missing ID's full resource name is appended to the message of the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
