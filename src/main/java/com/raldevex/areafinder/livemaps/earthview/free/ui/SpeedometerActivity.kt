/*
 * Shows a live speedometer from location fixes that a bound LocationService broadcasts with the
 * action "MY_ACTION" and the extra "LOCATION". The start button toggles a run: it starts or stops
 * a one-second duration timer and binds or unbinds the service together with the receiver. Each
 * fix goes through updateSpeedometer, which adds up distance and elapsed time, keeps the top speed
 * and passes values to the setters that convert units. Units, the speed limit and the alert sound
 * come from PrefManager, and setValues redraws the labels after the settings screen closes.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.graphics.Color
import android.location.Location
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.admob.BannerAdActivity
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ActivitySpeedometerBinding
import com.raldevex.areafinder.livemaps.earthview.free.extentions.getTimerText
import com.raldevex.areafinder.livemaps.earthview.free.service.LocationService
import com.raldevex.areafinder.livemaps.earthview.free.utils.PrefManager

import java.io.File
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

/**
 * Speed and distance are kept in SI units (m/s, metres) and are converted only for display.
 */
class SpeedometerActivity : BannerAdActivity() {
    private lateinit var binding: ActivitySpeedometerBinding
    private lateinit var prefManager: PrefManager
    /**
     * Top speed in whole m/s, taken from Location.speed with the fraction dropped.
     */
    private var maxSpeed = 0
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * True while a run is active; getStart flips it on each press.
     */
    private var getRunningTimeStatus = false

    private var locationService: LocationService? = null
    /**
     * Bound flag, set as soon as binding is requested; it keeps bind, unbind and receiver
     * registration from happening twice.
     */
    private var status = false
    private var timer: Timer? = null
    /**
     * Seconds shown as the duration; it is not reset on stop, so a later start goes on counting
     * from here.
     */
    private var time = 0.0
    private var timerTask: TimerTask? = null

    private var mStartLocation: Location? = null
    /**
     * Metres added up across all fixes while bound.
     */
    private var cumulativeDistance = 0.0
    /**
     * Epoch millis of the first fix, shifted forward by any stopped spans; 0 means no fix yet.
     */
    private var firstTime: Long = 0
    private var secondTime: Long = 0
    private var speed = 0
    private var averageSpeed = 0.0
    /**
     * Whole seconds from firstTime to the latest fix; used as the divisor for the average speed.
     */
    private var timeDiff: Long = 0

    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val binder = service as LocationService.LocalBinder
            locationService = binder.service
            status = true
        }

        override fun onServiceDisconnected(name: ComponentName) {
            status = false
        }
    }

    /**
     * After the settings screen returns, labels are redrawn in the possibly changed units.
     */
    private val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            setValues()
        }

    private var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        @SuppressLint("DefaultLocale", "LogNotTimber")
        override fun onReceive(context: Context?, intent: Intent) {
            // Broadcasts without a Location extra are ignored.
            val location = intent.getParcelableExtra<Location>("LOCATION") ?: return
            Log.i("Location", "${location.latitude}, ${location.longitude}")
            updateSpeedometer(location)
        }
    }

    private fun addListener() {
        binding.btnSettings.setOnClickListener {
            settingsLauncher.launch(Intent(this, SpeedometerSettingsActivity::class.java))
        }
        // Analog mode shows the dial and the distance panel, hides the digital readout and swaps
        // the highlight between the two tabs.
        binding.tvAnalog.setOnClickListener { view ->
            binding.analogSpeedometerParent.visibility = View.VISIBLE
            binding.distanceParent.visibility = View.VISIBLE
            binding.digitalSpeedView.visibility = View.GONE
            binding.tvDigital.setBackgroundResource(R.drawable.digital_speedometer_normal)
            binding.tvDigital.setTextColor(ContextCompat.getColor(this, R.color.speedometerTextColorHolo))

            view.setBackgroundResource(R.drawable.analog_speedometer_selected)
            (view as TextView).setTextColor(Color.WHITE)
        }
        // Digital mode is the opposite: only the digital readout stays visible.
        binding.tvDigital.setOnClickListener { view ->
            binding.digitalSpeedView.visibility = View.VISIBLE
            binding.distanceParent.visibility = View.GONE
            binding.analogSpeedometerParent.visibility = View.GONE
            binding.tvAnalog.setBackgroundResource(R.drawable.analog_speedometer_normal)
            binding.tvAnalog.setTextColor(ContextCompat.getColor(this, R.color.speedometerTextColorHolo))

            view.setBackgroundResource(R.drawable.digital_speedometer_selected)
            (view as TextView).setTextColor(Color.WHITE)
        }
        binding.arrowBack.setOnClickListener {
            finish()
        }
    }

    private fun bindService() {
        // Already bound or binding, so the receiver is not registered a second time.
        if (status) {
            return
        }
        val intent = Intent(applicationContext, LocationService::class.java)
        bindService(intent, serviceConnection, BIND_AUTO_CREATE)
        status = true
        val filter = IntentFilter()
        filter.addAction("MY_ACTION")
        // The overload that takes flags needs API 26, so older devices use the two-argument form.
        if(Build.VERSION.SDK_INT >= 26) {
            registerReceiver(broadcastReceiver, filter, RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(broadcastReceiver, filter)
        }
    }

    /**
     * The argument is in km/h (see updateSpeedometer), so the limit is compared in km/h whatever
     * unit is displayed. The alert is on by default with a limit of 120; only a speed strictly
     * above it plays, and it replays on every such fix.
     */
    private fun checkSpeedLimit(speed: Int) {
        if (prefManager.getBoolean("speed_alert_prefs", true)) {
            if (speed > prefManager.getInt("speed_limit_prefs", 120)) {
                playRawSound(getAlertSound())
            }
        }
    }

    private fun getAlertSound(): String {
        // Maps the stored label to a raw resource name; any unknown label falls back to alert_1.
        return when (prefManager.getString("alert_sound_prefs", "Sound 1")) {
            "Sound 1" -> "alert_1"
            "Sound 2" -> "alert_2"
            "Sound 3" -> "alert_3"
            "Sound 4" -> "alert_4"
            else -> "alert_1"
        }
    }

    private fun getStart() {
        if (getRunningTimeStatus) {
            timer?.cancel()
            // The stop time is kept, so that a restart leaves the stopped span out of the average.
            secondTime = System.currentTimeMillis()
            getRunningTimeStatus = false
            binding.startSpeedometer.text = getString(R.string.start)
            binding.startSpeedometer.setBackgroundResource(R.drawable.button_ripple_effect)
        } else {
            getRunningTimeStatus = true
            // The stopped span counts neither in the time nor in the distance: the next fix starts
            // a new leg.
            if (firstTime != 0L) firstTime += System.currentTimeMillis() - secondTime
            mStartLocation = null
            binding.startSpeedometer.text = getString(R.string.stop_time)
            binding.startSpeedometer.setBackgroundResource(R.drawable.button_red_ripple_effect)
            startTimer()
        }
        // The bind state follows the run state: starting binds, stopping unbinds and finalises the
        // average.
        if (!status) {
            bindService()
        }else{
            unbindService()
        }
    }

    private fun playRawSound(rawName: String) {
        try {
            // The raw id is found by name and turned into an android.resource URI for MediaPlayer.
            val res = resources.getIdentifier(rawName, "raw", packageName)
            val uri =
                Uri.parse("android.resource://" + packageName + File.separator + res)
            // Any earlier player is released before a new one is made, so overlapping alerts do
            // not pile up players.
            mMediaPlayer?.release()
            mMediaPlayer = MediaPlayer()
            mMediaPlayer!!.setVolume(1f, 1f)
            mMediaPlayer!!.isLooping = false
            // The toast and playback start only once the source is prepared.
            mMediaPlayer!!.setOnPreparedListener {
                Toast.makeText(
                    applicationContext,
                    getString(R.string.slow_down_speed_limit_exceeded),
                    Toast.LENGTH_SHORT
                ).show()
                mMediaPlayer!!.start()
            }
            mMediaPlayer!!.setOnErrorListener { _, _, _ -> false }
            mMediaPlayer!!.setDataSource(applicationContext, uri)
            mMediaPlayer!!.prepare()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setAvgSpeed(speed: Double) {
        // The input is in m/s. Example: 10.0 m/s gives 36 km/h (10*18/5), 22 mph (22.37 truncated)
        // or 19 knots.
        val updatedAverageSpeed = when (prefManager.getString("speed_unit_prefs", "km/h")) {
            "m/s" -> speed.toInt()
            "mph" -> (speed * 2.237).toInt()
            "km/h" -> (speed * 18 / 5).toInt()
            "knots" -> (speed * 1.944).toInt()
            else -> 0
        }
        binding.tvAvgSpeed.text = "${String.format("%s", updatedAverageSpeed)}"
        binding.tvAvgSpeedUnit.text = prefManager.getString("speed_unit_prefs", "km/h")
    }

    @SuppressLint("SetTextI18n")
    private fun setDistance(distance: Double) {
        // The input is in metres. Example: 2500 m shows as "2.50" km, "1.55" mi or "8202.50" ft.
        val updatedDistance = when (prefManager.getString("distance_unit_prefs", "km")) {
            "km" -> distance / 1000
            "m" -> distance
            "mi" -> distance / 1609
            "ft" -> distance * 3.281
            "yd" -> distance * 1.094
            else -> 0.0
        }
        binding.tvDistance.text = "${String.format("%.2f", updatedDistance)}"
        binding.tvDistanceUnit.text = prefManager.getString("distance_unit_prefs", "km")
    }

    @SuppressLint("SetTextI18n")
    private fun setMaxSpeed(speed: Int) {
        // Integer math on whole m/s: 25 m/s gives 25*18/5 = 90 km/h. Any unknown unit shows 0.
        val updatedMaxSpeed = when (prefManager.getString("speed_unit_prefs", "km/h")) {
            "m/s" -> speed
            "mph" -> (speed * 2.237).toInt()
            "km/h" -> speed * 18 / 5
            "knots" -> (speed * 1.944).toInt()
            else -> 0
        }
        binding.tvMaxSpeed.text = "${String.format("%s", updatedMaxSpeed)}"
        binding.tvMaxSpeedUnit.text = prefManager.getString("speed_unit_prefs", "km/h")
    }

    private fun setSpeed(speed: Int) {
        // Same conversion as setMaxSpeed; the numeric label is written to both the analog and the
        // digital views.
        val updatedSpeed = when (prefManager.getString("speed_unit_prefs", "km/h")) {
            "m/s" -> speed
            "mph" -> (speed * 2.237).toInt()
            "km/h" -> speed * 18 / 5
            "knots" -> (speed * 1.944).toInt()
            else -> 0
        }
        binding.tvSpeed.text = "${String.format("%s", updatedSpeed)}"
        binding.tvDigitalSpeed.text = updatedSpeed.toString()
    }

    @SuppressLint("SetTextI18n")
    private fun setValues() {
        // The current speed resets to 0, but average, distance and top speed are redrawn from the
        // kept values in the current units.
        binding.tvDigitalSpeedUnit.text = prefManager.getString("speed_unit_prefs", "km/h")
        binding.speedUnit.text = prefManager.getString("speed_unit_prefs", "km/h")
        binding.tvSpeed.text = "0"
        binding.tvDigitalSpeed.text = "0"
        setAvgSpeed(averageSpeed)
        setDistance(cumulativeDistance)
        setMaxSpeed(maxSpeed)
    }

    private fun startTimer() {
        // A new Timer is made on each start; the previous one was cancelled when the run stopped.
        timer = Timer()
        timerTask = object : TimerTask() {
            override fun run() {
                // TimerTask runs on a background thread, so the counter and the label change on
                // the UI thread.
                runOnUiThread {
                    time++
                    binding.tvDuration.text = getTimerText(time)
                }
            }
        }
        (timer as Timer).scheduleAtFixedRate(timerTask, 0, 1000)
    }

    private fun unbindService() {
        if (!status) {
            return
        }
        val intent = Intent(applicationContext, LocationService::class.java)
        unbindService(serviceConnection)
        status = false
        // Registered in bindService, so it is unregistered only while status is true.
        unregisterReceiver(broadcastReceiver)
        // Metres over whole seconds, so the result is m/s. Example: 1200 m over 100 s gives 12.0,
        // shown as 43 km/h.
        averageSpeed = cumulativeDistance / timeDiff
        setAvgSpeed(averageSpeed)
    }

    private fun updateSpeedometer(location: Location) {
        // The first fix of a leg becomes its own reference, so it adds 0 m.
        if (mStartLocation == null) {
            mStartLocation = location
        }
        // The time counts from the first fix.
        if (firstTime == 0L) {
            firstTime = System.currentTimeMillis()
        }
        secondTime = System.currentTimeMillis()
        timeDiff = secondTime - firstTime
        // The result is truncated: 2999 ms becomes 2 s.
        timeDiff = TimeUnit.MILLISECONDS.toSeconds(timeDiff)
        // Metres from the previous fix kept in mStartLocation, which then moves on to this fix.
        cumulativeDistance += mStartLocation!!.distanceTo(location)
        mStartLocation = location

        // Location.speed is in m/s, and the fraction is dropped before display and top-speed
        // tracking.
        speed = location.speed.toInt()
        if (speed > maxSpeed) {
            maxSpeed = speed
            setMaxSpeed(maxSpeed)
        }
        setSpeed(speed)
        setDistance(cumulativeDistance)

        // The same field is reused in km/h: the dial rotation in degrees equals km/h, and the
        // limit check uses km/h too.
        speed = (location.speed * 18 / 5).toInt()
        binding.speedometerView.rotation = speed.toFloat()
        checkSpeedLimit(speed)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivitySpeedometerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view binding is inflated and set before the base onCreate runs.
        super.onCreate(savedInstanceState)
        prefManager = PrefManager.with(this)
        setValues()
        addListener()
        // All start and stop handling goes through getStart; the service is not bound until the
        // first press.
        binding.startSpeedometer.setOnClickListener {
            getStart()
        }

        showBanner(Controls.ADMOB_BANNER_SPEEDOMETER_ENABLED)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A still-running timer would otherwise keep posting to a destroyed activity.
        timer?.cancel()
        if (status) {
            unbindService()
        }
        if (mMediaPlayer != null) {
            // The player is stopped if it is playing and is released in either case.
            if (mMediaPlayer!!.isPlaying) mMediaPlayer!!.stop()
            mMediaPlayer!!.release()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow acts as back and then still falls through to the base handler.
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Keeping the screen on is the default when the preference has never been set.
        if (prefManager.getBoolean("device_screen_on_prefs", true)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

}
