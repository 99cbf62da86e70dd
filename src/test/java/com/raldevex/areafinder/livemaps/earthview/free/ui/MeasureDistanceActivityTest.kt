/*
 * Covers the distance tool. The map centres once on the known location, and map taps build a path
 * whose length is summed with Turf and shown in the unit chosen in the spinner. Remove drops the
 * last point, and Save stores the total under a trimmed title. The other tests cover the
 * permission request and check that back finishes the screen with the distance interstitial
 * switched off.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.turf.TurfMeasurement
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls
import com.raldevex.areafinder.livemaps.earthview.free.main.MainViewModel
import com.skydoves.powerspinner.PowerSpinnerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MeasureDistanceActivityTest {
    private val app = RuntimeEnvironment.getApplication() as Application

    @After
    fun tearDown() = stopKoin()

    /**
     * Builds the screen and drains the main looper, so the map and location work posted during
     * creation has run before the test looks.
     */
    private fun start(): MeasureDistanceActivity {
        // home code 10: BlankActivity starts the screen with a plain intent
        val activity = Robolectric.buildActivity(MeasureDistanceActivity::class.java,
            Intent(app, MeasureDistanceActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun tapsMeasureTheTurfDistanceInTheChosenUnitAndSaveStoresIt() {
        // the phone knows where it is: the map centres there once
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.8584; longitude = 2.2945; time = System.currentTimeMillis() }
        // This simulated fix is what the screen centres on, at zoom 13.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(here)
        val activity = start()
        val map = activity.findViewById<MapView>(R.id.mapView).mapboxMap
        assertEquals(LatLng(48.8584, 2.2945), map.cameraPosition.target)
        assertEquals(13.0, map.cameraPosition.zoom, 0.0)
        val distance = activity.findViewById<TextView>(R.id.tv_distance)
        val taps = listOf(LatLng(0.0, 0.0), LatLng(0.0, 1.0), LatLng(1.0, 1.0))
        val points = taps.map { Point.fromLngLat(it.longitude, it.latitude) }
        // one degree along the equator and one along a meridian: 2 x 111.23 km (turf takes the earth radius as 6373 km)
        val km = TurfMeasurement.distance(points[0], points[1]) + TurfMeasurement.distance(points[1], points[2])
        assertEquals(222.46, km, 0.01)

        // The first tap leaves one marker. After the third tap there are none, and the path is
        // held only in the GeoJSON source.
        map.performMapClick(taps[0])
        assertEquals(1, map.markers.size)
        map.performMapClick(taps[1])
        map.performMapClick(taps[2])
        assertEquals(0, map.markers.size)
        assertEquals("222.46 km", distance.text.toString())
        val style = map.style!!
        // The source holds a single feature: a LineString of the tapped points in tap order, as
        // longitude-latitude points.
        val line = style.getSourceAs<GeoJsonSource>("SOURCE_ID")!!.features.single().geometry() as LineString
        assertEquals(points, line.coordinates())
        // Both layers read SOURCE_ID, with the line layer listed before the circle layer.
        assertEquals(listOf("LINE_LAYER_ID", "CIRCLE_LAYER_ID"), style.layers.map { it.id })
        assertTrue(style.layers.all { it.sourceId == "SOURCE_ID" })

        // the unit picked in the spinner rescales the total
        val spinner = activity.findViewById<PowerSpinnerView>(R.id.spinner_view)
        spinner.tap()
        // Row 1 switches to metres. 222.46 km becomes 222459.67 m, so the total keeps more
        // precision than the km text showed.
        spinner.getSpinnerRecyclerView().row(1).performClick()
        assertEquals("222459.67 m", distance.text.toString())

        // Remove takes the last point off; a tap on the same spot adds no length
        activity.findViewById<View>(R.id.btn_remove).tap()
        assertEquals("111229.83 m", distance.text.toString())
        map.performMapClick(taps[1])
        assertEquals("111229.83 m", distance.text.toString())
        map.performMapClick(taps[2])
        assertEquals("222459.67 m", distance.text.toString())

        // my location brings the map back
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(taps[2], 5.0))
        activity.findViewById<View>(R.id.btn_my_location).performClick()
        assertEquals(LatLng(48.8584, 2.2945), map.cameraPosition.target)

        // Save asks for a title: an empty one is refused, a given one is stored with its unit
        activity.findViewById<View>(R.id.btn_save).tap()
        val dialog = ShadowDialog.getLatestDialog()
        val name = dialog.findViewById<EditText>(R.id.input_name)
        dialog.findViewById<View>(R.id.btn_save).performClick()
        // An empty title sets the field's error to name_is_required and keeps the dialog open.
        assertEquals(app.getString(R.string.name_is_required), name.error.toString())
        assertTrue(dialog.isShowing)
        // Spaces around the title are trimmed before saving. The stored distance is the text with
        // its unit, not a number.
        name.setText("  Walk ")
        dialog.findViewById<View>(R.id.btn_save).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(app.getString(R.string.distance_saved), ShadowToast.getTextOfLatestToast())
        // A successful save shows distance_saved and finishes the screen.
        assertTrue(activity.isFinishing)
        val viewModel = MainViewModel(app)
        // Exactly one row is expected, which holds only if the table was empty before this test.
        val saved = viewModel.distance.awaitValue { it.isNotEmpty() }.single()
        assertEquals("Walk", saved.title)
        assertEquals("222459.67 m", saved.distance)
        // the Room database outlives the test: leave it as found
        viewModel.deleteDistance(saved)
        viewModel.distance.awaitValue { it.isEmpty() }
    }

    @Test
    fun withoutThePermissionItAsksAndTheGrantCentresTheMap() {
        // The location is known but the permission is not granted, so creation requests it.
        app.phoneAt(48.8584, 2.2945, granted = false)
        val activity = start()
        val map = activity.findViewById<MapView>(R.id.mapView).mapboxMap

        // the screen asks for location (it never did), and the person's grant starts it at once
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in request.requestedPermissions)
        // The grant is recorded in the shadow before the result is delivered. The callback alone
        // must then centre the map and enable the location component.
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        waitFor { map.cameraPosition.target == LatLng(48.8584, 2.2945) }
        assertTrue(map.locationComponent.isLocationComponentEnabled)
    }

    @Test
    fun backClosesTheScreenWhateverTheInterstitialFlag() {
        // With the measure interstitial off, back must still finish the screen. The switch is set
        // in finally so a failed assertion does not leave it off.
        Controls.ADMOB_INTERSTITIAL_DISTANCE_MEASURE_ENABLED = false
        try {
            val activity = start()
            activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(activity.isFinishing)
        } finally {
            Controls.ADMOB_INTERSTITIAL_DISTANCE_MEASURE_ENABLED = true
        }
    }
}
