/*
 * Gives typed access to the dummy_layout views: a MapView, several AppCompatButtons and
 * AppCompatImageViews, two TextViews, nested layouts, and two included layouts wrapped by their
 * own bindings. inflate builds the tree and hands it to bind, which walks the ids in a fixed order
 * and binds the two includes as it reaches them. bind then either builds the binding or throws
 * naming the first id not found. The root ConstraintLayout is reachable both through getRoot and
 * as activityCurrentLocation.
 */
package com.raldevex.areafinder.livemaps.earthview.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.mapboxsdk.maps.MapView;
import com.raldevex.areafinder.livemaps.earthview.free.R;

/**
 * The dummy layout with the map view
 */
public final class DummyLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The root view itself: bind takes it from rootView without an id lookup, so it is the same
     * object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout activityCurrentLocation;

    @NonNull
    public final FrameLayout adViewContainer;

    /**
     * A nested binding rather than a View; its root is whatever bind found under
     * R.id.appSearchBar, and the included layout's views are reached through it.
     */
    @NonNull
    public final RouteContentBinding appSearchBar;

    /**
     * Built the same way as appSearchBar, from the view found under R.id.appToolbar.
     */
    @NonNull
    public final AppToolbarBinding appToolbar;

    @NonNull
    public final RelativeLayout bannerLay;

    @NonNull
    public final AppCompatImageView btnMapTypes;

    @NonNull
    public final AppCompatImageView btnMyLocation;

    @NonNull
    public final AppCompatButton btnNavigation;

    @NonNull
    public final AppCompatImageView btnRouteBike;

    @NonNull
    public final AppCompatImageView btnRouteDriving;

    @NonNull
    public final AppCompatImageView btnRouteWalk;

    @NonNull
    public final AppCompatImageView btnSelectedRoute;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final ConstraintLayout llRouteDetails;

    @NonNull
    public final LinearLayout llRouteMode;

    @NonNull
    public final CardView mapTypesParent;

    /**
     * Only referenced here; this class forwards no lifecycle calls to the MapView, so that is left
     * to the code holding the binding.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final AppCompatButton styleNormal;

    @NonNull
    public final AppCompatButton styleSatellite;

    @NonNull
    public final AppCompatButton styleTerrain;

    @NonNull
    public final AppCompatButton styleTrafficMap;

    @NonNull
    public final TextView totalDistance;

    @NonNull
    public final TextView txtDistanceNDuration;

    /**
     * Private, so instances come only from bind, after every lookup and both nested binds have
     * succeeded.
     */
    private DummyLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout activityCurrentLocation,
            @NonNull FrameLayout adViewContainer, @NonNull RouteContentBinding appSearchBar,
            @NonNull AppToolbarBinding appToolbar, @NonNull RelativeLayout bannerLay,
            @NonNull AppCompatImageView btnMapTypes, @NonNull AppCompatImageView btnMyLocation,
            @NonNull AppCompatButton btnNavigation, @NonNull AppCompatImageView btnRouteBike,
            @NonNull AppCompatImageView btnRouteDriving, @NonNull AppCompatImageView btnRouteWalk,
            @NonNull AppCompatImageView btnSelectedRoute,
            @NonNull ConstraintLayout constraintLayout2, @NonNull LinearLayout linearLayout4,
            @NonNull ConstraintLayout llRouteDetails, @NonNull LinearLayout llRouteMode,
            @NonNull CardView mapTypesParent, @NonNull MapView mapView,
            @NonNull AppCompatButton styleNormal, @NonNull AppCompatButton styleSatellite,
            @NonNull AppCompatButton styleTerrain, @NonNull AppCompatButton styleTrafficMap,
            @NonNull TextView totalDistance, @NonNull TextView txtDistanceNDuration) {
        this.rootView = rootView;
        this.activityCurrentLocation = activityCurrentLocation;
        this.adViewContainer = adViewContainer;
        this.appSearchBar = appSearchBar;
        this.appToolbar = appToolbar;
        this.bannerLay = bannerLay;
        this.btnMapTypes = btnMapTypes;
        this.btnMyLocation = btnMyLocation;
        this.btnNavigation = btnNavigation;
        this.btnRouteBike = btnRouteBike;
        this.btnRouteDriving = btnRouteDriving;
        this.btnRouteWalk = btnRouteWalk;
        this.btnSelectedRoute = btnSelectedRoute;
        this.constraintLayout2 = constraintLayout2;
        this.linearLayout4 = linearLayout4;
        this.llRouteDetails = llRouteDetails;
        this.llRouteMode = llRouteMode;
        this.mapTypesParent = mapTypesParent;
        this.mapView = mapView;
        this.styleNormal = styleNormal;
        this.styleSatellite = styleSatellite;
        this.styleTerrain = styleTerrain;
        this.styleTrafficMap = styleTrafficMap;
        this.totalDistance = totalDistance;
        this.txtDistanceNDuration = txtDistanceNDuration;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DummyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DummyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so the parent only supplies layout parameters; the view is
        // attached by hand below.
        View root = inflater.inflate(R.layout.dummy_layout, parent, false);
        // Attaching needs a non-null parent; inflate(inflater) passes null with false, so it never
        // reaches this.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DummyLayoutBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first missing view.
        int id;
        // id is overwritten before each lookup, so a break leaves it on the view that was missing.
        // E.g. if btn_map_types is absent, every earlier lookup succeeds, id holds
        // R.id.btn_map_types, and the rest of the block is skipped.
        missingId: {
            // Taken from the root with no lookup, so it cannot trigger a break; a root that is not
            // a ConstraintLayout throws ClassCastException here, before any id is checked.
            ConstraintLayout activityCurrentLocation = (ConstraintLayout) rootView;

            id = R.id.ad_view_container;
            FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.appSearchBar;
            // Kept as a plain View because it is the root of an included layout; its concrete type
            // is left to RouteContentBinding.bind.
            View appSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (appSearchBar == null) {
                break missingId;
            }
            // Runs right after the null check, so the nested bind happens before the lookups
            // below; this block catches nothing, so any exception it throws leaves this method as
            // is.
            RouteContentBinding binding_appSearchBar = RouteContentBinding.bind(appSearchBar);

            id = R.id.appToolbar;
            View appToolbar = ViewBindings.findChildViewById(rootView, id);
            if (appToolbar == null) {
                break missingId;
            }
            // Same pattern as the search bar: found as a View, null-checked, then wrapped by its
            // own binding.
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

            id = R.id.btn_navigation;
            AppCompatButton btnNavigation = ViewBindings.findChildViewById(rootView, id);
            if (btnNavigation == null) {
                break missingId;
            }

            id = R.id.btn_route_bike;
            AppCompatImageView btnRouteBike = ViewBindings.findChildViewById(rootView, id);
            if (btnRouteBike == null) {
                break missingId;
            }

            id = R.id.btn_route_driving;
            AppCompatImageView btnRouteDriving = ViewBindings.findChildViewById(rootView, id);
            if (btnRouteDriving == null) {
                break missingId;
            }

            id = R.id.btn_route_walk;
            AppCompatImageView btnRouteWalk = ViewBindings.findChildViewById(rootView, id);
            if (btnRouteWalk == null) {
                break missingId;
            }

            id = R.id.btn_selected_route;
            AppCompatImageView btnSelectedRoute = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectedRoute == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.ll_route_details;
            ConstraintLayout llRouteDetails = ViewBindings.findChildViewById(rootView, id);
            if (llRouteDetails == null) {
                break missingId;
            }

            id = R.id.ll_route_mode;
            LinearLayout llRouteMode = ViewBindings.findChildViewById(rootView, id);
            if (llRouteMode == null) {
                break missingId;
            }

            id = R.id.mapTypesParent;
            CardView mapTypesParent = ViewBindings.findChildViewById(rootView, id);
            if (mapTypesParent == null) {
                break missingId;
            }

            id = R.id.mapView;
            // The MapView is located like any other child; a layout without R.id.mapView fails
            // here with its id in the message.
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.style_normal;
            AppCompatButton styleNormal = ViewBindings.findChildViewById(rootView, id);
            if (styleNormal == null) {
                break missingId;
            }

            id = R.id.style_satellite;
            AppCompatButton styleSatellite = ViewBindings.findChildViewById(rootView, id);
            if (styleSatellite == null) {
                break missingId;
            }

            id = R.id.style_terrain;
            AppCompatButton styleTerrain = ViewBindings.findChildViewById(rootView, id);
            if (styleTerrain == null) {
                break missingId;
            }

            id = R.id.style_traffic_map;
            AppCompatButton styleTrafficMap = ViewBindings.findChildViewById(rootView, id);
            if (styleTrafficMap == null) {
                break missingId;
            }

            id = R.id.total_distance;
            TextView totalDistance = ViewBindings.findChildViewById(rootView, id);
            if (totalDistance == null) {
                break missingId;
            }

            id = R.id.txt_distance_n_duration;
            // The last lookup; once it passes, every field has a non-null view.
            TextView txtDistanceNDuration = ViewBindings.findChildViewById(rootView, id);
            if (txtDistanceNDuration == null) {
                break missingId;
            }

            // rootView is cast again and also passed as activityCurrentLocation, so that field,
            // the root field and getRoot all refer to one view.
            return new DummyLayoutBinding((ConstraintLayout) rootView, activityCurrentLocation,
                    adViewContainer, binding_appSearchBar, binding_appToolbar, bannerLay,
                    btnMapTypes, btnMyLocation, btnNavigation, btnRouteBike, btnRouteDriving,
                    btnRouteWalk, btnSelectedRoute, constraintLayout2, linearLayout4, llRouteDetails,
                    llRouteMode, mapTypesParent, mapView, styleNormal, styleSatellite, styleTerrain,
                    styleTrafficMap, totalDistance, txtDistanceNDuration);
        }
        // Reached only through a break. getResourceName turns the int id into its
        // package:type/entry name, so a missing total_distance gives a message ending in
        // id/total_distance, thrown as NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
