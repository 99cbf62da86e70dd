/*
 * Gives typed access to the views of the rate_us_dialog layout so callers need not look each one
 * up by ID. Either inflate overload builds the layout and hands its root to bind. bind looks up
 * the ten required child IDs in a fixed order and creates an instance only when every one is
 * found. The first missing ID stops the lookup and raises a NullPointerException that names that
 * ID's resource. Instances are immutable, and getRoot and getRoot_2 both return the root
 * ConstraintLayout that was passed to bind.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class RateUsDialogBinding {
    /**
     * Root of the bound hierarchy. It is private and reachable only through getRoot or getRoot_2,
     * while every child view below is a public final field.
     */
    private final ConstraintLayout rootView;
    public final LinearLayout buttonParents;
    public final AppCompatImageView cancelButton;
    public final ConstraintLayout exitCard;
    public final ConstraintLayout exitParent;
    public final TextView placeHeading;
    public final AppCompatButton rateUsButton;
    public final RatingBar ratingStars;
    public final TextView subHeading;
    public final AppCompatImageView topImageDialog;
    public final LinearLayout viewsParent;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null. Arguments are stored in the same order as the fields are declared.
     */
    private RateUsDialogBinding(
            ConstraintLayout constraintLayout,
            LinearLayout linearLayout,
            AppCompatImageView appCompatImageView,
            ConstraintLayout constraintLayout2,
            ConstraintLayout constraintLayout3,
            TextView textView,
            AppCompatButton appCompatButton,
            RatingBar ratingBar,
            TextView textView2,
            AppCompatImageView appCompatImageView2,
            LinearLayout linearLayout2) {
        this.rootView = constraintLayout;
        this.buttonParents = linearLayout;
        this.cancelButton = appCompatImageView;
        this.exitCard = constraintLayout2;
        this.exitParent = constraintLayout3;
        this.placeHeading = textView;
        this.rateUsButton = appCompatButton;
        this.ratingStars = ratingBar;
        this.subHeading = textView2;
        this.topImageDialog = appCompatImageView2;
        this.viewsParent = linearLayout2;
    }

    /**
     * Precondition: view must be the inflated root of this layout. It is cast to ConstraintLayout
     * only after all ten children are found, so a root of another type fails there with
     * ClassCastException. Child IDs are looked up under view, not matched against view itself.
     */
    public static RateUsDialogBinding bind(View view) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds the
        // failing ID for the error message at the end.
        int id = R.id.buttonParents;
        LinearLayout buttonParents = (LinearLayout) ViewBindings.findChildViewById(view, id);
        // Each nested check proceeds only if the previous view was found. The first null skips
        // every later lookup and falls through to the throw.
        if (buttonParents != null) {
            id = R.id.cancelButton;
            AppCompatImageView cancelButton = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (cancelButton != null) {
                id = R.id.exitCard;
                ConstraintLayout exitCard = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (exitCard != null) {
                    id = R.id.exitParent;
                    ConstraintLayout exitParent = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (exitParent != null) {
                        id = R.id.placeHeading;
                        TextView placeHeading = (TextView) ViewBindings.findChildViewById(view, id);
                        if (placeHeading != null) {
                            id = R.id.rateUsButton;
                            AppCompatButton rateUsButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                            if (rateUsButton != null) {
                                // The XML ID rating_stars is spelled in snake case, while the
                                // field it fills is ratingStars.
                                id = R.id.rating_stars;
                                RatingBar ratingStars = (RatingBar) ViewBindings.findChildViewById(view, id);
                                if (ratingStars != null) {
                                    id = R.id.subHeading;
                                    TextView subHeading = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (subHeading != null) {
                                        id = R.id.topImageDialog;
                                        AppCompatImageView topImageDialog = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                        if (topImageDialog != null) {
                                            id = R.id.viewsParent;
                                            LinearLayout viewsParent = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (viewsParent != null) {
                                                // Reached only when all ten lookups returned
                                                // non-null views.
                                                return new RateUsDialogBinding(
                                                        (ConstraintLayout) view,
                                                        buttonParents,
                                                        cancelButton,
                                                        exitCard,
                                                        exitParent,
                                                        placeHeading,
                                                        rateUsButton,
                                                        ratingStars,
                                                        subHeading,
                                                        topImageDialog,
                                                        viewsParent);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if rateUsButton is absent, id still equals R.id.rateUsButton here.
        // getResourceName then yields a name of the form package:id/rateUsButton, which is
        // appended to the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent and never attaches, so the XML root's layout attributes are not
     * resolved against any container.
     */
    public static RateUsDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Returns the same object as getRoot_2, typed as View for callers that need only the generic
     * type.
     */
    public View getRoot() {
        return this.getRoot_2();
    }

    /**
     * inflater.inflate is always called with attachToRoot false, so it returns the new root rather
     * than parent, and attachment is done by addView afterwards. parent still supplies layout
     * params when non-null. When attachToParent is true, parent must be non-null.
     */
    public static RateUsDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.rate_us_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    public ConstraintLayout getRoot_2() {
        return this.rootView;
    }
}
