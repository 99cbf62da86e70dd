/*
 * Checks the satellite map screen's place search through typed suggestions, voice input and the
 * search key. The geocoder shadow knows the Eiffel Tower and Bridge Street, and the phone sits at
 * Bridge Street. Each test therefore first waits for the camera to centre there before searching.
 * Typing starts GeocoderService, which the test builds and runs itself. The first test follows its
 * result into the suggestion popup, the text field, the camera and the map's marker source; the
 * other two go through the speech recognizer's result and the search key's refusals.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.model.Place
import com.raldevex.areafinder.livemaps.earthview.free.service.GeocoderService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MapScreensGeocoder::class, HandlerResultReceiver::class])
class SatelliteMapActivityTest {
    private val app = RuntimeEnvironment.getApplication() as Application
    private val eiffelTower = "Eiffel Tower, 5 Avenue Anatole France, 75007 Paris, France"

    @Before
    fun setUp() {
        // Place.PLACES outlives each test, so it is emptied before the screen starts.
        Place.PLACES.clear()
        MapScreensGeocoder.knows(
            eiffelTower to LatLng(48.8584, 2.2945),
            "Bridge Street, London SW1A 2JR, UK" to LatLng(51.5007, -0.1246)
        )
        app.phoneAt(51.5007, -0.1246)
    }

    @After
    fun tearDown() = stopKoin()

    /** Home code 1: BlankActivity starts the screen with a plain intent. */
    private fun startSatelliteMap() = Robolectric.buildActivity(
        SatelliteMapActivity::class.java, Intent(app, SatelliteMapActivity::class.java)
    ).setup().get()

    @Test
    fun aPlacePickedFromTheSuggestionsGetsTheCameraAndTheMarker() {
        val activity = startSatelliteMap()
        val map = activity.findViewById<MapView>(R.id.mapView).mapboxMap
        val input = activity.findViewById<EditText>(R.id.inputLocation)
        // Waiting here makes each later camera assert a move away from this known starting point.
        waitFor { map.cameraPosition.target == LatLng(51.5007, -0.1246) }
        // The screen opens in the satellite-streets style, and picking a place must keep it.
        assertEquals(Style.SATELLITE_STREETS, map.style!!.uri)

        // typing starts GeocoderService (run here as the system runs it); its places fill the popup
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        input.setText("eiffel tower")
        // Robolectric records the service start without running it. The test builds
        // GeocoderService from that intent and delivers the start command itself, with flags 0 and
        // start id 1.
        val lookup = shadowOf(app).nextStartedService
        Robolectric.buildService(GeocoderService::class.java, lookup).create().startCommand(0, 1)
        // The suggestion popup's content view is the RecyclerView of places.
        val list = shadowOf(app).latestPopupWindow.contentView as RecyclerView
        // Waits for exactly one row whose address is the full Eiffel Tower address, not the typed
        // text.
        waitFor { list.childCount == 1 && list.getChildAt(0).findViewById<TextView>(R.id.tv_address).text == eiffelTower }
        list.getChildAt(0).performClick()

        assertEquals(eiffelTower, input.text.toString())
        assertEquals(LatLng(48.8584, 2.2945), map.cameraPosition.target)
        // Picking a place moves the camera onto it at zoom 15.
        assertEquals(15.0, map.cameraPosition.zoom, 0.0)
        val style = map.style!!
        assertEquals(Style.SATELLITE_STREETS, style.uri)
        // GeoJSON stores longitude before latitude, hence 2.2945 comes before 48.8584.
        val marker = style.getSourceAs<GeoJsonSource>("SOURCE_ID")!!.features.single().geometry() as Point
        assertEquals(listOf(2.2945, 48.8584), marker.coordinates())
    }

    @Test
    fun aSpokenPlaceIsAskedInThePhonesLanguageAndShown() {
        val activity = startSatelliteMap()
        val map = activity.findViewById<MapView>(R.id.mapView).mapboxMap
        waitFor { map.cameraPosition.target == LatLng(51.5007, -0.1246) }

        activity.findViewById<View>(R.id.btnVoiceInput).tap()
        // The recognizer is started for a result, and its intent asks for the default locale's
        // language tag.
        val asked = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.action)
        assertEquals(Locale.getDefault().toLanguageTag(), asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("eiffel tower")))
        waitFor { map.cameraPosition.target == LatLng(48.8584, 2.2945) }
        // The field then shows the geocoded address, not the spoken words.
        assertEquals(eiffelTower, activity.findViewById<EditText>(R.id.inputLocation).text.toString())
    }

    @Test
    fun aSearchForNothingOrForAnUnknownPlaceSaysSo() {
        val activity = startSatelliteMap()
        val map = activity.findViewById<MapView>(R.id.mapView).mapboxMap
        val input = activity.findViewById<EditText>(R.id.inputLocation)
        waitFor { map.cameraPosition.target == LatLng(51.5007, -0.1246) }

        // With the field empty, the toast is checked at once with no wait, so this refusal comes
        // before any lookup.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(app.getString(R.string.please_choose_a_valid_location), ShadowToast.getTextOfLatestToast())

        input.setText("Atlantis")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Atlantis is unknown to the geocoder shadow. Its failure toast is the second one and
        // arrives after the lookup, hence the wait.
        waitFor { ShadowToast.shownToastCount() == 2 }
        assertEquals(app.getString(R.string.location_error_message), ShadowToast.getTextOfLatestToast())
        // A failed lookup leaves the camera on the fix.
        assertEquals(LatLng(51.5007, -0.1246), map.cameraPosition.target)
    }
}
