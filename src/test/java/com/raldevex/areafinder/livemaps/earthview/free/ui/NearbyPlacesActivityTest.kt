/*
 * Checks nearby places against a local HTTP API server started for each test object. A category on
 * the nearby screen opens the venue list, which shows venues sorted by distance and opens one on
 * the map. The second test covers being offline, a permanently refused location permission, the
 * daily search limit and a server that does not answer. Each test points the base URL property at
 * the server, then clears it and the daily limit before stopping the server and Koin.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.Manifest
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apistandin.ApiServer
import com.mapbox.mapboxsdk.geometry.LatLng
import com.raldevex.areafinder.livemaps.earthview.free.R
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NearbyPlacesActivityTest {
    private val app = RuntimeEnvironment.getApplication() as Application
    /**
     * Port 0 lets the server take any free port, and baseUrl reports the one it got.
     */
    private val api = ApiServer.start(0)
    /**
     * Carries the same category extra the hospital row sends, plus the tag, to build the venue
     * screen directly.
     */
    private val hospitals = Intent(app, FindNearbyPlacesActivity::class.java)
        .putExtra("category", "4bf58dd8d48988d196941735").putExtra("tag", "Hospital")

    @Before
    fun setUp() {
        System.setProperty(ApiServer.BASE_URL_PROPERTY, api.baseUrl())
    }

    @After
    fun tearDown() {
        System.clearProperty(ApiServer.BASE_URL_PROPERTY)
        System.clearProperty("api.standin.venues.daily.limit")
        api.stop()
        stopKoin()
    }

    /** Home code 6: BlankActivity starts the screen with a plain intent. */
    private fun startNearby() = Robolectric.buildActivity(
        NearbyPlacesActivity::class.java, Intent(app, NearbyPlacesActivity::class.java)).setup().get()

    /** Rows are recycled as the list scrolls: each is read as soon as it is laid out. */
    private fun RecyclerView.rowTitled(title: String) = (0 until adapter!!.itemCount).asSequence().map { row(it) }
        .first { it.findViewById<TextView>(R.id.tv_title)?.text?.toString() == title }


    @Test
    fun aCategoryListsTheVenuesNearMeByDistance() {
        // The phone is placed here, and the venue distances below are measured from this point.
        app.phoneAt(51.5287718, -0.2416815)
        val nearby = startNearby()
        nearby.findViewById<RecyclerView>(R.id.rv_nearby_places).rowTitled(app.getString(R.string.nearby_hospital)).tap()
        val intent = shadowOf(nearby).nextStartedActivity
        assertEquals(FindNearbyPlacesActivity::class.java.name, intent.component!!.className)
        assertEquals("4bf58dd8d48988d196941735", intent.getStringExtra("category"))

        val find = Robolectric.buildActivity(FindNearbyPlacesActivity::class.java, intent).setup().get()
        val list = find.findViewById<RecyclerView>(R.id.rv_nearby_places)
        // Three venues, nearest first, with distances shown after ": " to one decimal.
        waitFor { list.adapter?.itemCount == 3 }
        assertEquals(listOf("Hammersmith Hospital", "Central Middlesex Hospital", "St Mary's Hospital"),
            (0..2).map { list.row(it).text(R.id.place_name) })
        assertEquals(listOf(": 1.4", ": 1.6", ": 4.9"), (0..2).map { list.row(it).text(R.id.place_distance) })
        assertEquals(View.GONE, find.findViewById<View>(R.id.progress_bar).visibility)

        // a venue opens on the map
        list.row(0).performClick()
        val map = shadowOf(find).nextStartedActivity
        assertEquals(ShowLocationOnMapActivity::class.java.name, map.component!!.className)
        assertEquals(LatLng(51.5172, -0.2349), map.getParcelableExtra<LatLng>("lat_lng"))
        assertEquals("Hammersmith Hospital", map.getStringExtra("name"))
        assertEquals("72 Du Cane Road", map.getStringExtra("address"))
    }

    @Test
    fun offlineDeniedOrOverTheDailyLimitListsNothing() {
        // offline: a toast, nothing opens
        val nearby = startNearby()
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val network = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        // The active network is kept before being cleared, so it can be restored for the next
        // step.
        connectivity.setActiveNetworkInfo(null)
        val categories = nearby.findViewById<RecyclerView>(R.id.rv_nearby_places)
        // Offline, the tap shows network_error and starts nothing.
        categories.rowTitled(app.getString(R.string.nearby_hospital)).tap()
        assertEquals(app.getString(R.string.network_error), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(nearby).nextStartedActivity)

        // location refused for good (asked with request code 0): the way to the settings
        connectivity.setActiveNetworkInfo(network)
        // Rationale is true when the request is made and false once it is denied, the standard
        // sign that the person chose not to be asked again. The denial therefore leads to the "Go
        // to Settings" dialog.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
        categories.rowTitled(app.getString(R.string.nearby_hospital)).tap()
        val asked = shadowOf(nearby).lastRequestedPermission
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, false)
        nearby.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        assertEquals("Go to Settings", ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).text.toString())

        // the venues screen asks for location itself; granted, it searches, past the daily limit
        System.setProperty("api.standin.venues.daily.limit", "0")
        val find = Robolectric.buildActivity(FindNearbyPlacesActivity::class.java, hospitals).setup().get()
        val request = shadowOf(find).lastRequestedPermission
        // The location is set only after the request, and the grant is then delivered by calling
        // the callback directly.
        app.phoneAt(51.5287718, -0.2416815)
        find.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        val message = find.findViewById<TextView>(R.id.txt_no_places)
        waitFor { message.visibility == View.VISIBLE }
        assertEquals("Sorry, Your daily search limit has been reached, try next day.", message.text.toString())
        // The message replaces the list, and nothing is listed.
        assertEquals(0, find.findViewById<RecyclerView>(R.id.rv_nearby_places).adapter!!.itemCount)

        // no server to answer: the progress ends and nothing is listed (it spun on)
        val down = ApiServer.start(0)
        System.setProperty(ApiServer.BASE_URL_PROPERTY, down.baseUrl())
        down.stop()
        val failed = Robolectric.buildActivity(FindNearbyPlacesActivity::class.java, hospitals).setup().get()
        // The progress bar must hide and the no-places message must show even though the request
        // fails.
        waitFor { failed.findViewById<View>(R.id.progress_bar).visibility == View.GONE }
        assertEquals(View.VISIBLE, failed.findViewById<View>(R.id.txt_no_places).visibility)
    }
}
