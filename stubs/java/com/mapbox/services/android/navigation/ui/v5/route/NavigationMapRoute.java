// Stand-in for Mapbox Navigation for Android v0.x (the real one is built on the old support
// library and cannot run here). It starts nothing and draws nothing; it keeps what it is given.
package com.mapbox.services.android.navigation.ui.v5.route;

import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.services.android.navigation.v5.navigation.MapboxNavigation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Keeps the routes it is asked to show on a map; adding routes replaces the ones shown. */
public class NavigationMapRoute {

    private final MapboxMap mapboxMap;
    private List<DirectionsRoute> routes = Collections.emptyList();

    public NavigationMapRoute(MapboxNavigation navigation, MapView mapView, MapboxMap mapboxMap, int styleRes) {
        this.mapboxMap = mapboxMap;
    }

    public void addRoute(DirectionsRoute route) {
        addRoutes(Collections.singletonList(route));
    }

    public void addRoutes(List<DirectionsRoute> routes) {
        this.routes = Collections.unmodifiableList(new ArrayList<>(routes));
    }

    public void removeRoute() {
        routes = Collections.emptyList();
    }

    /** Stand-in only: the routes now shown, primary first. */
    public List<DirectionsRoute> getRoutes() {
        return routes;
    }

    /** Stand-in only: the map the routes are shown on. */
    public MapboxMap getMapboxMap() {
        return mapboxMap;
    }
}
