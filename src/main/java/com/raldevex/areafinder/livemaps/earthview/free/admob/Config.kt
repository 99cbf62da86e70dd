/*
 * Gathers setting key names as string constants: keys for a Mapbox key and two links, then
 * switches, a media height and ad unit id keys for native, banner and interstitial ads, and
 * finally three screen-state keys. Each constant holds only a key name, and every value but one is
 * the lower-case form of its constant's name. A lookup with one of these strings reaches whatever
 * entry is stored under that exact text, so changing a value points every such lookup at a
 * different entry.
 */
package com.raldevex.areafinder.livemaps.earthview.free.admob

object Config {
    const val KEY_MAPBOX = "key_mapbox"
    const val PRIVACY_POLICY_URL = "privacy_policy_url"
    const val MORE_APPS_LINK = "more_apps_link"

    /**
     * The native ad keys are a general switch, a switch for the exit slot and one switch per
     * screen, followed by three ad unit id keys for the default, exit and splash placements.
     */
    const val ADMOB_NATIVE_ENABLED = "admob_native_enabled"
    const val ADMOB_NATIVE_EXIT_ENABLED = "admob_native_exit_enabled"
    /**
     * This is the only native key that ends in neither _enabled nor _id.
     */
    const val ADMOB_NATIVE_MEDIA_HEIGHT = "admob_native_media_height"
    const val ADMOB_NATIVE_MAIN_MENU_ENABLED = "admob_native_main_menu_enabled"
    const val ADMOB_NATIVE_FAMOUS_PLACES_ENABLED = "admob_native_famous_places_enabled"
    const val ADMOB_NATIVE_NEARBY_PLACES_ENABLED = "admob_native_nearby_places_enabled"
    const val ADMOB_NATIVE_SUBWAY_MAPS_ENABLED = "admob_native_subway_maps_enabled"
    const val ADMOB_NATIVE_LANGUAGES_ENABLED = "admob_native_languages_enabled"
    const val ADMOB_AD_UNIT_NATIVE_ID = "admob_ad_unit_native_id"
    const val ADMOB_AD_UNIT_NATIVE_EXIT_ID = "admob_ad_unit_native_exit_id"
    const val ADMOB_AD_UNIT_NATIVE_SPLASH_ID = "admob_ad_unit_native_splash_id"

    /**
     * The banner keys follow the same pattern: one general switch, one switch per screen, and a
     * single ad unit id key.
     */
    const val ADMOB_BANNER_ENABLED = "admob_banner_enabled"
    const val ADMOB_BANNER_COMPASS_ENABLED = "admob_banner_compass_enabled"
    const val ADMOB_BANNER_COUNTRY_INFO_ENABLED = "admob_banner_country_info_enabled"
    const val ADMOB_BANNER_CURRENCY_EXCHANGE_ENABLED = "admob_banner_currency_exchange_enabled"
    const val ADMOB_BANNER_DRIVING_ROUTE_ENABLED = "admob_banner_driving_route_enabled"
    const val ADMOB_BANNER_VOICE_ROUTE_ENABLED = "admob_banner_voice_route_enabled"
    const val ADMOB_BANNER_ADD_PLACES_ENABLED = "admob_banner_add_places_enabled"
    /**
     * Its value is admob_banner_nearby_places, without the _enabled ending that every other banner
     * switch key carries, so lookups must use that exact text.
     */
    const val ADMOB_BANNER_NEARBY_PLACES_ENABLED = "admob_banner_nearby_places"
    const val ADMOB_BANNER_STD_CODE_ENABLED = "admob_banner_std_code_enabled"
    const val ADMOB_BANNER_SUBWAY_MAPS_ENABLED = "admob_banner_subway_maps_enabled"
    /**
     * This switch is separate from ADMOB_BANNER_SUBWAY_MAPS_ENABLED; the two values differ only by
     * the extra _map part.
     */
    const val ADMOB_BANNER_SUBWAY_MAPS_MAP_ENABLED = "admob_banner_subway_maps_map_enabled"
    const val ADMOB_BANNER_SATELLITE_VIEW_ENABLED = "admob_banner_satellite_view_enabled"
    const val ADMOB_BANNER_PARKING_ENABLED = "admob_banner_parking_enabled"
    const val ADMOB_BANNER_TRAFFIC_MAPS_ENABLED = "admob_banner_traffic_maps_enabled"
    const val ADMOB_BANNER_DISTANCE_MEASURE_ENABLED = "admob_banner_distance_measure_enabled"
    const val ADMOB_BANNER_ALL_PLACES_ENABLED = "admob_banner_all_places_enabled"
    const val ADMOB_BANNER_DRAW_ROUTE_ENABLED = "admob_banner_draw_route_enabled"
    const val ADMOB_BANNER_SPEEDOMETER_ENABLED = "admob_banner_speedometer_enabled"
    const val ADMOB_BANNER_MY_LOCATION_ENABLED = "admob_banner_my_location_enabled"
    const val ADMOB_AD_UNIT_BANNER_ID = "admob_ad_unit_banner_id"

    /**
     * The interstitial keys are a general switch plus one switch per screen. Some declarations
     * wrap onto two lines but still hold a single string like the rest.
     */
    const val ADMOB_INTERSTITIAL_ENABLED = "admob_interstitial_enabled"
    const val ADMOB_INTERSTITIAL_ONBOARDING_ENABLED = "admob_interstitial_onboarding_enabled"
    const val ADMOB_INTERSTITIAL_FAMOUS_PLACES_ENABLED = "admob_interstitial_famous_places_enabled"
    const val ADMOB_INTERSTITIAL_WEATHER_ENABLED = "admob_interstitial_weather_enabled"
    const val ADMOB_INTERSTITIAL_CURRENCY_EXCHANGE_ENABLED =
        "admob_interstitial_currency_exchange_enabled"
    const val ADMOB_INTERSTITIAL_DRIVING_ROUTE_ENABLED = "admob_interstitial_driving_route_enabled"
    const val ADMOB_INTERSTITIAL_VOICE_ROUTE_ENABLED = "admob_interstitial_voice_route_enabled"
    const val ADMOB_INTERSTITIAL_PERMISSIONS_ENABLED = "admob_interstitial_permissions_enabled"
    const val ADMOB_INTERSTITIAL_TRAFFIC_MAPS_ENABLED = "admob_interstitial_traffic_maps_enabled"
    const val ADMOB_INTERSTITIAL_NEARBY_PLACES_ENABLED = "admob_interstitial_nearby_places_enabled"
    const val ADMOB_INTERSTITIAL_QR_CODE_ENABLED = "admob_interstitial_qr_code_enabled"
    const val ADMOB_INTERSTITIAL_SPEEDOMETER_ENABLED =
        "admob_interstitial_speedometer_enabled"
    const val ADMOB_INTERSTITIAL_MEET_IN_MIDDLE_ENABLED = "admob_interstitial_meet_in_middle_enabled"
    const val ADMOB_INTERSTITIAL_SUBWAY_MAPS_ENABLED = "admob_interstitial_subway_maps_enabled"
    const val ADMOB_INTERSTITIAL_COMPASS_ENABLED = "admob_interstitial_compass_enabled"
    const val ADMOB_INTERSTITIAL_PARKING_ENABLED = "admob_interstitial_parking_enabled"
    const val ADMOB_INTERSTITIAL_COUNTRY_INFO_ENABLED = "admob_interstitial_country_info_enabled"
    const val ADMOB_INTERSTITIAL_STD_CODE_ENABLED = "admob_interstitial_std_code_enabled"
    const val ADMOB_INTERSTITIAL_FAVORITE_PLACES_ENABLED =
        "admob_interstitial_favorite_places_enabled"
    const val ADMOB_INTERSTITIAL_SATELLITE_VIEW_ENABLED = "admob_interstitial_satellite_view_enabled"
    const val ADMOB_INTERSTITIAL_DISTANCE_MEASURE_ENABLED =
        "admob_interstitial_distance_measure_enabled"
    const val ADMOB_INTERSTITIAL_CURRENT_LOCATION_ENABLED =
        "admob_interstitial_current_location_enabled"
    /**
     * Interstitials have two ad unit id keys, whereas banners have one.
     */
    const val ADMOB_AD_UNIT_INTERSTITIAL_ID = "admob_ad_unit_interstitial_id"
    const val ADMOB_AD_UNIT_INTERSTITIAL_LOADING_ID = "admob_ad_unit_interstitial_loading_id"

    /**
     * These three are var, not const, so any code can assign a new string to them at run time, and
     * lookups made afterwards use the new text.
     */
    var PERMISSION_SCREEN_SEEN = "permission_screen_seen"
    var INTRO_SCREEN_SEEN = "intro_screen_seen"
    var TEST_UX_CONSULT = "test_ux_consult"
}
