/*
 * Gives typed access to the icon and two text views of a single famous_places_list_item row. bind
 * casts the given view to ConstraintLayout and then looks up iv_place_icon, tv_country and
 * tv_place_name in that order, throwing at the first one absent. inflate creates the layout and
 * passes it to bind.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class FamousPlacesListItemBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a child: bind passes the root for both this field and rootView, so the two refer to the
     * same object.
     */
    @NonNull
    public final ConstraintLayout itemView;

    @NonNull
    public final AppCompatImageView ivPlaceIcon;

    @NonNull
    public final TextView tvCountry;

    @NonNull
    public final TextView tvPlaceName;

    private FamousPlacesListItemBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull ConstraintLayout constraintLayout2,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull TextView textView,
            @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.itemView = constraintLayout2;
        this.ivPlaceIcon = appCompatImageView;
        this.tvCountry = textView;
        this.tvPlaceName = textView2;
    }

    @NonNull
    public static FamousPlacesListItemBinding bind(@NonNull View view) {
        // Cast before any lookup, so a root of another type throws ClassCastException even when
        // every child exists.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i names the id being searched so the exception can report it.
        int i = R.id.iv_place_icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_place_icon);
        if (appCompatImageView != null) {
            i = R.id.tv_country;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_country);
            if (textView != null) {
                i = R.id.tv_place_name;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_place_name);
                if (textView2 != null) {
                    return new FamousPlacesListItemBinding(constraintLayout, constraintLayout, appCompatImageView, textView, textView2);
                }
            }
        }
        // Example: if iv_place_icon is found but tv_country is not, i is R.id.tv_country and the
        // message gives that id's resource name; tv_place_name is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FamousPlacesListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    public static FamousPlacesListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated detached, with viewGroup only supplying layout params; z decides whether it is
        // added below, and then viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.famous_places_list_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
