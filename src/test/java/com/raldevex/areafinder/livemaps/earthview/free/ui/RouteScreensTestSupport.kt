package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.Manifest
import android.app.Application
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.ResultReceiver
import com.mapbox.mapboxsdk.geometry.LatLng
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls
import com.raldevex.areafinder.livemaps.earthview.free.model.Place
import com.raldevex.areafinder.livemaps.earthview.free.utils.ClickUtils
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/**
 * The phone's geocoder on the route screens, knowing a few places: a point is answered with the
 * nearest, a name with those whose address line holds it. (Robolectric's own shadow keeps answers
 * per Geocoder object, and the app makes a new Geocoder for each lookup.)
 */
@Implements(Geocoder::class)
class RouteGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        PLACES.sortedBy { Math.hypot(it.latitude - latitude, it.longitude - longitude) }.take(maxResults)

    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
        PLACES.filter { it.getAddressLine(0).contains(locationName, ignoreCase = true) }.take(maxResults)

    companion object {
        @JvmStatic
        @Implementation
        fun isPresent() = true

        val WESTMINSTER = "Westminster Bridge, London SE1 7PB, UK" to LatLng(51.5007, -0.1246)
        val WINDSOR = "Windsor Castle, Windsor SL4 1NJ, UK" to LatLng(51.4839, -0.6044)
        val TOWER_BRIDGE = "Tower Bridge Road, London SE1 2UP, UK" to LatLng(51.5055, -0.0754)

        private val PLACES = listOf(WESTMINSTER, WINDSOR, TOWER_BRIDGE).map { (line, point) ->
            Address(Locale.UK).apply {
                setAddressLine(0, line)
                latitude = point.latitude
                longitude = point.longitude
            }
        }
    }
}

/** ResultReceiver's own code: an answer runs on the receiver's handler, as on a phone. */
@Implements(ResultReceiver::class)
class RouteResultReceiver

/**
 * The phone at Westminster Bridge with location on and permitted, the directions stand-in at
 * [baseUrl], a token the stand-in takes, and nothing left from an earlier test.
 */
fun Application.readyForRoutes(baseUrl: String) {
    shadowOf(this).grantPermissions(*LOCATION_PERMISSIONS)
    val locationManager = shadowOf(getSystemService(LocationManager::class.java))
    locationManager.setLocationEnabled(true)
    locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    locationManager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        latitude = RouteGeocoder.WESTMINSTER.second.latitude
        longitude = RouteGeocoder.WESTMINSTER.second.longitude
        time = System.currentTimeMillis()
        accuracy = 5f
    })
    System.setProperty("api.base.url", baseUrl)
    Controls.MAPBOX_ACCESS_TOKEN = "pk.test-token"
    NavigationLauncher.clearLastOptions()
    ClickUtils.lastClickTime = 0
    Place.PLACES.clear()
}

val LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

/** A base URL where nothing answers: the phone without a network. */
fun unreachableBaseUrl(): String {
    val port = java.net.ServerSocket(0).use { it.localPort }
    return "http://127.0.0.1:$port/"
}

/** Idles the main looper until the check passes; geocoding and the network answer off it. */
fun idleUntil(check: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (check()) return
        Thread.sleep(20)
    }
    throw AssertionError("never came true")
}
