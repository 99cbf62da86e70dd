/*
 * Holds typed references to the seven child views of the permission_rational_dialog layout under a
 * ConstraintLayout root. It reads the same ids and view types as NoInternetDialogBinding, but from
 * its own layout resource, so a change to the ids in one layout has to be matched in the code that
 * uses that layout's binding. inflate creates the tree and passes the root to bind. bind checks
 * every id and returns the populated binding, or throws on the first one absent.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class PermissionRationalDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final AppCompatButton btnGoToSettings;

  @NonNull
  public final ConstraintLayout exitCard;

  @NonNull
  public final ConstraintLayout exitParent;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private PermissionRationalDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCancel, @NonNull AppCompatButton btnGoToSettings,
      @NonNull ConstraintLayout exitCard, @NonNull ConstraintLayout exitParent,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGoToSettings = btnGoToSettings;
    this.exitCard = exitCard;
    this.exitParent = exitParent;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionRationalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add the returned root to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionRationalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; the view is added to parent separately only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.permission_rational_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionRationalDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup exits this labeled block early, skipping the constructor call, with id left at
    // the id that failed.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_go_to_settings;
      AppCompatButton btnGoToSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToSettings == null) {
        break missingId;
      }

      id = R.id.exitCard;
      ConstraintLayout exitCard = ViewBindings.findChildViewById(rootView, id);
      if (exitCard == null) {
        break missingId;
      }

      id = R.id.exitParent;
      ConstraintLayout exitParent = ViewBindings.findChildViewById(rootView, id);
      if (exitParent == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PermissionRationalDialogBinding((ConstraintLayout) rootView, btnCancel,
          btnGoToSettings, exitCard, exitParent, ivIcon, tvMessage, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
