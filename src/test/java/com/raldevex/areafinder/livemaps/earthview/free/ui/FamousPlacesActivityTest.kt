/*
 * Follows a famous place from the list to its map, route and history under Robolectric. ApiServer
 * runs for the test, and its address reaches the app through a system property.
 * Controls.MAPBOX_ACCESS_TOKEN is swapped for a test value and restored afterwards, and
 * NavigationLauncher's last options are cleared, so this shared state is the same for each test.
 * The place is Christ the Redeemer, whose latitude and longitude are both negative, which the
 * reload step checks are still treated as set.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apistandin.ApiServer
import com.mapbox.core.constants.Constants
import com.mapbox.geojson.LineString
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FamousPlacesActivityTest {
    private val app = RuntimeEnvironment.getApplication() as Application
    private val api = ApiServer.start(0)
    /**
     * The real token is kept so tearDown can put it back.
     */
    private val token = Controls.MAPBOX_ACCESS_TOKEN

    @Before
    fun setUp() {
        System.setProperty(ApiServer.BASE_URL_PROPERTY, api.baseUrl())
        // the token remote config hands the app
        Controls.MAPBOX_ACCESS_TOKEN = "pk.test-token"
        NavigationLauncher.clearLastOptions()
    }

    @After
    fun tearDown() {
        Controls.MAPBOX_ACCESS_TOKEN = token
        System.clearProperty(ApiServer.BASE_URL_PROPERTY)
        api.stop()
        stopKoin()
    }

    @Test
    fun aPlaceWithNegativeCoordinatesGetsItsMarkerAndRoute() {
        app.phoneAt(-22.9068, -43.1729)
        // home code 9, then the place's row
        val famous = Robolectric.buildActivity(FamousPlacesActivity::class.java, Intent(app, FamousPlacesActivity::class.java)).setup().get()
        val list = famous.findViewById<RecyclerView>(R.id.famous_recycler_view)
        // The row index is found by the place name; rows without that text view, such as the ad
        // row, give null and are skipped.
        val rio = (0 until list.adapter!!.itemCount)
            .first { list.row(it).findViewById<TextView>(R.id.tv_place_name)?.text?.toString() == app.getString(R.string.christ_the_redeemer) }
        // scrolled to on the phone's screen: the ad row above it takes room while its ad loads
        list.scrollToPosition(rio)
        // Idling lets the scroll lay the row out, so findViewHolderForAdapterPosition returns it
        // instead of null.
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(rio)!!.itemView.tap()
        val intent = shadowOf(famous).nextStartedActivity
        assertEquals(FamousPlaceLoadingActivity::class.java.name, intent.component!!.className)

        val place = Robolectric.buildActivity(FamousPlaceLoadingActivity::class.java, intent).setup().get()
        val map = place.findViewById<MapView>(R.id.map_view).mapboxMap
        // The marker is added later than setup, so the test waits for it before reading its
        // position.
        waitFor { map.markers.isNotEmpty() }
        val christ = LatLng(-22.951891024044016, -43.210405681214155)
        assertEquals(christ, map.markers.single().position)
        assertEquals(christ, map.cameraPosition.target)
        assertEquals(app.getString(R.string.christ_redeemer_address), place.findViewById<TextView>(R.id.tv_address).text.toString())

        // the route from my location, from the directions stand-in
        place.findViewById<View>(R.id.btn_direction).performClick()
        val navigate = place.findViewById<View>(R.id.btn_navigation)
        waitFor { navigate.visibility == View.VISIBLE }
        navigate.performClick()
        val route = NavigationLauncher.getLastOptions()!!.directionsRoute()
        // The geometry is a polyline encoded at six decimal places; decoded, its first point has
        // the phone's longitude and its last the place's latitude.
        val line = LineString.fromPolyline(route.geometry()!!, Constants.PRECISION_6).coordinates()
        assertEquals(-43.1729, line.first().longitude(), 1e-6)
        assertEquals(-22.951891, line.last().latitude(), 1e-6)
        // A range is checked rather than an exact length, as the length comes from the server's
        // route between the two points.
        assertTrue(route.distance()!! in 5_000.0..8_000.0)

        // reload re-centres on the place (its coordinates count as set, though negative) and
        // leaves the route's buttons as they are
        place.findViewById<View>(R.id.btn_reload).performClick()
        assertEquals(christ, map.markers.single().position)
        assertEquals(christ, map.cameraPosition.target)
        // The direction button stays GONE after the reload, so reload does not bring back the
        // route's earlier buttons.
        assertEquals(View.GONE, place.findViewById<View>(R.id.btn_direction).visibility)

        // its history screen
        place.findViewById<View>(R.id.btn_info).performClick()
        // The history screen is built from the intent the info button started.
        val history = Robolectric.buildActivity(PlaceHistoryActivity::class.java, shadowOf(place).nextStartedActivity).setup().get()
        assertEquals(app.getString(R.string.christ_redeemer), history.findViewById<TextView>(R.id.tv_history).text.toString())
    }
}
