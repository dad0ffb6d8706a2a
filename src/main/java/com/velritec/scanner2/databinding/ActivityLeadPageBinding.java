/*
 * Holds typed references to the button, recycler view and view pager of the activity_lead_page
 * layout, built by inflating that layout or by binding an already inflated root. bind looks up the
 * three children in order and throws a NullPointerException naming the first absent id, so a
 * returned binding always has all three set.
 */
package com.velritec.scanner2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velritec.scanner2.R;

public final class ActivityLeadPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView button;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ViewPager viewPager;

    private ActivityLeadPageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button,
            @NonNull RecyclerView recyclerView, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.button = button;
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLeadPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLeadPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only to resolve layout parameters; attaching is done separately so
        // bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.activity_lead_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLeadPageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.button;
            TextView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; a root of any other type fails this cast with
            // ClassCastException.
            return new ActivityLeadPageBinding((ConstraintLayout) rootView, button, recyclerView, viewPager);
        }
        // id still holds the id whose lookup broke out of the block, for example R.id.viewPager
        // when only the pager is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
