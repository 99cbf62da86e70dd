package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

/** A view binding for RouteContent. */
public final class RouteContentBinding {
    /** The view to bind. */
    @NonNull
    private final ConstraintLayout rootView;

    /** The binding for "ToIV", with the corresponding type of ImageView. */
    @NonNull
    public final ImageView ToIV;

    /** The binding for "firstParent", with the corresponding type of LinearLayout. */
    @NonNull
    public final LinearLayout firstParent;

    /** The binding for "flow", with the corresponding type of Flow. */
    @NonNull
    public final Flow flow;

    /** The binding for "forthParent", with the corresponding type of LinearLayout. */
    @NonNull
    public final LinearLayout forthParent;

    /** The binding for "fromIV", with the corresponding type of ImageView. */
    @NonNull
    public final ImageView fromIV;

    /** The binding for "fromSearchPlaceButton", with the corresponding type of AppCompatButton. */
    @NonNull
    public final AppCompatButton fromSearchPlaceButton;

    /** The binding for "fromSearchVoicePlace", with the corresponding type of AppCompatButton. */
    @NonNull
    public final AppCompatButton fromSearchVoicePlace;

    /** The binding for "searchDestinationPlace", with the corresponding type of AutoCompleteTextView. */
    @NonNull
    public final AutoCompleteTextView searchDestinationPlace;

    /** The binding for "searchLayout", with the corresponding type of ConstraintLayout. */
    @NonNull
    public final ConstraintLayout searchLayout;

    /** The binding for "secondParent", with the corresponding type of LinearLayout. */
    @NonNull
    public final LinearLayout secondParent;

    /** The binding for "thirdParent", with the corresponding type of LinearLayout. */
    @NonNull
    public final LinearLayout thirdParent;

    /** The binding for "txt_current_loc", with the corresponding type of TextView. */
    @NonNull
    public final TextView txtCurrentLoc;

    /** The binding for "view2". */
    @NonNull
    public final View view2;

    private RouteContentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ToIV,
            @NonNull LinearLayout firstParent,
            @NonNull Flow flow,
            @NonNull LinearLayout forthParent,
            @NonNull ImageView fromIV,
            @NonNull AppCompatButton fromSearchPlaceButton,
            @NonNull AppCompatButton fromSearchVoicePlace,
            @NonNull AutoCompleteTextView searchDestinationPlace,
            @NonNull ConstraintLayout searchLayout,
            @NonNull LinearLayout secondParent,
            @NonNull LinearLayout thirdParent,
            @NonNull TextView txtCurrentLoc,
            @NonNull View view2) {
        this.rootView = rootView;
        this.ToIV = ToIV;
        this.firstParent = firstParent;
        this.flow = flow;
        this.forthParent = forthParent;
        this.fromIV = fromIV;
        this.fromSearchPlaceButton = fromSearchPlaceButton;
        this.fromSearchVoicePlace = fromSearchVoicePlace;
        this.searchDestinationPlace = searchDestinationPlace;
        this.searchLayout = searchLayout;
        this.secondParent = secondParent;
        this.thirdParent = thirdParent;
        this.txtCurrentLoc = txtCurrentLoc;
        this.view2 = view2;
    }

    /**
     * Returns the same object as getTypedRoot, but typed as View.
     */
    @NonNull
    public View getRoot() {
        return getTypedRoot();
    }

    @NonNull
    public ConstraintLayout getTypedRoot() {
        return rootView;
    }

    /**
     * Inflates {@link RouteContentBinding} by inflating route_content.xml.
     */
    @NonNull
    public static RouteContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The XML root's layout params then have no
        // parent to resolve against, and the caller must set them.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link RouteContentBinding} by inflating route_content.xml.
     */
    @NonNull
    public static RouteContentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed for layout params only. Attaching is always false in this call and
        // is handled by addView below.
        View root = inflater.inflate(R.layout.route_content, parent, false);
        // A null parent with attachToParent set to true makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding follows the attach, so a missing view throws after the root has already been
        // added to the parent.
        return bind(root);
    }

    /**
     * Binds the given {@link View} to a {@link RouteContentBinding}.
     */
    @NonNull
    public static RouteContentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each id is stored before its lookup, so breaking out on null leaves id naming the
        // missing view. Thirteen views are checked in this order, and only the first missing one
        // is reported.
        missingId: {
            // The field keeps the capitalised name ToIV as it stands, so callers refer to it as
            // binding.ToIV.
            id = R.id.ToIV;
            ImageView ToIV = ViewBindings.findChildViewById(rootView, id);
            if (ToIV == null) {
                break missingId;
            }

            id = R.id.firstParent;
            LinearLayout firstParent = ViewBindings.findChildViewById(rootView, id);
            if (firstParent == null) {
                break missingId;
            }

            // Flow is a ConstraintLayout helper, not an ordinary layout. It is still required here
            // like any other view.
            id = R.id.flow;
            Flow flow = ViewBindings.findChildViewById(rootView, id);
            if (flow == null) {
                break missingId;
            }

            id = R.id.forthParent;
            LinearLayout forthParent = ViewBindings.findChildViewById(rootView, id);
            if (forthParent == null) {
                break missingId;
            }

            id = R.id.fromIV;
            ImageView fromIV = ViewBindings.findChildViewById(rootView, id);
            if (fromIV == null) {
                break missingId;
            }

            id = R.id.fromSearchPlaceButton;
            AppCompatButton fromSearchPlaceButton = ViewBindings.findChildViewById(rootView, id);
            if (fromSearchPlaceButton == null) {
                break missingId;
            }

            id = R.id.fromSearchVoicePlace;
            AppCompatButton fromSearchVoicePlace = ViewBindings.findChildViewById(rootView, id);
            if (fromSearchVoicePlace == null) {
                break missingId;
            }

            id = R.id.searchDestinationPlace;
            AutoCompleteTextView searchDestinationPlace = ViewBindings.findChildViewById(rootView, id);
            if (searchDestinationPlace == null) {
                break missingId;
            }

            id = R.id.searchLayout;
            ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.secondParent;
            LinearLayout secondParent = ViewBindings.findChildViewById(rootView, id);
            if (secondParent == null) {
                break missingId;
            }

            id = R.id.thirdParent;
            LinearLayout thirdParent = ViewBindings.findChildViewById(rootView, id);
            if (thirdParent == null) {
                break missingId;
            }

            id = R.id.txt_current_loc;
            TextView txtCurrentLoc = ViewBindings.findChildViewById(rootView, id);
            if (txtCurrentLoc == null) {
                break missingId;
            }

            // Typed as plain View, so any view class under this id passes the check. Only its
            // absence fails.
            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new RouteContentBinding((ConstraintLayout) rootView, ToIV, firstParent, flow,
                    forthParent, fromIV, fromSearchPlaceButton, fromSearchVoicePlace,
                    searchDestinationPlace, searchLayout, secondParent, thirdParent, txtCurrentLoc,
                    view2);
        }
        // getResourceName maps the int id to its name for the message. An id unknown to these
        // resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
