/*
 * Drives the parking screen through saving, listing, refusing and deleting parking spots. Each
 * test starts from an emptied database, a phone at a fixed location and a geocoder shadow that
 * knows two London addresses, so the screen's reverse lookups give predictable text. The first
 * test follows one spot from the first location fix through a map tap, a save, a delete and a
 * return to the fix. The second test checks the save dialog's refusals. Both tests read the stored
 * rows back through a separate MainViewModel, so they check the database and not only the list.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.database.model.Parking
import com.raldevex.areafinder.livemaps.earthview.free.main.MainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MapScreensGeocoder::class])
class ParkingActivityTest {
    /**
     * The Robolectric application that the phone location, the view models and the started screens
     * all share.
     */
    private val app = RuntimeEnvironment.getApplication() as Application

    @Before
    fun setUp() {
        // The database is emptied both before and after each test, since its rows stay between
        // tests and would change the list counts asserted below.
        newDatabase()
        // The phone's fix equals the Bridge Street entry's coordinates, so the first reverse
        // lookup gives that address.
        app.phoneAt(51.50070, -0.12460)
        MapScreensGeocoder.knows(
            "Bridge Street, London SW1A 2JR, UK" to LatLng(51.5007, -0.1246),
            "Whitehall, London SW1A 2ER, UK" to LatLng(51.5045, -0.1265)
        )
    }

    @After
    fun tearDown() {
        newDatabase()
        // Koin is stopped after every test so that no module state carries into the next one.
        stopKoin()
    }

    /** Home code 7: BlankActivity starts the screen with a plain intent. */
    private fun startParking() =
        Robolectric.buildActivity(ParkingActivity::class.java, Intent(app, ParkingActivity::class.java)).setup().get()


    /**
     * Opens the save dialog for the current spot, types the name exactly as given, untrimmed, and
     * presses Save. It asserts nothing, so callers check the outcome themselves.
     */
    private fun saveSpotAs(activity: ParkingActivity, name: String) {
        activity.findViewById<View>(R.id.btn_park_here).tap()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.input_parking_name).setText(name)
        dialog.findViewById<View>(R.id.btn_save).performClick()
    }

    @Test
    fun aSavedSpotShowsInTheListAndADeleteRemovesIt() {
        val activity = startParking()
        val address = activity.findViewById<TextView>(R.id.tv_address)
        // Markers are read from the map itself, so the asserts see what the screen actually drew.
        val map = activity.findViewById<MapView>(R.id.mapView).mapboxMap
        // the first fix is the spot, with its address and marker
        waitFor { address.text.isNotEmpty() }
        assertEquals("Bridge Street, London SW1A 2JR, UK", address.text.toString())
        // single() also fails if a second marker was added instead of the first being moved.
        assertEquals(LatLng(51.5007, -0.1246), map.markers.single().position)

        // a tap on the map moves the spot there
        map.performMapClick(LatLng(51.50452, -0.12648))
        waitFor { address.text.toString() == "Whitehall, London SW1A 2ER, UK" }
        // The marker keeps the tapped coordinates exactly (51.50452, not the geocoder's 51.5045),
        // so only the address comes from the lookup.
        assertEquals(LatLng(51.50452, -0.12648), map.markers.single().position)

        // The padding spaces must be trimmed: both the row and the stored name read just Car.
        saveSpotAs(activity, " Car ")
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter?.itemCount == 1 }
        assertEquals("Car", list.row(0).text(R.id.tv_name))
        assertEquals("Whitehall, London SW1A 2ER, UK", list.row(0).text(R.id.tv_address))
        // A fresh view model reads the stored rows, so this checks the database itself and the
        // exact tapped coordinates, with a delta of 0.0.
        val saved = MainViewModel(app).parking.awaitValue { it.size == 1 }.single()
        assertEquals(51.50452, saved.latitude, 0.0)
        assertEquals(-0.12648, saved.longitude, 0.0)

        // delete, after the confirm dialog
        list.row(0).findViewById<View>(R.id.btn_delete).performClick()
        // This second Delete is the one in the confirm dialog; the row's own button only opens
        // that dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_delete).performClick()
        waitFor { list.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_saved_parking).visibility)

        map.performMapClick(LatLng(51.50452, -0.12648))
        waitFor { address.text.toString() == "Whitehall, London SW1A 2ER, UK" }
        // back to the fix: its address, not the tapped one's, is shown and offered for saving
        activity.findViewById<View>(R.id.btn_my_location).tap()
        // If the wait times out, the message lambda reports the stale address.
        waitFor({ "the address stayed ${address.text}" }) { address.text.toString() == "Bridge Street, London SW1A 2JR, UK" }
        assertEquals(LatLng(51.5007, -0.1246), map.markers.single().position)
        activity.findViewById<View>(R.id.btn_park_here).tap()
        // The save dialog takes the address of the current spot, so the fix's address must be the
        // one offered.
        assertEquals("Bridge Street, London SW1A 2JR, UK", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_address).text.toString())
    }

    @Test
    fun aSpotSavedAlreadyOrANamelessOneIsNotSaved() {
        // The Car row is stored before the screen starts, at 51.50071, -0.12462 against the fix's
        // 51.50070, -0.12460. Both round to 51.5007, -0.1246.
        MainViewModel(app).insertParking(Parking("Car", "Bridge Street, London SW1A 2JR, UK", 51.50071, -0.12462))
        val activity = startParking()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits for both the row and the address, so the save dialog has a spot to save.
        waitFor { list.adapter?.itemCount == 1 && activity.findViewById<TextView>(R.id.tv_address).text.isNotEmpty() }

        // a name is required
        saveSpotAs(activity, "")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The error sits on the name field, and the dialog stays open for another try.
        assertEquals(app.getString(R.string.name_is_required), dialog.findViewById<EditText>(R.id.input_parking_name).error)
        // spaces alone are no name either
        dialog.findViewById<EditText>(R.id.input_parking_name).setText("   ")
        dialog.findViewById<View>(R.id.btn_save).performClick()
        assertTrue(dialog.isShowing)

        // the same spot (to 4 decimals, about 11 m) is refused
        dialog.findViewById<EditText>(R.id.input_parking_name).setText("Bike")
        dialog.findViewById<View>(R.id.btn_save).performClick()
        // Bike differs from Car only by name. The refusal shows a toast, and the names read back
        // are still only Car.
        assertEquals(app.getString(R.string.str_already_saved), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Car"), MainViewModel(app).parking.awaitValue { true }.map { it.name })
    }
}
