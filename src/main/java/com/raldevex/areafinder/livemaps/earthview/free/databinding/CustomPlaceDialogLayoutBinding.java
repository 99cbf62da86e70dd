/*
 * Wraps the custom place dialog layout so callers reach its 22 child views through typed final
 * fields instead of repeated lookups. Either inflate overload loads the layout and hands the root
 * to bind. bind finds every child by id in a fixed order and only then calls the private
 * constructor, so a returned binding never holds a null view. When a child is absent, bind stops
 * at the first missing id and throws with that id's resource name. The root is kept privately and
 * exposed through getRoot.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

/**
 * Instances cannot change: every field is final and set once, and the private constructor makes
 * bind the only way to obtain one.
 */
public final class CustomPlaceDialogLayoutBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the passed root to that type, so a root of any
     * other type fails with ClassCastException before construction.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below holds the descendant that bind found under the matching R.id; since
     * they are final, binding a different tree means creating a new instance.
     */
    @NonNull
    public final AppCompatButton addDataButton;

    @NonNull
    public final LinearLayout buttonParents;

    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final AppCompatButton editButton;

    @NonNull
    public final EditText etPlace;

    @NonNull
    public final ConstraintLayout exitCard;

    @NonNull
    public final ConstraintLayout exitParent;

    @NonNull
    public final ConstraintLayout homeParent;

    @NonNull
    public final ImageView imgNavHeadd;

    @NonNull
    public final ImageView latitudeIv;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final ImageView locationIcon;

    @NonNull
    public final ImageView longitudeIv;

    @NonNull
    public final ConstraintLayout officeParent;

    @NonNull
    public final TextView placeHeading;

    @NonNull
    public final ConstraintLayout searchLayout;

    @NonNull
    public final TextView searchPlaceET;

    @NonNull
    public final TextView textLatitude;

    @NonNull
    public final TextView textLongitude;

    @NonNull
    public final TextView tvLatitude;

    @NonNull
    public final TextView tvLongitude;

    @NonNull
    public final LinearLayout viewsParent;

    /**
     * Views arrive positionally in the same order bind looks them up, so adding or reordering a
     * view means changing the field, this signature and the call in bind together.
     */
    private CustomPlaceDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton addDataButton, @NonNull LinearLayout buttonParents, @NonNull AppCompatButton cancelButton, @NonNull AppCompatButton editButton, @NonNull EditText etPlace, @NonNull ConstraintLayout exitCard, @NonNull ConstraintLayout exitParent, @NonNull ConstraintLayout homeParent, @NonNull ImageView imgNavHeadd, @NonNull ImageView latitudeIv, @NonNull LinearLayout linearLayout2, @NonNull ImageView locationIcon, @NonNull ImageView longitudeIv, @NonNull ConstraintLayout officeParent, @NonNull TextView placeHeading, @NonNull ConstraintLayout searchLayout, @NonNull TextView searchPlaceET, @NonNull TextView textLatitude, @NonNull TextView textLongitude, @NonNull TextView tvLatitude, @NonNull TextView tvLongitude, @NonNull LinearLayout viewsParent) {
        this.rootView = rootView;
        this.addDataButton = addDataButton;
        this.buttonParents = buttonParents;
        this.cancelButton = cancelButton;
        this.editButton = editButton;
        this.etPlace = etPlace;
        this.exitCard = exitCard;
        this.exitParent = exitParent;
        this.homeParent = homeParent;
        this.imgNavHeadd = imgNavHeadd;
        this.latitudeIv = latitudeIv;
        this.linearLayout2 = linearLayout2;
        this.locationIcon = locationIcon;
        this.longitudeIv = longitudeIv;
        this.officeParent = officeParent;
        this.placeHeading = placeHeading;
        this.searchLayout = searchLayout;
        this.searchPlaceET = searchPlaceET;
        this.textLatitude = textLatitude;
        this.textLongitude = textLongitude;
        this.tvLatitude = tvLatitude;
        this.tvLongitude = tvLongitude;
        this.viewsParent = viewsParent;
    }

    /**
     * Returns the narrower ConstraintLayout type rather than View, so callers can use it without a
     * cast; it is the same object that was passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout parameters declared on the layout's root have no
     * container to be resolved against.
     */
    @NonNull
    public static CustomPlaceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so root layout parameters can be built for it; any
     * attaching is done here by hand. If attachToParent is true the parent must be non-null, or
     * addView is called on null and throws NullPointerException.
     */
    @NonNull
    public static CustomPlaceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so the returned view is the layout's own root
        // rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.custom_place_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a ConstraintLayout holding all 22 ids below it;
     * ViewBindings.findChildViewById searches only the descendants of rootView, and each result is
     * cast to its declared type on assignment.
     */
    @NonNull
    public static CustomPlaceDialogLayoutBinding bind(@NonNull View rootView) {
        // Any missing view breaks out so its resource name can be reported.
        int id;
        // id is set just before each lookup, so after a break it still holds the id that failed.
        // If addDataButton and buttonParents are found but cancelButton is not, id is
        // R.id.cancelButton and the later views are never searched.
        missingId: {
            id = R.id.addDataButton;
            AppCompatButton addDataButton = ViewBindings.findChildViewById(rootView, id);
            if (addDataButton == null) {
                break missingId;
            }

            id = R.id.buttonParents;
            LinearLayout buttonParents = ViewBindings.findChildViewById(rootView, id);
            if (buttonParents == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.editButton;
            AppCompatButton editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) {
                break missingId;
            }

            id = R.id.et_place;
            EditText etPlace = ViewBindings.findChildViewById(rootView, id);
            if (etPlace == null) {
                break missingId;
            }

            id = R.id.exitCard;
            ConstraintLayout exitCard = ViewBindings.findChildViewById(rootView, id);
            if (exitCard == null) {
                break missingId;
            }

            id = R.id.exitParent;
            ConstraintLayout exitParent = ViewBindings.findChildViewById(rootView, id);
            if (exitParent == null) {
                break missingId;
            }

            id = R.id.homeParent;
            ConstraintLayout homeParent = ViewBindings.findChildViewById(rootView, id);
            if (homeParent == null) {
                break missingId;
            }

            id = R.id.imgNavHeadd;
            ImageView imgNavHeadd = ViewBindings.findChildViewById(rootView, id);
            if (imgNavHeadd == null) {
                break missingId;
            }

            id = R.id.latitudeIv;
            ImageView latitudeIv = ViewBindings.findChildViewById(rootView, id);
            if (latitudeIv == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.locationIcon;
            ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
            if (locationIcon == null) {
                break missingId;
            }

            id = R.id.longitudeIv;
            ImageView longitudeIv = ViewBindings.findChildViewById(rootView, id);
            if (longitudeIv == null) {
                break missingId;
            }

            id = R.id.officeParent;
            ConstraintLayout officeParent = ViewBindings.findChildViewById(rootView, id);
            if (officeParent == null) {
                break missingId;
            }

            id = R.id.placeHeading;
            TextView placeHeading = ViewBindings.findChildViewById(rootView, id);
            if (placeHeading == null) {
                break missingId;
            }

            id = R.id.searchLayout;
            ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.searchPlaceET;
            TextView searchPlaceET = ViewBindings.findChildViewById(rootView, id);
            if (searchPlaceET == null) {
                break missingId;
            }

            id = R.id.text_latitude;
            TextView textLatitude = ViewBindings.findChildViewById(rootView, id);
            if (textLatitude == null) {
                break missingId;
            }

            id = R.id.text_longitude;
            TextView textLongitude = ViewBindings.findChildViewById(rootView, id);
            if (textLongitude == null) {
                break missingId;
            }

            id = R.id.tv_latitude;
            TextView tvLatitude = ViewBindings.findChildViewById(rootView, id);
            if (tvLatitude == null) {
                break missingId;
            }

            id = R.id.tv_longitude;
            TextView tvLongitude = ViewBindings.findChildViewById(rootView, id);
            if (tvLongitude == null) {
                break missingId;
            }

            id = R.id.viewsParent;
            LinearLayout viewsParent = ViewBindings.findChildViewById(rootView, id);
            if (viewsParent == null) {
                break missingId;
            }

            // Reached only when all 22 lookups returned non-null; the root cast happens here,
            // after the children are checked.
            return new CustomPlaceDialogLayoutBinding((ConstraintLayout) rootView, addDataButton,
                    buttonParents, cancelButton, editButton, etPlace, exitCard, exitParent,
                    homeParent, imgNavHeadd, latitudeIv, linearLayout2, locationIcon, longitudeIv,
                    officeParent, placeHeading, searchLayout, searchPlaceET, textLatitude,
                    textLongitude, tvLatitude, tvLongitude, viewsParent);
        }
        // getResourceName gives the package:type/entry form, so a missing cancel button produces a
        // message ending in ":id/cancelButton" rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // An id with no resource entry would throw from getResourceName on the line above before
        // this is reached.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
