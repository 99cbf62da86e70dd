// Stand-in for the Mapbox Maps SDK for Android v9, which needs a native renderer and cannot run
// under Robolectric. It draws nothing; it keeps what the app gives it so a test can read it back.
package com.mapbox.mapboxsdk.location;

import android.location.Location;

import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;

/**
 * Keeps the activation, enabled flag, camera and render modes, and the last forced location.
 * Changing it before activateLocationComponent throws, as the real one does. It never moves the
 * camera itself.
 */
public final class LocationComponent {

    private LocationComponentActivationOptions activationOptions;
    private boolean enabled;
    private int cameraMode = CameraMode.NONE;
    private int renderMode = RenderMode.NORMAL;
    private Location lastKnownLocation;

    public void activateLocationComponent(LocationComponentActivationOptions options) {
        activationOptions = options;
    }

    public boolean isLocationComponentActivated() {
        return activationOptions != null;
    }

    /** Stand-in only: the options of the last activation, or null. */
    public LocationComponentActivationOptions getActivationOptions() {
        return activationOptions;
    }

    public boolean isLocationComponentEnabled() {
        return enabled;
    }

    public void setLocationComponentEnabled(boolean enabled) {
        checkActivated();
        this.enabled = enabled;
    }

    public int getCameraMode() {
        return cameraMode;
    }

    public void setCameraMode(int cameraMode) {
        checkActivated();
        this.cameraMode = cameraMode;
    }

    public int getRenderMode() {
        return renderMode;
    }

    public void setRenderMode(int renderMode) {
        checkActivated();
        this.renderMode = renderMode;
    }

    public void forceLocationUpdate(Location location) {
        checkActivated();
        lastKnownLocation = location;
    }

    /** The location last given to forceLocationUpdate, or null. */
    public Location getLastKnownLocation() {
        return lastKnownLocation;
    }

    private void checkActivated() {
        if (activationOptions == null) {
            throw new LocationComponentNotInitializedException();
        }
    }
}
