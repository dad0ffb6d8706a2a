/*
 * Turns the scan-edit layout into one object that holds 44 typed view references. inflate builds
 * the view tree from R.layout.activity_scan_edit and hands its root to bind. bind looks up each id
 * below that root in a fixed order, then passes the views to the private constructor, which stores
 * them in public final fields. If any id is not found, bind gives up at the first gap and throws
 * with that id's resource name, so a caller never gets a partly filled binding. After that,
 * getRoot gives callers the tree's top view to place on screen.
 */
package com.velritec.scanner2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velritec.scanner2.R;

public final class ActivityScanEditBinding implements ViewBinding {
  /**
   * Top of the view tree, typed as LinearLayout because bind casts the view it receives to that
   * type. Every other field holds a view found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so for the binding's whole life
   * callers read the same view objects that sit in the inflated tree.
   */
  @NonNull
  public final LinearLayout add;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final TextView addText;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout blackWhite;

  @NonNull
  public final ImageView blackWhiteImg;

  @NonNull
  public final LinearLayout brightnessBar;

  @NonNull
  public final ImageView brightnessImg;

  @NonNull
  public final TextView brightnessPercent;

  /**
   * Only the SeekBar reference is kept here. This class never sets its range, progress or
   * listener, and it does not link it to brightnessPercent.
   */
  @NonNull
  public final SeekBar brightnessSeekBar;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RelativeLayout colored;

  @NonNull
  public final ImageView coloredImg;

  @NonNull
  public final TextView contrastPercent;

  @NonNull
  public final SeekBar contrastSeekBar;

  @NonNull
  public final ImageView crop;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout edit;

  @NonNull
  public final ImageView editImg;

  @NonNull
  public final TextView editText;

  @NonNull
  public final ImageView eraser;

  @NonNull
  public final LinearLayout filterBar;

  @NonNull
  public final ImageView filterImg;

  @NonNull
  public final LinearLayout function;

  @NonNull
  public final RelativeLayout grayscale;

  @NonNull
  public final ImageView grayscaleImg;

  /**
   * Holds the RecyclerView found by R.id.images. The binding sets no adapter or layout manager on
   * it, so whoever uses it must supply both before it shows anything.
   */
  @NonNull
  public final RecyclerView images;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView pageInfo;

  @NonNull
  public final RelativeLayout photo;

  @NonNull
  public final ImageView photoImg;

  @NonNull
  public final TextView save;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final ImageView size;

  @NonNull
  public final LinearLayout text;

  @NonNull
  public final ImageView textImg;

  @NonNull
  public final TextView textText;

  /**
   * Filled from the snake-case id R.id.title_finish. The field takes the camel-case form of that
   * id, so renaming the id in the layout changes this name too.
   */
  @NonNull
  public final TextView titleFinish;

  @NonNull
  public final ImageView titleMeun;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout tools;

  /**
   * Filled from R.id.tools_main, which, like title_finish, is the snake-case form behind a
   * camel-case field.
   */
  @NonNull
  public final LinearLayout toolsMain;

  private ActivityScanEditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout add,
      @NonNull ImageView addImg, @NonNull TextView addText, @NonNull ImageView back,
      @NonNull RelativeLayout blackWhite, @NonNull ImageView blackWhiteImg,
      @NonNull LinearLayout brightnessBar, @NonNull ImageView brightnessImg,
      @NonNull TextView brightnessPercent, @NonNull SeekBar brightnessSeekBar,
      @NonNull TextView cancel, @NonNull RelativeLayout colored, @NonNull ImageView coloredImg,
      @NonNull TextView contrastPercent, @NonNull SeekBar contrastSeekBar, @NonNull ImageView crop,
      @NonNull LinearLayout delete, @NonNull LinearLayout edit, @NonNull ImageView editImg,
      @NonNull TextView editText, @NonNull ImageView eraser, @NonNull LinearLayout filterBar,
      @NonNull ImageView filterImg, @NonNull LinearLayout function,
      @NonNull RelativeLayout grayscale, @NonNull ImageView grayscaleImg,
      @NonNull RecyclerView images, @NonNull RelativeLayout mainView, @NonNull TextView pageInfo,
      @NonNull RelativeLayout photo, @NonNull ImageView photoImg, @NonNull TextView save,
      @NonNull LinearLayout share, @NonNull ImageView shareImg, @NonNull TextView shareText,
      @NonNull ImageView size, @NonNull LinearLayout text, @NonNull ImageView textImg,
      @NonNull TextView textText, @NonNull TextView titleFinish, @NonNull ImageView titleMeun,
      @NonNull TextView titleText, @NonNull LinearLayout tools, @NonNull LinearLayout toolsMain) {
    this.rootView = rootView;
    this.add = add;
    this.addImg = addImg;
    this.addText = addText;
    this.back = back;
    this.blackWhite = blackWhite;
    this.blackWhiteImg = blackWhiteImg;
    this.brightnessBar = brightnessBar;
    this.brightnessImg = brightnessImg;
    this.brightnessPercent = brightnessPercent;
    this.brightnessSeekBar = brightnessSeekBar;
    this.cancel = cancel;
    this.colored = colored;
    this.coloredImg = coloredImg;
    this.contrastPercent = contrastPercent;
    this.contrastSeekBar = contrastSeekBar;
    this.crop = crop;
    this.delete = delete;
    this.edit = edit;
    this.editImg = editImg;
    this.editText = editText;
    this.eraser = eraser;
    this.filterBar = filterBar;
    this.filterImg = filterImg;
    this.function = function;
    this.grayscale = grayscale;
    this.grayscaleImg = grayscaleImg;
    this.images = images;
    this.mainView = mainView;
    this.pageInfo = pageInfo;
    this.photo = photo;
    this.photoImg = photoImg;
    this.save = save;
    this.share = share;
    this.shareImg = shareImg;
    this.shareText = shareText;
    this.size = size;
    this.text = text;
    this.textImg = textImg;
    this.textText = textText;
    this.titleFinish = titleFinish;
    this.titleMeun = titleMeun;
    this.titleText = titleText;
    this.tools = tools;
    this.toolsMain = toolsMain;
  }

  /**
   * Returns the same LinearLayout that bind was given, not a copy, so adding it to a window shows
   * the tree whose children the fields point into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated without a parent to build its layout
   * params from, and it stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityScanEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent then serves only to
    // create layout params for the root, and the attach step is done by hand below, so root is the
    // layout's own root view rather than the parent.
    View root = inflater.inflate(R.layout.activity_scan_edit, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly. When false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose inflated layout carries all 44 ids. It does not inflate anything
   * itself, so it can wrap a tree that was built elsewhere from this layout.
   */
  @NonNull
  public static ActivityScanEditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if brightnessImg
    // is absent, the seven lookups before it succeed, id ends as R.id.brightnessImg, and none of
    // the 36 later ids are checked. So the error names the earliest missing view, not all of them.
    missingId: {
      id = R.id.add;
      LinearLayout add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.addImg;
      ImageView addImg = ViewBindings.findChildViewById(rootView, id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.addText;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.blackWhite;
      RelativeLayout blackWhite = ViewBindings.findChildViewById(rootView, id);
      if (blackWhite == null) {
        break missingId;
      }

      id = R.id.blackWhiteImg;
      ImageView blackWhiteImg = ViewBindings.findChildViewById(rootView, id);
      if (blackWhiteImg == null) {
        break missingId;
      }

      id = R.id.brightnessBar;
      LinearLayout brightnessBar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessBar == null) {
        break missingId;
      }

      id = R.id.brightnessImg;
      ImageView brightnessImg = ViewBindings.findChildViewById(rootView, id);
      if (brightnessImg == null) {
        break missingId;
      }

      id = R.id.brightnessPercent;
      TextView brightnessPercent = ViewBindings.findChildViewById(rootView, id);
      if (brightnessPercent == null) {
        break missingId;
      }

      id = R.id.brightnessSeekBar;
      SeekBar brightnessSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSeekBar == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.colored;
      RelativeLayout colored = ViewBindings.findChildViewById(rootView, id);
      if (colored == null) {
        break missingId;
      }

      id = R.id.coloredImg;
      ImageView coloredImg = ViewBindings.findChildViewById(rootView, id);
      if (coloredImg == null) {
        break missingId;
      }

      id = R.id.contrastPercent;
      TextView contrastPercent = ViewBindings.findChildViewById(rootView, id);
      if (contrastPercent == null) {
        break missingId;
      }

      id = R.id.contrastSeekBar;
      SeekBar contrastSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (contrastSeekBar == null) {
        break missingId;
      }

      id = R.id.crop;
      ImageView crop = ViewBindings.findChildViewById(rootView, id);
      if (crop == null) {
        break missingId;
      }

      id = R.id.delete;
      LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      LinearLayout edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.editImg;
      ImageView editImg = ViewBindings.findChildViewById(rootView, id);
      if (editImg == null) {
        break missingId;
      }

      id = R.id.editText;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.eraser;
      ImageView eraser = ViewBindings.findChildViewById(rootView, id);
      if (eraser == null) {
        break missingId;
      }

      id = R.id.filterBar;
      LinearLayout filterBar = ViewBindings.findChildViewById(rootView, id);
      if (filterBar == null) {
        break missingId;
      }

      id = R.id.filterImg;
      ImageView filterImg = ViewBindings.findChildViewById(rootView, id);
      if (filterImg == null) {
        break missingId;
      }

      id = R.id.function;
      LinearLayout function = ViewBindings.findChildViewById(rootView, id);
      if (function == null) {
        break missingId;
      }

      id = R.id.grayscale;
      RelativeLayout grayscale = ViewBindings.findChildViewById(rootView, id);
      if (grayscale == null) {
        break missingId;
      }

      id = R.id.grayscaleImg;
      ImageView grayscaleImg = ViewBindings.findChildViewById(rootView, id);
      if (grayscaleImg == null) {
        break missingId;
      }

      id = R.id.images;
      RecyclerView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.mainView;
      RelativeLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.pageInfo;
      TextView pageInfo = ViewBindings.findChildViewById(rootView, id);
      if (pageInfo == null) {
        break missingId;
      }

      id = R.id.photo;
      RelativeLayout photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photoImg;
      ImageView photoImg = ViewBindings.findChildViewById(rootView, id);
      if (photoImg == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shareImg;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.shareText;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.size;
      ImageView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.text;
      LinearLayout text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textImg;
      ImageView textImg = ViewBindings.findChildViewById(rootView, id);
      if (textImg == null) {
        break missingId;
      }

      id = R.id.textText;
      TextView textText = ViewBindings.findChildViewById(rootView, id);
      if (textText == null) {
        break missingId;
      }

      // This lookup uses title_finish, so a layout that renames it to camelCase would fail here
      // even though the field is called titleFinish.
      id = R.id.title_finish;
      TextView titleFinish = ViewBindings.findChildViewById(rootView, id);
      if (titleFinish == null) {
        break missingId;
      }

      id = R.id.titleMeun;
      ImageView titleMeun = ViewBindings.findChildViewById(rootView, id);
      if (titleMeun == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tools;
      LinearLayout tools = ViewBindings.findChildViewById(rootView, id);
      if (tools == null) {
        break missingId;
      }

      id = R.id.tools_main;
      LinearLayout toolsMain = ViewBindings.findChildViewById(rootView, id);
      if (toolsMain == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a LinearLayout. Any other root type makes bind
      // throw ClassCastException here, after every lookup has already succeeded.
      return new ActivityScanEditBinding((LinearLayout) rootView, add, addImg, addText, back,
          blackWhite, blackWhiteImg, brightnessBar, brightnessImg, brightnessPercent,
          brightnessSeekBar, cancel, colored, coloredImg, contrastPercent, contrastSeekBar, crop,
          delete, edit, editImg, editText, eraser, filterBar, filterImg, function, grayscale,
          grayscaleImg, images, mainView, pageInfo, photo, photoImg, save, share, shareImg,
          shareText, size, text, textImg, textText, titleFinish, titleMeun, titleText, tools,
          toolsMain);
    }
    // Turns the numeric id left by the break into its full resource name, so the message can be
    // traced back to the layout. The id was set just before the failed lookup, so it always
    // matches the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the gap as a NullPointerException whose message ends with the resource name from the
    // line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
