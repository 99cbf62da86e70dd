/*
 * Binds the activity_find_route layout to one final field per required view: a Mapbox map view, an
 * ad container and banner area, two image buttons, a top container, and five included layouts
 * (toolbar, map type, route details, route mode and route points), each wrapped in its own
 * binding. The inflate overloads create the tree and call bind. bind first takes the root itself
 * as activityCurrentLocation and then looks up eleven ids in order, stopping at the first missing
 * one with a NullPointerException that names it. Unlike the root-only field, every other field
 * comes from a lookup. getRoot returns the same ConstraintLayout that bind received.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.mapboxsdk.maps.MapView;
import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class ActivityFindRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is the root itself rather than a child. bind assigns it from the same cast as
   * rootView, so it and getRoot() refer to one object.
   */
  @NonNull
  public final ConstraintLayout activityCurrentLocation;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AppToolbarBinding appToolbar;

  @NonNull
  public final RelativeLayout bannerLay;

  @NonNull
  public final AppCompatImageView btnMapTypes;

  @NonNull
  public final AppCompatImageView btnMyLocation;

  /**
   * Binding of the included map-type layout under R.id.layout_map_type. Its views are reached
   * through this object.
   */
  @NonNull
  public final LayoutMapTypeBinding layoutMapType;

  /**
   * Wraps the view under R.id.layout_route_details with LayoutRouteDetailBinding. Note that the
   * field is plural while the binding class is singular.
   */
  @NonNull
  public final LayoutRouteDetailBinding layoutRouteDetails;

  @NonNull
  public final LayoutRouteModeBinding layoutRouteMode;

  @NonNull
  public final LayoutRoutePointsBinding layoutRoutePoints;

  /**
   * Looked up under R.id.mapView, not map_view as in the famous-place loading layout. Renaming
   * either id means changing the matching bind. No map lifecycle calls are made here.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Private constructor. The first two ConstraintLayout arguments are the same object when called
   * from bind.
   */
  private ActivityFindRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityCurrentLocation, @NonNull FrameLayout adViewContainer,
      @NonNull AppToolbarBinding appToolbar, @NonNull RelativeLayout bannerLay,
      @NonNull AppCompatImageView btnMapTypes, @NonNull AppCompatImageView btnMyLocation,
      @NonNull LayoutMapTypeBinding layoutMapType,
      @NonNull LayoutRouteDetailBinding layoutRouteDetails,
      @NonNull LayoutRouteModeBinding layoutRouteMode,
      @NonNull LayoutRoutePointsBinding layoutRoutePoints, @NonNull MapView mapView,
      @NonNull ConstraintLayout topContainer) {
    this.rootView = rootView;
    this.activityCurrentLocation = activityCurrentLocation;
    this.adViewContainer = adViewContainer;
    this.appToolbar = appToolbar;
    this.bannerLay = bannerLay;
    this.btnMapTypes = btnMapTypes;
    this.btnMyLocation = btnMyLocation;
    this.layoutMapType = layoutMapType;
    this.layoutRouteDetails = layoutRouteDetails;
    this.layoutRouteMode = layoutRouteMode;
    this.layoutRoutePoints = layoutRoutePoints;
    this.mapView = mapView;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root manually on request, so bind always receives the
    // layout's own top view. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_find_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindRouteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID and ends in the exception below.
    int id;
    missingId: {
      // The root is cast at the very start, before any lookup. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, ahead of any missing-view
      // check. There is no null test, because this field is the root itself and not found by id.
      ConstraintLayout activityCurrentLocation = (ConstraintLayout) rootView;

      // Ids are checked in this order. For example, if both the banner and the top container are
      // missing, only banner_lay is named.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.appToolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      AppToolbarBinding binding_appToolbar = AppToolbarBinding.bind(appToolbar);

      id = R.id.banner_lay;
      RelativeLayout bannerLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerLay == null) {
        break missingId;
      }

      id = R.id.btn_map_types;
      AppCompatImageView btnMapTypes = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnMapTypes == null) {
        break missingId;
      }

      id = R.id.btn_my_location;
      AppCompatImageView btnMyLocation = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.layout_map_type;
      View layoutMapType = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapType == null) {
        break missingId;
      }
      // Each included layout is bound as soon as its container is found, before the next id is
      // checked. The included layouts' own lookups therefore happen partway through this method.
      LayoutMapTypeBinding binding_layoutMapType = LayoutMapTypeBinding.bind(layoutMapType);

      id = R.id.layout_route_details;
      View layoutRouteDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutRouteDetails == null) {
        break missingId;
      }
      LayoutRouteDetailBinding binding_layoutRouteDetails = LayoutRouteDetailBinding.bind(layoutRouteDetails);

      id = R.id.layout_route_mode;
      View layoutRouteMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutRouteMode == null) {
        break missingId;
      }
      LayoutRouteModeBinding binding_layoutRouteMode = LayoutRouteModeBinding.bind(layoutRouteMode);

      id = R.id.layout_route_points;
      View layoutRoutePoints = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoutePoints == null) {
        break missingId;
      }
      LayoutRoutePointsBinding binding_layoutRoutePoints = LayoutRoutePointsBinding.bind(layoutRoutePoints);

      id = R.id.mapView;
      MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.topContainer;
      ConstraintLayout topContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // rootView is cast a second time here. It succeeds whenever the cast at the top did, so both
      // fields hold the same root.
      return new ActivityFindRouteBinding((ConstraintLayout) rootView, activityCurrentLocation,
          adViewContainer, binding_appToolbar, bannerLay, btnMapTypes, btnMyLocation,
          binding_layoutMapType, binding_layoutRouteDetails, binding_layoutRouteMode,
          binding_layoutRoutePoints, mapView, topContainer);
    }
    // id holds the last value assigned before the break, and getResourceName expands it to a name
    // such as package:id/topContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
