// Stand-in for the Mapbox Maps SDK for Android v9, which needs a native renderer and cannot run
// under Robolectric. It draws nothing; it keeps what the app gives it so a test can read it back.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /** Moves to the position; values it leaves unset keep the map's current ones. */
    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return map -> {
            CameraPosition now = map.getCameraPosition();
            return new CameraPosition(
                    position.target != null ? position.target : now.target,
                    position.zoom >= 0 ? position.zoom : now.zoom,
                    position.tilt >= 0 ? position.tilt : now.tilt,
                    position.bearing >= 0 ? position.bearing : now.bearing);
        };
    }

    /** Centres on the point at the zoom, keeping bearing and tilt. */
    public static CameraUpdate newLatLngZoom(final LatLng latLng, final double zoom) {
        return map -> {
            CameraPosition now = map.getCameraPosition();
            return new CameraPosition(latLng, zoom, now.tilt, now.bearing);
        };
    }

    /** Fits the bounds into the map's view with the same padding (px) on every side. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return map -> map.getCameraForLatLngBounds(bounds, new int[] {padding, padding, padding, padding});
    }
}
