/*
 * Tests CurrentLocationActivity with MapScreensGeocoder as the Geocoder shadow, so addresses come
 * only from the pairs given to knows. phoneAt places the device at a fix, optionally without the
 * location permission. The screen then asks for permission, centres the map, shows the address and
 * shares it through a chooser. ClickUtils.lastClickTime is reset before each test so state left by
 * earlier taps does not carry over.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.utils.ClickUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MapScreensGeocoder::class])
class CurrentLocationActivityTest {
    private val app = RuntimeEnvironment.getApplication() as Application

    @Before
    fun setUp() {
        ClickUtils.lastClickTime = 0
    }

    @After
    fun tearDown() = stopKoin()

    /** Home code 0: BlankActivity starts the screen with a plain intent. */
    private fun startCurrentLocation() = Robolectric.buildActivity(
        CurrentLocationActivity::class.java, Intent(app, CurrentLocationActivity::class.java)
    ).setup().get()

    @Test
    fun onTheGrantMyLocationShowsWithItsAddressAndShareSendsBoth() {
        MapScreensGeocoder.knows("Bridge Street, London SW1A 2JR, UK" to LatLng(51.5007, -0.1246))
        app.phoneAt(51.5007, -0.1246, granted = false)
        val activity = startCurrentLocation()
        val address = activity.findViewById<TextView>(R.id.tv_address)
        val map = activity.findViewById<MapView>(R.id.mapView).mapboxMap

        // the screen asks for location, and the person's grant starts it at once
        waitFor { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in request.requestedPermissions)
        // Robolectric calls nothing back by itself, so the grant is recorded on the app and also
        // delivered to the activity, with every requested permission marked granted.
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        waitFor { address.text.isNotEmpty() }
        assertEquals("Bridge Street, London SW1A 2JR, UK", address.text.toString())
        // The camera target equals the fix, so the map moved to the device position.
        assertEquals(LatLng(51.5007, -0.1246), map.cameraPosition.target)
        assertTrue(map.locationComponent.isLocationComponentEnabled)

        activity.findViewById<View>(R.id.btn_share).tap()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnShare).tap()
        // The started intent is a chooser, and the send intent it wraps is in EXTRA_INTENT.
        val sent = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        // The shared text is the address, a newline, then a maps query with the latitude and
        // longitude as given.
        assertEquals("Bridge Street, London SW1A 2JR, UK\nhttp://maps.google.com/maps?q=51.5007,-0.1246",
            sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun whereNoAddressIsFoundItSaysSoAndSharesNothing() {
        // knows with no pairs leaves the geocoder with no address for any position.
        MapScreensGeocoder.knows()
        app.phoneAt(51.5007, -0.1246)
        val activity = startCurrentLocation()

        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.location_error_message), ShadowToast.getTextOfLatestToast())
        activity.findViewById<View>(R.id.btn_share).tap()
        // Share checks for an address first and shows this toast instead of opening the chooser.
        assertEquals(app.getString(R.string.no_address_found), ShadowToast.getTextOfLatestToast())
        // A null started activity shows that share opened nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
