// Stand-in for the Mapbox Maps SDK for Android v9, which needs a native renderer and cannot run
// under Robolectric. It draws nothing; it keeps what the app gives it so a test can read it back.
package com.mapbox.mapboxsdk.maps;

import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.LocationComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the style, markers, camera, click listeners, UI settings and location component the app
 * sets. Camera moves apply at once; setStyle calls back synchronously.
 */
public class MapboxMap {

    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }

    private static final double MAX_ZOOM = 25.5;
    private static final double MAX_TILT = 60;
    /** Width in dp of the whole world at zoom 0 (512-dp tiles). */
    private static final double WORLD_SIZE_DP = 512;

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final LocationComponent locationComponent = new LocationComponent();
    private final List<Marker> markers = new ArrayList<>();
    private final List<OnMapClickListener> clickListeners = new ArrayList<>();
    private final List<Style.OnStyleLoaded> waitingForStyle = new ArrayList<>();
    private Style style;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0, 0, 0);

    MapboxMap(MapView mapView) {
        this.mapView = mapView;
    }

    // ---- style ----

    public void setStyle(String uri) {
        setStyle(new Style.Builder().fromUri(uri), null);
    }

    public void setStyle(String uri, Style.OnStyleLoaded callback) {
        setStyle(new Style.Builder().fromUri(uri), callback);
    }

    /** Replaces the style with the built one, then calls back; markers stay. */
    public void setStyle(Style.Builder builder, Style.OnStyleLoaded callback) {
        Style loaded = builder.build();
        style = loaded;
        if (callback != null) {
            callback.onStyleLoaded(loaded);
        }
        List<Style.OnStyleLoaded> waiting = new ArrayList<>(waitingForStyle);
        waitingForStyle.clear();
        for (Style.OnStyleLoaded each : waiting) {
            each.onStyleLoaded(loaded);
        }
    }

    /** The current style, or null before the first setStyle. */
    public Style getStyle() {
        return style;
    }

    /** Calls back now if a style is set, otherwise once the next style is set. */
    public void getStyle(Style.OnStyleLoaded callback) {
        if (style != null) {
            callback.onStyleLoaded(style);
        } else {
            waitingForStyle.add(callback);
        }
    }

    // ---- camera ----

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition next = update.getCameraPosition(this);
        if (next != null) {
            cameraPosition = new CameraPosition(next.target,
                    clamp(next.zoom, 0, MAX_ZOOM), clamp(next.tilt, 0, MAX_TILT), next.bearing);
        }
    }

    public void easeCamera(CameraUpdate update, int durationMs) {
        moveCamera(update);
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void animateCamera(CameraUpdate update, int durationMs) {
        moveCamera(update);
    }

    /**
     * The camera that shows the bounds inside this map's view less the padding (left, top, right,
     * bottom, in px), keeping the current bearing and tilt. Zoom is worked out in Web Mercator.
     */
    public CameraPosition getCameraForLatLngBounds(LatLngBounds bounds, int[] padding) {
        float density = mapView.getResources().getDisplayMetrics().density;
        double widthDp = Math.max(1, mapView.getWidth() - padding[0] - padding[2]) / density;
        double heightDp = Math.max(1, mapView.getHeight() - padding[1] - padding[3]) / density;
        double spanX = (bounds.getLonEast() - bounds.getLonWest()) / 360.0;
        double spanY = (mercatorY(bounds.getLatNorth()) - mercatorY(bounds.getLatSouth())) / (2 * Math.PI);
        double zoom = Math.min(log2(widthDp / (WORLD_SIZE_DP * spanX)), log2(heightDp / (WORLD_SIZE_DP * spanY)));
        return new CameraPosition(bounds.getCenter(), clamp(zoom, 0, MAX_ZOOM),
                cameraPosition.tilt, cameraPosition.bearing);
    }

    private static double mercatorY(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }

    private static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    // ---- markers ----

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /** The markers on the map, oldest first. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    /** Removes every marker; the style is untouched. */
    public void clear() {
        markers.clear();
    }

    // ---- clicks ----

    public void addOnMapClickListener(OnMapClickListener listener) {
        clickListeners.add(listener);
    }

    public void removeOnMapClickListener(OnMapClickListener listener) {
        clickListeners.remove(listener);
    }

    /**
     * Stand-in only: a tap on the map at the point. Listeners are called in the order they were
     * added until one returns true (consumes it). Returns whether one did.
     */
    public boolean performMapClick(LatLng point) {
        for (OnMapClickListener listener : new ArrayList<>(clickListeners)) {
            if (listener.onMapClick(point)) {
                return true;
            }
        }
        return false;
    }

    // ---- components ----

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public LocationComponent getLocationComponent() {
        return locationComponent;
    }
}
