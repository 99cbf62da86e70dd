/*
 * Gives typed access to the views of the exit_app layout so callers can use them without searching
 * the view tree again. An instance is made only by bind, which looks up eleven child ids under a
 * given root in a fixed order and throws at the first one it cannot find. Both inflate overloads
 * inflate the layout and pass the result to bind. Each child is a public final field set once in
 * the constructor, and the root ConstraintLayout stays private behind getRoot and getRootLayout.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class ExitAppBinding {
    @NonNull
    public final LinearLayout buttonParents;

    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final AppCompatButton exitButton;

    @NonNull
    public final ConstraintLayout exitCard;

    @NonNull
    public final ConstraintLayout exitParent;

    /**
     * Bound to id fl_adPlaceholder, just as loadingLayout is bound to loading_layout, so
     * underscored ids become camel-case field names.
     */
    @NonNull
    public final FrameLayout flAdPlaceholder;

    @NonNull
    public final LinearLayout loadingLayout;

    @NonNull
    public final TextView placeHeading;

    @NonNull
    public final TextView subHeading;

    @NonNull
    public final AppCompatImageView topImageDialog;

    @NonNull
    public final LinearLayout viewsParent;

    /**
     * The view handed to bind itself, the one view here that is not found by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Called only from bind after every lookup returned non-null, so no field is ever null; the
     * root comes first and the children follow in field declaration order.
     */
    private ExitAppBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull LinearLayout linearLayout,
            @NonNull AppCompatButton appCompatButton,
            @NonNull AppCompatButton appCompatButton2,
            @NonNull ConstraintLayout constraintLayout2,
            @NonNull ConstraintLayout constraintLayout3,
            @NonNull FrameLayout frameLayout,
            @NonNull LinearLayout linearLayout2,
            @NonNull TextView textView,
            @NonNull TextView textView2,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull LinearLayout linearLayout3) {
        this.rootView = constraintLayout;
        this.buttonParents = linearLayout;
        this.cancelButton = appCompatButton;
        this.exitButton = appCompatButton2;
        this.exitCard = constraintLayout2;
        this.exitParent = constraintLayout3;
        this.flAdPlaceholder = frameLayout;
        this.loadingLayout = linearLayout2;
        this.placeHeading = textView;
        this.subHeading = textView2;
        this.topImageDialog = appCompatImageView;
        this.viewsParent = linearLayout3;
    }

    /**
     * Builds the binding from an already inflated root by searching its descendants one id at a
     * time; the first failed lookup ends the search.
     */
    @NonNull
    public static ExitAppBinding bind(@NonNull View view) {
        // i always holds the id being searched, so a failure can report exactly that id.
        int i = R.id.buttonParents;
        // findChildViewById returns null if no descendant of view has this id; a match of a
        // different view type makes the cast throw ClassCastException instead.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.buttonParents);
        if (linearLayout != null) {
            i = R.id.cancelButton;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.cancelButton);
            if (appCompatButton != null) {
                i = R.id.exitButton;
                AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.exitButton);
                if (appCompatButton2 != null) {
                    i = R.id.exitCard;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.exitCard);
                    if (constraintLayout != null) {
                        i = R.id.exitParent;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.exitParent);
                        if (constraintLayout2 != null) {
                            i = R.id.fl_adPlaceholder;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_adPlaceholder);
                            if (frameLayout != null) {
                                i = R.id.loading_layout;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.loading_layout);
                                if (linearLayout2 != null) {
                                    i = R.id.placeHeading;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.placeHeading);
                                    if (textView != null) {
                                        i = R.id.subHeading;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.subHeading);
                                        if (textView2 != null) {
                                            i = R.id.topImageDialog;
                                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.topImageDialog);
                                            if (appCompatImageView != null) {
                                                i = R.id.viewsParent;
                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.viewsParent);
                                                if (linearLayout3 != null) {
                                                    // The root is cast only after all eleven children
                                                    // are found, so a layout missing a child reports
                                                    // that child before any check of the root's type.
                                                    return new ExitAppBinding((ConstraintLayout) view, linearLayout, appCompatButton, appCompatButton2, constraintLayout, constraintLayout2, frameLayout, linearLayout2, textView, textView2, appCompatImageView, linearLayout3);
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
        }
        // Example: if buttonParents, cancelButton and exitButton are found but exitCard is not, i
        // equals R.id.exitCard, and getResourceName puts that id's full name in the message; the
        // later ids are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ExitAppBinding inflate(@NonNull LayoutInflater layoutInflater) {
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

    /**
     * Inflates exit_app under an optional parent and binds it, adding it to the parent only when z
     * is true.
     */
    @NonNull
    public static ExitAppBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so that inflate returns the layout's own root rather than the
        // parent, which is what bind needs; the parent only lets LayoutInflater build layout
        // params.
        View inflate = layoutInflater.inflate(R.layout.exit_app, viewGroup, false);
        if (z) {
            // Attaching happens here instead, so when z is true viewGroup must be non-null or
            // addView throws NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
