/*
 * Binds the unit dialog layout, exposing two text views, a LinearLayout and a CheckBox as typed
 * final fields under a ConstraintLayout root. Inflation goes through bind, which resolves the four
 * children by id in the order area, close, distance, metric and throws on the first one not found.
 * Only a binding whose children were all found can be built, because the constructor is private.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class DialogUnitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView area;

    @NonNull
    public final LinearLayout close;

    @NonNull
    public final AppCompatTextView distance;

    /**
     * Typed CheckBox, so a view with this id that is not a CheckBox fails the assignment in bind
     * with ClassCastException.
     */
    @NonNull
    public final CheckBox metric;

    private DialogUnitBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView area, @NonNull LinearLayout close, @NonNull AppCompatTextView distance, @NonNull CheckBox metric) {
        this.rootView = rootView;
        this.area = area;
        this.close = close;
        this.distance = distance;
        this.metric = metric;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's own layout attributes have no container to apply to
     * until the view is added somewhere.
     */
    @NonNull
    public static DialogUnitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUnitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_unit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUnitBinding bind(@NonNull View rootView) {
        // Any missing view breaks out so its resource name can be reported.
        int id;
        // If metric is the only absent view, the first three lookups succeed, id ends as
        // R.id.metric, and the exception names metric.
        missingId: {
            id = R.id.area;
            AppCompatTextView area = ViewBindings.findChildViewById(rootView, id);
            if (area == null) {
                break missingId;
            }

            id = R.id.close;
            LinearLayout close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.distance;
            AppCompatTextView distance = ViewBindings.findChildViewById(rootView, id);
            if (distance == null) {
                break missingId;
            }

            id = R.id.metric;
            CheckBox metric = ViewBindings.findChildViewById(rootView, id);
            if (metric == null) {
                break missingId;
            }

            return new DialogUnitBinding((ConstraintLayout) rootView, area, close, distance, metric);
        }
        // Reached only through a break, where id still holds the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
