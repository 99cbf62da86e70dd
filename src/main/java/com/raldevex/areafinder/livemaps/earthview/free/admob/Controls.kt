/*
 * Holds app-wide mutable settings as one Kotlin object, so every reader shares a single instance:
 * ad unit id strings, a map access token, on/off switches for each ad format and screen, a native
 * ad media height and a remote-config flag. Every field is a public var, so any code can reassign
 * it while the app runs. This object does not limit when that happens or who does it. Values read
 * before such a change see the defaults written here.
 */
package com.raldevex.areafinder.livemaps.earthview.free.admob

object Controls{
    /**
     * Starts false. No code in this object reads or changes it.
     */
    var TEST_UX_CONSULT=false
    //admob_Controllers
    var ADMOB_AD_UNIT_INTERSTITIAL_LOADING_ID="YOUR_ADMOB_INTERSTITIAL_LOADING_AD_UNIT_ID"
    var ADMOB_AD_UNIT_INTERSTITIAL_ID="YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID"
    var ADMOB_AD_UNIT_NATIVE_ID="YOUR_ADMOB_NATIVE_AD_UNIT_ID"
    var ADMOB_AD_UNIT_NATIVE_EXIT_ID="YOUR_ADMOB_NATIVE_EXIT_AD_UNIT_ID"
    var ADMOB_AD_UNIT_NATIVE_SPLASH_ID=""
    var ADMOB_AD_UNIT_BANNER_ID="YOUR_ADMOB_BANNER_AD_UNIT_ID"

        var MAPBOX_ACCESS_TOKEN="YOUR_MAPBOX_ACCESS_TOKEN"
    /**
     * These three flags are one per ad format. The per-screen flags further down are separate
     * fields, and nothing in this object makes them depend on these ones.
     */
    var ADMOB_INTERSTITIAL_ENABLED:Boolean=true
    var ADMOB_BANNER_ENABLED:Boolean=true
    var ADMOB_NATIVE_ENABLED:Boolean=true

    //Interstitial onboarding screen
    var ADMOB_INTERSTITIAL_ONBOARDING_ENABLED:Boolean=true

    /**
     * Like every per-screen switch in this object, this defaults to true, so the matching ad
     * counts as on unless something sets it to false.
     */
    var ADMOB_INTERSTITIAL_PERMISSIONS_ENABLED:Boolean=true
    //interstitial controls
    var ADMOB_INTERSTITIAL_SATELLITE_VIEW_ENABLED:Boolean=true
    var ADMOB_INTERSTITIAL_CURRENT_LOCATION_ENABLED:Boolean=true

    var ADMOB_INTERSTITIAL_TRAFFIC_MAPS_ENABLED:Boolean=true
    var ADMOB_INTERSTITIAL_SUBWAY_MAPS_ENABLED:Boolean=true
    var ADMOB_INTERSTITIAL_DRIVING_ROUTE_ENABLED:Boolean=true

    var ADMOB_INTERSTITIAL_VOICE_ROUTE_ENABLED:Boolean=true
    var ADMOB_INTERSTITIAL_MEET_IN_MIDDLE_ENABLED:Boolean=true
    var ADMOB_INTERSTITIAL_NEARBY_PLACES_ENABLED:Boolean=true

    var ADMOB_INTERSTITIAL_DISTANCE_MEASURE_ENABLED:Boolean=true

    var ADMOB_INTERSTITIAL_SPEEDOMETER_ENABLED:Boolean=true
    var ADMOB_INTERSTITIAL_STD_CODE_ENABLED:Boolean=true
    var ADMOB_INTERSTITIAL_QR_CODE_ENABLED:Boolean=true

    var ADMOB_INTERSTITIAL_WEATHER_ENABLED:Boolean=true

    var ADMOB_INTERSTITIAL_FAMOUS_PLACES_ENABLED:Boolean=true

    var ADMOB_INTERSTITIAL_CURRENCY_EXCHANGE_ENABLED:Boolean=true

    var ADMOB_INTERSTITIAL_FAVORITE_PLACES_ENABLED:Boolean=true
    var ADMOB_INTERSTITIAL_COUNTRY_INFO_ENABLED:Boolean=true
    var ADMOB_INTERSTITIAL_PARKING_ENABLED:Boolean=true
    var ADMOB_INTERSTITIAL_COMPASS_ENABLED:Boolean=true

    //banner controls
    var ADMOB_BANNER_ALL_PLACES_ENABLED:Boolean=true
    var ADMOB_BANNER_DRAW_ROUTE_ENABLED:Boolean=true
    var ADMOB_BANNER_ADD_PLACES_ENABLED:Boolean=true

    var ADMOB_BANNER_DRIVING_ROUTE_ENABLED:Boolean=true
    var ADMOB_BANNER_SATELLITE_VIEW_ENABLED:Boolean=true
    var ADMOB_BANNER_TRAFFIC_MAPS_ENABLED:Boolean=true
    var ADMOB_BANNER_SUBWAY_MAPS_ENABLED:Boolean=true
    var ADMOB_BANNER_SUBWAY_MAPS_MAP_ENABLED:Boolean=true

    var ADMOB_BANNER_VOICE_ROUTE_ENABLED:Boolean=true
    var ADMOB_BANNER_DISTANCE_MEASURE_ENABLED:Boolean=true
    var ADMOB_BANNER_COMPASS_ENABLED:Boolean=true
    var ADMOB_BANNER_NEARBY_PLACES_ENABLED:Boolean=true

    var ADMOB_BANNER_COUNTRY_INFO_ENABLED:Boolean=true
    var ADMOB_BANNER_PARKING_ENABLED:Boolean=true
    var ADMOB_BANNER_STD_CODE_ENABLED:Boolean=true
    var ADMOB_BANNER_MY_LOCATION_ENABLED:Boolean=true

    var ADMOB_BANNER_SPEEDOMETER_ENABLED:Boolean=true
    var ADMOB_BANNER_CURRENCY_EXCHANGE_ENABLED:Boolean=true

    //native controls
    var ADMOB_NATIVE_LANGUAGES_ENABLED:Boolean=true
    var ADMOB_NATIVE_MAIN_MENU_ENABLED:Boolean=true
    var ADMOB_NATIVE_FAMOUS_PLACES_ENABLED:Boolean=true
    var ADMOB_NATIVE_NEARBY_PLACES_ENABLED:Boolean=true
    var ADMOB_NATIVE_SUBWAY_MAPS_ENABLED:Boolean=true
    var ADMOB_NATIVE_EXIT_ENABLED:Boolean=true

    /**
     * Declared as Long rather than Int, so any code that assigns it must pass a Long value. Its
     * unit is not stated here.
     */
    var ADMOB_NATIVE_MEDIA_HEIGHT:Long=120

    //remote config
    var IS_REMOTE_CONFIG_FETCHED:Boolean=false
}
