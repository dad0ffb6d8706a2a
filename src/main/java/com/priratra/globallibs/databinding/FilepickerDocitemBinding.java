/*
 * Binds the filepicker_docitem row layout: a LinearLayout root holding a checkbox, an image, three
 * text views and two nested LinearLayouts, all kept as final references. The inflate overloads
 * differ only in the parent and attach handling, and both pass the inflated root to bind. bind
 * resolves each child ID in a fixed order and throws on the first one missing. llItemContainer is
 * not searched for; it is the root view itself.
 */
package com.priratra.globallibs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priratra.globallibs.R;

public final class FilepickerDocitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chkContainer;

  @NonNull
  public final CheckBox chkFile;

  @NonNull
  public final TextView fileCtimeTv;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final TextView fileSizeTv;

  @NonNull
  public final ImageView imgFile;

  @NonNull
  public final LinearLayout llFileitem;

  /**
   * Always the same object as rootView, assigned in bind from the root rather than found by ID.
   */
  @NonNull
  public final LinearLayout llItemContainer;

  private FilepickerDocitemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chkContainer, @NonNull CheckBox chkFile,
      @NonNull TextView fileCtimeTv, @NonNull TextView fileNameTv, @NonNull TextView fileSizeTv,
      @NonNull ImageView imgFile, @NonNull LinearLayout llFileitem,
      @NonNull LinearLayout llItemContainer) {
    this.rootView = rootView;
    this.chkContainer = chkContainer;
    this.chkFile = chkFile;
    this.fileCtimeTv = fileCtimeTv;
    this.fileNameTv = fileNameTv;
    this.fileSizeTv = fileSizeTv;
    this.imgFile = imgFile;
    this.llFileitem = llFileitem;
    this.llItemContainer = llItemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilepickerDocitemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params taken from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilepickerDocitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so its return value is the row and not the parent. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.filepicker_docitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilepickerDocitemBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the constructor call and lands on the error path,
    // with id naming the lookup that failed.
    missingId: {
      id = R.id.chk_container;
      LinearLayout chkContainer = ViewBindings.findChildViewById(rootView, id);
      if (chkContainer == null) {
        break missingId;
      }

      id = R.id.chk_file;
      CheckBox chkFile = ViewBindings.findChildViewById(rootView, id);
      if (chkFile == null) {
        break missingId;
      }

      id = R.id.file_ctime_tv;
      TextView fileCtimeTv = ViewBindings.findChildViewById(rootView, id);
      if (fileCtimeTv == null) {
        break missingId;
      }

      id = R.id.file_name_tv;
      TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.file_size_tv;
      TextView fileSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeTv == null) {
        break missingId;
      }

      id = R.id.img_file;
      ImageView imgFile = ViewBindings.findChildViewById(rootView, id);
      if (imgFile == null) {
        break missingId;
      }

      // ll_fileitem is the last ID searched; reaching the next line means all seven lookups
      // succeeded.
      id = R.id.ll_fileitem;
      LinearLayout llFileitem = ViewBindings.findChildViewById(rootView, id);
      if (llFileitem == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root type throws ClassCastException here before the
      // binding is built.
      LinearLayout llItemContainer = (LinearLayout) rootView;

      return new FilepickerDocitemBinding((LinearLayout) rootView, chkContainer, chkFile,
          fileCtimeTv, fileNameTv, fileSizeTv, imgFile, llFileitem, llItemContainer);
    }
    // For example, if only file_size_tv is absent, id holds R.id.file_size_tv when the block
    // exits, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
