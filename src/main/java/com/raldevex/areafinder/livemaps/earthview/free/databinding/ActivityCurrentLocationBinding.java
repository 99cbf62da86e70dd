/*
 * Gives typed access to the activity_current_location layout. inflate builds the layout and hands
 * its root to bind. bind finds the ad container, banner, location button, share control and map
 * view by id, and wraps two included layouts, the toolbar and the address block, in their own
 * binding classes. Only when all seven children are found does it build the instance; otherwise it
 * throws, naming the first missing id in its lookup order.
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

/**
 * The constructor is private and the fields are final, so every instance comes from bind with all
 * references set.
 */
public final class ActivityCurrentLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AppToolbarBinding appToolbar;

  @NonNull
  public final RelativeLayout bannerLay;

  @NonNull
  public final AppCompatImageView btnMyLocation;

  @NonNull
  public final LinearLayout btnShare;

  /**
   * A nested binding for the included address layout rather than a view. bind creates it from the
   * child under the layout_address id.
   */
  @NonNull
  public final LayoutAddressBinding layoutAddress;

  @NonNull
  public final MapView mapView;

  private ActivityCurrentLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull AppToolbarBinding appToolbar,
      @NonNull RelativeLayout bannerLay, @NonNull AppCompatImageView btnMyLocation,
      @NonNull LinearLayout btnShare, @NonNull LayoutAddressBinding layoutAddress,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.appToolbar = appToolbar;
    this.bannerLay = bannerLay;
    this.btnMyLocation = btnMyLocation;
    this.btnShare = btnShare;
    this.layoutAddress = layoutAddress;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays unattached, and the caller must install getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call; attaching is done by hand below so that bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_current_location, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrentLocationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its id.
    int id;
    // id always holds the lookup in progress, so a break carries the failing id out to the
    // exception below.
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

      id = R.id.btn_share;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.layout_address;
      // Fetched as a plain View because it is an included layout. LayoutAddressBinding.bind is
      // applied to it only after this null check passes.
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

      // The root must be a ConstraintLayout; any other type fails at this cast instead of with the
      // missing-view message.
      return new ActivityCurrentLocationBinding((ConstraintLayout) rootView, adViewContainer,
          binding_appToolbar, bannerLay, btnMyLocation, btnShare, binding_layoutAddress, mapView);
    }
    // getResourceName yields the package:type/entry name, so the message names the missing view
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
