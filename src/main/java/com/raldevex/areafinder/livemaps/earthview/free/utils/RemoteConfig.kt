/*
 * Fetches Firebase Remote Config values and copies them into the global fields of Controls, which
 * hold ad unit ids, per-screen ad toggles, the native ad media height and the Mapbox token.
 * fetchRemoteConfigs reports through its callback. It gives false at once when no FirebaseApp
 * exists; otherwise the result arrives later, from the completion listener of the fetch task. Only
 * a successful fetch writes to Controls, and on failure the fields keep their earlier values.
 * After a success, IS_REMOTE_CONFIG_FETCHED is set to true, so other code can tell that Controls
 * holds fetched values.
 */
package com.raldevex.areafinder.livemaps.earthview.free.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log

import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.raldevex.areafinder.livemaps.earthview.free.admob.Config
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls

object RemoteConfig {

    private const val TAG = "remote_config"

    @SuppressLint("LogNotTimber")
    @JvmStatic
    fun fetchRemoteConfigs(context: Context, onRemoteConfigFetched: (Boolean) -> Unit) {

        Log.d(TAG, "Fetching remote config.")

        // firebase remote config
        if (FirebaseApp.getApps(context).isEmpty()) {
            // Without an initialized FirebaseApp there is nothing to fetch from. The callback gets
            // false synchronously, before this method returns, and Controls is left as it is.
            onRemoteConfigFetched(false)
            return
        }
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // 1800 seconds is 30 minutes. A fetch within that time of the last successful fetch is
        // served from cached values instead of from the server.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(1800)
            .build()
        // This call is asynchronous, and its task is not awaited before fetchAndActivate starts.
        remoteConfig.setConfigSettingsAsync(configSettings)

        // One task both fetches the values and activates them. Because no executor is given, the
        // listener runs on the main thread when the task completes.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // The result is true when newly fetched values were activated and false when
                    // the active values were already current. Both cases count as success here, so
                    // Controls is refreshed either way.
                    val updated = task.result

                    // set UX variables.
                    Controls.TEST_UX_CONSULT = remoteConfig.getBoolean(Config.TEST_UX_CONSULT)

                    // unit ids.
                    Controls.ADMOB_AD_UNIT_INTERSTITIAL_LOADING_ID = remoteConfig.getString("admob_ad_unit_interstitial_loading_id")
                    // Apart from the Mapbox token, each value is copied without a check. A key
                    // with neither a fetched value nor a default yields an empty string, false or
                    // 0, and that value replaces whatever Controls held.
                    Controls.ADMOB_AD_UNIT_INTERSTITIAL_ID = remoteConfig.getString("admob_ad_unit_interstitial_id")
                    Controls.ADMOB_AD_UNIT_NATIVE_ID = remoteConfig.getString("admob_ad_unit_native_id")
                    Controls.ADMOB_AD_UNIT_NATIVE_EXIT_ID = remoteConfig.getString("admob_ad_unit_native_exit_id")
                    Controls.ADMOB_AD_UNIT_NATIVE_SPLASH_ID = remoteConfig.getString("admob_ad_unit_native_splash_id")
                    Controls.ADMOB_AD_UNIT_BANNER_ID = remoteConfig.getString("admob_ad_unit_banner_id")
                    // The token is replaced only when the fetched string is non-empty, so an
                    // absent key keeps the token Controls already had.
                    if (remoteConfig.getString("key_mapbox").isNotEmpty()) {
                        Controls.MAPBOX_ACCESS_TOKEN = remoteConfig.getString("key_mapbox")
                    }

                    // interstitial toggles.
                    Controls.ADMOB_INTERSTITIAL_ENABLED = remoteConfig.getBoolean("admob_interstitial_enabled")
                    Controls.ADMOB_BANNER_ENABLED = remoteConfig.getBoolean("admob_banner_enabled")
                    Controls.ADMOB_NATIVE_ENABLED = remoteConfig.getBoolean("admob_native_enabled")
                    Controls.ADMOB_INTERSTITIAL_ONBOARDING_ENABLED = remoteConfig.getBoolean("admob_interstitial_onboarding_enabled")
                    Controls.ADMOB_INTERSTITIAL_PERMISSIONS_ENABLED = remoteConfig.getBoolean("admob_interstitial_permissions_enabled")
                    Controls.ADMOB_INTERSTITIAL_DRIVING_ROUTE_ENABLED = remoteConfig.getBoolean("admob_interstitial_driving_route_enabled")
                    Controls.ADMOB_INTERSTITIAL_SATELLITE_VIEW_ENABLED = remoteConfig.getBoolean("admob_interstitial_satellite_view_enabled")
                    Controls.ADMOB_INTERSTITIAL_TRAFFIC_MAPS_ENABLED = remoteConfig.getBoolean("admob_interstitial_traffic_maps_enabled")
                    Controls.ADMOB_INTERSTITIAL_SUBWAY_MAPS_ENABLED = remoteConfig.getBoolean("admob_interstitial_subway_maps_enabled")
                    Controls.ADMOB_INTERSTITIAL_FAMOUS_PLACES_ENABLED = remoteConfig.getBoolean("admob_interstitial_famous_places_enabled")
                    Controls.ADMOB_INTERSTITIAL_VOICE_ROUTE_ENABLED = remoteConfig.getBoolean("admob_interstitial_voice_route_enabled")
                    Controls.ADMOB_INTERSTITIAL_CURRENT_LOCATION_ENABLED =
                        remoteConfig.getBoolean("admob_interstitial_current_location_enabled")
                    Controls.ADMOB_INTERSTITIAL_NEARBY_PLACES_ENABLED = remoteConfig.getBoolean("admob_interstitial_nearby_places_enabled")
                    Controls.ADMOB_INTERSTITIAL_DISTANCE_MEASURE_ENABLED =
                        remoteConfig.getBoolean("admob_interstitial_distance_measure_enabled")
                    Controls.ADMOB_INTERSTITIAL_WEATHER_ENABLED = remoteConfig.getBoolean("admob_interstitial_weather_enabled")
                    Controls.ADMOB_INTERSTITIAL_STD_CODE_ENABLED = remoteConfig.getBoolean("admob_interstitial_std_code_enabled")
                    Controls.ADMOB_INTERSTITIAL_QR_CODE_ENABLED = remoteConfig.getBoolean("admob_interstitial_qr_code_enabled")
                    Controls.ADMOB_INTERSTITIAL_MEET_IN_MIDDLE_ENABLED = remoteConfig.getBoolean("admob_interstitial_meet_in_middle_enabled")
                    Controls.ADMOB_INTERSTITIAL_CURRENCY_EXCHANGE_ENABLED =
                        remoteConfig.getBoolean("admob_interstitial_currency_exchange_enabled")
                    Controls.ADMOB_INTERSTITIAL_FAVORITE_PLACES_ENABLED =
                        remoteConfig.getBoolean("admob_interstitial_favorite_places_enabled")
                    Controls.ADMOB_INTERSTITIAL_COUNTRY_INFO_ENABLED = remoteConfig.getBoolean("admob_interstitial_country_info_enabled")
                    Controls.ADMOB_INTERSTITIAL_PARKING_ENABLED = remoteConfig.getBoolean("admob_interstitial_parking_enabled")
                    Controls.ADMOB_INTERSTITIAL_SPEEDOMETER_ENABLED = remoteConfig.getBoolean("admob_interstitial_speedometer_enabled")
                    Controls.ADMOB_INTERSTITIAL_COMPASS_ENABLED = remoteConfig.getBoolean("admob_interstitial_compass_enabled")

                    // banner toggles.
                    Controls.ADMOB_BANNER_ALL_PLACES_ENABLED = remoteConfig.getBoolean("admob_banner_all_places_enabled")
                    Controls.ADMOB_BANNER_DRAW_ROUTE_ENABLED = remoteConfig.getBoolean("admob_banner_draw_route_enabled")
                    Controls.ADMOB_BANNER_ADD_PLACES_ENABLED = remoteConfig.getBoolean("admob_banner_add_places_enabled")
                    Controls.ADMOB_BANNER_DRIVING_ROUTE_ENABLED = remoteConfig.getBoolean("admob_banner_driving_route_enabled")
                    Controls.ADMOB_BANNER_SATELLITE_VIEW_ENABLED = remoteConfig.getBoolean("admob_banner_satellite_view_enabled")
                    Controls.ADMOB_BANNER_TRAFFIC_MAPS_ENABLED = remoteConfig.getBoolean("admob_banner_traffic_maps_enabled")
                    Controls.ADMOB_BANNER_SUBWAY_MAPS_ENABLED = remoteConfig.getBoolean("admob_banner_subway_maps_enabled")
                    Controls.ADMOB_BANNER_SUBWAY_MAPS_MAP_ENABLED = remoteConfig.getBoolean("admob_banner_subway_maps_map_enabled")
                    Controls.ADMOB_BANNER_VOICE_ROUTE_ENABLED = remoteConfig.getBoolean("admob_banner_voice_route_enabled")
                    Controls.ADMOB_BANNER_DISTANCE_MEASURE_ENABLED = remoteConfig.getBoolean("admob_banner_distance_measure_enabled")
                    Controls.ADMOB_BANNER_COMPASS_ENABLED = remoteConfig.getBoolean("admob_banner_compass_enabled")
                    Controls.ADMOB_BANNER_NEARBY_PLACES_ENABLED = remoteConfig.getBoolean("admob_banner_nearby_places")
                    Controls.ADMOB_BANNER_COUNTRY_INFO_ENABLED = remoteConfig.getBoolean("admob_banner_country_info_enabled")
                    Controls.ADMOB_BANNER_PARKING_ENABLED = remoteConfig.getBoolean("admob_banner_parking_enabled")
                    Controls.ADMOB_BANNER_STD_CODE_ENABLED = remoteConfig.getBoolean("admob_banner_std_code_enabled")
                    Controls.ADMOB_BANNER_MY_LOCATION_ENABLED = remoteConfig.getBoolean("admob_banner_my_location_enabled")
                    Controls.ADMOB_BANNER_SPEEDOMETER_ENABLED = remoteConfig.getBoolean("admob_banner_speedometer_enabled")
                    Controls.ADMOB_BANNER_CURRENCY_EXCHANGE_ENABLED = remoteConfig.getBoolean("admob_banner_currency_exchange_enabled")

                    // native toggles.
                    Controls.ADMOB_NATIVE_LANGUAGES_ENABLED = remoteConfig.getBoolean("admob_native_languages_enabled")
                    // ADMOB_NATIVE_LANGUAGES_ENABLED, set just above, decides whether
                    // LocaleHelper.getAvailableLocalList inserts its ad placeholder row. A picker
                    // list built earlier does not reflect a change here.
                    Controls.ADMOB_NATIVE_MAIN_MENU_ENABLED = remoteConfig.getBoolean("admob_native_main_menu_enabled")
                    Controls.ADMOB_NATIVE_FAMOUS_PLACES_ENABLED = remoteConfig.getBoolean("admob_native_famous_places_enabled")
                    Controls.ADMOB_NATIVE_NEARBY_PLACES_ENABLED = remoteConfig.getBoolean("admob_native_nearby_places_enabled")
                    Controls.ADMOB_NATIVE_SUBWAY_MAPS_ENABLED = remoteConfig.getBoolean("admob_native_subway_maps_enabled")
                    Controls.ADMOB_NATIVE_EXIT_ENABLED = remoteConfig.getBoolean("admob_native_exit_enabled")
                    // getLong returns 0 for a key with no value, so in that case the media height
                    // becomes 0.
                    Controls.ADMOB_NATIVE_MEDIA_HEIGHT = remoteConfig.getLong("admob_native_media_height")

                    // The callback runs before IS_REMOTE_CONFIG_FETCHED is set, so code inside the
                    // callback that reads the flag still sees its earlier value.
                    onRemoteConfigFetched(true)
                    Controls.IS_REMOTE_CONFIG_FETCHED = true
                } else {
                    // A failed task, for example from a network error or a throttled fetch,
                    // reports false and changes no Controls field.
                    Log.e(TAG, "Fetch failed")
                    onRemoteConfigFetched(false)
                }
            }
    }
}
