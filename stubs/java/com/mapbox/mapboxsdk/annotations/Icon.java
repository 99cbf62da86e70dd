// Stand-in for the Mapbox Maps SDK for Android v9, which needs a native renderer and cannot run
// under Robolectric. It draws nothing; it keeps what the app gives it so a test can read it back.
package com.mapbox.mapboxsdk.annotations;

/** A marker icon, known by the drawable resource it was made from. */
public class Icon {

    private final String id;
    private final int resourceId;

    Icon(String id, int resourceId) {
        this.id = id;
        this.resourceId = resourceId;
    }

    public String getId() {
        return id;
    }

    /** Stand-in only: the drawable resource the icon was made from. */
    public int getResourceId() {
        return resourceId;
    }
}
