/*
 * Shows a compass, a date line and the current address. An orientation sensor listener turns the
 * needle image to the negative of the reported azimuth and prints the rounded degrees with a
 * direction label. A single reverse geocode of the GPS tracker's position fills the address
 * through a main-looper Handler. The listener is registered in onResume only when an orientation
 * sensor exists, otherwise a toast is shown, and it is unregistered in onPause. currentDegree
 * carries the last rotation so each animation starts where the previous one ended.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.annotation.SuppressLint
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.admob.BannerAdActivity
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ActivityCompassBinding
import com.raldevex.areafinder.livemaps.earthview.free.model.GeoLocation
import com.raldevex.areafinder.livemaps.earthview.free.utils.GPSTracker
import com.raldevex.areafinder.livemaps.earthview.free.utils.GeocodingLocation
import com.raldevex.areafinder.livemaps.earthview.free.utils.PrefManager
import com.raldevex.areafinder.livemaps.earthview.free.utils.Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.round

class CompassActivity : BannerAdActivity(), SensorEventListener {

    private var mSensorManager: SensorManager? = null
    /**
     * Last needle rotation in degrees (the negated azimuth). It is the start angle of the next
     * animation and starts at 0.
     */
    private var currentDegree = 0f
    private lateinit var binding: ActivityCompassBinding


    /**
     * Receives the geocoding result on the main thread. what 0 shows the error string, and what 1
     * reads the "geo_location" parcelable and shows its address. Any other code is ignored.
     */
    private val geocoderHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {
            val bundle: Bundle
            when (message.what) {
                0 -> {
                    bundle = message.data
                    binding.tvAddress.text = getString(R.string.location_error_message)
                }

                1 -> {
                    bundle = message.data
                    val loc: GeoLocation = bundle.getParcelable("geo_location")!!
                    binding.tvAddress.text = loc.address
                }
            }
        }
    }


    /**
     * The pattern gives the full weekday name, then day-month-year without zero padding, in the
     * saved language (default "en").
     */
    private fun formatDateToCustomFormat(date: Date): String {

        val prefs = PrefManager.with(this)
        val languageCode = prefs.getString("prefs_language_code", "en")
        val locale = Locale(languageCode!!)

        // Create a SimpleDateFormat instance with the specified format pattern
        val sdf = SimpleDateFormat("EEEE d-M-yyyy", locale)
        return sdf.format(date)
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    public override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityCompassBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        binding.appToolbar.title.text = getString(R.string.compass)
        // Starts an address lookup for the tracker's current coordinates; the result arrives in
        // geocoderHandler.
        val mGPSTRacker = GPSTracker(this)
        GeocodingLocation.getAddressFromLocation(this, mGPSTRacker.latitude, mGPSTRacker.longitude, 1, geocoderHandler)

        // initialize your android device sensor capabilities
        mSensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        showBanner(Controls.ADMOB_BANNER_COMPASS_ENABLED)
        binding.appToolbar.arrowBack.setOnClickListener {
            finish()
        }

        binding.dateTime.text = formatDateToCustomFormat(Date())
        // Selection, single-line mode and marquee ellipsis together let a long address scroll
        // sideways instead of wrapping.
        binding.tvAddress.isSelected = true
        binding.tvAddress.isSingleLine = true
        binding.tvAddress.ellipsize = TextUtils.TruncateAt.MARQUEE

    }

    override fun onPause() {
        super.onPause()
        // Stops sensor updates on every pause; mSensorManager is set in onCreate, so the !! holds.
        mSensorManager!!.unregisterListener(this)
    }

    override fun onResume() {
        super.onResume()
        // The listener is registered at game rate only when the device lists at least one
        // TYPE_ORIENTATION sensor.
        if (mSensorManager!!.getSensorList(Sensor.TYPE_ORIENTATION).size != 0) {
            mSensorManager!!.registerListener(
                this,
                mSensorManager!!.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_GAME
            )
        } else {
            Toast.makeText(this, getString(R.string.sensor_is_unavailable), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onSensorChanged(sensorEvent: SensorEvent) {

        // values[0] is the azimuth in degrees, rounded to a whole number, e.g. 87.6 gives 88.0.
        val degree = round(sensorEvent.values[0])
        // The needle turns opposite to the heading, e.g. heading 88 rotates it to -88.
        val degrees = -degree
        // Rotates about the view's centre (0.5 of width and height), from the previous angle to
        // the new one.
        val ra = RotateAnimation(
            currentDegree,
            degrees,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )

        ra.duration = 210

        // fillAfter keeps the needle at the end angle after the 210 ms animation.
        ra.fillAfter = true
        binding.compassNeedle.startAnimation(ra)
        val degDirection: String = Utils.compassDegreesDirection(degree.toDouble())
        // degree is a Float, so the text keeps a trailing .0, e.g. "88.0°" followed by the
        // direction label.
        binding.compassCalculation.text = "$degree° $degDirection"
        // Stored so the next sensor event animates from this angle.
        currentDegree = degrees
    }


}
