// Stand-in for Mapbox Navigation for Android v0.x (the real one is built on the old support
// library and cannot run here). It starts nothing and draws nothing; it keeps what it is given.
package com.mapbox.services.android.navigation.v5.navigation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mapbox.api.directions.v5.DirectionsCriteria;
import com.mapbox.api.directions.v5.MapboxDirections;
import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.mapbox.geojson.Point;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A route request, handed on to the real Mapbox Java SDK's MapboxDirections (polyline6 geometry,
 * full overview). The system property "api.base.url", when set, replaces the library's default
 * base URL (https://api.mapbox.com), e.g. to point it at a stand-in server on 127.0.0.1.
 * Answers reach the callback on the main looper, as they do on a device.
 */
public final class NavigationRoute {

    public static final String BASE_URL_PROPERTY = "api.base.url";

    private final MapboxDirections directions;

    private NavigationRoute(MapboxDirections directions) {
        this.directions = directions;
    }

    public static Builder builder(Context context) {
        return new Builder();
    }

    public void getRoute(final Callback<DirectionsResponse> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        directions.enqueueCall(new Callback<DirectionsResponse>() {
            @Override
            public void onResponse(Call<DirectionsResponse> call, Response<DirectionsResponse> response) {
                main.post(() -> callback.onResponse(call, response));
            }

            @Override
            public void onFailure(Call<DirectionsResponse> call, Throwable t) {
                main.post(() -> callback.onFailure(call, t));
            }
        });
    }

    public static final class Builder {

        private final MapboxDirections.Builder directions =
                MapboxDirections.builder().overview(DirectionsCriteria.OVERVIEW_FULL);

        private Builder() {
        }

        public Builder accessToken(String accessToken) {
            directions.accessToken(accessToken);
            return this;
        }

        public Builder origin(Point origin) {
            directions.origin(origin);
            return this;
        }

        public Builder destination(Point destination) {
            directions.destination(destination);
            return this;
        }

        /** A DirectionsCriteria profile, e.g. "driving", "walking", "cycling". */
        public Builder profile(String profile) {
            directions.profile(profile);
            return this;
        }

        public NavigationRoute build() {
            String baseUrl = System.getProperty(BASE_URL_PROPERTY);
            if (baseUrl != null && !baseUrl.isEmpty()) {
                directions.baseUrl(baseUrl);
            }
            return new NavigationRoute(directions.build());
        }
    }
}
