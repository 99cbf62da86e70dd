/*
 * Binds the save dialog layout, a ConstraintLayout root holding three text views named load, save
 * and share, to typed final fields. Both inflate overloads inflate without attaching, add the root
 * to the parent when asked, and delegate to bind. bind looks the three children up by id before
 * constructing the binding.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class DialogSaveBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView load;

    @NonNull
    public final AppCompatTextView save;

    @NonNull
    public final AppCompatTextView share;

    private DialogSaveBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView load, @NonNull AppCompatTextView save, @NonNull AppCompatTextView share) {
        this.rootView = rootView;
        this.load = load;
        this.save = save;
        this.share = share;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent true with a null parent throws NullPointerException at addView,
     * before bind runs.
     */
    @NonNull
    public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_save, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSaveBinding bind(@NonNull View rootView) {
        // Any missing view breaks out so its resource name can be reported.
        int id;
        // Lookups go load, save, share, and the value left in id at a break is the first one not
        // found. findChildViewById searches only below rootView, so the root itself cannot satisfy
        // a lookup.
        missingId: {
            id = R.id.load;
            AppCompatTextView load = ViewBindings.findChildViewById(rootView, id);
            if (load == null) {
                break missingId;
            }

            id = R.id.save;
            AppCompatTextView save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.share;
            AppCompatTextView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            return new DialogSaveBinding((ConstraintLayout) rootView, load, save, share);
        }
        // Turns the numeric id into its resource name, so the exception message shows which id the
        // layout is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
