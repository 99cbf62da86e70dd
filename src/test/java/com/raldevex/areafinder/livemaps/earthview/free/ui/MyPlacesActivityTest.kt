/*
 * Follows setting home from My Places. The unset home row opens AddPlace with its id, and a map
 * tap resolves an address through the geocoder shadow. Saving sets a result that the test hands
 * back to My Places. The home row then shows the new address and coordinates, and no third row
 * appears. newDatabase runs before and after each test, as the test rewrites the home row.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.raldevex.areafinder.livemaps.earthview.free.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MapScreensGeocoder::class])
class MyPlacesActivityTest {
    private val app = RuntimeEnvironment.getApplication() as Application

    @Before
    fun setUp() {
        newDatabase()
    }

    @After
    fun tearDown() {
        newDatabase()
        stopKoin()
    }


    @Test
    fun settingHomeThroughAddPlaceUpdatesMyPlaces() {
        // The phone sits at Times Square, and the geocoder shadow is given both addresses with
        // their coordinates.
        app.phoneAt(40.7580, -73.9855)
        MapScreensGeocoder.knows(
            "Times Square, New York, NY 10036, USA" to LatLng(40.7580, -73.9855),
            "350 5th Ave, New York, NY 10118, USA" to LatLng(40.7484, -73.9857)
        )
        // home's quick location "more" starts the screen with a plain intent
        val myPlaces = Robolectric.buildActivity(MyPlacesActivity::class.java, Intent(app, MyPlacesActivity::class.java)).setup().get()
        val list = myPlaces.findViewById<RecyclerView>(R.id.rv_places)
        waitFor { list.adapter?.itemCount == 2 }
        assertEquals(app.getString(R.string.set_location), list.row(0).text(R.id.tv_place_address))

        // an unset home opens AddPlace for its row (id 1)
        list.row(0).tap()
        // Started for a result, with the home row's ID of 1 in the intent.
        val request = shadowOf(myPlaces).nextStartedActivityForResult
        assertEquals(1, request.intent.getIntExtra("ID", -1))
        val addPlace = Robolectric.buildActivity(AddPlaceActivity::class.java, request.intent).setup().get()
        assertEquals(app.getString(R.string.add_home), addPlace.findViewById<TextView>(R.id.title).text.toString())
        val address = addPlace.findViewById<TextView>(R.id.tv_address)
        waitFor { address.text.isNotEmpty() }
        addPlace.findViewById<MapView>(R.id.mapView).mapboxMap.performMapClick(LatLng(40.7484, -73.9857))
        waitFor { address.text.toString() == "350 5th Ave, New York, NY 10118, USA" }

        // home's name is fixed
        addPlace.findViewById<View>(R.id.fab_add_location).tap()
        val dialog = ShadowDialog.getLatestDialog()
        assertFalse(dialog.findViewById<EditText>(R.id.input_name).isEnabled)
        dialog.findViewById<View>(R.id.btn_save).performClick()
        // Robolectric does not pass results between separately built activities. The result intent
        // AddPlace set is therefore handed to My Places by hand, with the request's intent and
        // RESULT_OK.
        shadowOf(myPlaces).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(addPlace).resultIntent)

        waitFor { list.row(0).text(R.id.tv_place_address) == "350 5th Ave, New York, NY 10118, USA" }
        val home = list.row(0)
        assertEquals(app.getString(R.string.homeLocation), home.text(R.id.tv_place_name))
        // Coordinates are shown with seven decimals, so 40.7484 reads 40.7484000.
        assertEquals("40.7484000", home.text(R.id.tv_latitude))
        assertEquals("-73.9857000", home.text(R.id.tv_longitude))
        // Still two rows: the home row was updated, not added as a new place.
        assertEquals(2, list.adapter!!.itemCount)
    }
}
