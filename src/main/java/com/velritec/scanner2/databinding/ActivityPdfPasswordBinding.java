/*
 * Holds typed references to the views of the activity_pdf_password layout, created by inflating it
 * or by binding an existing root. bind checks nine children by id in a fixed order and throws a
 * NullPointerException naming the first one not found, so an instance exists only when all nine
 * are present. The main field is not looked up: it is the root itself, so main and getRoot()
 * return the same LinearLayout.
 */
package com.velritec.scanner2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velritec.scanner2.R;

public final class ActivityPdfPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView canSee;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView edirPasswordText;

    @NonNull
    public final EditText edit;

    @NonNull
    public final TextView finish;

    @NonNull
    public final TextView lengthDescription;

    /**
     * Same object as rootView; bind assigns it from the root rather than searching for it.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final ImageView notSee;

    @NonNull
    public final ConstraintLayout password;

    @NonNull
    public final SwitchCompat passwordSwitch;

    /**
     * Private; only bind calls it, after every lookup has succeeded.
     */
    private ActivityPdfPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView canSee,
            @NonNull TextView cancel, @NonNull TextView edirPasswordText, @NonNull EditText edit,
            @NonNull TextView finish, @NonNull TextView lengthDescription, @NonNull LinearLayout main,
            @NonNull ImageView notSee, @NonNull ConstraintLayout password, @NonNull SwitchCompat passwordSwitch) {
        this.rootView = rootView;
        this.canSee = canSee;
        this.cancel = cancel;
        this.edirPasswordText = edirPasswordText;
        this.edit = edit;
        this.finish = finish;
        this.lengthDescription = lengthDescription;
        this.main = main;
        this.notSee = notSee;
        this.password = password;
        this.passwordSwitch = passwordSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPdfPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater for layout parameters but never lets the inflater attach.
     * addView runs only when attachToParent is true, and bind gets the layout root either way.
     */
    @NonNull
    public static ActivityPdfPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pdf_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPdfPasswordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.canSee;
            ImageView canSee = ViewBindings.findChildViewById(rootView, id);
            if (canSee == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.edirPasswordText;
            TextView edirPasswordText = ViewBindings.findChildViewById(rootView, id);
            if (edirPasswordText == null) {
                break missingId;
            }

            id = R.id.edit;
            // The result is assigned to an EditText, so a view with this id of an incompatible
            // type fails here with ClassCastException rather than with the missing-view error.
            EditText edit = ViewBindings.findChildViewById(rootView, id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.finish;
            TextView finish = ViewBindings.findChildViewById(rootView, id);
            if (finish == null) {
                break missingId;
            }

            id = R.id.lengthDescription;
            TextView lengthDescription = ViewBindings.findChildViewById(rootView, id);
            if (lengthDescription == null) {
                break missingId;
            }

            // The root is used directly instead of searching for R.id.main, so no missing-view
            // check applies to it. The cast throws ClassCastException if the root is not a
            // LinearLayout, before the remaining lookups run.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.notSee;
            ImageView notSee = ViewBindings.findChildViewById(rootView, id);
            if (notSee == null) {
                break missingId;
            }

            id = R.id.password;
            ConstraintLayout password = ViewBindings.findChildViewById(rootView, id);
            if (password == null) {
                break missingId;
            }

            id = R.id.passwordSwitch;
            // The layout must declare SwitchCompat, or a subclass of it, for this id; otherwise
            // the assignment fails with a ClassCastException.
            SwitchCompat passwordSwitch = ViewBindings.findChildViewById(rootView, id);
            if (passwordSwitch == null) {
                break missingId;
            }

            return new ActivityPdfPasswordBinding((LinearLayout) rootView, canSee, cancel, edirPasswordText, edit,
                    finish, lengthDescription, main, notSee, password, passwordSwitch);
        }
        // Turns the failing id into its resource name for the message; a missing passwordSwitch,
        // for instance, is reported only after all eight earlier checks have passed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
