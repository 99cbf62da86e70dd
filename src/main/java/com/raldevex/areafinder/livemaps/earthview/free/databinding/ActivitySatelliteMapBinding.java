/*
 * Binds the activity_satellite_map layout, which combines a Mapbox MapView, a location button, an
 * ad container, a banner layout, and included search bar and toolbar layouts. Both inflate
 * overloads end in bind, which resolves six ids in order and wraps the two included layouts in
 * their own bindings. It builds an immutable holder only if every lookup succeeds. A failed lookup
 * throws with the resource name of the first id that could not be found.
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

public final class ActivitySatelliteMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LayoutSearchBarBinding appSearchBar;

  @NonNull
  public final AppToolbarBinding appToolbar;

  @NonNull
  public final RelativeLayout bannerLay;

  @NonNull
  public final AppCompatImageView btnMyLocation;

  /**
   * A Mapbox MapView exposed directly. The holder only stores the reference and does not drive its
   * lifecycle.
   */
  @NonNull
  public final MapView mapView;

  private ActivitySatelliteMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull LayoutSearchBarBinding appSearchBar,
      @NonNull AppToolbarBinding appToolbar, @NonNull RelativeLayout bannerLay,
      @NonNull AppCompatImageView btnMyLocation, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.appSearchBar = appSearchBar;
    this.appToolbar = appToolbar;
    this.bannerLay = bannerLay;
    this.btnMyLocation = btnMyLocation;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySatelliteMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that attach the returned root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySatelliteMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is left to the explicit addView below. This
    // way bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_satellite_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySatelliteMapBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.appSearchBar;
      View appSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (appSearchBar == null) {
        break missingId;
      }
      // The search bar is wrapped as soon as it is found, so its nested bind runs before
      // appToolbar and the remaining ids are checked.
      LayoutSearchBarBinding binding_appSearchBar = LayoutSearchBarBinding.bind(appSearchBar);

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

      id = R.id.btn_my_location;
      AppCompatImageView btnMyLocation = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.mapView;
      // Cast to the Mapbox MapView class. If the layout declares a different view type under
      // mapView, this throws ClassCastException instead of breaking out.
      MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new ActivitySatelliteMapBinding((ConstraintLayout) rootView, adViewContainer,
          binding_appSearchBar, binding_appToolbar, bannerLay, btnMyLocation, mapView);
    }
    // Example: a layout lacking banner_lay but containing every earlier id leaves the block there,
    // and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
