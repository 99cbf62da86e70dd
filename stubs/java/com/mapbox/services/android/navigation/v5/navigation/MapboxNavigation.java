// Stand-in for Mapbox Navigation for Android v0.x (the real one is built on the old support
// library and cannot run here). It starts nothing and draws nothing; it keeps what it is given.
package com.mapbox.services.android.navigation.v5.navigation;

/** Only a type here: the app passes null where a navigation session would go. */
public class MapboxNavigation {
}
