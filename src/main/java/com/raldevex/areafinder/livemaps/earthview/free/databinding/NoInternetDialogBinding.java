/*
 * Holds typed references to the seven child views of the no_internet_dialog layout under its
 * ConstraintLayout root, so callers reach them without repeated id lookups. An instance comes from
 * inflate, which builds the view tree from the layout resource and hands its root to bind, or from
 * bind called directly on a tree inflated elsewhere. bind looks up each required child by id in a
 * fixed order. It returns a fully populated instance, or throws naming the first id it could not
 * find. Once built, the instance only stores the views and keeps no other state.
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

/**
 * The constructor is private and every field is final, so instances come only from bind, where
 * each view has already passed a null check.
 */
public final class NoInternetDialogBinding implements ViewBinding {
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

  private NoInternetDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static NoInternetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: parent still supplies layout parameters, and
    // attaching is done by hand below, so attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.no_internet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a null result breaks out of this block with id
    // naming the view that was missing.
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

      return new NoInternetDialogBinding((ConstraintLayout) rootView, btnCancel, btnGoToSettings,
          exitCard, exitParent, ivIcon, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
