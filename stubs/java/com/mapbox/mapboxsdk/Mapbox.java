// Stand-in for the Mapbox Maps SDK for Android v9, which needs a native renderer and cannot run
// under Robolectric. It draws nothing; it keeps what the app gives it so a test can read it back.
package com.mapbox.mapboxsdk;

import android.content.Context;

/** Holds the access token the app configures. */
public final class Mapbox {

    private static Mapbox instance;

    private String accessToken;

    private Mapbox() {
    }

    /** Creates the single instance on first use; every call stores the token it is given. */
    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        if (instance == null) {
            instance = new Mapbox();
        }
        instance.accessToken = accessToken;
        return instance;
    }

    /** The token given to the last getInstance call, or null before any. */
    public static synchronized String getAccessToken() {
        return instance == null ? null : instance.accessToken;
    }
}
