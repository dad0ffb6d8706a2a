/*
 * Looks up the views of the activity_eraser layout once and keeps them as typed, non-null fields,
 * so callers need no repeated lookups or casts. inflate creates the layout without attaching it,
 * adds it to parent when asked, and hands the root to bind. bind checks each required id in turn
 * and builds the holder only if every view is found. The root must be a LinearLayout, or the cast
 * in bind throws ClassCastException.
 */
package com.velritec.scanner2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velritec.scanner2.R;
import com.velritec.scanner2.ui.view.CustomPaintView;

/**
 * Typed references to the views of the activity_eraser layout.
 */
public final class ActivityEraserBinding implements ViewBinding {
  /**
   * The layout's root, exposed through getRoot for setContentView or for adding to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fork;

  @NonNull
  public final ImageView hook;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomPaintView paintView;

  @NonNull
  public final ImageView recovery;

  @NonNull
  public final ImageView revoke;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView titleFinish;

  private ActivityEraserBinding(@NonNull LinearLayout rootView, @NonNull ImageView fork,
      @NonNull ImageView hook, @NonNull ImageView image, @NonNull CustomPaintView paintView,
      @NonNull ImageView recovery, @NonNull ImageView revoke, @NonNull SeekBar seekBar,
      @NonNull TextView titleFinish) {
    this.rootView = rootView;
    this.fork = fork;
    this.hook = hook;
    this.image = image;
    this.paintView = paintView;
    this.recovery = recovery;
    this.revoke = revoke;
    this.seekBar = seekBar;
    this.titleFinish = titleFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEraserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, and
    // LayoutInflater drops them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so bind always receives the
    // layout's own root rather than parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_eraser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id missing from rootView's descendants.
   */
  @NonNull
  public static ActivityEraserBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it names the view that was not found.
    int id;
    // Any break jumps past the return to the error below; the return is reached only when every
    // lookup found its view.
    missingId: {
      id = R.id.fork;
      // findChildViewById searches rootView's descendants but not rootView itself.
      ImageView fork = ViewBindings.findChildViewById(rootView, id);
      if (fork == null) {
        break missingId;
      }

      id = R.id.hook;
      ImageView hook = ViewBindings.findChildViewById(rootView, id);
      if (hook == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.paintView;
      CustomPaintView paintView = ViewBindings.findChildViewById(rootView, id);
      if (paintView == null) {
        break missingId;
      }

      id = R.id.recovery;
      ImageView recovery = ViewBindings.findChildViewById(rootView, id);
      if (recovery == null) {
        break missingId;
      }

      id = R.id.revoke;
      ImageView revoke = ViewBindings.findChildViewById(rootView, id);
      if (revoke == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The checks run in field order, so when several views are missing the error names the
      // earliest one, here at worst title_finish.
      id = R.id.title_finish;
      TextView titleFinish = ViewBindings.findChildViewById(rootView, id);
      if (titleFinish == null) {
        break missingId;
      }

      return new ActivityEraserBinding((LinearLayout) rootView, fork, hook, image, paintView, recovery, revoke, seekBar, titleFinish);
    }
    // getResourceName gives the full package:type/entry name, which makes the error point straight
    // at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
