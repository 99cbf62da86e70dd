package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

/** A view binding for ShareLocationDialog. */
public final class ShareLocationDialogBinding {
    /** The view to bind. */
    @NonNull
    private final LinearLayout rootView;

    /** The binding for "ad_container", with the corresponding type of RelativeLayout. */
    @NonNull
    public final RelativeLayout adContainer;

    /** The binding for "loading", with the corresponding type of TextView. */
    @NonNull
    public final TextView loading;

    /** The binding for "msg", with the corresponding type of TextView. */
    @NonNull
    public final TextView msg;

    /** The binding for "no", with the corresponding type of TextView. */
    @NonNull
    public final TextView no;

    /** The binding for "yes", with the corresponding type of TextView. */
    @NonNull
    public final TextView yes;

    /**
     * Private, so bind is the only way to build one. It passes only views that have passed their
     * null checks.
     */
    private ShareLocationDialogBinding(
            @NonNull LinearLayout rootView,
            @NonNull RelativeLayout adContainer,
            @NonNull TextView loading,
            @NonNull TextView msg,
            @NonNull TextView no,
            @NonNull TextView yes) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.loading = loading;
        this.msg = msg;
        this.no = no;
        this.yes = yes;
    }

    /**
     * Same object as getTypedRoot, returned as View.
     */
    @NonNull
    public View getRoot() {
        return getTypedRoot();
    }

    @NonNull
    public LinearLayout getTypedRoot() {
        return rootView;
    }

    /**
     * Inflates {@link ShareLocationDialogBinding} by inflating share_location_dialog.xml.
     */
    @NonNull
    public static ShareLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching, so the caller must set the root's layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link ShareLocationDialogBinding} by inflating share_location_dialog.xml.
     */
    @NonNull
    public static ShareLocationDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used for layout params only. Attaching is left to addView below.
        View root = inflater.inflate(R.layout.share_location_dialog, parent, false);
        // attachToParent set to true needs a non-null parent, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@link View} to a {@link ShareLocationDialogBinding}.
     */
    @NonNull
    public static ShareLocationDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The id is stored before each lookup, so a null result breaks out with id naming that
        // view. Five views are checked in order, and the first miss stops binding.
        missingId: {
            id = R.id.ad_container;
            RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.loading;
            TextView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.msg;
            TextView msg = ViewBindings.findChildViewById(rootView, id);
            if (msg == null) {
                break missingId;
            }

            id = R.id.no;
            TextView no = ViewBindings.findChildViewById(rootView, id);
            if (no == null) {
                break missingId;
            }

            id = R.id.yes;
            TextView yes = ViewBindings.findChildViewById(rootView, id);
            if (yes == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ShareLocationDialogBinding((LinearLayout) rootView, adContainer, loading,
                    msg, no, yes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
