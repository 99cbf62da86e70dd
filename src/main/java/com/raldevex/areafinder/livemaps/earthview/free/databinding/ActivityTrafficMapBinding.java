/*
 * Binds the traffic map screen layout: a Mapbox MapView, two image controls, an ad container and
 * banner, and two included layouts. bind looks up seven ids in field order. It wraps the search
 * bar and toolbar includes in nested bindings as soon as each is found, then hands everything to
 * the private constructor. A missing id stops the sequence and throws a NullPointerException with
 * that id's resource name, so the caller gets either a complete binding or none.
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

public final class ActivityTrafficMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * A nested binding over the included appSearchBar view; the search bar's inner views are reached
   * through it.
   */
  @NonNull
  public final LayoutSearchBarBinding appSearchBar;

  @NonNull
  public final AppToolbarBinding appToolbar;

  @NonNull
  public final RelativeLayout bannerLay;

  @NonNull
  public final AppCompatImageView btnMyLocation;

  /**
   * The Mapbox MapView found by id mapView; the binding only stores the reference.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatImageView trafficMode;

  /**
   * Receives already-verified, non-null views from bind and assigns each to a final field once.
   */
  private ActivityTrafficMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull LayoutSearchBarBinding appSearchBar,
      @NonNull AppToolbarBinding appToolbar, @NonNull RelativeLayout bannerLay,
      @NonNull AppCompatImageView btnMyLocation, @NonNull MapView mapView,
      @NonNull AppCompatImageView trafficMode) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.appSearchBar = appSearchBar;
    this.appToolbar = appToolbar;
    this.bannerLay = bannerLay;
    this.btnMyLocation = btnMyLocation;
    this.mapView = mapView;
    this.trafficMode = trafficMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is never attached during inflation; with attachToParent true, the later addView
   * call needs a non-null parent.
   */
  @NonNull
  public static ActivityTrafficMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_traffic_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree with the required ids. Lookup order is ad_view_container, appSearchBar,
   * appToolbar, banner_lay, btn_my_location, mapView, traffic_mode, and the first failure in that
   * order is the one reported.
   */
  @NonNull
  public static ActivityTrafficMapBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.appSearchBar;
      View appSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (appSearchBar == null) {
        break missingId;
      }
      // The search bar is wrapped before appToolbar is looked up. If appSearchBar's nested bind
      // fails, the toolbar is never checked.
      LayoutSearchBarBinding binding_appSearchBar = LayoutSearchBarBinding.bind(appSearchBar);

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

      id = R.id.btn_my_location;
      AppCompatImageView btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.traffic_mode;
      AppCompatImageView trafficMode = ViewBindings.findChildViewById(rootView, id);
      if (trafficMode == null) {
        break missingId;
      }

      // The root is cast only after all seven views are found, so a non-ConstraintLayout root
      // fails here with ClassCastException.
      return new ActivityTrafficMapBinding((ConstraintLayout) rootView, adViewContainer,
          binding_appSearchBar, binding_appToolbar, bannerLay, btnMyLocation, mapView,
          trafficMode);
    }
    // id still holds the failing lookup, e.g. traffic_mode, giving "Missing required view with ID:
    // <package>:id/traffic_mode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
