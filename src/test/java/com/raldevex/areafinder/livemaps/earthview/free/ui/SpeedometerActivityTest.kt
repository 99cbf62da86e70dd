/*
 * Runs the speedometer screen and its settings screen through a whole trip, with the clock moved
 * by hand. The test picks mph, metres and a 60 mph limit, and binds a LocationService built here.
 * It then feeds GPS fixes through the location manager's shadow and reads the speed, maximum,
 * distance and average after Start and Stop. The settings come back with a cancelled, empty
 * result, so the screen must read the chosen units from somewhere other than the result data. The
 * test also checks that time and movement while stopped count for nothing, and that stored values
 * are shown again when the units change.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.service.LocationService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.time.Duration

// instrumented, so the screen reads the clock the test moves on
@Config(instrumentedPackages = ["com.raldevex.areafinder.livemaps.earthview.free.ui.SpeedometerActivity"])
@RunWith(RobolectricTestRunner::class)
class SpeedometerActivityTest {
    private val app = RuntimeEnvironment.getApplication() as Application

    @After
    fun tearDown() = stopKoin()

    /**
     * Builds a fix that moves due north only, since longitude stays fixed. Both timestamps come
     * from the clocks the test advances, so two fixes taken 50 s apart also read 50 s apart.
     */
    private fun fix(latitude: Double, speed: Float) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        longitude = -0.12
        this.speed = speed
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }


    @Test
    fun twoFixesGiveSpeedDistanceAndTheAlertInTheChosenUnits() {
        // home code 16: BlankActivity starts the speedometer with a plain intent
        val speedometer = Robolectric.buildActivity(SpeedometerActivity::class.java, Intent(app, SpeedometerActivity::class.java)).setup().get()

        // settings: mph, metres, and a limit of 60 mph; the alert is on unless turned off
        speedometer.findViewById<View>(R.id.btn_settings).performClick()
        // The settings screen is built from the intent the speedometer started for a result, as
        // the system would build it.
        val settingsIntent = shadowOf(speedometer).nextStartedActivityForResult.intent
        val settings = Robolectric.buildActivity(SpeedometerSettingsActivity::class.java, settingsIntent).setup().get()
        // The alert starts switched on, so setting a limit is enough to enable it.
        assertTrue(settings.findViewById<CheckBox>(R.id.speed_alert_check).isChecked)
        settings.findViewById<View>(R.id.btn_speed_units).performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<TextView>(R.id.mph).performClick()
        settings.findViewById<View>(R.id.btn_distance_units).performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<TextView>(R.id.m).performClick()
        settings.findViewById<TextView>(R.id.tv_speed_limit).performClick()
        val limitDialog = ShadowDialog.getLatestDialog()
        limitDialog.findViewById<EditText>(R.id.input_speed_limit).setText("60")
        limitDialog.findViewById<TextView>(R.id.btn_done).performClick()
        // The limit is shown in the unit chosen just before.
        assertEquals("60 mph", settings.text(R.id.tv_speed_limit))
        settings.finish()
        // The result is cancelled and carries no data, yet the unit reads mph below.
        shadowOf(speedometer).receiveResult(settingsIntent, Activity.RESULT_CANCELED, null)
        assertEquals("mph", speedometer.text(R.id.tv_digital_speed_unit))

        // Start binds the location service, which passes on each GPS fix
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Robolectric does not bind real services. This maps the bind for LocationService to this
        // instance's binder.
        val service = Robolectric.buildService(LocationService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, LocationService::class.java), service.onBind(Intent(app, LocationService::class.java)))
        val played = mutableListOf<DataSource>()
        // Each media source that is prepared gets recorded. The media reports a 300 ms length and
        // no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { played += it; ShadowMediaPlayer.MediaInfo(300, 0) }
        // the screen stood open 50 s before Start: no part of the average (it was)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(50))
        // Start counts from this moment. Had the 50 s counted, the average would be 1000 m over
        // 100 s, which is 10 m/s or 22 mph.
        speedometer.findViewById<TextView>(R.id.startSpeedometer).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // 20 m/s, then 30 m/s a kilometre north and 50 s later: 108 km/h is over the 96 km/h (60 mph) limit
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).simulateLocation(fix(51.5, 20f))
        // Each fix is handled on the main looper, so the looper is idled before the views are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // 20 m/s is 72 km/h or 44.7 mph, shown cut to 44. No alert plays below the limit.
        assertEquals("44", speedometer.text(R.id.tvSpeed))
        assertEquals(0, played.size)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(50))
        shadowOf(locationManager).simulateLocation(fix(51.5 + 1000.0 / 111_258, 30f))
        shadowOf(Looper.getMainLooper()).idle()
        // 30 m/s is 67.1 mph, which is both the current speed and the new maximum.
        assertEquals("67", speedometer.text(R.id.tvSpeed))
        assertEquals("67", speedometer.text(R.id.tv_max_speed))
        // The distance between the two fixes is shown in metres to two decimals.
        assertEquals("1000.00", speedometer.text(R.id.tv_distance))
        assertEquals("m", speedometer.text(R.id.tv_distance_unit))
        // Exactly one alert sound, alert_1, plays for crossing the limit.
        assertEquals(listOf(DataSource.toDataSource(app, Uri.parse("android.resource://${app.packageName}/${R.raw.alert_1}"))), played)
        assertEquals(app.getString(R.string.slow_down_speed_limit_exceeded), ShadowToast.getTextOfLatestToast())

        // Stop: the average is the distance over the time, 20 m/s = 44 mph
        speedometer.findViewById<TextView>(R.id.startSpeedometer).performClick()
        assertEquals("44", speedometer.text(R.id.tv_avg_speed))

        // a stop of 100 s, in which the phone goes on a kilometre, is neither time nor distance (it was both)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(100))
        // Had the stop counted, 1000 m over 150 s would give 6.7 m/s, or 14 mph. With the jump's
        // kilometre added as well, 2000 m over 150 s gives 13.3 m/s, or 29 mph.
        speedometer.findViewById<TextView>(R.id.startSpeedometer).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(locationManager).simulateLocation(fix(51.5 + 2000.0 / 111_258, 10f))
        shadowOf(Looper.getMainLooper()).idle()
        // The fix after the restart only sets a new starting point; the kilometre jump is not
        // added.
        assertEquals("1000.00", speedometer.text(R.id.tv_distance))
        speedometer.findViewById<TextView>(R.id.startSpeedometer).performClick()
        assertEquals("44", speedometer.text(R.id.tv_avg_speed))

        // other units in the settings: the max speed, the average and the distance are shown again in them
        speedometer.findViewById<View>(R.id.btn_settings).performClick()
        // Built from the first settings intent; the start this tap made is left unread.
        val again = Robolectric.buildActivity(SpeedometerSettingsActivity::class.java, settingsIntent).setup().get()
        again.findViewById<View>(R.id.btn_speed_units).performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<TextView>(R.id.km).performClick()
        again.findViewById<View>(R.id.btn_distance_units).performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<TextView>(R.id.km).performClick()
        again.finish()
        shadowOf(speedometer).receiveResult(settingsIntent, Activity.RESULT_CANCELED, null)
        // The maximum survives the unit change: 30 m/s shows again, as 108 km/h.
        assertEquals("108 km/h", speedometer.text(R.id.tv_max_speed) + " " + speedometer.text(R.id.tv_max_speed_unit))
        // 1000 m in kilometres to two decimals reads 1.00.
        assertEquals("1.00 km", speedometer.text(R.id.tv_distance) + " " + speedometer.text(R.id.tv_distance_unit))
        // the average, just under 20 m/s, cut to whole km/h
        assertEquals("71 km/h", speedometer.text(R.id.tv_avg_speed) + " " + speedometer.text(R.id.tv_avg_speed_unit))
    }
}
