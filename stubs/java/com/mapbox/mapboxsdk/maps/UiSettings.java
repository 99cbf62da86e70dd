// Stand-in for the Mapbox Maps SDK for Android v9, which needs a native renderer and cannot run
// under Robolectric. It draws nothing; it keeps what the app gives it so a test can read it back.
package com.mapbox.mapboxsdk.maps;

import android.view.Gravity;

/** Keeps the compass, logo and attribution settings the app makes. */
public class UiSettings {

    private boolean compassEnabled = true;
    private int compassGravity = Gravity.TOP | Gravity.END;
    private int[] compassMargins = new int[4];
    private int logoGravity = Gravity.BOTTOM | Gravity.START;
    private boolean attributionEnabled = true;

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public int getCompassGravity() {
        return compassGravity;
    }

    public void setCompassGravity(int gravity) {
        compassGravity = gravity;
    }

    public void setCompassMargins(int left, int top, int right, int bottom) {
        compassMargins = new int[] {left, top, right, bottom};
    }

    /** Stand-in only: left, top, right, bottom as last set. */
    public int[] getCompassMargins() {
        return compassMargins.clone();
    }

    public int getLogoGravity() {
        return logoGravity;
    }

    public void setLogoGravity(int gravity) {
        logoGravity = gravity;
    }

    public boolean isAttributionEnabled() {
        return attributionEnabled;
    }

    public void setAttributionEnabled(boolean enabled) {
        attributionEnabled = enabled;
    }
}
