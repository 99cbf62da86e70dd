/*
 * Gives typed access to the drawer_cell_item views: a LinearLayout root with two TextViews and an
 * AppCompatImageView. Either inflate method builds the view tree and passes it to bind, which can
 * also wrap a tree inflated elsewhere. bind looks up each child by id in a fixed order and either
 * builds the binding or throws naming the first id not found.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

/**
 * The drawer cell item layout
 */
public final class DrawerCellItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView appVersion;

    @NonNull
    public final AppCompatImageView optionIcon;

    @NonNull
    public final TextView optionName;

    /**
     * Private, so every instance comes from bind after all three lookups have succeeded; the
     * fields are final and never null.
     */
    private DrawerCellItemBinding(@NonNull LinearLayout rootView, @NonNull TextView appVersion,
            @NonNull AppCompatImageView optionIcon, @NonNull TextView optionName) {
        this.rootView = rootView;
        this.appVersion = appVersion;
        this.optionIcon = optionIcon;
        this.optionName = optionName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawerCellItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawerCellItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, so the parent only supplies layout parameters and attaching
        // is done by hand below; passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.drawer_cell_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DrawerCellItemBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first missing view.
        int id;
        // id is set before each lookup so a break leaves it on the view that was missing; e.g.
        // with option_icon absent, app_version is found and id ends at R.id.option_icon.
        missingId: {
            id = R.id.app_version;
            TextView appVersion = ViewBindings.findChildViewById(rootView, id);
            if (appVersion == null) {
                break missingId;
            }

            id = R.id.option_icon;
            AppCompatImageView optionIcon = ViewBindings.findChildViewById(rootView, id);
            if (optionIcon == null) {
                break missingId;
            }

            id = R.id.option_name;
            TextView optionName = ViewBindings.findChildViewById(rootView, id);
            if (optionName == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
            return new DrawerCellItemBinding((LinearLayout) rootView, appVersion, optionIcon,
                    optionName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
