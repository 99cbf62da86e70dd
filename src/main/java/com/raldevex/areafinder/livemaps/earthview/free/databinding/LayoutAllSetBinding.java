/*
 * Binds layout_all_set, a ConstraintLayout screen with a next control and a status icon and status
 * label for each of the camera, location and notification permissions. It also holds two
 * LinearLayouts, layoutNotificationPermission and linearLayout9. inflate builds the tree, and bind
 * resolves nine children by ID in the order they are declared. The result is a holder whose fields
 * are final and fixed when it is built. allSet and getRoot return the same root object.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class LayoutAllSetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout allSet;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final AppCompatImageView ivCameraPermissionStatus;

  @NonNull
  public final AppCompatImageView ivLocationPermissionStatus;

  @NonNull
  public final AppCompatImageView ivNotificationPermissionStatus;

  @NonNull
  public final LinearLayout layoutNotificationPermission;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final TextView tvCameraPermissionStatus;

  @NonNull
  public final TextView tvLocationPermissionStatus;

  @NonNull
  public final TextView tvNotificationPermissionStatus;

  /**
   * The constructor is private, so in this class instances come only from bind, after every view
   * has been checked as non-null. Each argument is stored as passed.
   */
  private LayoutAllSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allSet, @NonNull TextView btnNext,
      @NonNull AppCompatImageView ivCameraPermissionStatus,
      @NonNull AppCompatImageView ivLocationPermissionStatus,
      @NonNull AppCompatImageView ivNotificationPermissionStatus,
      @NonNull LinearLayout layoutNotificationPermission, @NonNull LinearLayout linearLayout9,
      @NonNull TextView tvCameraPermissionStatus, @NonNull TextView tvLocationPermissionStatus,
      @NonNull TextView tvNotificationPermissionStatus) {
    this.rootView = rootView;
    this.allSet = allSet;
    this.btnNext = btnNext;
    this.ivCameraPermissionStatus = ivCameraPermissionStatus;
    this.ivLocationPermissionStatus = ivLocationPermissionStatus;
    this.ivNotificationPermissionStatus = ivNotificationPermissionStatus;
    this.layoutNotificationPermission = layoutNotificationPermission;
    this.linearLayout9 = linearLayout9;
    this.tvCameraPermissionStatus = tvCameraPermissionStatus;
    this.tvLocationPermissionStatus = tvLocationPermissionStatus;
    this.tvNotificationPermissionStatus = tvNotificationPermissionStatus;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for its layout params but not attached there. The manual
    // addView below is the only attach step, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_all_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // allSet is the cast root and is set before any lookup. A root of another type throws
      // ClassCastException before the children are searched.
      ConstraintLayout allSet = (ConstraintLayout) rootView;

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_camera_permission_status;
      AppCompatImageView ivCameraPermissionStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraPermissionStatus == null) {
        break missingId;
      }

      id = R.id.iv_location_permission_status;
      AppCompatImageView ivLocationPermissionStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationPermissionStatus == null) {
        break missingId;
      }

      id = R.id.iv_notification_permission_status;
      AppCompatImageView ivNotificationPermissionStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationPermissionStatus == null) {
        break missingId;
      }

      // layoutNotificationPermission is required like every other child here. If the inflated tree
      // lacks it, binding throws rather than leaving the field null, so callers can use it without
      // a null check.
      id = R.id.layout_notification_permission;
      LinearLayout layoutNotificationPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotificationPermission == null) {
        break missingId;
      }

      // Lookups stop at the first missing view. If linearLayout9 is absent, the three status
      // labels below are never searched.
      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.tv_camera_permission_status;
      TextView tvCameraPermissionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraPermissionStatus == null) {
        break missingId;
      }

      id = R.id.tv_location_permission_status;
      TextView tvLocationPermissionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationPermissionStatus == null) {
        break missingId;
      }

      id = R.id.tv_notification_permission_status;
      TextView tvNotificationPermissionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationPermissionStatus == null) {
        break missingId;
      }

      return new LayoutAllSetBinding((ConstraintLayout) rootView, allSet, btnNext,
          ivCameraPermissionStatus, ivLocationPermissionStatus, ivNotificationPermissionStatus,
          layoutNotificationPermission, linearLayout9, tvCameraPermissionStatus,
          tvLocationPermissionStatus, tvNotificationPermissionStatus);
    }
    // Suppose every view up to linearLayout9 is found but tv_camera_permission_status is not. Then
    // id is R.id.tv_camera_permission_status, and the message reads "Missing required view with
    // ID: " followed by a name ending in id/tv_camera_permission_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
