/*
 * Gives typed access to the views of one favorite_places_row_item row: three AppCompatButtons, an
 * AppCompatImageView, a LinearLayout and four AppCompatTextViews. bind looks up ten child ids
 * under the given root in a fixed order and throws at the first missing one. On success it builds
 * the instance with every field set. The root ConstraintLayout is held twice, privately as
 * rootLayout and publicly as rootView. The inflate overloads inflate the layout and pass it to
 * bind.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class FavoritePlacesRowItemBinding {
    @NonNull
    public final AppCompatButton btnCopy;

    @NonNull
    public final AppCompatButton btnDelete;

    @NonNull
    public final AppCompatButton btnShare;

    @NonNull
    public final AppCompatImageView ivPlaceIcon;

    @NonNull
    public final LinearLayout layoutPlaceAction;

    /**
     * Returned by getRootLayout and getRoot; it is the same object as the public rootView field.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Despite the name, this is the row's root and not a looked-up child; bind passes the same
     * ConstraintLayout here and to rootLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvLatitude;

    @NonNull
    public final AppCompatTextView tvLongitude;

    @NonNull
    public final AppCompatTextView tvPlaceAddress;

    @NonNull
    public final AppCompatTextView tvPlaceName;

    /**
     * The first and seventh arguments receive the same view from bind; the rest arrive in field
     * declaration order.
     */
    private FavoritePlacesRowItemBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull AppCompatButton appCompatButton,
            @NonNull AppCompatButton appCompatButton2,
            @NonNull AppCompatButton appCompatButton3,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull LinearLayout linearLayout,
            @NonNull ConstraintLayout constraintLayout2,
            @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatTextView appCompatTextView2,
            @NonNull AppCompatTextView appCompatTextView3,
            @NonNull AppCompatTextView appCompatTextView4) {
        this.rootLayout = constraintLayout;
        this.btnCopy = appCompatButton;
        this.btnDelete = appCompatButton2;
        this.btnShare = appCompatButton3;
        this.ivPlaceIcon = appCompatImageView;
        this.layoutPlaceAction = linearLayout;
        this.rootView = constraintLayout2;
        this.tvLatitude = appCompatTextView;
        this.tvLongitude = appCompatTextView2;
        this.tvPlaceAddress = appCompatTextView3;
        this.tvPlaceName = appCompatTextView4;
    }

    /**
     * Searches the descendants of view for each id in turn; a null result stops the chain and
     * leads to the exception below.
     */
    @NonNull
    public static FavoritePlacesRowItemBinding bind(@NonNull View view) {
        // i is updated before each lookup so the exception names the id that failed.
        int i = R.id.btn_copy;
        // findChildViewById returns null when no descendant has btn_copy; a view of a different
        // type there makes the cast throw ClassCastException.
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_copy);
        if (appCompatButton != null) {
            i = R.id.btn_delete;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_delete);
            if (appCompatButton2 != null) {
                i = R.id.btn_share;
                AppCompatButton appCompatButton3 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_share);
                if (appCompatButton3 != null) {
                    i = R.id.iv_place_icon;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_place_icon);
                    if (appCompatImageView != null) {
                        i = R.id.layout_place_action;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_place_action);
                        if (linearLayout != null) {
                            // The root is cast midway through the lookups: a root that is not a
                            // ConstraintLayout throws ClassCastException only once the five
                            // earlier children exist, and before the four text views are checked.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            i = R.id.tv_latitude;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_latitude);
                            if (appCompatTextView != null) {
                                i = R.id.tv_longitude;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_longitude);
                                if (appCompatTextView2 != null) {
                                    i = R.id.tv_place_address;
                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_place_address);
                                    if (appCompatTextView3 != null) {
                                        i = R.id.tv_place_name;
                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_place_name);
                                        if (appCompatTextView4 != null) {
                                            // constraintLayout is passed twice, filling both
                                            // rootLayout and rootView.
                                            return new FavoritePlacesRowItemBinding(constraintLayout, appCompatButton, appCompatButton2, appCompatButton3, appCompatImageView, linearLayout, constraintLayout, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with the buttons, icon, action layout and tv_latitude found but tv_longitude
        // missing, i equals R.id.tv_longitude, so the message names it; tv_place_address and
        // tv_place_name are not searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FavoritePlacesRowItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the row is inflated detached without parent-built layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    public static FavoritePlacesRowItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so inflate returns the row's own root, which bind needs; a
        // non-null viewGroup only provides layout params.
        View inflate = layoutInflater.inflate(R.layout.favorite_places_row_item, viewGroup, false);
        if (z) {
            // Attaching is done here when z is true, so viewGroup must then be non-null.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
