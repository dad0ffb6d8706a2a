/*
 * Inflates or wraps the picture preview dialog layout and hands back typed references to its ten
 * named child views plus the root. Both inflate overloads funnel into bind, which looks each view
 * up by resource id in a fixed order and builds the binding only when every lookup succeeds. The
 * first view it cannot find stops the process with an exception naming that id, so no binding with
 * a null field is ever created.
 */
package com.example.miaow.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.miaow.picture.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for the picture preview dialog layout.
 */
public final class PicturePreviewDialogBinding implements ViewBinding {

    /**
     * Holds the layout root as passed to bind, which casts it to RelativeLayout without a check,
     * so a root of any other type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView config;

    @NonNull
    public final TextView editor;

    @NonNull
    public final RelativeLayout navBar;

    @NonNull
    public final LinearLayout original;

    @NonNull
    public final ImageView originalBox;

    @NonNull
    public final ImageView selectBox;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final ViewPager2 viewpager2;

    /**
     * Private so that instances come only from bind, after all ten lookups have returned non-null
     * views.
     */
    private PicturePreviewDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
            @NonNull TextView config, @NonNull TextView editor, @NonNull RelativeLayout navBar,
            @NonNull LinearLayout original, @NonNull ImageView originalBox, @NonNull ImageView selectBox,
            @NonNull TabLayout tabLayout, @NonNull TextView title, @NonNull ViewPager2 viewpager2) {
        this.rootView = rootView;
        this.back = back;
        this.config = config;
        this.editor = editor;
        this.navBar = navBar;
        this.original = original;
        this.originalBox = originalBox;
        this.selectBox = selectBox;
        this.tabLayout = tabLayout;
        this.title = title;
        this.viewpager2 = viewpager2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PicturePreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout root is not attached and has no parent to resolve
        // its layout params against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PicturePreviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when attachToParent is true, because
        // inflating with attach true returns the parent instead of the layout root that bind
        // needs.
        View root = inflater.inflate(R.layout.picture_preview_dialog, parent, false);
        // The parent must be non-null when attachToParent is true, since it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PicturePreviewDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the resource
        // id that failed. For example, if back is found but config is absent, id is R.id.config
        // when the block exits, and the error reports config's resource name.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.config;
            TextView config = ViewBindings.findChildViewById(rootView, id);
            if (config == null) {
                break missingId;
            }

            id = R.id.editor;
            TextView editor = ViewBindings.findChildViewById(rootView, id);
            if (editor == null) {
                break missingId;
            }

            id = R.id.nav_bar;
            RelativeLayout navBar = ViewBindings.findChildViewById(rootView, id);
            if (navBar == null) {
                break missingId;
            }

            id = R.id.original;
            LinearLayout original = ViewBindings.findChildViewById(rootView, id);
            if (original == null) {
                break missingId;
            }

            id = R.id.original_box;
            ImageView originalBox = ViewBindings.findChildViewById(rootView, id);
            if (originalBox == null) {
                break missingId;
            }

            id = R.id.select_box;
            ImageView selectBox = ViewBindings.findChildViewById(rootView, id);
            if (selectBox == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.viewpager2;
            ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewpager2 == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded.
            return new PicturePreviewDialogBinding((RelativeLayout) rootView, back, config, editor, navBar, original,
                    originalBox, selectBox, tabLayout, title, viewpager2);
        }
        // Turns the failing numeric id back into its resource name so that the exception message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
