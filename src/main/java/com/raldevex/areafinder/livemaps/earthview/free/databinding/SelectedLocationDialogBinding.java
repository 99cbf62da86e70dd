/*
 * Gives typed references to the views of the selected_location_dialog layout, so callers need no
 * repeated id lookups. Both inflate overloads lead to bind, which checks each required child by id
 * in a fixed order. If every child is found, bind builds the binding through the private
 * constructor; otherwise it throws, naming the first id it could not find. The root must be a
 * ConstraintLayout, and toastLayoutRoot is that same root object, not a separate child.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class SelectedLocationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCloseDialog;

  @NonNull
  public final AppCompatButton btnDirection;

  @NonNull
  public final AppCompatButton btnShare;

  @NonNull
  public final LinearLayout shareLocation;

  /**
   * Holds the same object as rootView, because bind takes it from the cast root instead of from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout toastLayoutRoot;

  @NonNull
  public final TextView tvAddress;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private SelectedLocationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCloseDialog, @NonNull AppCompatButton btnDirection,
      @NonNull AppCompatButton btnShare, @NonNull LinearLayout shareLocation,
      @NonNull ConstraintLayout toastLayoutRoot, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.btnDirection = btnDirection;
    this.btnShare = btnShare;
    this.shareLocation = shareLocation;
    this.toastLayoutRoot = toastLayoutRoot;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params generated from a parent and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // happens by hand below. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.selected_location_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedLocationDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so after any break the id still names the view
    // that was not found. Views later in the order are never checked.
    missingId: {
      id = R.id.btn_close_dialog;
      AppCompatImageView btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.btn_direction;
      AppCompatButton btnDirection = ViewBindings.findChildViewById(rootView, id);
      if (btnDirection == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.share_location;
      LinearLayout shareLocation = ViewBindings.findChildViewById(rootView, id);
      if (shareLocation == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the lookup only searches children of
      // rootView. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout toastLayoutRoot = (ConstraintLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      return new SelectedLocationDialogBinding((ConstraintLayout) rootView, btnCloseDialog,
          btnDirection, btnShare, shareLocation, toastLayoutRoot, tvAddress);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message ends in
    // something like id/tv_address instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
