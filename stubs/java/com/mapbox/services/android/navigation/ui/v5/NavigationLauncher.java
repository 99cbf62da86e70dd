// Stand-in for Mapbox Navigation for Android v0.x (the real one is built on the old support
// library and cannot run here). It starts nothing and draws nothing; it keeps what it is given.
package com.mapbox.services.android.navigation.ui.v5;

import android.app.Activity;

/** Records the last navigation request instead of starting a navigation screen. */
public final class NavigationLauncher {

    private static NavigationLauncherOptions lastOptions;

    private NavigationLauncher() {
    }

    public static synchronized void startNavigation(Activity activity, NavigationLauncherOptions options) {
        lastOptions = options;
    }

    /** Stand-in only: the options of the last startNavigation call, or null. */
    public static synchronized NavigationLauncherOptions getLastOptions() {
        return lastOptions;
    }

    /** Stand-in only: forgets the last options (for tests that run one after another). */
    public static synchronized void clearLastOptions() {
        lastOptions = null;
    }
}
