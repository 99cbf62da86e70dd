/*
 * Binds the voice route screen layout. It holds a MapView, map-type and location buttons, a voice
 * input frame, a route points list, an ad container and banner, and six included layouts: toolbar,
 * address, map type, route details, route loading, route mode and voice input. bind first casts
 * the root, which also serves as the activityCurrentLocation field. It then looks up fifteen ids
 * in field order, wrapping each include in a nested binding right after its null check. The
 * constructor receives only verified views, and the first missing id aborts with a
 * NullPointerException carrying its resource name.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.mapboxsdk.maps.MapView;
import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class ActivityVoiceRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, not a separate child; bind assigns it from the root without any
   * id lookup.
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

  @NonNull
  public final FrameLayout flVoiceInput;

  /**
   * layoutAddress, layoutMapType, layoutRouteDetails, layoutRouteLoading, layoutRouteMode and
   * layoutVoiceInput are nested bindings, each built by its own type's bind over the included view
   * with the matching id.
   */
  @NonNull
  public final LayoutAddressBinding layoutAddress;

  @NonNull
  public final LayoutMapTypeBinding layoutMapType;

  @NonNull
  public final LayoutRouteDetailBinding layoutRouteDetails;

  @NonNull
  public final LayoutRouteLoadingBinding layoutRouteLoading;

  @NonNull
  public final LayoutRouteModeBinding layoutRouteMode;

  @NonNull
  public final LayoutVoiceInputBinding layoutVoiceInput;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout routePoints;

  /**
   * Sixteen arguments, stored once each. rootView and activityCurrentLocation always arrive as the
   * same reference because bind passes the root for both.
   */
  private ActivityVoiceRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityCurrentLocation, @NonNull FrameLayout adViewContainer,
      @NonNull AppToolbarBinding appToolbar, @NonNull RelativeLayout bannerLay,
      @NonNull AppCompatImageView btnMapTypes, @NonNull AppCompatImageView btnMyLocation,
      @NonNull FrameLayout flVoiceInput, @NonNull LayoutAddressBinding layoutAddress,
      @NonNull LayoutMapTypeBinding layoutMapType,
      @NonNull LayoutRouteDetailBinding layoutRouteDetails,
      @NonNull LayoutRouteLoadingBinding layoutRouteLoading,
      @NonNull LayoutRouteModeBinding layoutRouteMode,
      @NonNull LayoutVoiceInputBinding layoutVoiceInput, @NonNull MapView mapView,
      @NonNull LinearLayout routePoints) {
    this.rootView = rootView;
    this.activityCurrentLocation = activityCurrentLocation;
    this.adViewContainer = adViewContainer;
    this.appToolbar = appToolbar;
    this.bannerLay = bannerLay;
    this.btnMapTypes = btnMapTypes;
    this.btnMyLocation = btnMyLocation;
    this.flVoiceInput = flVoiceInput;
    this.layoutAddress = layoutAddress;
    this.layoutMapType = layoutMapType;
    this.layoutRouteDetails = layoutRouteDetails;
    this.layoutRouteLoading = layoutRouteLoading;
    this.layoutRouteMode = layoutRouteMode;
    this.layoutVoiceInput = layoutVoiceInput;
    this.mapView = mapView;
    this.routePoints = routePoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout parameters and is not attached.
   */
  @NonNull
  public static ActivityVoiceRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. Attaching is left to addView below, which dereferences
    // parent and so needs it non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_voice_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is checked in field order, and nested bindings are created as soon as their view is
   * found. If an included layout's own bind fails, the lookups after it never run.
   */
  @NonNull
  public static ActivityVoiceRouteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Unlike the other lookups, this cast runs before any child is checked. A root that is not a
      // ConstraintLayout throws ClassCastException at once, even if children are also missing.
      ConstraintLayout activityCurrentLocation = (ConstraintLayout) rootView;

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

      id = R.id.btn_my_location;
      AppCompatImageView btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.fl_voice_input;
      FrameLayout flVoiceInput = ViewBindings.findChildViewById(rootView, id);
      if (flVoiceInput == null) {
        break missingId;
      }

      id = R.id.layout_address;
      View layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }
      LayoutAddressBinding binding_layoutAddress = LayoutAddressBinding.bind(layoutAddress);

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
      // Like the other includes, the route details view is wrapped only after its null check, so
      // the nested bind never receives null.
      LayoutRouteDetailBinding binding_layoutRouteDetails = LayoutRouteDetailBinding.bind(layoutRouteDetails);

      id = R.id.layout_route_loading;
      View layoutRouteLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutRouteLoading == null) {
        break missingId;
      }
      LayoutRouteLoadingBinding binding_layoutRouteLoading = LayoutRouteLoadingBinding.bind(layoutRouteLoading);

      id = R.id.layout_route_mode;
      View layoutRouteMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutRouteMode == null) {
        break missingId;
      }
      LayoutRouteModeBinding binding_layoutRouteMode = LayoutRouteModeBinding.bind(layoutRouteMode);

      id = R.id.layout_voice_input;
      View layoutVoiceInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceInput == null) {
        break missingId;
      }
      LayoutVoiceInputBinding binding_layoutVoiceInput = LayoutVoiceInputBinding.bind(layoutVoiceInput);

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.route_points;
      LinearLayout routePoints = ViewBindings.findChildViewById(rootView, id);
      if (routePoints == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as activityCurrentLocation, so getRoot
      // and that field return the same view.
      return new ActivityVoiceRouteBinding((ConstraintLayout) rootView, activityCurrentLocation,
          adViewContainer, binding_appToolbar, bannerLay, btnMapTypes, btnMyLocation, flVoiceInput,
          binding_layoutAddress, binding_layoutMapType, binding_layoutRouteDetails,
          binding_layoutRouteLoading, binding_layoutRouteMode, binding_layoutVoiceInput, mapView,
          routePoints);
    }
    // Converts the id left by the break into a readable name, e.g. route_points gives "Missing
    // required view with ID: <package>:id/route_points".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
