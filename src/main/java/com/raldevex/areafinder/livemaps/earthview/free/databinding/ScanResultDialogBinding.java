/*
 * Binds the scan result dialog layout, whose LinearLayout root holds one required TextView, so
 * callers get that view without their own lookup. The inflate overloads build the view tree and
 * hand it to bind, which checks that the child exists before creating the binding.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

/** A view binding for ScanResultDialog. */
public final class ScanResultDialogBinding {
    /** The view to bind. */
    @NonNull
    private final LinearLayout rootView;

    /** The binding for "scanresult", with the corresponding type of TextView. */
    @NonNull
    public final TextView scanresult;

    /**
     * Private, so instances come only from bind, which has already confirmed that scanresult
     * exists.
     */
    private ScanResultDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView scanresult) {
        this.rootView = rootView;
        this.scanresult = scanresult;
    }

    @NonNull
    public View getRoot() {
        return getTypedRoot();
    }

    @NonNull
    public LinearLayout getTypedRoot() {
        return rootView;
    }

    /**
     * Inflates {@link ScanResultDialogBinding} by inflating scan_result_dialog.xml.
     */
    @NonNull
    public static ScanResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, addView is never reached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link ScanResultDialogBinding} by inflating scan_result_dialog.xml.
     */
    @NonNull
    public static ScanResultDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always given false, so it returns the layout's own root; attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.scan_result_dialog, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@link View} to a {@link ScanResultDialogBinding}.
     */
    @NonNull
    public static ScanResultDialogBinding bind(@NonNull View rootView) {
        int id = R.id.scanresult;
        TextView scanresult = ViewBindings.findChildViewById(rootView, id);
        if (scanresult == null) {
            // The exception reports the resource name rather than the numeric id.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast needs the root to be a LinearLayout; any other root type throws
        // ClassCastException.
        return new ScanResultDialogBinding((LinearLayout) rootView, scanresult);
    }
}
