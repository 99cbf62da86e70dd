/*
 * Gives typed access to the five children of the name dialog layout: a LinearLayout, a text view,
 * an EditText and two buttons. Callers inflate it through either inflate overload or wrap an
 * existing tree with bind, and both routes go through bind, which checks every child before
 * construction. The private constructor and final fields mean a returned binding keeps the same
 * views for its lifetime.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class DialogNameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout closes;

    @NonNull
    public final AppCompatTextView distances;

    @NonNull
    public final EditText etAreaName;

    @NonNull
    public final AppCompatButton noSaveArea;

    @NonNull
    public final AppCompatButton saveAreaName;

    /**
     * Parameter order must match both the field list and the argument order in bind, since every
     * view is passed positionally.
     */
    private DialogNameBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout closes, @NonNull AppCompatTextView distances, @NonNull EditText etAreaName, @NonNull AppCompatButton noSaveArea, @NonNull AppCompatButton saveAreaName) {
        this.rootView = rootView;
        this.closes = closes;
        this.distances = distances;
        this.etAreaName = etAreaName;
        this.noSaveArea = noSaveArea;
        this.saveAreaName = saveAreaName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives the parent only to build layout parameters for the root. Attaching, if
     * asked for, is done afterwards by addView, which needs a non-null parent.
     */
    @NonNull
    public static DialogNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNameBinding bind(@NonNull View rootView) {
        // Any missing view breaks out so its resource name can be reported.
        int id;
        // Checks run closes, distances, et_area_name, no_save_area, save_area_name. A layout
        // lacking both of the last two reports only no_save_area, because the break happens at the
        // first null.
        missingId: {
            id = R.id.closes;
            LinearLayout closes = ViewBindings.findChildViewById(rootView, id);
            if (closes == null) {
                break missingId;
            }

            id = R.id.distances;
            AppCompatTextView distances = ViewBindings.findChildViewById(rootView, id);
            if (distances == null) {
                break missingId;
            }

            id = R.id.et_area_name;
            EditText etAreaName = ViewBindings.findChildViewById(rootView, id);
            if (etAreaName == null) {
                break missingId;
            }

            id = R.id.no_save_area;
            AppCompatButton noSaveArea = ViewBindings.findChildViewById(rootView, id);
            if (noSaveArea == null) {
                break missingId;
            }

            id = R.id.save_area_name;
            AppCompatButton saveAreaName = ViewBindings.findChildViewById(rootView, id);
            if (saveAreaName == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every child is found, so a wrong
            // root type surfaces as ClassCastException, not as the missing-view message.
            return new DialogNameBinding((ConstraintLayout) rootView, closes, distances, etAreaName,
                    noSaveArea, saveAreaName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
