/*
 * Gives typed fields for the views of select_option_dialog, which include two clickable
 * RelativeLayout rows and their arrow icons. inflate creates the layout and passes the root to
 * bind. bind looks up nine required IDs in sequence and returns an instance only if all are found;
 * otherwise it throws a NullPointerException naming the first absent ID. The root is held
 * privately and returned by getRoot and getRoot_2.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class SelectOptionDialogBinding {
    /**
     * Root view passed to bind. It is never reassigned and is returned by both getters.
     */
    private final ConstraintLayout rootView;
    public final AppCompatImageView btnCancel;
    /**
     * Declared as RelativeLayout because the bound view is a layout container, not a Button. Any
     * click handling is set on the container itself.
     */
    public final RelativeLayout btnDrawRouteToPersonA;
    public final RelativeLayout btnDrawRouteToPersonB;
    public final ConstraintLayout exitCard;
    public final ConstraintLayout exitParent;
    public final AppCompatImageView iconArrow;
    public final AppCompatImageView iconArrowB;
    public final AppCompatImageView topImageDialog;
    public final LinearLayout viewsParent;

    /**
     * Private constructor used only by bind once every view is confirmed non-null. Arguments map
     * one-to-one, in order, onto the fields.
     */
    private SelectOptionDialogBinding(
            ConstraintLayout constraintLayout,
            AppCompatImageView appCompatImageView,
            RelativeLayout relativeLayout,
            RelativeLayout relativeLayout2,
            ConstraintLayout constraintLayout2,
            ConstraintLayout constraintLayout3,
            AppCompatImageView appCompatImageView2,
            AppCompatImageView appCompatImageView3,
            AppCompatImageView appCompatImageView4,
            LinearLayout linearLayout) {
        this.rootView = constraintLayout;
        this.btnCancel = appCompatImageView;
        this.btnDrawRouteToPersonA = relativeLayout;
        this.btnDrawRouteToPersonB = relativeLayout2;
        this.exitCard = constraintLayout2;
        this.exitParent = constraintLayout3;
        this.iconArrow = appCompatImageView2;
        this.iconArrowB = appCompatImageView3;
        this.topImageDialog = appCompatImageView4;
        this.viewsParent = linearLayout;
    }

    /**
     * view must be this layout's root ConstraintLayout, since it is cast after all nine lookups.
     * Lookups search under view, so passing a child instead of the root makes some IDs unreachable
     * and causes the exception below.
     */
    public static SelectOptionDialogBinding bind(View view) {
        // id tracks the ID being searched so the failure message can name it.
        int id = R.id.btn_cancel;
        AppCompatImageView btnCancel = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        // Nine nested checks. The first missing child ends the search, and later IDs are not
        // examined.
        if (btnCancel != null) {
            id = R.id.btn_draw_route_to_person_a;
            RelativeLayout btnDrawRouteToPersonA = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (btnDrawRouteToPersonA != null) {
                id = R.id.btn_draw_route_to_person_b;
                RelativeLayout btnDrawRouteToPersonB = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (btnDrawRouteToPersonB != null) {
                    id = R.id.exitCard;
                    ConstraintLayout exitCard = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (exitCard != null) {
                        id = R.id.exitParent;
                        ConstraintLayout exitParent = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (exitParent != null) {
                            id = R.id.icon_arrow;
                            AppCompatImageView iconArrow = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                            if (iconArrow != null) {
                                // Separate ID from icon_arrow. Each row's arrow is bound on its
                                // own, so both must be present.
                                id = R.id.icon_arrow_b;
                                AppCompatImageView iconArrowB = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                if (iconArrowB != null) {
                                    id = R.id.topImageDialog;
                                    AppCompatImageView topImageDialog = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                    if (topImageDialog != null) {
                                        id = R.id.viewsParent;
                                        LinearLayout viewsParent = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (viewsParent != null) {
                                            // Only path that returns: every lookup succeeded.
                                            return new SelectOptionDialogBinding(
                                                    (ConstraintLayout) view,
                                                    btnCancel,
                                                    btnDrawRouteToPersonA,
                                                    btnDrawRouteToPersonB,
                                                    exitCard,
                                                    exitParent,
                                                    iconArrow,
                                                    iconArrowB,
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

        // Example: if btn_draw_route_to_person_b is missing, the chain stops at the third lookup.
        // The message then names that ID's resource, and later views such as icon_arrow are never
        // searched.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with a null parent and never attaches. The caller places getRoot() wherever the
     * dialog is shown.
     */
    public static SelectOptionDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Same object as getRoot_2, returned as a plain View.
     */
    public View getRoot() {
        return this.getRoot_2();
    }

    public static SelectOptionDialogBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the dialog root rather than parent. parent,
        // when given, only supplies layout params here.
        View view = inflater.inflate(R.layout.select_option_dialog, parent, false);
        // When true, parent must be non-null because addView is called on it directly, and this
        // happens before bind runs.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    public ConstraintLayout getRoot_2() {
        return this.rootView;
    }
}
