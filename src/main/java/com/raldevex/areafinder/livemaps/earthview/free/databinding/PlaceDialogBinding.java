package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

/** A view binding for PlaceDialog. */
public final class PlaceDialogBinding {
    /** The view to bind. */
    @NonNull
    private final RelativeLayout rootView;

    /** The binding for "btn_add", with the corresponding type of TextView. */
    @NonNull
    public final TextView btnAdd;

    /** The binding for "btn_cancel", with the corresponding type of TextView. */
    @NonNull
    public final TextView btnCancel;

    /** The binding for "et_place", with the corresponding type of EditText. */
    @NonNull
    public final EditText etPlace;

    /** The binding for "ic_edit", with the corresponding type of AppCompatImageView. */
    @NonNull
    public final AppCompatImageView icEdit;

    /** The binding for "ll_lat_lng", with the corresponding type of LinearLayout. */
    @NonNull
    public final LinearLayout llLatLng;

    /** The binding for "place_title", with the corresponding type of TextView. */
    @NonNull
    public final TextView placeTitle;

    /** The binding for "rl_edit", with the corresponding type of RelativeLayout. */
    @NonNull
    public final RelativeLayout rlEdit;

    /** The binding for "tv_title", with the corresponding type of TextView. */
    @NonNull
    public final TextView tvTitle;

    /** The binding for "txt_latitude", with the corresponding type of TextView. */
    @NonNull
    public final TextView txtLatitude;

    /** The binding for "txt_longitude", with the corresponding type of TextView. */
    @NonNull
    public final TextView txtLongitude;

    /**
     * Private, so bind is the only way to build one. bind passes only views it has already checked
     * for null, and the non-null fields rely on that.
     */
    private PlaceDialogBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView btnAdd,
            @NonNull TextView btnCancel,
            @NonNull EditText etPlace,
            @NonNull AppCompatImageView icEdit,
            @NonNull LinearLayout llLatLng,
            @NonNull TextView placeTitle,
            @NonNull RelativeLayout rlEdit,
            @NonNull TextView tvTitle,
            @NonNull TextView txtLatitude,
            @NonNull TextView txtLongitude) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnCancel = btnCancel;
        this.etPlace = etPlace;
        this.icEdit = icEdit;
        this.llLatLng = llLatLng;
        this.placeTitle = placeTitle;
        this.rlEdit = rlEdit;
        this.tvTitle = tvTitle;
        this.txtLatitude = txtLatitude;
        this.txtLongitude = txtLongitude;
    }

    /**
     * Returns the same object as getTypedRoot, typed as a plain View for callers that only need
     * the root.
     */
    @NonNull
    public View getRoot() {
        return getTypedRoot();
    }

    @NonNull
    public RelativeLayout getTypedRoot() {
        return rootView;
    }

    /**
     * Inflates {@link PlaceDialogBinding} by inflating place_dialog.xml.
     */
    @NonNull
    public static PlaceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach. The root's layout params from the XML then
        // have no parent to be built against, so the caller sets them when placing the view.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link PlaceDialogBinding} by inflating place_dialog.xml.
     */
    @NonNull
    public static PlaceDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root's layout params are built from it. Attaching is
        // always false here and is done below with addView instead.
        View root = inflater.inflate(R.layout.place_dialog, parent, false);
        // Passing attachToParent as true with a null parent throws NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if a view is missing the exception comes after the
        // root is already in the parent.
        return bind(root);
    }

    /**
     * Binds the given {@link View} to a {@link PlaceDialogBinding}.
     */
    @NonNull
    public static PlaceDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step stores the id before its lookup, so a null result that breaks out leaves id
        // naming that view. Only the first missing view, in this order, is reported.
        missingId: {
            id = R.id.btn_add;
            TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.et_place;
            EditText etPlace = ViewBindings.findChildViewById(rootView, id);
            if (etPlace == null) {
                break missingId;
            }

            id = R.id.ic_edit;
            AppCompatImageView icEdit = ViewBindings.findChildViewById(rootView, id);
            if (icEdit == null) {
                break missingId;
            }

            id = R.id.ll_lat_lng;
            LinearLayout llLatLng = ViewBindings.findChildViewById(rootView, id);
            if (llLatLng == null) {
                break missingId;
            }

            id = R.id.place_title;
            TextView placeTitle = ViewBindings.findChildViewById(rootView, id);
            if (placeTitle == null) {
                break missingId;
            }

            id = R.id.rl_edit;
            RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
            if (rlEdit == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.txt_latitude;
            TextView txtLatitude = ViewBindings.findChildViewById(rootView, id);
            if (txtLatitude == null) {
                break missingId;
            }

            id = R.id.txt_longitude;
            TextView txtLongitude = ViewBindings.findChildViewById(rootView, id);
            if (txtLongitude == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout, for example when bind
            // is given a view inflated from another layout.
            return new PlaceDialogBinding((RelativeLayout) rootView, btnAdd, btnCancel, etPlace,
                    icEdit, llLatLng, placeTitle, rlEdit, tvTitle, txtLatitude, txtLongitude);
        }
        // getResourceName turns the int id into its resource name for the message. It throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
