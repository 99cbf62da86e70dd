/*
 * Binds the activity_main layout to typed fields: a set of clickable LinearLayout entries, a
 * settings image view, a title, frame containers for ads and a loading state, a toolbar, and a
 * nested LayoutQuickLocationBinding for a sub-layout. Both inflate overloads funnel into bind. It
 * walks the child ids in a fixed order, hands the quick_locations view to
 * LayoutQuickLocationBinding.bind, and calls the private constructor only when every lookup has
 * produced a view. The first absent id stops the walk and is named in a NullPointerException, so
 * no instance is ever built with a null reference.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.raldevex.areafinder.livemaps.earthview.free.R;

public final class ActivityMainBinding {
  @NonNull
  public final LinearLayout btnCompass;

  @NonNull
  public final LinearLayout btnCountryInfo;

  @NonNull
  public final LinearLayout btnCurrencyExchange;

  @NonNull
  public final LinearLayout btnDistance;

  @NonNull
  public final LinearLayout btnDrivingRoute;

  @NonNull
  public final LinearLayout btnFamousPlaces;

  @NonNull
  public final LinearLayout btnFavoritePlaces;

  @NonNull
  public final LinearLayout btnMeetInMiddle;

  @NonNull
  public final LinearLayout btnMyLocation;

  @NonNull
  public final LinearLayout btnNearbyMe;

  @NonNull
  public final LinearLayout btnParking;

  @NonNull
  public final LinearLayout btnQrCode;

  @NonNull
  public final LinearLayout btnRemoveAds;

  @NonNull
  public final LinearLayout btnSatelliteMap;

  @NonNull
  public final LinearLayout btnSavedDistance;

  /**
   * Unlike the other btn fields this one is an AppCompatImageView. bind assigns the lookup result
   * to that type, so if btn_settings were another view class in the layout the assignment would
   * throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView btnSettings;

  @NonNull
  public final LinearLayout btnSpeedometer;

  @NonNull
  public final LinearLayout btnStdCode;

  @NonNull
  public final LinearLayout btnSubwayMaps;

  @NonNull
  public final LinearLayout btnTrafficMap;

  @NonNull
  public final LinearLayout btnVoiceRoute;

  @NonNull
  public final LinearLayout btnWeather;

  @NonNull
  public final LinearLayout btnWorldClock;

  /**
   * flAdPlaceholder, loadingLayout and nativeAdContainer are all FrameLayout containers; this
   * class only locates them and does nothing with their contents.
   */
  @NonNull
  public final FrameLayout flAdPlaceholder;

  @NonNull
  public final TextView homeTitle;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final FrameLayout nativeAdContainer;

  /**
   * A binding object rather than a view, built by LayoutQuickLocationBinding.bind from the view
   * found under R.id.quick_locations; its own fields reach into that sub-layout.
   */
  @NonNull
  public final LayoutQuickLocationBinding quickLocations;

  /**
   * The root stays private and is exposed only through getRoot, while every child reference is
   * public and final.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private, so instances come only from bind. The argument order must match the call at the end
   * of bind, because most parameters share the LinearLayout type and a swapped pair would still
   * compile.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnCompass,
      @NonNull LinearLayout btnCountryInfo, @NonNull LinearLayout btnCurrencyExchange,
      @NonNull LinearLayout btnDistance, @NonNull LinearLayout btnDrivingRoute,
      @NonNull LinearLayout btnFamousPlaces, @NonNull LinearLayout btnFavoritePlaces,
      @NonNull LinearLayout btnMeetInMiddle, @NonNull LinearLayout btnMyLocation,
      @NonNull LinearLayout btnNearbyMe, @NonNull LinearLayout btnParking,
      @NonNull LinearLayout btnQrCode, @NonNull LinearLayout btnRemoveAds,
      @NonNull LinearLayout btnSatelliteMap, @NonNull LinearLayout btnSavedDistance,
      @NonNull AppCompatImageView btnSettings, @NonNull LinearLayout btnSpeedometer,
      @NonNull LinearLayout btnStdCode, @NonNull LinearLayout btnSubwayMaps,
      @NonNull LinearLayout btnTrafficMap, @NonNull LinearLayout btnVoiceRoute,
      @NonNull LinearLayout btnWeather, @NonNull LinearLayout btnWorldClock,
      @NonNull FrameLayout flAdPlaceholder, @NonNull TextView homeTitle,
      @NonNull FrameLayout loadingLayout, @NonNull FrameLayout nativeAdContainer,
      @NonNull LayoutQuickLocationBinding quickLocations, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.btnCompass = btnCompass;
    this.btnCountryInfo = btnCountryInfo;
    this.btnCurrencyExchange = btnCurrencyExchange;
    this.btnDistance = btnDistance;
    this.btnDrivingRoute = btnDrivingRoute;
    this.btnFamousPlaces = btnFamousPlaces;
    this.btnFavoritePlaces = btnFavoritePlaces;
    this.btnMeetInMiddle = btnMeetInMiddle;
    this.btnMyLocation = btnMyLocation;
    this.btnNearbyMe = btnNearbyMe;
    this.btnParking = btnParking;
    this.btnQrCode = btnQrCode;
    this.btnRemoveAds = btnRemoveAds;
    this.btnSatelliteMap = btnSatelliteMap;
    this.btnSavedDistance = btnSavedDistance;
    this.btnSettings = btnSettings;
    this.btnSpeedometer = btnSpeedometer;
    this.btnStdCode = btnStdCode;
    this.btnSubwayMaps = btnSubwayMaps;
    this.btnTrafficMap = btnTrafficMap;
    this.btnVoiceRoute = btnVoiceRoute;
    this.btnWeather = btnWeather;
    this.btnWorldClock = btnWorldClock;
    this.flAdPlaceholder = flAdPlaceholder;
    this.homeTitle = homeTitle;
    this.loadingLayout = loadingLayout;
    this.nativeAdContainer = nativeAdContainer;
    this.quickLocations = quickLocations;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, cast to ConstraintLayout; this is the view to display
    // or attach.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is left unattached and its XML layout parameters are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and is done by hand below. A non-null parent still lets the
    // inflater build layout parameters for the root. A true attachToParent with a null parent
    // would fail at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order and id is updated before each one, so when several views
      // are absent the message names only the first in this sequence. For example, if btn_compass
      // exists but btn_country_info does not, the break leaves id at R.id.btn_country_info, and
      // the message ends with that name in package:id/btn_country_info form.
      id = R.id.btn_compass;
      // findChildViewById searches the views below rootView and returns a value typed by the
      // receiving variable. A view found under the right id but of another class fails with
      // ClassCastException rather than the missing-view error.
      LinearLayout btnCompass = ViewBindings.findChildViewById(rootView, id);
      if (btnCompass == null) {
        break missingId;
      }

      id = R.id.btn_country_info;
      LinearLayout btnCountryInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnCountryInfo == null) {
        break missingId;
      }

      id = R.id.btn_currency_exchange;
      LinearLayout btnCurrencyExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrencyExchange == null) {
        break missingId;
      }

      id = R.id.btn_distance;
      LinearLayout btnDistance = ViewBindings.findChildViewById(rootView, id);
      if (btnDistance == null) {
        break missingId;
      }

      id = R.id.btn_driving_route;
      LinearLayout btnDrivingRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnDrivingRoute == null) {
        break missingId;
      }

      id = R.id.btn_famous_places;
      LinearLayout btnFamousPlaces = ViewBindings.findChildViewById(rootView, id);
      if (btnFamousPlaces == null) {
        break missingId;
      }

      id = R.id.btn_favorite_places;
      LinearLayout btnFavoritePlaces = ViewBindings.findChildViewById(rootView, id);
      if (btnFavoritePlaces == null) {
        break missingId;
      }

      id = R.id.btn_meet_in_middle;
      LinearLayout btnMeetInMiddle = ViewBindings.findChildViewById(rootView, id);
      if (btnMeetInMiddle == null) {
        break missingId;
      }

      id = R.id.btn_my_location;
      LinearLayout btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.btn_nearby_me;
      LinearLayout btnNearbyMe = ViewBindings.findChildViewById(rootView, id);
      if (btnNearbyMe == null) {
        break missingId;
      }

      id = R.id.btn_parking;
      LinearLayout btnParking = ViewBindings.findChildViewById(rootView, id);
      if (btnParking == null) {
        break missingId;
      }

      id = R.id.btn_qr_code;
      LinearLayout btnQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnQrCode == null) {
        break missingId;
      }

      id = R.id.btn_remove_ads;
      LinearLayout btnRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAds == null) {
        break missingId;
      }

      id = R.id.btn_satellite_map;
      LinearLayout btnSatelliteMap = ViewBindings.findChildViewById(rootView, id);
      if (btnSatelliteMap == null) {
        break missingId;
      }

      id = R.id.btn_saved_distance;
      LinearLayout btnSavedDistance = ViewBindings.findChildViewById(rootView, id);
      if (btnSavedDistance == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      AppCompatImageView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btn_speedometer;
      LinearLayout btnSpeedometer = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedometer == null) {
        break missingId;
      }

      id = R.id.btn_std_code;
      LinearLayout btnStdCode = ViewBindings.findChildViewById(rootView, id);
      if (btnStdCode == null) {
        break missingId;
      }

      id = R.id.btn_subway_maps;
      LinearLayout btnSubwayMaps = ViewBindings.findChildViewById(rootView, id);
      if (btnSubwayMaps == null) {
        break missingId;
      }

      id = R.id.btn_traffic_map;
      LinearLayout btnTrafficMap = ViewBindings.findChildViewById(rootView, id);
      if (btnTrafficMap == null) {
        break missingId;
      }

      id = R.id.btn_voice_route;
      LinearLayout btnVoiceRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceRoute == null) {
        break missingId;
      }

      id = R.id.btn_weather;
      LinearLayout btnWeather = ViewBindings.findChildViewById(rootView, id);
      if (btnWeather == null) {
        break missingId;
      }

      id = R.id.btn_world_clock;
      LinearLayout btnWorldClock = ViewBindings.findChildViewById(rootView, id);
      if (btnWorldClock == null) {
        break missingId;
      }

      id = R.id.fl_adPlaceholder;
      FrameLayout flAdPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdPlaceholder == null) {
        break missingId;
      }

      id = R.id.homeTitle;
      TextView homeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTitle == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.quick_locations;
      // Typed as plain View because it is passed whole to LayoutQuickLocationBinding.bind; here
      // only its presence is checked.
      View quickLocations = ViewBindings.findChildViewById(rootView, id);
      if (quickLocations == null) {
        break missingId;
      }
      // Any failure inside the nested bind propagates from this call, before toolbar is ever
      // looked up.
      LayoutQuickLocationBinding binding_quickLocations = LayoutQuickLocationBinding.bind(quickLocations);

      id = R.id.toolbar;
      // toolbar is looked up last, after the nested binding is built, so a missing toolbar is
      // reported only when every earlier view, including quick_locations, resolved.
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup has succeeded. It assumes the
      // layout root is a ConstraintLayout and would throw ClassCastException otherwise.
      return new ActivityMainBinding((ConstraintLayout) rootView, btnCompass, btnCountryInfo,
          btnCurrencyExchange, btnDistance, btnDrivingRoute, btnFamousPlaces, btnFavoritePlaces,
          btnMeetInMiddle, btnMyLocation, btnNearbyMe, btnParking, btnQrCode, btnRemoveAds,
          btnSatelliteMap, btnSavedDistance, btnSettings, btnSpeedometer, btnStdCode, btnSubwayMaps,
          btnTrafficMap, btnVoiceRoute, btnWeather, btnWorldClock, flAdPlaceholder, homeTitle,
          loadingLayout, nativeAdContainer, binding_quickLocations, toolbar);
    }
    // Reached only through a break, with id still holding the constant that failed.
    // getResourceName turns that constant into a readable package:type/name string for the
    // message. The local variable shares the label's name, which Java allows because labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
