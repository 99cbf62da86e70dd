/*
 * Binds the my_places_item layout into a holder of typed views. bind resolves nine required
 * descendants, then hands them with the ConstraintLayout root to the private constructor. The root
 * appears twice there, kept privately as root and exposed publicly as rootView, so both refer to
 * one object. inflate creates the tree, optionally attaches it, and delegates to bind.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class MyPlacesItemBinding {

  /**
   * Returned by getRoot_2; the public rootView field holds the same reference.
   */
  private final ConstraintLayout root;

  /**
   * Typed as LinearLayout, unlike the AppCompatButton that MeetInMiddleBottomSheetBinding binds
   * from the same btn_navigation ID.
   */
  public final LinearLayout btnNavigation;

  public final ImageView btnPopupMenu;

  public final AppCompatImageView ivPlaceIcon;

  public final LinearLayout layoutPlaceAction;

  /**
   * Despite the name, this is the binding's own root, not a child found by ID; it always equals
   * the private root field.
   */
  public final ConstraintLayout rootView;

  public final ConstraintLayout topLayout;

  public final AppCompatTextView tvLatitude;

  public final AppCompatTextView tvLongitude;

  public final AppCompatTextView tvPlaceAddress;

  public final AppCompatTextView tvPlaceName;

  private MyPlacesItemBinding(ConstraintLayout root, LinearLayout btnNavigation,
      ImageView btnPopupMenu, AppCompatImageView ivPlaceIcon, LinearLayout layoutPlaceAction,
      ConstraintLayout rootView, ConstraintLayout topLayout, AppCompatTextView tvLatitude,
      AppCompatTextView tvLongitude, AppCompatTextView tvPlaceAddress,
      AppCompatTextView tvPlaceName) {
    this.root = root;
    this.btnNavigation = btnNavigation;
    this.btnPopupMenu = btnPopupMenu;
    this.ivPlaceIcon = ivPlaceIcon;
    this.layoutPlaceAction = layoutPlaceAction;
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
    this.tvPlaceAddress = tvPlaceAddress;
    this.tvPlaceName = tvPlaceName;
  }

  public View getRoot() {
    return getRoot_2();
  }

  public ConstraintLayout getRoot_2() {
    return root;
  }

  /**
   * Inside this method rootView is the bind parameter, a plain View; the field of that name is
   * filled from the cast below.
   */
  public static MyPlacesItemBinding bind(View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_navigation;
      LinearLayout btnNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.btn_popup_menu;
      ImageView btnPopupMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupMenu == null) {
        break missingId;
      }

      id = R.id.iv_place_icon;
      AppCompatImageView ivPlaceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceIcon == null) {
        break missingId;
      }

      id = R.id.layout_place_action;
      LinearLayout layoutPlaceAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceAction == null) {
        break missingId;
      }

      // The cast sits between the fourth and fifth lookups, so a non-ConstraintLayout root that
      // has the first four views throws ClassCastException here, while one missing btn_navigation
      // still gets the missing-view exception first.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_latitude;
      AppCompatTextView tvLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tv_longitude;
      AppCompatTextView tvLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude == null) {
        break missingId;
      }

      id = R.id.tv_place_address;
      AppCompatTextView tvPlaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceAddress == null) {
        break missingId;
      }

      // Last lookup: if only tv_place_name is absent, eight views have already been resolved and
      // are discarded when the exception is thrown.
      id = R.id.tv_place_name;
      AppCompatTextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      // root is passed twice, once for the private root field and once for the public rootView
      // field.
      return new MyPlacesItemBinding(root, btnNavigation, btnPopupMenu, ivPlaceIcon,
          layoutPlaceAction, root, topLayout, tvLatitude, tvLongitude, tvPlaceAddress, tvPlaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static MyPlacesItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MyPlacesItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_places_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
