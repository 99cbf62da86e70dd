// Stand-in for Mapbox Navigation for Android v0.x (the real one is built on the old support
// library and cannot run here). It starts nothing and draws nothing; it keeps what it is given.
package com.mapbox.services.android.navigation.ui.v5;

import com.mapbox.api.directions.v5.models.DirectionsRoute;

/** What navigation would be started with. */
public final class NavigationLauncherOptions {

    private final DirectionsRoute directionsRoute;

    private NavigationLauncherOptions(DirectionsRoute directionsRoute) {
        this.directionsRoute = directionsRoute;
    }

    public static Builder builder() {
        return new Builder();
    }

    public DirectionsRoute directionsRoute() {
        return directionsRoute;
    }

    public static final class Builder {

        private DirectionsRoute directionsRoute;

        private Builder() {
        }

        public Builder directionsRoute(DirectionsRoute directionsRoute) {
            this.directionsRoute = directionsRoute;
            return this;
        }

        public NavigationLauncherOptions build() {
            return new NavigationLauncherOptions(directionsRoute);
        }
    }
}
