/*
 * Binds the activity_meet_in_middle layout: a Mapbox MapView, a progress bar, two image-view
 * buttons, ad and banner containers, a top container, and five nested bindings. The nested
 * bindings cover the app toolbar, a map-type panel, route details, route mode and the route points
 * sub-layout. inflate always inflates detached and then calls bind. bind visits the ids in a fixed
 * order and builds each nested binding right after its view is found. It constructs this class
 * only after the last lookup, so a failure part way through leaves no instance behind.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mapbox.mapboxsdk.maps.MapView;
import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class ActivityMeetInMiddleBinding {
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

  @NonNull
  public final LayoutMapTypeBinding layoutMapType;

  @NonNull
  public final LayoutRouteDetailBinding layoutRouteDetails;

  @NonNull
  public final LayoutRouteModeBinding layoutRouteMode;

  /**
   * Its type differs from the field name; it is built by LayoutMeetInMiddlePointsBinding.bind from
   * the view under R.id.layout_route_points.
   */
  @NonNull
  public final LayoutMeetInMiddlePointsBinding layoutRoutePoints;

  /**
   * The Mapbox MapView from com.mapbox.mapboxsdk.maps; this class only holds the reference.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Private. The parameter order must line up with the call at the end of bind, since neighbours
   * such as btnMapTypes and btnMyLocation share a type and could be swapped without a compile
   * error.
   */
  private ActivityMeetInMiddleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull AppToolbarBinding appToolbar,
      @NonNull RelativeLayout bannerLay, @NonNull AppCompatImageView btnMapTypes,
      @NonNull AppCompatImageView btnMyLocation, @NonNull LayoutMapTypeBinding layoutMapType,
      @NonNull LayoutRouteDetailBinding layoutRouteDetails,
      @NonNull LayoutRouteModeBinding layoutRouteMode,
      @NonNull LayoutMeetInMiddlePointsBinding layoutRoutePoints, @NonNull MapView mapView,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout topContainer) {
    this.rootView = rootView;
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
    this.progressBar = progressBar;
    this.topContainer = topContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetInMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetInMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; a non-null parent only supplies layout parameters. The addView
    // below does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_meet_in_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetInMiddleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.appToolbar;
      // Each of the five sub-layout views is fetched as plain View and handed to its own binding's
      // bind. That nested call finishes before the next id here is tried, so a failure inside it
      // propagates from that call.
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      AppToolbarBinding binding_appToolbar = AppToolbarBinding.bind(appToolbar);

      id = R.id.banner_lay;
      RelativeLayout bannerLay = ViewBindings.findChildViewById(rootView, id);
      if (bannerLay == null) {
        break missingId;
      }

      id = R.id.btn_map_types;
      AppCompatImageView btnMapTypes = ViewBindings.findChildViewById(rootView, id);
      if (btnMapTypes == null) {
        break missingId;
      }

      // The id btn_my_location is a LinearLayout in the main layout but must be an
      // AppCompatImageView here; each binding checks the type only within its own layout.
      id = R.id.btn_my_location;
      AppCompatImageView btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.layout_map_type;
      View layoutMapType = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapType == null) {
        break missingId;
      }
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
      // The id only locates the view; the binding type decides which children are then looked up
      // inside it.
      LayoutMeetInMiddlePointsBinding binding_layoutRoutePoints = LayoutMeetInMiddlePointsBinding.bind(layoutRoutePoints);

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // topContainer is the last lookup, so its absence is reported only when every earlier view
      // and nested binding resolved. For example, with only topContainer missing, id is
      // R.id.topContainer at the break.
      id = R.id.topContainer;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // The root plus twelve child references reach the constructor; the cast assumes a
      // ConstraintLayout root.
      return new ActivityMeetInMiddleBinding((ConstraintLayout) rootView, adViewContainer,
          binding_appToolbar, bannerLay, btnMapTypes, btnMyLocation, binding_layoutMapType,
          binding_layoutRouteDetails, binding_layoutRouteMode, binding_layoutRoutePoints, mapView,
          progressBar, topContainer);
    }
    // Reached only via break, with id left at the constant whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
