// Stand-in for the Mapbox Maps SDK for Android v9, which needs a native renderer and cannot run
// under Robolectric. It draws nothing; it keeps what the app gives it so a test can read it back.
package com.mapbox.mapboxsdk.location.modes;

/** How the location puck is drawn. */
public final class RenderMode {

    public static final int NORMAL = 0;
    public static final int COMPASS = 1;

    private RenderMode() {
    }
}
