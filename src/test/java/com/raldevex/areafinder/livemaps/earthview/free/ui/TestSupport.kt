package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.Manifest
import android.app.Activity
import android.app.Application
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.ResultReceiver
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import apistandin.ApiServer
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls
import com.raldevex.areafinder.livemaps.earthview.free.database.RoomDB
import com.raldevex.areafinder.livemaps.earthview.free.model.Place
import com.raldevex.areafinder.livemaps.earthview.free.utils.ClickUtils
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.time.Duration
import java.util.Locale

/**
 * The phone's platform geocoder, knowing the places a test gives it: a point is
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

/** Idles the main looper until the check passes; Room, Rx, the geocoder and the network answer off it. */
fun waitFor(failure: () -> String = { "never came true" }, check: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (check()) return
        Thread.sleep(20)
    }
    throw AssertionError(failure())
}

/** Waits until the LiveData holds a value that passes the check. */
fun <T> LiveData<T>.awaitValue(check: (T) -> Boolean): T {
    observeForever { }
    waitFor({ "LiveData never passed the check; last value: $value" }) { value?.let(check) == true }
    return value!!
}

/** A tap a second after the last one: ClickUtils takes taps closer together than that as one. */
fun View.tap() {
    ClickUtils.lastClickTime = 0
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The row at [position], laid out. */
fun RecyclerView.row(position: Int): View {
    scrollToPosition(position)
    measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1000, 4000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** The row at [position], made and bound by the list's adapter. */
@Suppress("UNCHECKED_CAST")
fun RecyclerView.boundRow(position: Int): View {
    val adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    return adapter.createViewHolder(this, 0).also { adapter.bindViewHolder(it, position) }.itemView
}

fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

/** The app's database (its singleton and its file) outlives a test: each test starts on a new, seeded one. */
fun newDatabase() {
    val field = RoomDB::class.java.getDeclaredField("instance").apply { isAccessible = true }
    (field.get(null) as RoomDB?)?.close()
    field.set(null, null)
    RuntimeEnvironment.getApplication().deleteDatabase("database")
}

/** A test class with one web API stand-in on a free port for all its tests, the app's clients pointed at it. */
abstract class WithApiStandIn {
    companion object {
        lateinit var server: ApiServer

        @JvmStatic @BeforeClass fun startStandIn() { server = ApiServer.start(0) }
        @JvmStatic @AfterClass fun stopStandIn() = server.stop()
    }

    @Before
    fun pointAtStandIn() { System.setProperty(ApiServer.BASE_URL_PROPERTY, server.baseUrl()) }

    @After
    fun pointAway() { System.clearProperty(ApiServer.BASE_URL_PROPERTY) }
}

/** The places the route screens' tests go between. */
object RoutePlaces {
    val WESTMINSTER = "Westminster Bridge, London SE1 7PB, UK" to LatLng(51.5007, -0.1246)
    val WINDSOR = "Windsor Castle, Windsor SL4 1NJ, UK" to LatLng(51.4839, -0.6044)
    val TOWER_BRIDGE = "Tower Bridge Road, London SE1 2UP, UK" to LatLng(51.5055, -0.0754)
}

/**
 * The phone at Westminster Bridge with location on and permitted, its geocoder knowing the
 * [RoutePlaces], a token the directions stand-in takes, and nothing left from an earlier test.
 */
fun Application.readyForRoutes() {
    MapScreensGeocoder.knows(RoutePlaces.WESTMINSTER, RoutePlaces.WINDSOR, RoutePlaces.TOWER_BRIDGE)
    phoneAt(RoutePlaces.WESTMINSTER.second.latitude, RoutePlaces.WESTMINSTER.second.longitude)
    Controls.MAPBOX_ACCESS_TOKEN = "pk.test-token"
    NavigationLauncher.clearLastOptions()
    ClickUtils.lastClickTime = 0
    Place.PLACES.clear()
}

/** A route screen's test: the stand-in, the phone [readyForRoutes], the shipped token put back after each test. */
abstract class RouteScreenTest : WithApiStandIn() {
    protected val app = RuntimeEnvironment.getApplication() as Application
    private val shippedToken = Controls.MAPBOX_ACCESS_TOKEN

    @Before
    fun readyTheRoutes() = app.readyForRoutes()

    @After
    fun putTheTokenBack() {
        Controls.MAPBOX_ACCESS_TOKEN = shippedToken
        stopKoin()
    }
}

/** A base URL where nothing answers: the phone without a network. */
fun unreachableBaseUrl() = "http://127.0.0.1:${java.net.ServerSocket(0).use { it.localPort }}/"
