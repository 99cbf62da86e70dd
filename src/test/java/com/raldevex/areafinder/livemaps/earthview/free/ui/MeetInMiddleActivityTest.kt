/*
 * Tests the meet-in-the-middle screen. Two addresses are picked through geocoding suggestions, and
 * the screen marks A, B and their midpoint. A route from A to the midpoint gives a duration, a
 * distance and navigation options whose line runs from A to the midpoint. A second test points the
 * API at an unreachable address and expects the no-route toast and no duration. The geocoder and
 * result receiver are replaced by the shadows named in Config.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.geojson.LineString
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.service.GeocoderService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MapScreensGeocoder::class, HandlerResultReceiver::class])
class MeetInMiddleActivityTest : RouteScreenTest() {
    private val windsor = RoutePlaces.WINDSOR.second
    private val towerBridge = RoutePlaces.TOWER_BRIDGE.second
    /**
     * The midpoint is the plain mean of the two latitudes and of the two longitudes, not a
     * great-circle midpoint. The screen is expected to place its marker exactly there.
     */
    private val middle = LatLng((windsor.latitude + towerBridge.latitude) / 2, (windsor.longitude + towerBridge.longitude) / 2)

    /** Home code 14: BlankActivity starts the screen with a plain intent; it waits for my location. */
    private fun startMeetInMiddle() = Robolectric.buildActivity(
        MeetInMiddleActivity::class.java, Intent(app, MeetInMiddleActivity::class.java)
    ).setup().get().also { activity ->
        waitFor { activity.findViewById<View>(R.id.btn_my_location).visibility == View.VISIBLE }
    }

    /** Types into the field, runs the lookup it starts as the system would, and picks the one suggestion. */
    private fun MeetInMiddleActivity.pick(field: Int, typed: String) {
        // The clock is advanced 4 s first, so the previous pick does not block this lookup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)) // one lookup per 4 s
        val input = findViewById<EditText>(field)
        input.requestFocus()
        input.setText(typed)
        // The screen only starts GeocoderService. The test builds that service from the started
        // intent and runs one command itself.
        Robolectric.buildService(GeocoderService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        val list = shadowOf(app).latestPopupWindow.contentView as RecyclerView
        // The popup must hold exactly one suggestion containing the typed text before it is
        // clicked.
        waitFor { list.childCount == 1 && list.getChildAt(0).findViewById<TextView>(R.id.tv_address).text.toString().contains(typed) }
        list.getChildAt(0).performClick()
    }

    /** A and B placed, the middle marked when the dialog offers it, and the route from A asked for. */
    private fun MeetInMiddleActivity.routeFromAToTheMiddle() {
        pick(R.id.input_person_a_location, "Windsor")
        pick(R.id.input_person_b_location, "Tower Bridge")
        // 1.5 s of main-looper time is let pass before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_mark_location_in_middle).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_draw_route_to_person_a).performClick()
    }

    @Test
    fun aAndBGiveTheMiddleAndARouteFromA() {
        val activity = startMeetInMiddle()
        val map = activity.findViewById<MapView>(R.id.mapView).mapboxMap
        val duration = activity.findViewById<TextView>(R.id.tv_duration)
        // a style picked closes the panel, the toggle stays
        activity.findViewById<View>(R.id.btn_map_types).performClick()
        activity.findViewById<View>(R.id.style_satellite).performClick()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layout_map_type).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btn_map_types).visibility)
        activity.findViewById<View>(R.id.btn_map_types).performClick()

        activity.routeFromAToTheMiddle()
        // Markers appear in the order A, B, midpoint.
        assertEquals(listOf(windsor, towerBridge, middle), map.markers.map { it.position })
        waitFor { duration.text.isNotEmpty() }
        // 18.4 km of great circle from A at the stand-in's 50 km/h
        assertEquals("22 min", duration.text.toString())
        // Distance is rounded to whole kilometres, so 18.4 km reads (18 km). 18.4 km at 50 km/h is
        // 22.08 min, which reads 22 min.
        assertEquals("(18 km)", activity.findViewById<TextView>(R.id.tv_distance).text.toString())

        // a style picked after the route keeps it and the three markers
        activity.findViewById<View>(R.id.style_terrain).performClick()
        // Terrain maps to Style.OUTDOORS, and changing the style keeps all three markers.
        assertEquals(Style.OUTDOORS, map.style!!.uri)
        assertEquals(listOf(windsor, towerBridge, middle), map.markers.map { it.position })

        activity.findViewById<View>(R.id.btn_navigation).tap()
        // The route geometry is a polyline with precision 6, so decoded points are rounded to 1e-6
        // degrees. A matches exactly, and the computed midpoint matches within that step.
        val line = LineString.fromPolyline(NavigationLauncher.getLastOptions()!!.directionsRoute().geometry()!!, 6).coordinates()
        assertEquals(windsor, LatLng(line.first().latitude(), line.first().longitude()))
        assertEquals(middle.latitude, line.last().latitude(), 1e-6)
        assertEquals(middle.longitude, line.last().longitude(), 1e-6)
    }

    @Test
    fun withoutANetworkTheRouteIsNotFound() {
        // Set before the screen is built, so every request it makes goes to the unreachable
        // address.
        System.setProperty("api.base.url", unreachableBaseUrl())
        val activity = startMeetInMiddle()
        activity.routeFromAToTheMiddle()
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.no_route_found) }
        assertEquals("", activity.findViewById<TextView>(R.id.tv_duration).text.toString())
    }
}
