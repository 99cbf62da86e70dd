/*
 * Drives TrafficMapActivity under Robolectric with the geocoder shadow, searching through the
 * input's search action and checking the map's camera, markers and style. setUp teaches the
 * geocoder one place and gives the phone a GPS fix at another point. The camera's first target is
 * therefore the fix, and any move away from it shows a search result. The lookup answers off the
 * main thread, so each check waits by idling the main looper. Koin is stopped after each test.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.Style
import com.raldevex.areafinder.livemaps.earthview.free.R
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MapScreensGeocoder::class])
class TrafficMapActivityTest {
    private val app = RuntimeEnvironment.getApplication() as Application

    @Before
    fun setUp() {
        // This is the only name the geocoder knows; a search matches it by case-insensitive
        // containment in the address line, so "Big Ben" finds it and "Atlantis" finds nothing.
        MapScreensGeocoder.knows("Big Ben, Westminster, London SW1A 0AA, UK" to LatLng(51.5007, -0.1246))
        app.phoneAt(51.5081, -0.0759)
    }

    @After
    fun tearDown() = stopKoin()

    /** Home code 2: BlankActivity starts the screen with a plain intent. */
    private fun startTrafficMap() = Robolectric.buildActivity(
        TrafficMapActivity::class.java, Intent(app, TrafficMapActivity::class.java)
    ).setup().get()

    @Test
    fun aPlaceSearchedGetsTheCameraAndAMarker() {
        val activity = startTrafficMap()
        val map = activity.findViewById<MapView>(R.id.mapView).mapboxMap
        val input = activity.findViewById<EditText>(R.id.inputLocation)
        waitFor { map.cameraPosition.target == LatLng(51.5081, -0.0759) }
        assertEquals(Style.TRAFFIC_DAY, map.style!!.uri)

        input.setText("Big Ben")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // the lookup runs off the main thread, which goes on meanwhile (it waited for the answer)
        assertEquals(LatLng(51.5081, -0.0759), map.cameraPosition.target)
        // Waits for any move off the fix and then checks the exact target, so a wrong target fails
        // on the assert instead of timing out.
        waitFor { map.cameraPosition.target != LatLng(51.5081, -0.0759) }
        assertEquals(LatLng(51.5007, -0.1246), map.cameraPosition.target)
        assertEquals(16.0, map.cameraPosition.zoom, 0.0)
        // Exactly one marker, titled with the typed text rather than the geocoder's address line.
        val marker = map.markers.single()
        assertEquals(LatLng(51.5007, -0.1246), marker.position)
        assertEquals("Big Ben", marker.title)

        activity.findViewById<View>(R.id.traffic_mode).performClick()
        assertEquals(Style.TRAFFIC_NIGHT, map.style!!.uri)
    }

    @Test
    fun aSearchForNothingOrForAnUnknownPlaceSaysSo() {
        val activity = startTrafficMap()
        val map = activity.findViewById<MapView>(R.id.mapView).mapboxMap
        val input = activity.findViewById<EditText>(R.id.inputLocation)

        // Empty input sets an error on the field, checked at once with no waiting.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("Please Enter Location name", input.error)

        input.setText("Atlantis")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.location_is_not_valid_please_provide_valid_location_address),
            ShadowToast.getTextOfLatestToast())
        assertTrue(map.markers.isEmpty())
    }
}
