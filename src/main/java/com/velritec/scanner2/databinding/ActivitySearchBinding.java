/*
 * Gives typed, non-null fields for the activity_search layout: its RelativeLayout root, an image,
 * an edit box, a text view, a header layout and a RecyclerView. The inflate overloads inflate the
 * layout and pass it to bind, which also works on an existing view. searchBody is the root itself
 * rather than a looked-up child, so it and getRoot() return the same object.
 */
package com.velritec.scanner2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velritec.scanner2.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView noContent;

  @NonNull
  public final RelativeLayout searchBody;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView searchFinish;

  @NonNull
  public final RelativeLayout searchHead;

  @NonNull
  public final RecyclerView searchRecycler;

  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView noContent,
      @NonNull RelativeLayout searchBody, @NonNull EditText searchEdit,
      @NonNull TextView searchFinish, @NonNull RelativeLayout searchHead,
      @NonNull RecyclerView searchRecycler) {
    this.rootView = rootView;
    this.noContent = noContent;
    this.searchBody = searchBody;
    this.searchEdit = searchEdit;
    this.searchFinish = searchFinish;
    this.searchHead = searchHead;
    this.searchRecycler = searchRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params; attaching is done by addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves the missing view's ID for the message.
    missingId: {
      id = R.id.noContent;
      ImageView noContent = ViewBindings.findChildViewById(rootView, id);
      if (noContent == null) {
        break missingId;
      }

      // Taken by cast rather than found by ID, so no null check applies; a root that isn't a
      // RelativeLayout throws ClassCastException here, after noContent was found but before the
      // later lookups.
      RelativeLayout searchBody = (RelativeLayout) rootView;

      id = R.id.searchEdit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.searchFinish;
      TextView searchFinish = ViewBindings.findChildViewById(rootView, id);
      if (searchFinish == null) {
        break missingId;
      }

      id = R.id.searchHead;
      RelativeLayout searchHead = ViewBindings.findChildViewById(rootView, id);
      if (searchHead == null) {
        break missingId;
      }

      id = R.id.searchRecycler;
      RecyclerView searchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycler == null) {
        break missingId;
      }

      return new ActivitySearchBinding((RelativeLayout) rootView, noContent, searchBody, searchEdit,
          searchFinish, searchHead, searchRecycler);
    }
    // If only searchRecycler is absent, the lookups from noContent to searchHead succeed, id stays
    // R.id.searchRecycler, and the message gives that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
