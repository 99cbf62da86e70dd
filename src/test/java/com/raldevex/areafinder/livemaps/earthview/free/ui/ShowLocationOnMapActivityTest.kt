/*
 * Opens the map screen on a saved favourite and checks its marker, route and navigation launch.
 * Each test swaps in a test access token in Controls and restores the shipped one afterwards. It
 * also clears the last navigation options and resets the click time. The first test follows a
 * route from the phone's fix to the place, through the toast's time and distance and into
 * NavigationLauncher. The second test shows that the shipped token, or a directions address
 * nothing answers, leaves no route and no navigation.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls
import com.raldevex.areafinder.livemaps.earthview.free.utils.ClickUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShowLocationOnMapActivityTest : WithApiStandIn() {
    private val app = RuntimeEnvironment.getApplication() as Application
    /**
     * Kept so tearDown can put the real token back, since Controls is shared by every test.
     */
    private val shippedToken = Controls.MAPBOX_ACCESS_TOKEN

    @Before
    fun setUp() {
        Controls.MAPBOX_ACCESS_TOKEN = "pk.test-token"
        // Cleared so the null check in the second test sees no launch left over from the first.
        NavigationLauncher.clearLastOptions()
        ClickUtils.lastClickTime = 0
        app.phoneAt(51.5007, -0.1246)
    }

    @After
    fun tearDown() {
        Controls.MAPBOX_ACCESS_TOKEN = shippedToken
        stopKoin()
    }

    /** A saved favourite opened on the map, with the extras FavouritePlacesActivity sends. */
    private fun showWindsorCastle() = Robolectric.buildActivity(
        ShowLocationOnMapActivity::class.java,
        Intent(app, ShowLocationOnMapActivity::class.java)
            .putExtra("tag", "Windsor Castle")
            .putExtra("lat_lng", LatLng(51.4839, -0.6044))
            .putExtra("name", "Windsor Castle")
            .putExtra("address", "Windsor SL4 1NJ, UK")
            .putExtra("isFavActivity", true)
    ).setup().get()

    @Test
    fun thePlaceIsMarkedAndTheRouteToItTimedAndNavigated() {
        val activity = showWindsorCastle()
        val map = activity.findViewById<MapView>(R.id.mapView).mapboxMap
        // The marker appears only after the map loads, hence the wait.
        waitFor { map.markers.isNotEmpty() }
        val marker = map.markers.single()
        // The extras carry a parcelable LatLng with a name and an address, which become the
        // marker's title and snippet.
        assertEquals(LatLng(51.4839, -0.6044), marker.position)
        assertEquals("Windsor Castle", marker.title)
        assertEquals("Windsor SL4 1NJ, UK", marker.snippet)
        assertEquals("Windsor Castle", activity.findViewById<TextView>(R.id.title).text.toString())

        // the route from my location: 33 km of great circle at 50 km/h
        activity.findViewById<View>(R.id.btn_direction).performClick()
        val navigation = activity.findViewById<View>(R.id.btn_navigation)
        waitFor { navigation.visibility == View.VISIBLE }
        // 33270.1 m at 50 km/h (13.89 m/s) takes 2395 s, which is 39.9 min, shown cut to 39. The
        // distance is shown in whole kilometres, 33.
        assertEquals("39 min (33 km)", ShadowToast.getTextOfLatestToast())
        navigation.tap()
        val route = NavigationLauncher.getLastOptions().directionsRoute()
        // The launched route is the same one the toast described, with its distance unchanged.
        assertEquals(33270.1, route.distance()!!, 0.0)
    }

    @Test
    fun withTheShippedTokenOrNoNetworkNoRouteIsFound() {
        Controls.MAPBOX_ACCESS_TOKEN = shippedToken
        val activity = showWindsorCastle()
        // Direction is pressed only once it is visible.
        waitFor { activity.findViewById<View>(R.id.btn_direction).visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.btn_direction).performClick()
        // With the shipped token, the toast is there at once with no wait, so no request is
        // awaited.
        assertEquals(app.getString(R.string.no_route_found), ShadowToast.getTextOfLatestToast())

        // a valid token, but nothing answers at the address
        Controls.MAPBOX_ACCESS_TOKEN = "pk.test-token"
        System.setProperty("api.base.url", unreachableBaseUrl())
        val offline = showWindsorCastle()
        waitFor { offline.findViewById<View>(R.id.btn_direction).visibility == View.VISIBLE }
        offline.findViewById<View>(R.id.btn_direction).performClick()
        // The second toast comes from the failed request; the first came from the shipped-token
        // screen.
        waitFor { ShadowToast.shownToastCount() == 2 }
        assertEquals(app.getString(R.string.no_route_found), ShadowToast.getTextOfLatestToast())
        // With no route, the navigation button stays hidden and nothing is launched.
        assertEquals(View.GONE, offline.findViewById<View>(R.id.btn_navigation).visibility)
        assertNull(NavigationLauncher.getLastOptions())
    }
}
