/*
 * Holds typed references to the eight child views of the parking_list_item layout, whose root is a
 * ConstraintLayout. The static inflate methods build the tree from that layout and forward its
 * root to bind, and bind can also be called on a view tree that already exists. bind resolves each
 * id in turn. It either returns a binding with every field set or throws a NullPointerException
 * carrying the resource name of the first id it did not find. The binding keeps only these view
 * references.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

/**
 * Fields are final and assigned once in the private constructor, which only bind calls after all
 * eight lookups succeed.
 */
public final class ParkingListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCopy;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final LinearLayout btnNavigation;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final AppCompatImageView ivPlaceIcon;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvName;

  private ParkingListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCopy, @NonNull AppCompatImageView btnDelete,
      @NonNull LinearLayout btnNavigation, @NonNull AppCompatImageView btnShare,
      @NonNull AppCompatImageView ivPlaceIcon, @NonNull LinearLayout linearLayout3,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnDelete = btnDelete;
    this.btnNavigation = btnNavigation;
    this.btnShare = btnShare;
    this.ivPlaceIcon = ivPlaceIcon;
    this.linearLayout3 = linearLayout3;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and its root
    // layout parameters are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parking_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingListItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups in this labeled block run in the order written, and the first null jumps past
    // the return to the throw with id still holding that view's id; for example, a layout without
    // btn_share leaves id equal to R.id.btn_share.
    missingId: {
      id = R.id.btn_copy;
      AppCompatImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_navigation;
      LinearLayout btnNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_place_icon;
      AppCompatImageView ivPlaceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child was found, so a root of
      // another type fails here with a ClassCastException rather than with the missing-view
      // message.
      return new ParkingListItemBinding((ConstraintLayout) rootView, btnCopy, btnDelete,
          btnNavigation, btnShare, ivPlaceIcon, linearLayout3, tvAddress, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
