/*
 * Binds the views of the activity_folder layout: a LinearLayout root with two RelativeLayout title
 * bars, a RecyclerView, an ImageView with id null_img, and a LinearLayout row of delete and move
 * images with their texts. Both inflate overloads produce a view and hand it to bind, which checks
 * seventeen child ids in field order. The first missing id ends the checks and is reported in a
 * NullPointerException. Otherwise the private constructor stores every view, so each public field
 * is non-null and does not change for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velritec.scanner2.R;

public final class ActivityFolderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the passed view, so that view must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found among the children; it is a different object from the LinearLayout root.
   */
  @NonNull
  public final LinearLayout homeDownTable;

  @NonNull
  public final ImageView homeDownTableDeleteImg;

  @NonNull
  public final TextView homeDownTableDeleteText;

  @NonNull
  public final ImageView homeDownTableMoveImg;

  @NonNull
  public final TextView homeDownTableMoveText;

  /**
   * Backed by the resource id null_img; the field uses the camelCase form, so error messages show
   * null_img.
   */
  @NonNull
  public final ImageView nullImg;

  @NonNull
  public final RecyclerView scanDocRecycler;

  @NonNull
  public final RelativeLayout title1;

  @NonNull
  public final ImageView title1Back;

  @NonNull
  public final ImageView title1Meun;

  @NonNull
  public final ImageView title1Search;

  @NonNull
  public final TextView title1Text;

  @NonNull
  public final RelativeLayout title2;

  @NonNull
  public final TextView title2All;

  @NonNull
  public final TextView title2Complete;

  @NonNull
  public final TextView title2Text;

  @NonNull
  public final TextView title2UnAll;

  /**
   * Private, so the only instances are the ones bind builds after all seventeen lookups succeed.
   */
  private ActivityFolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeDownTable, @NonNull ImageView homeDownTableDeleteImg,
      @NonNull TextView homeDownTableDeleteText, @NonNull ImageView homeDownTableMoveImg,
      @NonNull TextView homeDownTableMoveText, @NonNull ImageView nullImg,
      @NonNull RecyclerView scanDocRecycler, @NonNull RelativeLayout title1,
      @NonNull ImageView title1Back, @NonNull ImageView title1Meun,
      @NonNull ImageView title1Search, @NonNull TextView title1Text, @NonNull RelativeLayout title2,
      @NonNull TextView title2All, @NonNull TextView title2Complete, @NonNull TextView title2Text,
      @NonNull TextView title2UnAll) {
    this.rootView = rootView;
    this.homeDownTable = homeDownTable;
    this.homeDownTableDeleteImg = homeDownTableDeleteImg;
    this.homeDownTableDeleteText = homeDownTableDeleteText;
    this.homeDownTableMoveImg = homeDownTableMoveImg;
    this.homeDownTableMoveText = homeDownTableMoveText;
    this.nullImg = nullImg;
    this.scanDocRecycler = scanDocRecycler;
    this.title1 = title1;
    this.title1Back = title1Back;
    this.title1Meun = title1Meun;
    this.title1Search = title1Search;
    this.title1Text = title1Text;
    this.title2 = title2;
    this.title2All = title2All;
    this.title2Complete = title2Complete;
    this.title2Text = title2Text;
    this.title2UnAll = title2UnAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as passing a null parent with attachToParent false: nothing is attached and no
    // container supplies layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached. Attaching is a separate addView, so the same root
    // goes to bind either way, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.homeDownTable;
      // A view with this id but of another class fails the generic assignment with
      // ClassCastException rather than returning null.
      LinearLayout homeDownTable = ViewBindings.findChildViewById(rootView, id);
      if (homeDownTable == null) {
        break missingId;
      }

      id = R.id.homeDownTableDeleteImg;
      ImageView homeDownTableDeleteImg = ViewBindings.findChildViewById(rootView, id);
      if (homeDownTableDeleteImg == null) {
        break missingId;
      }

      id = R.id.homeDownTableDeleteText;
      TextView homeDownTableDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (homeDownTableDeleteText == null) {
        break missingId;
      }

      id = R.id.homeDownTableMoveImg;
      ImageView homeDownTableMoveImg = ViewBindings.findChildViewById(rootView, id);
      if (homeDownTableMoveImg == null) {
        break missingId;
      }

      id = R.id.homeDownTableMoveText;
      TextView homeDownTableMoveText = ViewBindings.findChildViewById(rootView, id);
      if (homeDownTableMoveText == null) {
        break missingId;
      }

      id = R.id.null_img;
      // Example: if the five homeDownTable views are found and null_img is not, id holds
      // R.id.null_img at the break, and the message ends in null_img rather than nullImg.
      ImageView nullImg = ViewBindings.findChildViewById(rootView, id);
      if (nullImg == null) {
        break missingId;
      }

      id = R.id.scanDocRecycler;
      RecyclerView scanDocRecycler = ViewBindings.findChildViewById(rootView, id);
      if (scanDocRecycler == null) {
        break missingId;
      }

      id = R.id.title1;
      // title1 and title2 are looked up separately; if either one is missing, no binding is built,
      // even when the other is present.
      RelativeLayout title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title1Back;
      ImageView title1Back = ViewBindings.findChildViewById(rootView, id);
      if (title1Back == null) {
        break missingId;
      }

      id = R.id.title1Meun;
      ImageView title1Meun = ViewBindings.findChildViewById(rootView, id);
      if (title1Meun == null) {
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
      RelativeLayout title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title2All;
      TextView title2All = ViewBindings.findChildViewById(rootView, id);
      if (title2All == null) {
        break missingId;
      }

      id = R.id.title2Complete;
      TextView title2Complete = ViewBindings.findChildViewById(rootView, id);
      if (title2Complete == null) {
        break missingId;
      }

      id = R.id.title2Text;
      TextView title2Text = ViewBindings.findChildViewById(rootView, id);
      if (title2Text == null) {
        break missingId;
      }

      id = R.id.title2UnAll;
      TextView title2UnAll = ViewBindings.findChildViewById(rootView, id);
      if (title2UnAll == null) {
        break missingId;
      }

      // Every argument is a non-null view here; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityFolderBinding((LinearLayout) rootView, homeDownTable,
          homeDownTableDeleteImg, homeDownTableDeleteText, homeDownTableMoveImg,
          homeDownTableMoveText, nullImg, scanDocRecycler, title1, title1Back, title1Meun,
          title1Search, title1Text, title2, title2All, title2Complete, title2Text, title2UnAll);
    }
    // For example, the message ends in "com.velritec.scanner2:id/title2UnAll" when that is the
    // first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws this itself, so both inflate overloads pass it on to their caller without
    // producing a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
