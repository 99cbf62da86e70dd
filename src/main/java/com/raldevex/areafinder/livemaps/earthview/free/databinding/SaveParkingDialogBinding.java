/*
 * Binds the save_parking_dialog layout, the largest of these dialogs, with twelve required
 * children. inflate creates the view tree and calls bind. bind walks the IDs in a fixed chain from
 * address_lay to viewsParent and constructs an instance only after all twelve are found. On the
 * first missing ID it throws a NullPointerException whose message carries that ID's resource name.
 * Fields are final, so each instance reflects exactly one inflated hierarchy.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class SaveParkingDialogBinding {
    /**
     * Root of the inflated layout. It is private and returned by getRoot and getRoot_2.
     */
    private final ConstraintLayout rootView;
    public final LinearLayout addressLay;
    public final AppCompatImageView btnCancel;
    public final AppCompatButton btnSave;
    public final LinearLayout buttonParents;
    public final AppCompatButton editButton;
    public final ConstraintLayout exitCard;
    public final ConstraintLayout exitParent;
    /**
     * Text input paired with textInputLay. Both must exist for bind to succeed.
     */
    public final TextInputEditText inputParkingName;
    public final TextInputLayout textInputLay;
    public final AppCompatImageView topImageDialog;
    /**
     * Text view for the address, required by bind like every other field here.
     */
    public final TextView tvAddress;
    public final LinearLayout viewsParent;

    /**
     * Private, so the only way to get an instance is through bind, which passes only non-null
     * views. Parameter order matches the field declarations, not the lookup order in bind.
     */
    private SaveParkingDialogBinding(
            ConstraintLayout constraintLayout,
            LinearLayout linearLayout,
            AppCompatImageView appCompatImageView,
            AppCompatButton appCompatButton,
            LinearLayout linearLayout2,
            AppCompatButton appCompatButton2,
            ConstraintLayout constraintLayout2,
            ConstraintLayout constraintLayout3,
            TextInputEditText textInputEditText,
            TextInputLayout textInputLayout,
            AppCompatImageView appCompatImageView2,
            TextView textView,
            LinearLayout viewsParent) {
        this.rootView = constraintLayout;
        this.addressLay = linearLayout;
        this.btnCancel = appCompatImageView;
        this.btnSave = appCompatButton;
        this.buttonParents = linearLayout2;
        this.editButton = appCompatButton2;
        this.exitCard = constraintLayout2;
        this.exitParent = constraintLayout3;
        this.inputParkingName = textInputEditText;
        this.textInputLay = textInputLayout;
        this.topImageDialog = appCompatImageView2;
        this.tvAddress = textView;
        this.viewsParent = viewsParent;
    }

    /**
     * view must be the root of save_parking_dialog, because it is cast to ConstraintLayout at
     * construction. Children are found by ID under view. IDs such as btn_cancel, exitCard and
     * topImageDialog share the same R.id value with other dialogs, but a lookup only ever sees the
     * hierarchy passed in.
     */
    public static SaveParkingDialogBinding bind(View view) {
        // id is updated before every lookup, so after a failed check it names the view that was
        // not found.
        int id = R.id.address_lay;
        LinearLayout addressLay = (LinearLayout) ViewBindings.findChildViewById(view, id);
        // Twelve nested checks: any null skips every remaining lookup and jumps to the throw at
        // the end.
        if (addressLay != null) {
            id = R.id.btn_cancel;
            AppCompatImageView btnCancel = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (btnCancel != null) {
                id = R.id.btn_save;
                AppCompatButton btnSave = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                if (btnSave != null) {
                    id = R.id.buttonParents;
                    LinearLayout buttonParents = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (buttonParents != null) {
                        id = R.id.editButton;
                        AppCompatButton editButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                        if (editButton != null) {
                            id = R.id.exitCard;
                            ConstraintLayout exitCard = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (exitCard != null) {
                                id = R.id.exitParent;
                                ConstraintLayout exitParent = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (exitParent != null) {
                                    id = R.id.input_parking_name;
                                    TextInputEditText inputParkingName = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                    if (inputParkingName != null) {
                                        id = R.id.text_input_lay;
                                        TextInputLayout textInputLay = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                        if (textInputLay != null) {
                                            id = R.id.topImageDialog;
                                            AppCompatImageView topImageDialog = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                            if (topImageDialog != null) {
                                                id = R.id.tv_address;
                                                TextView tvAddress = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (tvAddress != null) {
                                                    id = R.id.viewsParent;
                                                    LinearLayout viewsParent = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                    if (viewsParent != null) {
                                                        // Reached only when all twelve lookups returned
                                                        // non-null.
                                                        return new SaveParkingDialogBinding(
                                                                (ConstraintLayout) view,
                                                                addressLay,
                                                                btnCancel,
                                                                btnSave,
                                                                buttonParents,
                                                                editButton,
                                                                exitCard,
                                                                exitParent,
                                                                inputParkingName,
                                                                textInputLay,
                                                                topImageDialog,
                                                                tvAddress,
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
                }
            }
        }

        // Example: if tv_address is missing, the first ten lookups succeed and the eleventh
        // returns null. id then equals R.id.tv_address, and the message ends with its resource
        // name, such as package:id/tv_address.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates detached, with no parent to resolve layout params against.
     */
    public static SaveParkingDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Returns the same object as getRoot_2, typed as View.
     */
    public View getRoot() {
        return this.getRoot_2();
    }

    public static SaveParkingDialogBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the call returns this dialog's root even when parent is given.
        // parent is then only used for layout params.
        View view = inflater.inflate(R.layout.save_parking_dialog, parent, false);
        // Manual attachment requires parent to be non-null. The binding is created after
        // attachment, so bind sees the same tree either way.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    public ConstraintLayout getRoot_2() {
        return this.rootView;
    }
}
