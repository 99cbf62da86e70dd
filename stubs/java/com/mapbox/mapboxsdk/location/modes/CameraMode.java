// Stand-in for the Mapbox Maps SDK for Android v9, which needs a native renderer and cannot run
// under Robolectric. It draws nothing; it keeps what the app gives it so a test can read it back.
package com.mapbox.mapboxsdk.location.modes;

/** How the camera follows the device location. */
public final class CameraMode {

    public static final int NONE = 0;
    public static final int TRACKING = 1;

    private CameraMode() {
    }
}
