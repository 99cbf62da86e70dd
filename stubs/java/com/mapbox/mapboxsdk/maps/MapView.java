// Stand-in for the Mapbox Maps SDK for Android v9, which needs a native renderer and cannot run
// under Robolectric. It draws nothing; it keeps what the app gives it so a test can read it back.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A plain, empty FrameLayout that owns one MapboxMap and records the lifecycle calls it gets. */
public class MapView extends FrameLayout {

    private final MapboxMap mapboxMap = new MapboxMap(this);
    private String lifecycleState = "none";

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onCreate(Bundle savedInstanceState) {
        lifecycleState = "created";
    }

    public void onStart() {
        lifecycleState = "started";
    }

    public void onResume() {
        lifecycleState = "resumed";
    }

    public void onPause() {
        lifecycleState = "paused";
    }

    public void onStop() {
        lifecycleState = "stopped";
    }

    public void onDestroy() {
        lifecycleState = "destroyed";
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Hands the map to the callback on a later turn of the main looper, as the real view does
     * once its map is ready, so code after this call in onCreate runs first. A view destroyed in
     * the meantime never calls back.
     */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!isDestroyed()) {
                callback.onMapReady(mapboxMap);
            }
        });
    }

    public boolean isDestroyed() {
        return "destroyed".equals(lifecycleState);
    }

    /** Stand-in only: the last lifecycle call forwarded ("none", "created", ..., "destroyed"). */
    public String getLifecycleState() {
        return lifecycleState;
    }

    /** Stand-in only: the map this view hands out, for tests to read back. */
    public MapboxMap getMapboxMap() {
        return mapboxMap;
    }
}
