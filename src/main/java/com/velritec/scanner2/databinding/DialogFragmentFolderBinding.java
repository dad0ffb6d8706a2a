/*
 * Binds the dialog_fragment_folder layout to typed fields: inflate builds the view tree from that
 * layout, bind resolves nineteen child views by ID under a LinearLayout root, and the private
 * constructor stores them once every lookup has succeeded. Callers go through inflate or bind, and
 * the final fields are set only in the constructor, so a built binding always holds every view. A
 * layout that lacks any required ID makes bind throw instead of returning a partial binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velritec.scanner2.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogFragmentFolderBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and exposed only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout btmTab;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final LinearLayout move;

  @NonNull
  public final ImageView nullImg;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library; like every field here it is
   * found by ID anywhere below the root, so its depth in the hierarchy does not matter to bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final View statusBar;

  /**
   * title1 and title2 are two separate header containers, each followed by its own child fields;
   * bind resolves those children from the root, not from these containers.
   */
  @NonNull
  public final ConstraintLayout title1;

  @NonNull
  public final ImageView title1Search;

  @NonNull
  public final TextView title1Text;

  @NonNull
  public final ConstraintLayout title2;

  @NonNull
  public final TextView title2All;

  @NonNull
  public final TextView title2Finih;

  @NonNull
  public final TextView title2SelItems;

  @NonNull
  public final TextView title2Unall;

  private DialogFragmentFolderBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout btmTab, @NonNull LinearLayout delete, @NonNull ImageView imageView7,
      @NonNull ImageView menu, @NonNull LinearLayout move, @NonNull ImageView nullImg,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scroll, @NonNull View statusBar,
      @NonNull ConstraintLayout title1, @NonNull ImageView title1Search,
      @NonNull TextView title1Text, @NonNull ConstraintLayout title2, @NonNull TextView title2All,
      @NonNull TextView title2Finih, @NonNull TextView title2SelItems,
      @NonNull TextView title2Unall) {
    this.rootView = rootView;
    this.back = back;
    this.btmTab = btmTab;
    this.delete = delete;
    this.imageView7 = imageView7;
    this.menu = menu;
    this.move = move;
    this.nullImg = nullImg;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.scroll = scroll;
    this.statusBar = statusBar;
    this.title1 = title1;
    this.title1Search = title1Search;
    this.title1Text = title1Text;
    this.title2 = title2;
    this.title2All = title2All;
    this.title2Finih = title2Finih;
    this.title2SelItems = title2SelItems;
    this.title2Unall = title2Unall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout params declared on the root in the layout file are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout params, and attaching is
    // done separately below so that bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_folder, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentFolderBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the first view that was not found.
    int id;
    // Each lookup breaks out of this labeled block on its first null, and the binding is returned
    // from inside the block only when all nineteen succeed. Lookups run in field order, so a
    // layout lacking R.id.move but holding back through menu stops at the sixth step with id equal
    // to R.id.move.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the root's children and their descendants, returning null for
      // every ID if the root is not a ViewGroup; a view with this ID but another class fails here
      // with ClassCastException, not with a null.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btmTab;
      ConstraintLayout btmTab = ViewBindings.findChildViewById(rootView, id);
      if (btmTab == null) {
        break missingId;
      }

      id = R.id.delete;
      LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.move;
      LinearLayout move = ViewBindings.findChildViewById(rootView, id);
      if (move == null) {
        break missingId;
      }

      id = R.id.nullImg;
      ImageView nullImg = ViewBindings.findChildViewById(rootView, id);
      if (nullImg == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title1;
      ConstraintLayout title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title1Search;
      ImageView title1Search = ViewBindings.findChildViewById(rootView, id);
      if (title1Search == null) {
        break missingId;
      }

      id = R.id.title1Text;
      TextView title1Text = ViewBindings.findChildViewById(rootView, id);
      if (title1Text == null) {
        break missingId;
      }

      id = R.id.title2;
      ConstraintLayout title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title2All;
      TextView title2All = ViewBindings.findChildViewById(rootView, id);
      if (title2All == null) {
        break missingId;
      }

      id = R.id.title2Finih;
      TextView title2Finih = ViewBindings.findChildViewById(rootView, id);
      if (title2Finih == null) {
        break missingId;
      }

      id = R.id.title2SelItems;
      TextView title2SelItems = ViewBindings.findChildViewById(rootView, id);
      if (title2SelItems == null) {
        break missingId;
      }

      id = R.id.title2Unall;
      TextView title2Unall = ViewBindings.findChildViewById(rootView, id);
      if (title2Unall == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogFragmentFolderBinding((LinearLayout) rootView, back, btmTab, delete,
          imageView7, menu, move, nullImg, recycler, refreshLayout, scroll, statusBar,
          title1, title1Search, title1Text, title2, title2All, title2Finih,
          title2SelItems, title2Unall);
    }
    // getResourceName gives the full package:type/entry name for the message; the thrown type is
    // NullPointerException although nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
