/*
 * Drives FindRouteActivity with RouteScreenTest as its base, from which it gets app. The geocoder
 * shadow turns typed destinations into RoutePlaces positions, and the API server returns routes
 * timed at a fixed speed per mode. The tests cover a typed destination being routed, timed and
 * handed to NavigationLauncher, and the location permission path. They also cover the cases that
 * leave nothing to navigate: an empty search, a destination at the current position and an
 * unreachable server.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.raldevex.areafinder.livemaps.earthview.free.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MapScreensGeocoder::class, HandlerResultReceiver::class])
class FindRouteActivityTest : RouteScreenTest() {

    /** Home code 3: BlankActivity starts the screen with a plain intent. */
    private fun openDrivingRoute() = Robolectric.buildActivity(
        FindRouteActivity::class.java, Intent(app, FindRouteActivity::class.java)
    ).setup().get()

    /** The screen once my location is found and named. */
    private fun startDrivingRoute() = openDrivingRoute().also { activity ->
        waitFor { activity.findViewById<TextView>(R.id.txt_current_loc).text.isNotEmpty() }
    }

    /**
     * Types the destination and sends the search action a keyboard would, which is what starts the
     * lookup.
     */
    private fun FindRouteActivity.search(destination: String) = findViewById<EditText>(R.id.inputDestination).run {
        setText(destination)
        onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /**
     * Returns the single point in source SOURCE_ID as longitude, then latitude.
     */
    private fun MapboxMap.destinationMarker() =
        (style!!.getSourceAs<GeoJsonSource>("SOURCE_ID")!!.features.single().geometry() as Point).coordinates()

    @Test
    fun aTypedDestinationIsRoutedTimedAndNavigated() {
        val activity = startDrivingRoute()
        val map = activity.findViewById<MapView>(R.id.mapView).mapboxMap
        val duration = activity.findViewById<TextView>(R.id.tv_duration)
        val distance = activity.findViewById<TextView>(R.id.tv_distance)
        assertEquals(RoutePlaces.WESTMINSTER.first, activity.findViewById<TextView>(R.id.txt_current_loc).text.toString())
        activity.findViewById<View>(R.id.btn_map_types).performClick()

        activity.search("windsor castle")
        waitFor { duration.text.isNotEmpty() }
        // 33.3 km of great circle at the stand-in's 50 km/h
        assertEquals("39 min", duration.text.toString())
        assertEquals("(33 km)", distance.text.toString())
        assertEquals(RoutePlaces.WINDSOR.first, activity.findViewById<EditText>(R.id.inputDestination).text.toString())
        assertEquals(listOf(-0.6044, 51.4839), map.destinationMarker())

        // on foot at 5 km/h
        activity.findViewById<View>(R.id.btn_route_walk).performClick()
        // 33.27 km at 5 km/h is 6.654 hours, which is 6 hr 39 min, again cut down.
        waitFor { duration.text.toString() == "6 hr 39 min" }

        // another style keeps the destination marker
        activity.findViewById<View>(R.id.style_satellite).performClick()
        // Choosing satellite loads Style.SATELLITE_STREETS and closes the style panel, and the
        // destination marker is still in the new style.
        assertEquals(Style.SATELLITE_STREETS, map.style!!.uri)
        assertEquals(listOf(-0.6044, 51.4839), map.destinationMarker())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layout_map_type).visibility)

        activity.findViewById<View>(R.id.btn_navigation).tap()
        val route = NavigationLauncher.getLastOptions()!!.directionsRoute()
        // Navigation gets the walking route chosen last: 33270.1 m at 5 km/h is about 23954 s.
        assertEquals(23954.4, route.duration()!!, 0.0)
        assertEquals(33270.1, route.distance()!!, 0.0)
    }

    @Test
    fun locationAskedForIsUsedOnceGranted() {
        // With both permissions denied the screen has to ask, and it asks only for fine location.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = openDrivingRoute()
        waitFor { shadowOf(activity).lastRequestedPermission != null }
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), asked.requestedPermissions.toList())

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The grant is delivered by hand with onRequestPermissionsResult, as Robolectric shows no
        // permission dialog.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitFor { activity.findViewById<TextView>(R.id.txt_current_loc).text.toString() == RoutePlaces.WESTMINSTER.first }
    }

    @Test
    fun noDestinationNoRouteAndNoNetworkLeaveNothingToNavigate() {
        val activity = startDrivingRoute()
        val input = activity.findViewById<EditText>(R.id.inputDestination)
        val duration = activity.findViewById<TextView>(R.id.tv_duration)
        val map = activity.findViewById<MapView>(R.id.mapView).mapboxMap

        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // An empty search sets an error on the field rather than starting a lookup.
        assertEquals("Location required", input.error.toString())

        // where I stand: the stand-in finds no route
        activity.search("westminster bridge")
        // Searching for the current position gives a destination with no route, which shows this
        // toast.
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.no_route_found) }

        // no network: the request fails and the progress closes
        System.setProperty("api.base.url", unreachableBaseUrl())
        activity.search("windsor castle")
        // The marker is placed even though the directions request fails, and the progress dialog
        // closing marks that the failure was handled.
        waitFor { map.destinationMarker() == listOf(-0.6044, 51.4839) && !ShadowDialog.getLatestDialog().isShowing }
        assertEquals("", duration.text.toString())
        activity.findViewById<View>(R.id.btn_navigation).tap()
        // Null last options show that tapping navigation launched nothing, since no route was set.
        assertNull(NavigationLauncher.getLastOptions())
    }
}
