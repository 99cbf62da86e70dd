package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

/** A view binding for RateUsLayout. */
public final class RateUsLayoutBinding {
    /** The view to bind. */
    @NonNull
    private final ConstraintLayout rootView;

    /** The binding for "buttonParents", with the corresponding type of LinearLayout. */
    @NonNull
    public final LinearLayout buttonParents;

    /** The binding for "cancelButton", with the corresponding type of AppCompatButton. */
    @NonNull
    public final AppCompatButton cancelButton;

    /** The binding for "exitCard", with the corresponding type of ConstraintLayout. */
    @NonNull
    public final ConstraintLayout exitCard;

    /** The binding for "exitParent", with the corresponding type of ConstraintLayout. */
    @NonNull
    public final ConstraintLayout exitParent;

    /** The binding for "placeHeading", with the corresponding type of TextView. */
    @NonNull
    public final TextView placeHeading;

    /** The binding for "rateUsButton", with the corresponding type of AppCompatButton. */
    @NonNull
    public final AppCompatButton rateUsButton;

    /** The binding for "rating_stars", with the corresponding type of RatingBar. */
    @NonNull
    public final RatingBar ratingStars;

    /** The binding for "subHeading", with the corresponding type of TextView. */
    @NonNull
    public final TextView subHeading;

    /** The binding for "topImageDialog", with the corresponding type of ImageView. */
    @NonNull
    public final ImageView topImageDialog;

    /** The binding for "viewsParent", with the corresponding type of LinearLayout. */
    @NonNull
    public final LinearLayout viewsParent;

    /**
     * Private, so every instance comes from bind, which passes only views it has checked for null.
     * The non-null fields depend on that.
     */
    private RateUsLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout buttonParents,
            @NonNull AppCompatButton cancelButton,
            @NonNull ConstraintLayout exitCard,
            @NonNull ConstraintLayout exitParent,
            @NonNull TextView placeHeading,
            @NonNull AppCompatButton rateUsButton,
            @NonNull RatingBar ratingStars,
            @NonNull TextView subHeading,
            @NonNull ImageView topImageDialog,
            @NonNull LinearLayout viewsParent) {
        this.rootView = rootView;
        this.buttonParents = buttonParents;
        this.cancelButton = cancelButton;
        this.exitCard = exitCard;
        this.exitParent = exitParent;
        this.placeHeading = placeHeading;
        this.rateUsButton = rateUsButton;
        this.ratingStars = ratingStars;
        this.subHeading = subHeading;
        this.topImageDialog = topImageDialog;
        this.viewsParent = viewsParent;
    }

    /**
     * Same object as getTypedRoot, returned as a plain View.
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
     * Inflates {@link RateUsLayoutBinding} by inflating rate_us_layout.xml.
     */
    @NonNull
    public static RateUsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach. The layout params on the root of rate_us_layout.xml get no
        // parent to resolve against, so the caller must supply them.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link RateUsLayoutBinding} by inflating rate_us_layout.xml.
     */
    @NonNull
    public static RateUsLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes the root's layout params. Attaching is never done by the inflater
        // here; addView below does it when asked.
        View root = inflater.inflate(R.layout.rate_us_layout, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after the attach, so a missing view is reported with the root already added to the
        // parent.
        return bind(root);
    }

    /**
     * Binds the given {@link View} to a {@link RateUsLayoutBinding}.
     */
    @NonNull
    public static RateUsLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The id is set before each lookup, so breaking out on a null leaves id pointing at the
        // missing view. Checks run in this order and stop at the first miss.
        missingId: {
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

            id = R.id.placeHeading;
            TextView placeHeading = ViewBindings.findChildViewById(rootView, id);
            if (placeHeading == null) {
                break missingId;
            }

            id = R.id.rateUsButton;
            AppCompatButton rateUsButton = ViewBindings.findChildViewById(rootView, id);
            if (rateUsButton == null) {
                break missingId;
            }

            // The resource name here is rating_stars with an underscore, while the field is
            // ratingStars. Renaming the id changes the R.id name used on this line.
            id = R.id.rating_stars;
            RatingBar ratingStars = ViewBindings.findChildViewById(rootView, id);
            if (ratingStars == null) {
                break missingId;
            }

            id = R.id.subHeading;
            TextView subHeading = ViewBindings.findChildViewById(rootView, id);
            if (subHeading == null) {
                break missingId;
            }

            id = R.id.topImageDialog;
            ImageView topImageDialog = ViewBindings.findChildViewById(rootView, id);
            if (topImageDialog == null) {
                break missingId;
            }

            id = R.id.viewsParent;
            LinearLayout viewsParent = ViewBindings.findChildViewById(rootView, id);
            if (viewsParent == null) {
                break missingId;
            }

            // A ClassCastException is thrown here if the root view is not a ConstraintLayout.
            return new RateUsLayoutBinding((ConstraintLayout) rootView, buttonParents, cancelButton,
                    exitCard, exitParent, placeHeading, rateUsButton, ratingStars, subHeading,
                    topImageDialog, viewsParent);
        }
        // Converts the int id to its resource name for the message. getResourceName throws
        // Resources.NotFoundException if the id does not belong to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
