/*
 * Holds typed references to the views of the activity_home layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind looks up each of the twenty required children by id and calls the private constructor only
 * when all of them are found. The first absent id stops the lookup and raises a
 * NullPointerException naming that id's resource name. The holder keeps only final references, so
 * one instance reflects one inflated tree and must be rebuilt with bind or inflate for another.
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

/**
 * Implements ViewBinding so generic code can call getRoot() without knowing the concrete layout;
 * every public field is final and non-null once bind has succeeded.
 */
public final class ActivityHomeBinding implements ViewBinding {
    /**
     * Root of the inflated tree, the same object bind received, cast to LinearLayout; kept private
     * and exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout btmTab;

    @NonNull
    public final LinearLayout delete;

    @NonNull
    public final ImageView menu;

    @NonNull
    public final ImageView mine;

    @NonNull
    public final LinearLayout move;

    @NonNull
    public final LinearLayout myBar;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final ConstraintLayout searchBar;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final View statusBar;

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

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null; it stores the references and nothing more.
     */
    private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout btmTab,
            @NonNull LinearLayout delete, @NonNull ImageView menu, @NonNull ImageView mine,
            @NonNull LinearLayout move, @NonNull LinearLayout myBar, @NonNull RecyclerView recycler,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scroll,
            @NonNull ConstraintLayout searchBar, @NonNull ImageView searchIcon, @NonNull View statusBar,
            @NonNull ConstraintLayout title1, @NonNull ImageView title1Search, @NonNull TextView title1Text,
            @NonNull ConstraintLayout title2, @NonNull TextView title2All, @NonNull TextView title2Finih,
            @NonNull TextView title2SelItems, @NonNull TextView title2Unall) {
        this.rootView = rootView;
        this.btmTab = btmTab;
        this.delete = delete;
        this.menu = menu;
        this.mine = mine;
        this.move = move;
        this.myBar = myBar;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.scroll = scroll;
        this.searchBar = searchBar;
        this.searchIcon = searchIcon;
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

    /**
     * Narrows ViewBinding's return type to LinearLayout, so callers can use layout-specific
     * methods without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Builds the tree with no parent, so nothing is attached and the caller must attach getRoot()
     * itself, for example through setContentView.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater so the root's layout parameters are resolved against it, but
     * always with false. Attaching happens separately through addView, and only when
     * attachToParent is true. bind therefore receives the layout's own root, not the parent that
     * inflate returns when its attach flag is true.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each child in a fixed order; rootView must be a LinearLayout or the final cast
     * fails with ClassCastException.
     */
    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        // Any break skips the constructor and lands on the error path below; only falling through
        // every check reaches the return.
        missingId: {
            id = R.id.btmTab;
            // findChildViewById searches the views beneath rootView for the id and returns null
            // when none matches, which is the case each check tests.
            ConstraintLayout btmTab = ViewBindings.findChildViewById(rootView, id);
            if (btmTab == null) {
                break missingId;
            }

            id = R.id.delete;
            LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.menu;
            ImageView menu = ViewBindings.findChildViewById(rootView, id);
            if (menu == null) {
                break missingId;
            }

            id = R.id.mine;
            ImageView mine = ViewBindings.findChildViewById(rootView, id);
            if (mine == null) {
                break missingId;
            }

            id = R.id.move;
            LinearLayout move = ViewBindings.findChildViewById(rootView, id);
            if (move == null) {
                break missingId;
            }

            id = R.id.myBar;
            LinearLayout myBar = ViewBindings.findChildViewById(rootView, id);
            if (myBar == null) {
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

            id = R.id.searchBar;
            ConstraintLayout searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.searchIcon;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.statusBar;
            // Typed as plain View, so any widget carrying this id is accepted.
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

            // Reached only when all twenty lookups returned non-null, so every @NonNull field
            // holds a view.
            return new ActivityHomeBinding((LinearLayout) rootView, btmTab, delete, menu, mine, move, myBar,
                    recycler, refreshLayout, scroll, searchBar, searchIcon, statusBar, title1, title1Search,
                    title1Text, title2, title2All, title2Finih, title2SelItems, title2Unall);
        }
        // Example: if btmTab and delete are found but menu is absent, id still equals R.id.menu
        // here and the message ends with that id's name in the package:type/entry form that
        // getResourceName returns. Only the first missing id is reported, even when later ones are
        // also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
