/*
 * Holds the Foursquare venues API base URL; its trailing slash lets paths append.
 */
package com.raldevex.areafinder.livemaps.earthview.free.utils.constants;

public class NetworkConstants {

    public static final String PLACES_BASE_URL = "https://api.foursquare.com/v2/venues/";
}
