/*
 * Wraps the fullscreen_dialog layout and exposes only its LinearLayout root; with no child
 * lookups, bind cannot fail on a missing id, only on a null or wrongly typed root.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raldevex.areafinder.livemaps.earthview.free.R;

/**
 * The fullscreen dialog layout
 */
public final class FullscreenDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FullscreenDialogBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FullscreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FullscreenDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; the parent only supplies layout parameters, and attaching below
        // needs it to be non-null.
        View root = inflater.inflate(R.layout.fullscreen_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FullscreenDialogBinding bind(@NonNull View rootView) {
        // @NonNull is not checked at run time, so a null root is rejected here with the argument
        // name as message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException.
        return new FullscreenDialogBinding((LinearLayout) rootView);
    }
}
