/*
 * Holds direct references to the views of one filepicker_audioitem row: a LinearLayout root with a
 * checkbox, an image, three text views and two nested LinearLayouts found by ID. Both inflate
 * overloads inflate without attaching, optionally add the result to the parent, and then call
 * bind. bind looks up each child by ID in a fixed order and fails on the first one absent. The
 * root view is exposed twice, through getRoot and as llItemContainer.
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

public final class FilepickerAudioitemBinding implements ViewBinding {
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
   * Not looked up by ID; bind assigns the root view itself, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llItemContainer;

  private FilepickerAudioitemBinding(@NonNull LinearLayout rootView,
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
  public static FilepickerAudioitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the row gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilepickerAudioitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the row itself; when asked, the row is
    // attached to the parent on the next line, which then must not be null.
    View root = inflater.inflate(R.layout.filepicker_audioitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilepickerAudioitemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing ID, so one
    // throw at the end covers all seven searched views.
    missingId: {
      id = R.id.chk_container;
      LinearLayout chkContainer = ViewBindings.findChildViewById(rootView, id);
      if (chkContainer == null) {
        break missingId;
      }

      // The lookups run in declaration order, so when several IDs are missing only the first one,
      // checked from chk_container onward, is reported.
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

      id = R.id.ll_fileitem;
      LinearLayout llFileitem = ViewBindings.findChildViewById(rootView, id);
      if (llFileitem == null) {
        break missingId;
      }

      // The root is reused instead of searched for, so no missing-ID error can come from it. Both
      // this cast and the one below need the root to be a LinearLayout.
      LinearLayout llItemContainer = (LinearLayout) rootView;

      return new FilepickerAudioitemBinding((LinearLayout) rootView, chkContainer, chkFile,
          fileCtimeTv, fileNameTv, fileSizeTv, imgFile, llFileitem, llItemContainer);
    }
    // getResourceName turns the numeric ID held in id into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
