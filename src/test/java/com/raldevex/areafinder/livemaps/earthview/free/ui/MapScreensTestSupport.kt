package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.Manifest
import android.app.Application
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.ResultReceiver
import android.view.View
import com.mapbox.mapboxsdk.geometry.LatLng
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.time.Duration
import java.util.Locale

/**
 * The phone's platform geocoder for the map screens, knowing the places a test gives it: a point is
 * answered with the nearest of them, a name with those whose address holds it. (Robolectric's own
 * shadow keeps its answers per Geocoder object, and the app makes a new Geocoder for each lookup.)
 */
@Implements(Geocoder::class)
class MapScreensGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        places.sortedBy { Math.hypot(it.latitude - latitude, it.longitude - longitude) }.take(maxResults)

    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
        places.filter { it.getAddressLine(0).contains(locationName, ignoreCase = true) }.take(maxResults)

    companion object {
        @JvmStatic
        @Implementation
        fun isPresent() = true

        var places: List<Address> = emptyList()

        fun knows(vararg lines: Pair<String, LatLng>) {
            places = lines.map { (line, point) ->
                Address(Locale.UK).apply {
                    setAddressLine(0, line)
                    latitude = point.latitude
                    longitude = point.longitude
                }
            }
        }
    }
}

/**
 * ResultReceiver as on a phone, its own code run: an answer runs on the receiver's handler.
 * (Robolectric's shadow calls it at once on the sender's thread.)
 */
@Implements(ResultReceiver::class)
class HandlerResultReceiver

/** The phone: location on with a GPS fix at the point, and location permission granted or not yet. */
fun Application.phoneAt(latitude: Double, longitude: Double, granted: Boolean = true) {
    if (granted) {
        shadowOf(this).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }
    val locationManager = shadowOf(getSystemService(LocationManager::class.java))
    locationManager.setLocationEnabled(true)
    locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    locationManager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        time = System.currentTimeMillis()
        accuracy = 5f
    })
}

/** Idles the main looper until the check passes; the geocoder and the network answer off it. */
fun settle(check: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (check()) return
        Thread.sleep(20)
    }
    throw AssertionError("never came true")
}

/** A tap a second after the last one, as ClickUtils' one-click guard lets through. */
fun View.tapAfterAPause() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    performClick()
}
