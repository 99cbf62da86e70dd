/*
 * Checks CompassActivity's readings under Robolectric. A shadow orientation sensor is registered
 * before the screen starts so it has one to listen to. An event with an azimuth is then pushed,
 * and the degree text, the localised date and the address line are read back. A second test calls
 * Utils.compassDegreesDirection directly for the eight direction labels.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.app.Application
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.widget.TextView
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.utils.PrefManager
import com.raldevex.areafinder.livemaps.earthview.free.utils.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CompassActivityTest {
    private val app = RuntimeEnvironment.getApplication() as Application

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theOrientationSensorGivesDegreesAndDirection() {
        val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)
        shadowOf(sensorManager).addSensor(sensor)
        // Saving the language code before the activity starts is what makes the date below French.
        PrefManager.with(app).save("prefs_language_code", "fr")
        // home code 15: BlankActivity starts the compass with a plain intent
        val activity = Robolectric.buildActivity(CompassActivity::class.java, Intent(app, CompassActivity::class.java)).setup().get()

        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(190.3f, 0f, 0f)).setTimestamp(1L).build())
        // The azimuth 190.3 shows as 190.0, so it is cut to a whole degree before being printed
        // with one decimal; 190 lies in the south eighth.
        assertEquals("190.0° S", activity.findViewById<TextView>(R.id.compassCalculation).text.toString())
        // today's date in the saved language
        assertEquals(SimpleDateFormat("EEEE d-M-yyyy", Locale.FRENCH).format(Date()),
            activity.findViewById<TextView>(R.id.dateTime).text.toString())

        // with no address for the position, the address line says so
        val address = activity.findViewById<TextView>(R.id.tv_address)
        // Polls for up to ten seconds, idling the main looper each round so posted work runs,
        // because the address line is filled later than the activity's start.
        val end = System.currentTimeMillis() + 10_000
        while (address.text.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(app.getString(R.string.location_error_message), address.text.toString())
    }

    @Test
    fun eachEighthOfTheCircleHasItsLabel() {
        // Each label begins at its multiple of 45 degrees.
        assertEquals(listOf("N", "NE", "E", "SE", "S", "SW", "W", "NW"),
            listOf(0.0, 45.0, 90.0, 135.0, 180.0, 225.0, 270.0, 315.0).map { Utils.compassDegreesDirection(it) })
        // each eighth is 45 degrees wide: 312 is still west
        assertEquals("W", Utils.compassDegreesDirection(312.0))
    }
}
