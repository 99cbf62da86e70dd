/*
 * Binds the unit-and-save dialog layout, exposing two text views, a LinearLayout, a CheckBox and
 * two buttons as typed final fields. Either inflate overload loads the layout without attaching,
 * adds the root to the parent itself when asked, then calls bind. bind checks all six children in
 * field order before the private constructor runs. A missing child stops bind at the first null
 * and throws with that id's resource name.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class DialogUnitSaveBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView areas;

    @NonNull
    public final LinearLayout closes;

    @NonNull
    public final AppCompatTextView distances;

    @NonNull
    public final CheckBox metrics;

    @NonNull
    public final AppCompatButton noSave;

    @NonNull
    public final AppCompatButton saveAllInfo;

    private DialogUnitSaveBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView areas, @NonNull LinearLayout closes, @NonNull AppCompatTextView distances, @NonNull CheckBox metrics, @NonNull AppCompatButton noSave, @NonNull AppCompatButton saveAllInfo) {
        this.rootView = rootView;
        this.areas = areas;
        this.closes = closes;
        this.distances = distances;
        this.metrics = metrics;
        this.noSave = noSave;
        this.saveAllInfo = saveAllInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUnitSaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the parent must be non-null. The root is added with addView
     * before bind runs, so it stays attached even if bind then throws.
     */
    @NonNull
    public static DialogUnitSaveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_unit_save, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUnitSaveBinding bind(@NonNull View rootView) {
        // Any missing view breaks out so its resource name can be reported.
        int id;
        // Six lookups run in field order: if only save_all_info is missing, five succeed and id
        // ends at R.id.save_all_info. These ids are separate resources from area, close, distance
        // and metric, which DialogUnitBinding looks up.
        missingId: {
            id = R.id.areas;
            AppCompatTextView areas = ViewBindings.findChildViewById(rootView, id);
            if (areas == null) {
                break missingId;
            }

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

            id = R.id.metrics;
            CheckBox metrics = ViewBindings.findChildViewById(rootView, id);
            if (metrics == null) {
                break missingId;
            }

            id = R.id.no_save;
            AppCompatButton noSave = ViewBindings.findChildViewById(rootView, id);
            if (noSave == null) {
                break missingId;
            }

            id = R.id.save_all_info;
            AppCompatButton saveAllInfo = ViewBindings.findChildViewById(rootView, id);
            if (saveAllInfo == null) {
                break missingId;
            }

            // Reached only when all six lookups are non-null; the root is cast to ConstraintLayout
            // here, and a different root type fails with ClassCastException.
            return new DialogUnitSaveBinding((ConstraintLayout) rootView, areas, closes, distances,
                    metrics, noSave, saveAllInfo);
        }
        // Reached only through a break, so id names the first child whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
