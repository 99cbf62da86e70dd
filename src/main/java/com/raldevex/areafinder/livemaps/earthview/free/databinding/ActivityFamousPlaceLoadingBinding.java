/*
 * Binds the activity_famous_place_loading layout to an object with one final field per required
 * view: a Mapbox map view, several buttons and panels, and two included layouts wrapped in their
 * own binding classes. Both inflate overloads build the view tree and pass its root to bind, and
 * bind can also be called on a tree inflated elsewhere. bind looks each id up in a fixed order and
 * returns the holder only if every view is found. Otherwise it throws NullPointerException naming
 * the first missing id. After construction nothing changes, and getRoot returns the same view that
 * bind received.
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

public final class ActivityFamousPlaceLoadingBinding implements ViewBinding {
  /**
   * Top view of the layout. It is the same object that was passed to bind, cast to
   * ConstraintLayout, and getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a raw view but the binding of the included toolbar layout. bind builds it with
   * AppToolbarBinding.bind from the view found under R.id.appToolbar, so the toolbar's inner views
   * are reached through this field.
   */
  @NonNull
  public final AppToolbarBinding appToolbar;

  @NonNull
  public final ConstraintLayout bottomParent;

  @NonNull
  public final LinearLayout btnDirection;

  @NonNull
  public final LinearLayout btnNavigation;

  @NonNull
  public final AppCompatImageView btnReload;

  @NonNull
  public final AppCompatImageView btnThreeD;

  @NonNull
  public final LayoutAddressBinding layoutAddress;

  /**
   * Stored as a reference only; this class forwards no lifecycle calls to the map view, so any
   * such calls must come from the code that owns the binding.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed
   * bind's null checks.
   */
  private ActivityFamousPlaceLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbarBinding appToolbar, @NonNull ConstraintLayout bottomParent,
      @NonNull LinearLayout btnDirection, @NonNull LinearLayout btnNavigation,
      @NonNull AppCompatImageView btnReload, @NonNull AppCompatImageView btnThreeD,
      @NonNull LayoutAddressBinding layoutAddress, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.bottomParent = bottomParent;
    this.btnDirection = btnDirection;
    this.btnNavigation = btnNavigation;
    this.btnReload = btnReload;
    this.btnThreeD = btnThreeD;
    this.layoutAddress = layoutAddress;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamousPlaceLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so LayoutInflater has no parent to build layout params from and
    // ignores the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamousPlaceLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params. Attaching is always left to addView
    // below, so inflate returns the layout's own root, which is what bind needs. Passing
    // attachToParent as true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_famous_place_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamousPlaceLoadingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID and ends in the exception below.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing the exception names the
      // first of them. For example, if the toolbar and the map view are both absent, only
      // appToolbar is reported.
      id = R.id.appToolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      AppToolbarBinding binding_appToolbar = AppToolbarBinding.bind(appToolbar);

      id = R.id.bottomParent;
      // A view that has this id but is of another class fails here with ClassCastException, not
      // with the missing-view message.
      ConstraintLayout bottomParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomParent == null) {
        break missingId;
      }

      id = R.id.btn_direction;
      LinearLayout btnDirection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnDirection == null) {
        break missingId;
      }

      id = R.id.btn_navigation;
      LinearLayout btnNavigation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.btn_reload;
      AppCompatImageView btnReload = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.btn_three_d;
      AppCompatImageView btnThreeD = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnThreeD == null) {
        break missingId;
      }

      id = R.id.layout_address;
      View layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }
      LayoutAddressBinding binding_layoutAddress = LayoutAddressBinding.bind(layoutAddress);

      id = R.id.map_view;
      MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed. A layout whose top view is not a
      // ConstraintLayout therefore fails here with ClassCastException.
      return new ActivityFamousPlaceLoadingBinding((ConstraintLayout) rootView, binding_appToolbar,
          bottomParent, btnDirection, btnNavigation, btnReload, btnThreeD, binding_layoutAddress,
          mapView);
    }
    // getResourceName turns the numeric id kept in id into its full resource name, in the form
    // package:id/map_view, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
