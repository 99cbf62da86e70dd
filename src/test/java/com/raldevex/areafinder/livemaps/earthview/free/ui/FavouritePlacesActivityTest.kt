/*
 * Exercises adding a favourite place. FavouritePlacesActivity starts AddPlaceActivity for a
 * result, and AddPlaceActivity takes the place from a map tap or a picked suggestion, naming it
 * from the geocoder. Its result intent is passed back to the list by hand with receiveResult, as
 * Robolectric does not return it. MapScreensGeocoder knows two Paris addresses, and the device
 * sits at the first. newDatabase before and after each test makes the list start empty and leaves
 * no rows behind. The last test checks that the add button stops at a dialog while offline or with
 * GPS off.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.geojson.Point
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.service.GeocoderService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MapScreensGeocoder::class, HandlerResultReceiver::class])
class FavouritePlacesActivityTest {
    private val app = RuntimeEnvironment.getApplication() as Application

    @Before
    fun setUp() {
        newDatabase()
        app.phoneAt(48.8584, 2.2945)
        MapScreensGeocoder.knows(
            "Champ de Mars, 5 Avenue Anatole France, 75007 Paris, France" to LatLng(48.8584, 2.2945),
            "Rue de Rivoli, 75001 Paris, France" to LatLng(48.8606, 2.3376)
        )
    }

    @After
    fun tearDown() {
        newDatabase()
        stopKoin()
    }

    /** Home code 8: BlankActivity starts the screen with a plain intent. */
    private fun startFavourites() = Robolectric.buildActivity(
        FavouritePlacesActivity::class.java, Intent(app, FavouritePlacesActivity::class.java)).setup().get()


    @Test
    fun aPlaceChosenInAddPlaceIsListedAsAFavourite() {
        val favourites = startFavourites()
        favourites.findViewById<View>(R.id.fab_add_fav_place).tap()
        // The request is kept for its intent, which is needed later to hand the result back.
        val request = shadowOf(favourites).nextStartedActivityForResult
        assertEquals(AddPlaceActivity::class.java.name, request.intent.component!!.className)

        // AddPlace: the address of my fix first, then a tap on the map picks the place
        val addPlace = Robolectric.buildActivity(AddPlaceActivity::class.java, request.intent).setup().get()
        val address = addPlace.findViewById<TextView>(R.id.tv_address)
        waitFor { address.text.toString() == "Champ de Mars, 5 Avenue Anatole France, 75007 Paris, France" }
        val map = addPlace.findViewById<MapView>(R.id.mapView).mapboxMap
        // performMapClick runs the map's click listeners as a tap would, moving the marker and
        // looking up the address of the tapped point.
        map.performMapClick(LatLng(48.8606, 2.3376))
        waitFor { address.text.toString() == "Rue de Rivoli, 75001 Paris, France" }
        // The marker is the single point in the GeoJSON source SOURCE_ID, and GeoJSON puts
        // longitude before latitude.
        val marker = map.style!!.getSourceAs<GeoJsonSource>("SOURCE_ID")!!.features.single().geometry() as Point
        assertEquals(listOf(2.3376, 48.8606), marker.coordinates())

        // typing in the search bar asks the geocoder service for suggestions
        addPlace.findViewById<EditText>(R.id.inputLocation).setText("Rue de Rivoli")
        // The typed text reaches the geocoder service as the address_input extra of the service
        // intent.
        assertEquals("Rue de Rivoli", shadowOf(app).nextStartedService.getStringExtra("address_input"))

        // the name dialog starts from the address; the result goes back to the list
        addPlace.findViewById<View>(R.id.fab_add_location).tap()
        val dialog = ShadowDialog.getLatestDialog()
        val name = dialog.findViewById<EditText>(R.id.input_name)
        // The name field starts filled with the current address.
        assertEquals("Rue de Rivoli, 75001 Paris, France", name.text.toString())
        // The trailing space checks that the saved name is trimmed: the row below reads Louvre.
        name.setText("Louvre ")
        dialog.findViewById<View>(R.id.btn_save).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(addPlace).resultCode)
        // The list only updates once this result is delivered to it.
        shadowOf(favourites).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(addPlace).resultIntent)

        val list = favourites.findViewById<RecyclerView>(R.id.rv_favourite_places)
        waitFor { list.adapter?.itemCount == 1 }
        val row = list.row(0)
        assertEquals("Louvre", row.text(R.id.tv_place_name))
        assertEquals("Rue de Rivoli, 75001 Paris, France", row.text(R.id.tv_place_address))
        // Coordinates are shown with seven decimals, so 48.8606 reads 48.8606000.
        assertEquals("48.8606000", row.text(R.id.tv_latitude))
        assertEquals("2.3376000", row.text(R.id.tv_longitude))
        assertEquals(View.GONE, favourites.findViewById<View>(R.id.empty_layout).visibility)
    }

    @Test
    fun aSuggestionPickedInAddPlaceIsTheAddressShownAndAdded() {
        val favourites = startFavourites()
        favourites.findViewById<View>(R.id.fab_add_fav_place).tap()
        val request = shadowOf(favourites).nextStartedActivityForResult
        val addPlace = Robolectric.buildActivity(AddPlaceActivity::class.java, request.intent).setup().get()
        val address = addPlace.findViewById<TextView>(R.id.tv_address)
        waitFor { address.text.toString() == "Champ de Mars, 5 Avenue Anatole France, 75007 Paris, France" }

        // typing starts GeocoderService (run here as the system runs it); its place is picked from the popup
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        addPlace.findViewById<EditText>(R.id.inputLocation).setText("Rue de Rivoli")
        // Robolectric only records the started service, so it is built from that intent and its
        // command is run here.
        Robolectric.buildService(GeocoderService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        // The suggestions show in a popup window whose content view is the list of results.
        val list = shadowOf(app).latestPopupWindow.contentView as RecyclerView
        waitFor { list.childCount == 1 && list.getChildAt(0).text(R.id.tv_address) == "Rue de Rivoli, 75001 Paris, France" }
        list.getChildAt(0).performClick()
        // Picking a suggestion sets the shown address to it.
        assertEquals("Rue de Rivoli, 75001 Paris, France", address.text.toString())

        addPlace.findViewById<View>(R.id.fab_add_location).tap()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_save).performClick()
        val result = shadowOf(addPlace).resultIntent
        // The result carries the shown address and the coordinates as strings with seven decimals.
        assertEquals(address.text.toString(), result.getStringExtra(AddPlaceActivity.EXTRA_ADDRESS))
        assertEquals("48.8606000", result.getStringExtra(AddPlaceActivity.EXTRA_LATITUDE))
    }

    @Test
    fun addingNeedsTheNetworkAndLocationOn() {
        val favourites = startFavourites()
        val fab = favourites.findViewById<View>(R.id.fab_add_fav_place)

        // offline: the no-internet dialog
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // The current network info is kept so it can be restored for the GPS check.
        val network = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        fab.tap()
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_go_to_settings))
        // No started activity shows the dialog stopped the add flow before AddPlaceActivity.
        assertNull(shadowOf(favourites).nextStartedActivityForResult)

        // GPS off: the enable-location dialog
        connectivity.setActiveNetworkInfo(network)
        // With the network back, only GPS is off, so this dialog comes from location alone.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        fab.tap()
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_enable))
        assertNull(shadowOf(favourites).nextStartedActivityForResult)
    }
}
