package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

/** A view binding for RouteOptionsDialog. */
public final class RouteOptionsDialogBinding {
    /** The view to bind. */
    @NonNull
    private final CardView rootView;

    /** The binding for "btn_dialog_close", with the corresponding type of ImageView. */
    @NonNull
    public final ImageView btnDialogClose;

    /** The binding for "btn_draw_route_to_person_a", with the corresponding type of Button. */
    @NonNull
    public final Button btnDrawRouteToPersonA;

    /** The binding for "btn_draw_route_to_person_b", with the corresponding type of Button. */
    @NonNull
    public final Button btnDrawRouteToPersonB;

    /** The binding for "btn_mark_location_in_middle", with the corresponding type of Button. */
    @NonNull
    public final Button btnMarkLocationInMiddle;

    /** The binding for "share_location", with the corresponding type of LinearLayout. */
    @NonNull
    public final LinearLayout shareLocation;

    /** The binding for the root CardView, which is also the view to bind. */
    @NonNull
    public final CardView toastLayoutRoot;

    /**
     * Private, so bind is the only source of instances. rootView and toastLayoutRoot always arrive
     * as the same object.
     */
    private RouteOptionsDialogBinding(
            @NonNull CardView rootView,
            @NonNull ImageView btnDialogClose,
            @NonNull Button btnDrawRouteToPersonA,
            @NonNull Button btnDrawRouteToPersonB,
            @NonNull Button btnMarkLocationInMiddle,
            @NonNull LinearLayout shareLocation,
            @NonNull CardView toastLayoutRoot) {
        this.rootView = rootView;
        this.btnDialogClose = btnDialogClose;
        this.btnDrawRouteToPersonA = btnDrawRouteToPersonA;
        this.btnDrawRouteToPersonB = btnDrawRouteToPersonB;
        this.btnMarkLocationInMiddle = btnMarkLocationInMiddle;
        this.shareLocation = shareLocation;
        this.toastLayoutRoot = toastLayoutRoot;
    }

    /**
     * Same object as getTypedRoot, typed as View.
     */
    @NonNull
    public View getRoot() {
        return getTypedRoot();
    }

    @NonNull
    public CardView getTypedRoot() {
        return rootView;
    }

    /**
     * Inflates {@link RouteOptionsDialogBinding} by inflating route_options_dialog.xml.
     */
    @NonNull
    public static RouteOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach. The layout params on the XML root are not resolved against any
        // parent, so the caller provides them.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link RouteOptionsDialogBinding} by inflating route_options_dialog.xml.
     */
    @NonNull
    public static RouteOptionsDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params. Attaching is always false in this call, and
        // addView below does it instead.
        View root = inflater.inflate(R.layout.route_options_dialog, parent, false);
        // Requires a non-null parent when true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@link View} to a {@link RouteOptionsDialogBinding}.
     */
    @NonNull
    public static RouteOptionsDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The id is set before each lookup, so a null result breaks out with id naming the missing
        // view. Only the first miss, in this order, is reported.
        missingId: {
            id = R.id.btn_dialog_close;
            ImageView btnDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogClose == null) {
                break missingId;
            }

            id = R.id.btn_draw_route_to_person_a;
            Button btnDrawRouteToPersonA = ViewBindings.findChildViewById(rootView, id);
            if (btnDrawRouteToPersonA == null) {
                break missingId;
            }

            id = R.id.btn_draw_route_to_person_b;
            Button btnDrawRouteToPersonB = ViewBindings.findChildViewById(rootView, id);
            if (btnDrawRouteToPersonB == null) {
                break missingId;
            }

            id = R.id.btn_mark_location_in_middle;
            Button btnMarkLocationInMiddle = ViewBindings.findChildViewById(rootView, id);
            if (btnMarkLocationInMiddle == null) {
                break missingId;
            }

            id = R.id.share_location;
            LinearLayout shareLocation = ViewBindings.findChildViewById(rootView, id);
            if (shareLocation == null) {
                break missingId;
            }

            // No lookup here: the root itself is bound as toastLayoutRoot, so this field can never
            // be missing and always equals rootView.
            CardView toastLayoutRoot = (CardView) rootView;

            // Both this cast and the one above throw ClassCastException if the root is not a
            // CardView.
            return new RouteOptionsDialogBinding((CardView) rootView, btnDialogClose,
                    btnDrawRouteToPersonA, btnDrawRouteToPersonB, btnMarkLocationInMiddle,
                    shareLocation, toastLayoutRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
