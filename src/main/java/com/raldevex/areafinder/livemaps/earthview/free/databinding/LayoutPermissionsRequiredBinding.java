/*
 * Binds layout_permissions_required, a ConstraintLayout root that is also exposed as
 * permissionsRequired. The root holds a grant control and two LinearLayouts,
 * layoutNotificationPermission and linearLayout9. inflate builds and optionally attaches the tree,
 * then calls bind. bind resolves the three children by ID in order and throws on the first one
 * that is absent.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class LayoutPermissionsRequiredBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGrantPermissions;

  @NonNull
  public final LinearLayout layoutNotificationPermission;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final ConstraintLayout permissionsRequired;

  private LayoutPermissionsRequiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGrantPermissions, @NonNull LinearLayout layoutNotificationPermission,
      @NonNull LinearLayout linearLayout9, @NonNull ConstraintLayout permissionsRequired) {
    this.rootView = rootView;
    this.btnGrantPermissions = btnGrantPermissions;
    this.layoutNotificationPermission = layoutNotificationPermission;
    this.linearLayout9 = linearLayout9;
    this.permissionsRequired = permissionsRequired;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionsRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermissionsRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for its layout params but attached only by the addView
    // below. That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_permissions_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermissionsRequiredBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnGrantPermissions is looked up first, so if it is missing the error names
      // btn_grant_permissions even when later views are also absent.
      id = R.id.btn_grant_permissions;
      TextView btnGrantPermissions = ViewBindings.findChildViewById(rootView, id);
      if (btnGrantPermissions == null) {
        break missingId;
      }

      id = R.id.layout_notification_permission;
      LinearLayout layoutNotificationPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotificationPermission == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A missing child therefore reports
      // NullPointerException before a root of the wrong type could raise ClassCastException.
      ConstraintLayout permissionsRequired = (ConstraintLayout) rootView;

      return new LayoutPermissionsRequiredBinding((ConstraintLayout) rootView, btnGrantPermissions,
          layoutNotificationPermission, linearLayout9, permissionsRequired);
    }
    // If btn_grant_permissions and layout_notification_permission are found but linearLayout9 is
    // not, id is R.id.linearLayout9. The message then ends in id/linearLayout9.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
