/*
 * Gives typed access to the views of the exit_dialog layout. bind searches a given root for nine
 * child ids in a fixed order. It throws at the first id that is absent, and otherwise builds an
 * instance with every field set. The inflate overloads inflate exit_dialog and then call bind. The
 * root ConstraintLayout stays private behind getRoot and getRootLayout.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class ExitDialogBinding {
    /**
     * Bound to id btn_cancel but typed as AppCompatImageView, so the cast in bind fails if the
     * layout declares a button there.
     */
    @NonNull
    public final AppCompatImageView btnCancel;

    @NonNull
    public final AppCompatButton btnYesQuit;

    @NonNull
    public final LinearLayout buttonParents;

    @NonNull
    public final ConstraintLayout exitCard;

    @NonNull
    public final ConstraintLayout exitParent;

    @NonNull
    public final TextView placeHeading;

    @NonNull
    public final TextView subHeading;

    @NonNull
    public final AppCompatImageView topImageDialog;

    @NonNull
    public final LinearLayout viewsParent;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only bind calls this, once every lookup has succeeded; the root comes first and the nine
     * children follow field declaration order.
     */
    private ExitDialogBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull AppCompatButton appCompatButton,
            @NonNull LinearLayout linearLayout,
            @NonNull ConstraintLayout constraintLayout2,
            @NonNull ConstraintLayout constraintLayout3,
            @NonNull TextView textView,
            @NonNull TextView textView2,
            @NonNull AppCompatImageView appCompatImageView2,
            @NonNull LinearLayout linearLayout2) {
        this.rootView = constraintLayout;
        this.btnCancel = appCompatImageView;
        this.btnYesQuit = appCompatButton;
        this.buttonParents = linearLayout;
        this.exitCard = constraintLayout2;
        this.exitParent = constraintLayout3;
        this.placeHeading = textView;
        this.subHeading = textView2;
        this.topImageDialog = appCompatImageView2;
        this.viewsParent = linearLayout2;
    }

    @NonNull
    public static ExitDialogBinding bind(@NonNull View view) {
        // i tracks the id being looked up so the exception names whichever one failed.
        int i = R.id.btn_cancel;
        // Returns null when no descendant of view has btn_cancel; each lookup runs only if the one
        // before it succeeded.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btn_cancel);
        if (appCompatImageView != null) {
            i = R.id.btn_yes_quit;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_yes_quit);
            if (appCompatButton != null) {
                i = R.id.buttonParents;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.buttonParents);
                if (linearLayout != null) {
                    i = R.id.exitCard;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.exitCard);
                    if (constraintLayout != null) {
                        i = R.id.exitParent;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.exitParent);
                        if (constraintLayout2 != null) {
                            i = R.id.placeHeading;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.placeHeading);
                            if (textView != null) {
                                i = R.id.subHeading;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.subHeading);
                                if (textView2 != null) {
                                    i = R.id.topImageDialog;
                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.topImageDialog);
                                    if (appCompatImageView2 != null) {
                                        i = R.id.viewsParent;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.viewsParent);
                                        if (linearLayout2 != null) {
                                            // All nine children were found; only now is the root
                                            // cast, which throws ClassCastException if it is not a
                                            // ConstraintLayout.
                                            return new ExitDialogBinding((ConstraintLayout) view, appCompatImageView, appCompatButton, linearLayout, constraintLayout, constraintLayout2, textView, textView2, appCompatImageView2, linearLayout2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if btn_cancel and btn_yes_quit are found but buttonParents is missing, i still
        // equals R.id.buttonParents, so the message names that id and the remaining ids are never
        // searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ExitDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent, so the result is detached and no parent is used to build its layout
        // params.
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
    public static ExitDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false even when z is true, so bind always receives the inflated root
        // rather than the parent it would otherwise return.
        View inflate = layoutInflater.inflate(R.layout.exit_dialog, viewGroup, false);
        if (z) {
            // Runs only when z is true, which then requires a non-null viewGroup.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
