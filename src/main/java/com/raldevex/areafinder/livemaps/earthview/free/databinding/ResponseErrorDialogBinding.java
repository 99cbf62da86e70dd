/*
 * Binds the response_error_dialog layout to typed fields. inflate builds the layout and calls
 * bind. bind finds seven required children in a fixed order and returns an instance only if all
 * are present; otherwise it throws a NullPointerException naming the first missing ID. The root is
 * stored privately and returned by getRoot and getRoot_2.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class ResponseErrorDialogBinding {
    /**
     * Root passed to bind, cast to ConstraintLayout. getRoot and getRoot_2 return this same
     * object.
     */
    private final ConstraintLayout rootView;
    public final AppCompatImageView btnCancel;
    public final AppCompatButton btnTryAgain;
    public final ConstraintLayout exitCard;
    public final ConstraintLayout exitParent;
    public final AppCompatImageView ivIcon;
    public final TextView tvMessage;
    public final TextView tvTitle;

    /**
     * Only bind calls this, and only after confirming every view is non-null.
     */
    private ResponseErrorDialogBinding(
            ConstraintLayout constraintLayout,
            AppCompatImageView appCompatImageView,
            AppCompatButton appCompatButton,
            ConstraintLayout exitCard,
            ConstraintLayout exitParent,
            AppCompatImageView appCompatImageView2,
            TextView textView,
            TextView textView2) {
        this.rootView = constraintLayout;
        this.btnCancel = appCompatImageView;
        this.btnTryAgain = appCompatButton;
        this.exitCard = exitCard;
        this.exitParent = exitParent;
        this.ivIcon = appCompatImageView2;
        this.tvMessage = textView;
        this.tvTitle = textView2;
    }

    /**
     * view must be this layout's root ConstraintLayout. The children are located under view by ID,
     * and the cast of view happens only after all seven are found.
     */
    public static ResponseErrorDialogBinding bind(View view) {
        // id always holds the most recently requested ID, which is the one reported if its lookup
        // fails.
        int id = R.id.btn_cancel;
        AppCompatImageView btnCancel = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        // The nesting means lookups stop at the first missing child. Views after it are never
        // searched.
        if (btnCancel != null) {
            id = R.id.btn_try_again;
            AppCompatButton btnTryAgain = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (btnTryAgain != null) {
                id = R.id.exitCard;
                ConstraintLayout exitCard = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (exitCard != null) {
                    id = R.id.exitParent;
                    ConstraintLayout exitParent = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (exitParent != null) {
                        id = R.id.iv_icon;
                        AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                        if (ivIcon != null) {
                            id = R.id.tv_message;
                            TextView tvMessage = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvMessage != null) {
                                id = R.id.tv_title;
                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvTitle != null) {
                                    return new ResponseErrorDialogBinding(
                                            (ConstraintLayout) view,
                                            btnCancel,
                                            btnTryAgain,
                                            exitCard,
                                            exitParent,
                                            ivIcon,
                                            tvMessage,
                                            tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if tv_message is missing, the search stops there, tv_title is never searched,
        // and the message names R.id.tv_message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * No parent and no attachment: the caller must add getRoot() to a container or window itself.
     */
    public static ResponseErrorDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Same object as getRoot_2, exposed as View.
     */
    public View getRoot() {
        return this.getRoot_2();
    }

    public static ResponseErrorDialogBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the dialog root itself. Attachment,
        // if requested, is done by addView, which then requires parent to be non-null.
        View view = inflater.inflate(R.layout.response_error_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    public ConstraintLayout getRoot_2() {
        return this.rootView;
    }
}
