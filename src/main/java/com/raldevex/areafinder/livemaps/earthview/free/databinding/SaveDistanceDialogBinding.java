/*
 * Maps the save_distance_dialog layout to typed view fields. An inflate overload creates the
 * hierarchy and passes its root to bind. bind resolves seven required child IDs one after another
 * and builds an instance only when all exist. A missing child ends the search with a
 * NullPointerException carrying that ID's resource name. The bound views and root never change
 * after construction.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class SaveDistanceDialogBinding {
    /**
     * Private root, exposed through getRoot as View and through getRoot_2 as ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final AppCompatImageView btnCancel;
    public final AppCompatButton btnSave;
    public final AppCompatButton editButton;
    /**
     * The text field paired with textInputLay. Both are required by bind.
     */
    public final TextInputEditText inputName;
    public final TextInputLayout textInputLay;
    public final AppCompatImageView topImageDialog;
    public final LinearLayout viewsParent;

    /**
     * Callable only from bind, which guarantees all eight arguments are non-null.
     */
    private SaveDistanceDialogBinding(
            ConstraintLayout constraintLayout,
            AppCompatImageView appCompatImageView,
            AppCompatButton appCompatButton,
            AppCompatButton appCompatButton2,
            TextInputEditText textInputEditText,
            TextInputLayout textInputLayout,
            AppCompatImageView appCompatImageView2,
            LinearLayout linearLayout) {
        this.rootView = constraintLayout;
        this.btnCancel = appCompatImageView;
        this.btnSave = appCompatButton;
        this.editButton = appCompatButton2;
        this.inputName = textInputEditText;
        this.textInputLay = textInputLayout;
        this.topImageDialog = appCompatImageView2;
        this.viewsParent = linearLayout;
    }

    /**
     * view must be the root of save_distance_dialog, since it is cast to ConstraintLayout before
     * construction. R.id.btn_cancel is the same integer used by other dialog bindings, but each
     * binding searches only under the view it is given, so it resolves to this layout's cancel
     * view.
     */
    public static SaveDistanceDialogBinding bind(View view) {
        // Reassigned before every lookup so the failing ID remains available after the nested
        // checks fall through.
        int id = R.id.btn_cancel;
        AppCompatImageView btnCancel = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        // Each condition gates the next lookup. Order matters only for which ID is reported when
        // several are missing: the earliest in this chain wins.
        if (btnCancel != null) {
            id = R.id.btn_save;
            AppCompatButton btnSave = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (btnSave != null) {
                id = R.id.editButton;
                AppCompatButton editButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                if (editButton != null) {
                    id = R.id.input_name;
                    TextInputEditText inputName = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                    if (inputName != null) {
                        id = R.id.text_input_lay;
                        TextInputLayout textInputLay = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                        if (textInputLay != null) {
                            id = R.id.topImageDialog;
                            AppCompatImageView topImageDialog = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                            if (topImageDialog != null) {
                                id = R.id.viewsParent;
                                LinearLayout viewsParent = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (viewsParent != null) {
                                    // All seven lookups succeeded.
                                    return new SaveDistanceDialogBinding(
                                            (ConstraintLayout) view,
                                            btnCancel,
                                            btnSave,
                                            editButton,
                                            inputName,
                                            textInputLay,
                                            topImageDialog,
                                            viewsParent);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if both input_name and viewsParent are absent, the chain stops at input_name,
        // so the message names R.id.input_name and viewsParent is never searched.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Delegates with a null parent and attachToParent false. The returned root is detached.
     */
    public static SaveDistanceDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public View getRoot() {
        return this.getRoot_2();
    }

    public static SaveDistanceDialogBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, so view is the new root and not parent.
        // Attachment, if wanted, is done next by addView.
        View view = inflater.inflate(R.layout.save_distance_dialog, parent, false);
        // Requires a non-null parent when true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    public ConstraintLayout getRoot_2() {
        return this.rootView;
    }
}
