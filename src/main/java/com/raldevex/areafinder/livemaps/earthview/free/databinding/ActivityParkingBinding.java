/*
 * Binds the parking screen layout to typed fields for its ad container, banner, history and
 * my-location buttons, park-here control, map view, parking panel, list and saved-parking label,
 * plus two nested bindings for the toolbar and the address block. The layout's root must be a
 * ConstraintLayout, and it is also exposed as parent. Both inflate overloads create the tree and
 * hand it to bind. bind resolves eleven child ids in a fixed order and builds the binding only
 * when all succeed. Otherwise it throws with the name of the first id that was not found.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.mapboxsdk.maps.MapView;
import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class ActivityParkingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AppToolbarBinding appToolbar;

  @NonNull
  public final RelativeLayout bannerLay;

  @NonNull
  public final AppCompatImageView btnHistory;

  @NonNull
  public final AppCompatImageView btnMyLocation;

  @NonNull
  public final LinearLayout btnParkHere;

  /**
   * The address block is held as its own binding, so its inner views are reached through
   * layoutAddress rather than through this class.
   */
  @NonNull
  public final LayoutAddressBinding layoutAddress;

  @NonNull
  public final MapView mapView;

  /**
   * parent holds the same ConstraintLayout as rootView, because bind assigns it from the root
   * instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RelativeLayout parkingLay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSavedParking;

  private ActivityParkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull AppToolbarBinding appToolbar,
      @NonNull RelativeLayout bannerLay, @NonNull AppCompatImageView btnHistory,
      @NonNull AppCompatImageView btnMyLocation, @NonNull LinearLayout btnParkHere,
      @NonNull LayoutAddressBinding layoutAddress, @NonNull MapView mapView,
      @NonNull ConstraintLayout parent, @NonNull RelativeLayout parkingLay,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSavedParking) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.appToolbar = appToolbar;
    this.bannerLay = bannerLay;
    this.btnHistory = btnHistory;
    this.btnMyLocation = btnMyLocation;
    this.btnParkHere = btnParkHere;
    this.layoutAddress = layoutAddress;
    this.mapView = mapView;
    this.parent = parent;
    this.parkingLay = parkingLay;
    this.recyclerView = recyclerView;
    this.tvSavedParking = tvSavedParking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // In this static method parent is the ViewGroup argument, not the field. The inflater never
    // attaches; addView does, so attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // id is set before every lookup, including the two nested-binding steps, so a break always
    // leaves the id of the view that came back null.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.appToolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // The nested toolbar binding is created here, before the remaining lookups run, so any
      // failure inside it surfaces before banner_lay is checked.
      AppToolbarBinding binding_appToolbar = AppToolbarBinding.bind(appToolbar);

      id = R.id.banner_lay;
      RelativeLayout bannerLay = ViewBindings.findChildViewById(rootView, id);
      if (bannerLay == null) {
        break missingId;
      }

      id = R.id.btn_history;
      AppCompatImageView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_my_location;
      AppCompatImageView btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.btn_park_here;
      LinearLayout btnParkHere = ViewBindings.findChildViewById(rootView, id);
      if (btnParkHere == null) {
        break missingId;
      }

      id = R.id.layout_address;
      View layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }
      // The address View is wrapped in its own binding at this point in the sequence, ahead of the
      // mapView lookup.
      LayoutAddressBinding binding_layoutAddress = LayoutAddressBinding.bind(layoutAddress);

      id = R.id.mapView;
      // The map view is located by id like any other child; its type must match the layout's
      // declaration, or the assignment throws ClassCastException.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The root is bound directly because ViewBindings.findChildViewById only searches beneath
      // rootView and would not match the root itself; for the same reason there is no null check.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.parking_lay;
      RelativeLayout parkingLay = ViewBindings.findChildViewById(rootView, id);
      if (parkingLay == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_saved_parking;
      TextView tvSavedParking = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedParking == null) {
        break missingId;
      }

      // The constructor receives the root twice, once as rootView and once as parent. The cast
      // requires a ConstraintLayout root; any other type throws ClassCastException.
      return new ActivityParkingBinding((ConstraintLayout) rootView, adViewContainer,
          binding_appToolbar, bannerLay, btnHistory, btnMyLocation, btnParkHere,
          binding_layoutAddress, mapView, parent, parkingLay, recyclerView, tvSavedParking);
    }
    // Example: if mapView is missing, the seven lookups from ad_view_container through
    // layout_address pass, both nested bindings have been built, and the message names mapView.
    // parking_lay, recyclerView and tv_saved_parking are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
