/*
 * Binds the distance_list_row_item layout: a ConstraintLayout row with an icon, a distance title
 * and value, and delete and share buttons inside linear containers. Every inflate path ends in
 * bind, which resolves seven children by id in a fixed order and returns a binding only when all
 * are present. A missing one aborts with a NullPointerException carrying its resource name.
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

public final class DistanceListRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnShare;

  @NonNull
  public final LinearLayout buttonsLay;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * linearLayout7 is bound by its layout id as it stands; it is required like every other field,
   * so removing that id from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceTitle;

  /**
   * Private so every binding passes through bind's null checks first.
   */
  private DistanceListRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDelete, @NonNull AppCompatButton btnShare,
      @NonNull LinearLayout buttonsLay, @NonNull AppCompatImageView icon,
      @NonNull LinearLayout linearLayout7, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnShare = btnShare;
    this.buttonsLay = buttonsLay;
    this.icon = icon;
    this.linearLayout7 = linearLayout7;
    this.tvDistance = tvDistance;
    this.tvDistanceTitle = tvDistanceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DistanceListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the row is not attached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistanceListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand instead, so true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.distance_list_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistanceListRowItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Order matters only for the error: with btn_share and tv_distance both absent, id still holds
    // btn_share when the block is left, so the message names btn_share.
    missingId: {
      id = R.id.btn_delete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.buttons_lay;
      LinearLayout buttonsLay = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLay == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_title;
      TextView tvDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTitle == null) {
        break missingId;
      }

      // All seven children were found; the root itself is cast, which throws ClassCastException if
      // it is not a ConstraintLayout.
      return new DistanceListRowItemBinding((ConstraintLayout) rootView, btnDelete, btnShare,
          buttonsLay, icon, linearLayout7, tvDistance, tvDistanceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
