/*
 * Binds the enable_location_dialog layout: a ConstraintLayout root with two nested constraint
 * containers, an icon, title and message text, an image view bound as btnCancel and an enable
 * button. bind resolves the seven children by id once, in declaration order. It either returns a
 * binding with every field non-null or throws a NullPointerException naming the first id it could
 * not find.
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

public final class EnableLocationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final AppCompatButton btnEnable;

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

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private EnableLocationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCancel, @NonNull AppCompatButton btnEnable,
      @NonNull ConstraintLayout exitCard, @NonNull ConstraintLayout exitParent,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEnable = btnEnable;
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
  public static EnableLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the dialog without a parent, so it is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnableLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; addView does the attaching, so attachToParent true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.enable_location_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnableLocationDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first absent id; with btn_enable and tv_message both missing, only
    // btn_enable is reported, because the break happens before tv_message is tried.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_enable;
      AppCompatButton btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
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

      // All seven views exist; the root is cast rather than searched for, so a root of another
      // type throws ClassCastException here.
      return new EnableLocationDialogBinding((ConstraintLayout) rootView, btnCancel, btnEnable,
          exitCard, exitParent, ivIcon, tvMessage, tvTitle);
    }
    // The id still set from the failed lookup becomes a resource name, so the message names the
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
