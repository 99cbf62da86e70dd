/*
 * Connects the add-place screen layout to typed fields. inflate builds the view tree from
 * R.layout.activity_add_place and hands it to bind, which finds each required child by id. The
 * search bar, toolbar and address sections are wrapped in their own binding classes, and the
 * location button, add button and map view are kept as views. All fields are final and set once in
 * the private constructor, so an instance comes only from inflate or bind. If an expected view is
 * absent, bind throws rather than returning a partial binding.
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

public final class ActivityAddPlaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutSearchBarBinding appSearchBar;

  @NonNull
  public final AppToolbarBinding appToolbar;

  @NonNull
  public final AppCompatImageView btnMyLocation;

  @NonNull
  public final LinearLayout fabAddLocation;

  @NonNull
  public final LayoutAddressBinding layoutAddress;

  @NonNull
  public final MapView mapView;

  private ActivityAddPlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSearchBarBinding appSearchBar, @NonNull AppToolbarBinding appToolbar,
      @NonNull AppCompatImageView btnMyLocation, @NonNull LinearLayout fabAddLocation,
      @NonNull LayoutAddressBinding layoutAddress, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.appSearchBar = appSearchBar;
    this.appToolbar = appToolbar;
    this.btnMyLocation = btnMyLocation;
    this.fabAddLocation = fabAddLocation;
    this.layoutAddress = layoutAddress;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are generated from it. false keeps
    // the inflater from attaching, and attachment is done below by addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPlaceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets each failed lookup jump past the constructor to the error path with
    // id still holding the failing id. For example, if the toolbar is absent, id equals
    // R.id.appToolbar when the block exits.
    missingId: {
      id = R.id.appSearchBar;
      View appSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (appSearchBar == null) {
        break missingId;
      }
      // An included layout is found as a plain View and then wrapped by its own binding class.
      // This happens only after the null check, so that class never receives null.
      LayoutSearchBarBinding binding_appSearchBar = LayoutSearchBarBinding.bind(appSearchBar);

      id = R.id.appToolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      AppToolbarBinding binding_appToolbar = AppToolbarBinding.bind(appToolbar);

      id = R.id.btn_my_location;
      // findChildViewById is generic, so its result takes the declared type here. A view with this
      // id but another class fails with ClassCastException before the null check is reached.
      AppCompatImageView btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.fab_add_location;
      LinearLayout fabAddLocation = ViewBindings.findChildViewById(rootView, id);
      if (fabAddLocation == null) {
        break missingId;
      }

      id = R.id.layout_address;
      View layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }
      LayoutAddressBinding binding_layoutAddress = LayoutAddressBinding.bind(layoutAddress);

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // rootView is cast here, so the layout's root element must be a ConstraintLayout.
      return new ActivityAddPlaceBinding((ConstraintLayout) rootView, binding_appSearchBar,
          binding_appToolbar, btnMyLocation, fabAddLocation, binding_layoutAddress, mapView);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
