/*
 * Wraps the views of the activity_show_location_on_map layout in one object, so callers reach them
 * through typed fields instead of repeated id lookups. Both inflate overloads build the view tree
 * and then hand it to bind. bind checks each required view in a fixed order and either returns the
 * filled-in binding or throws on the first view it cannot find.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.mapboxsdk.maps.MapView;
import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class ActivityShowLocationOnMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolbarBinding appToolbar;

  @NonNull
  public final LinearLayout btnDirection;

  @NonNull
  public final AppCompatImageView btnMyLocation;

  @NonNull
  public final LinearLayout btnNavigation;

  @NonNull
  public final MapView mapView;

  private ActivityShowLocationOnMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbarBinding appToolbar, @NonNull LinearLayout btnDirection,
      @NonNull AppCompatImageView btnMyLocation, @NonNull LinearLayout btnNavigation,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnDirection = btnDirection;
    this.btnMyLocation = btnMyLocation;
    this.btnNavigation = btnNavigation;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowLocationOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the returned root has no parent and no layout
    // params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowLocationOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; parent only shapes the root's layout params. Attaching
    // happens below through addView, which throws NullPointerException when attachToParent is true
    // but parent is null.
    View root = inflater.inflate(R.layout.activity_show_location_on_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowLocationOnMapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appToolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // The toolbar view is not cast but handed to AppToolbarBinding.bind, and the nested binding
      // it returns is what the appToolbar field holds.
      AppToolbarBinding binding_appToolbar = AppToolbarBinding.bind(appToolbar);

      id = R.id.btn_direction;
      LinearLayout btnDirection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnDirection == null) {
        break missingId;
      }

      id = R.id.btn_my_location;
      AppCompatImageView btnMyLocation = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.btn_navigation;
      LinearLayout btnNavigation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityShowLocationOnMapBinding((ConstraintLayout) rootView, binding_appToolbar,
          btnDirection, btnMyLocation, btnNavigation, mapView);
    }
    // Reached only by a break, with id still set to the lookup that failed. If btn_direction and
    // mapView are both absent, the message names btn_direction, since nothing after the first miss
    // is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
