// Stand-in for the Mapbox Maps SDK for Android v9, which needs a native renderer and cannot run
// under Robolectric. It draws nothing; it keeps what the app gives it so a test can read it back.
package com.mapbox.mapboxsdk.location;

/** Thrown when the location component is changed before it has been activated. */
public class LocationComponentNotInitializedException extends RuntimeException {

    public LocationComponentNotInitializedException() {
        super("activateLocationComponent must be called before this method.");
    }
}
