package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.Manifest
import android.app.Application
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.mapboxsdk.geometry.LatLng
import com.raldevex.areafinder.livemaps.earthview.free.database.RoomDB
import com.raldevex.areafinder.livemaps.earthview.free.utils.ClickUtils
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.time.Duration
import java.util.Locale

/** Idles the main looper until the check passes; Room, the geocoder and the network answer off it. */
fun waitFor(check: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (check()) return
        Thread.sleep(20)
    }
    throw AssertionError("never came true")
}

/** A tap a second after the last one: ClickUtils takes taps closer together than that as one. */
fun View.tap() {
    ClickUtils.lastClickTime = 0
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    performClick()
}

/** The row at [position], laid out. */
fun RecyclerView.row(position: Int): View {
    scrollToPosition(position)
    measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1000, 4000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** The app's database (its singleton and its file) outlives a test: each test starts on a new, seeded one. */
fun newDatabase() {
    val field = RoomDB::class.java.getDeclaredField("instance").apply { isAccessible = true }
    (field.get(null) as RoomDB?)?.close()
    field.set(null, null)
    RuntimeEnvironment.getApplication().deleteDatabase("database")
}

/** The phone: location permission granted, location on, and a GPS fix at the point. */
fun Application.deviceAt(latitude: Double, longitude: Double) {
    shadowOf(this).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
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

/**
 * The platform geocoder of the phone, knowing the [places] a test gives it: a point is answered with
 * the nearest of them. (Robolectric's own shadow keeps its answers per Geocoder object, and the app
 * makes a new Geocoder for each lookup.)
 */
@Implements(Geocoder::class)
class PlacesGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        places.sortedBy { Math.hypot(it.latitude - latitude, it.longitude - longitude) }.take(maxResults)

    companion object {
        var places: List<Address> = emptyList()

        @Implementation
        @JvmStatic
        fun isPresent() = true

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
