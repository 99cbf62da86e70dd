// Stand-in for the Mapbox Maps SDK for Android v9, which needs a native renderer and cannot run
// under Robolectric. It draws nothing; it keeps what the app gives it so a test can read it back.
package com.mapbox.mapboxsdk.annotations;

import android.content.Context;

/** Makes icons from drawable resources. */
public final class IconFactory {

    private final Context context;

    private IconFactory(Context context) {
        this.context = context;
    }

    public static IconFactory getInstance(Context context) {
        return new IconFactory(context);
    }

    /** Fails with Resources.NotFoundException for an unknown id, as loading the drawable would. */
    public Icon fromResource(int resourceId) {
        context.getDrawable(resourceId);
        return new Icon("icon-res-" + resourceId, resourceId);
    }
}
