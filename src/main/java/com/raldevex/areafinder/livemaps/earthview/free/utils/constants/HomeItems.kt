/*
 * Builds the ordered list of home-screen entries. Each entry is a HomeItem made from a sequential
 * number, a 0-or-1 value, two drawable resources, a localized title and subtitle, a parsed color
 * and a boolean that is usually taken from Controls. getHomeItemsList reads the Controls flags and
 * the "purchased" preference each time it is called and returns a new list every time. Changes to
 * those values therefore appear only in lists built after the change. The object keeps no state of
 * its own.
 */
package com.raldevex.areafinder.livemaps.earthview.free.utils.constants

import android.content.Context
import android.graphics.Color
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls
import com.raldevex.areafinder.livemaps.earthview.free.model.HomeItem
import com.raldevex.areafinder.livemaps.earthview.free.utils.PrefManager
import java.util.ArrayList

/**
 * Nothing here keeps a reference to the returned list, so the caller owns it and may keep or
 * change it.
 */
object HomeItems {
    /**
     * The context must be able to resolve string resources, because each title and subtitle is
     * looked up through it when this runs, so the text follows that context's current locale.
     * Color.parseColor throws IllegalArgumentException on a malformed string, so one bad hex
     * literal fails the whole call rather than just one entry.
     */
    fun getHomeItemsList(context: Context): ArrayList<HomeItem> {
        // Insertion order is the order callers see. The first constructor argument runs 0 to 20 in
        // step with that order, so index i of the returned list holds the item numbered i, 21
        // items in all.
        val homeItems = ArrayList<HomeItem>()
        // Index 0. Down the list the second argument reads 0, 1, 1, 0, 0, 1 and so on, a single 0
        // followed by alternating pairs. These are literals, so adding an entry in the middle
        // leaves the later values unchanged unless each one is edited by hand.
        homeItems.add(
            HomeItem(
                0,
                0,
                R.drawable.btn_my_location,
                R.drawable.ic_my_location_marker,
                context.getString(R.string.current_location),
                context.getString(R.string.check_your_location),
                Color.parseColor("#698D54"),
                Controls.ADMOB_INTERSTITIAL_CURRENT_LOCATION_ENABLED
            )
        )
        // Index 1 also passes 1 as the second argument, which starts the first pair of 1s.
        homeItems.add(
            HomeItem(
                1,
                1,
                R.drawable.btn_satellite_map,
                R.drawable.ic_satellite_map,
                context.getString(R.string.satellite_map),
                context.getString(R.string.realtime_view),
                Color.parseColor("#698EAE"),
                Controls.ADMOB_INTERSTITIAL_SATELLITE_VIEW_ENABLED
            )
        )
        homeItems.add(
            HomeItem(
                2,
                1,
                R.drawable.btn_traffic_map,
                R.drawable.ic_traffic_map,
                context.getString(R.string.traffic_map),
                context.getString(R.string.live_traffic_updates),
                Color.parseColor("#AA6A6E"),
                Controls.ADMOB_INTERSTITIAL_TRAFFIC_MAPS_ENABLED
            )
        )
        // Index 3 uses the color "#A99958", which indexes 7 and 16 also use. Several colors
        // repeat, for example "#AA6A6E" at indexes 2, 10, 14 and 15, so color cannot serve as a
        // unique key.
        homeItems.add(
            HomeItem(
                3,
                0,
                R.drawable.btn_driving_route,
                R.drawable.ic_driving_route,
                context.getString(R.string.driving_route),
                context.getString(R.string.make_best_route),
                Color.parseColor("#A99958"),
                Controls.ADMOB_INTERSTITIAL_DRIVING_ROUTE_ENABLED
            )
        )
        homeItems.add(
            HomeItem(
                4,
                0,
                R.drawable.btn_voice_route,
                R.drawable.ic_voice_route,
                context.getString(R.string.voice_route),
                context.getString(R.string.navigate_by_voice),
                Color.parseColor("#5593A0"),
                Controls.ADMOB_INTERSTITIAL_VOICE_ROUTE_ENABLED
            )
        )
        homeItems.add(
            HomeItem(
                5,
                1,
                R.drawable.btn_subway_map,
                R.drawable.ic_subway_map,
                context.getString(R.string.subway_maps),
                context.getString(R.string.clear_streamlined),
                Color.parseColor("#6C76AD"),
                Controls.ADMOB_INTERSTITIAL_SUBWAY_MAPS_ENABLED
            )
        )
        // The native main-menu flag is read for non-purchased users, but its value is not used
        if (!PrefManager.with(context).getBoolean("purchased", false)) {
            Controls.ADMOB_NATIVE_MAIN_MENU_ENABLED
        }
        // Index 6. The purchase check just above neither adds nor skips anything, so purchased and
        // non-purchased users get the same 21 entries in the same order.
        homeItems.add(
            HomeItem(
                6,
                0,
                R.drawable.btn_nearby_places,
                R.drawable.ic_nearby_places,
                context.getString(R.string.nearby_places),
                context.getString(R.string.check_around_me),
                Color.parseColor("#AA8C6F"),
                Controls.ADMOB_INTERSTITIAL_NEARBY_PLACES_ENABLED
            )
        )
        homeItems.add(
            HomeItem(
                7,
                0,
                R.drawable.btn_parking,
                R.drawable.ic_parking,
                context.getString(R.string.parking),
                context.getString(R.string.check_parking_location),
                Color.parseColor("#A99958"),
                Controls.ADMOB_INTERSTITIAL_PARKING_ENABLED
            )
        )
        homeItems.add(
            HomeItem(
                8,
                1,
                R.drawable.btn_favorite_places,
                R.drawable.ic_favorite_places,
                context.getString(R.string.favorite_places),
                context.getString(R.string.check_favorite_places),
                Color.parseColor("#4A8F9E"),
                Controls.ADMOB_INTERSTITIAL_FAVORITE_PLACES_ENABLED
            )
        )
        homeItems.add(
            HomeItem(
                9,
                1,
                R.drawable.btn_famous_places,
                R.drawable.ic_famous_places,
                context.getString(R.string.famous_places),
                context.getString(R.string.world_famous_places),
                Color.parseColor("#69804E"),
                Controls.ADMOB_INTERSTITIAL_FAMOUS_PLACES_ENABLED
            )
        )
        homeItems.add(
            HomeItem(
                10,
                0,
                R.drawable.btn_distance,
                R.drawable.ic_distance_measure,
                context.getString(R.string.distance),
                context.getString(R.string.calculate_distance),
                Color.parseColor("#AA6A6E"),
                Controls.ADMOB_INTERSTITIAL_DISTANCE_MEASURE_ENABLED
            )
        )
        // Index 11 passes a literal false as the last argument instead of a Controls value, so
        // changing Controls cannot switch it on. Index 19 does the same.
        homeItems.add(
            HomeItem(
                11,
                0,
                R.drawable.btn_saved_distance,
                R.drawable.ic_saved_distance,
                context.getString(R.string.saved_distance),
                context.getString(R.string.check_saved_distance),
                Color.parseColor("#A4965D"),
                false
            )
        )
        // Index 12 reuses the color "#698D54" from index 0, and index 17 uses it too.
        homeItems.add(
            HomeItem(
                12,
                1,
                R.drawable.btn_country_info,
                R.drawable.ic_country_info,
                context.getString(R.string.country_info),
                context.getString(R.string.all_countries_detail),
                Color.parseColor("#698D54"),
                Controls.ADMOB_INTERSTITIAL_COUNTRY_INFO_ENABLED
            )
        )
        homeItems.add(
            HomeItem(
                13,
                1,
                R.drawable.btn_weather,
                R.drawable.ic_weather,
                context.getString(R.string.weather),
                context.getString(R.string.live_weather_updates),
                Color.parseColor("#698EAE"),
                Controls.ADMOB_INTERSTITIAL_WEATHER_ENABLED
            )
        )
        homeItems.add(
            HomeItem(
                14,
                0,
                R.drawable.btn_meet_in_middle,
                R.drawable.ic_meet_in_middle,
                context.getString(R.string.meet_in_middle),
                context.getString(R.string.mid_point_location),
                Color.parseColor("#AA6A6E"),
                Controls.ADMOB_INTERSTITIAL_MEET_IN_MIDDLE_ENABLED
            )
        )
        homeItems.add(
            HomeItem(
                15,
                0,
                R.drawable.btn_compass,
                R.drawable.ic_compass,
                context.getString(R.string.compass),
                context.getString(R.string.find_directions),
                Color.parseColor("#AA6A6E"),
                Controls.ADMOB_INTERSTITIAL_COMPASS_ENABLED
            )
        )
        homeItems.add(
            HomeItem(
                16,
                1,
                R.drawable.btn_speedometer,
                R.drawable.ic_speedometer,
                context.getString(R.string.speedometer),
                context.getString(R.string.control_car_speed),
                Color.parseColor("#A99958"),
                Controls.ADMOB_INTERSTITIAL_SPEEDOMETER_ENABLED
            )
        )
        homeItems.add(
            HomeItem(
                17,
                1,
                R.drawable.btn_currency_exchange,
                R.drawable.ic_currency_exchange,
                context.getString(R.string.currency_exchange),
                context.getString(R.string.all_currency_convertor),
                Color.parseColor("#698D54"),
                Controls.ADMOB_INTERSTITIAL_CURRENCY_EXCHANGE_ENABLED
            )
        )
        homeItems.add(
            HomeItem(
                18,
                0,
                R.drawable.btn_std_code,
                R.drawable.ic_std_code,
                context.getString(R.string.std_code),
                context.getString(R.string.check_std_code),
                Color.parseColor("#AF9174"),
                Controls.ADMOB_INTERSTITIAL_STD_CODE_ENABLED
            )
        )
        // Index 19 is the second of the two entries whose last argument is a fixed false.
        homeItems.add(
            HomeItem(
                19,
                0,
                R.drawable.btn_world_clock,
                R.drawable.ic_world_clock,
                context.getString(R.string.world_clock),
                context.getString(R.string.global_time_tracker),
                Color.parseColor("#6F9757"),
                false
            )
        )
        // Index 20 is the last item, and its number equals the list size minus one, which keeps
        // the rule that an item's number matches its position.
        homeItems.add(
            HomeItem(
                20,
                1,
                R.drawable.btn_qr_code,
                R.drawable.ic_qr_code,
                context.getString(R.string.qrcode),
                context.getString(R.string.scan_product_qr),
                Color.parseColor("#477D94"),
                Controls.ADMOB_INTERSTITIAL_QR_CODE_ENABLED
            )
        )
        // Returns the newly built list. A caller can use an item's number as a list index only
        // while the entries stay numbered from 0 upward without gaps, as they are here.
        return homeItems
    }
}
