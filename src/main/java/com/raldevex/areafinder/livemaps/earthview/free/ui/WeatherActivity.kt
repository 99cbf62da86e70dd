/*
 * Fetches weather from WeatherService in a coroutine and fills the screen. A request starts from
 * onCreate when GPSTracker has a fix, or from the search button with a typed city. Both paths go
 * through loadWeather, which asks for the current conditions first, then the forecast and the UV
 * index, and shows nothing unless all three succeed. Each failure ends in a dialog whose retry
 * calls loadWeather again with the same arguments. showWeather converts every Unix time with the
 * place's UTC offset from the current-conditions answer, not with the phone's zone.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls
import com.raldevex.areafinder.livemaps.earthview.free.admob.InterstitialAdManager
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ActivityWeatherBinding
import com.raldevex.areafinder.livemaps.earthview.free.extentions.hideKeyboard
import com.raldevex.areafinder.livemaps.earthview.free.extentions.isInternetAvailable
import com.raldevex.areafinder.livemaps.earthview.free.extentions.noInternetDialog
import com.raldevex.areafinder.livemaps.earthview.free.extentions.responseErrorDialog
import com.raldevex.areafinder.livemaps.earthview.free.sunrisesunsetview.model.Time
import com.raldevex.areafinder.livemaps.earthview.free.utils.GPSTracker
import com.raldevex.areafinder.livemaps.earthview.free.utils.Utils
import com.raldevex.areafinder.livemaps.earthview.free.weather.data.WeatherService
import com.raldevex.areafinder.livemaps.earthview.free.weather.data.model.CurrentWeather
import com.raldevex.areafinder.livemaps.earthview.free.weather.data.model.Forecast
import com.raldevex.areafinder.livemaps.earthview.free.weather.data.model.UvIndex
import kotlinx.coroutines.launch
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone
import kotlin.math.roundToInt

/**
 * The weather of my location, or of a city typed in the search: current conditions, sunrise and sunset, and five
 * days ahead. Times are shown on the place's own clock.
 */
class WeatherActivity : AppCompatActivity() {

    companion object {
        /**
         * Sent with the current and forecast requests; the labels in showWeather are Celsius and
         * m/s, so the answers must come in these units.
         */
        private const val UNITS = "metric"
        // The forecast comes in steps of three hours; eight steps make a day.
        private const val STEPS_PER_DAY = 8
    }

    private lateinit var binding: ActivityWeatherBinding
    private lateinit var weatherService: WeatherService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWeatherBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // One client per activity, reused by every loadWeather call and its retries.
        weatherService = WeatherService.create()

        binding.arrowBack.setOnClickListener { finish() }
        binding.btnSearch.setOnClickListener {
            // Trimmed, so a name of only spaces counts as empty and sets the field's error without
            // a request.
            val city = binding.inputCity.text.toString().trim()
            if (city.isEmpty()) {
                binding.inputCity.error = getString(R.string.enter_a_city_name)
            } else {
                hideKeyboard()
                loadWeather(city, null, null)
            }
        }

        // Hidden until a request starts; loadWeather shows it, and its finally block hides it
        // again.
        binding.loadingLay.visibility = View.GONE
        val gpsTracker = GPSTracker(this)
        // 0.0, 0.0 is GPSTracker's answer when it has no fix: then the screen waits for a city to be typed.
        if (gpsTracker.latitude != 0.0 || gpsTracker.longitude != 0.0) {
            loadWeather(null, gpsTracker.latitude, gpsTracker.longitude)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back finishes first, then raises the shared interstitial flag, but only when the weather
        // switch in Controls is on.
        if (Controls.ADMOB_INTERSTITIAL_WEATHER_ENABLED) {
            InterstitialAdManager.showInterstitialAd = true
        }
    }

    /**
     * Asks for the place by city name, or by coordinates when city is null. The loading view shows until the answer
     * is in; an unknown city, a failed answer or no connection ends in a dialog that can try again.
     */
    private fun loadWeather(city: String?, lat: Double?, lon: Double?) {
        // Checked before the loading view is shown, so with no connection the screen stays as it
        // was and only the dialog appears.
        if (!isInternetAvailable()) {
            noInternetDialog()
            return
        }
        binding.loadingLay.visibility = View.VISIBLE
        val appId = getString(R.string.weather_api_key)
        // Tied to the activity's lifecycle, so a request still running when the activity is
        // destroyed is cancelled.
        lifecycleScope.launch {
            try {
                val current = weatherService.getCurrentWeather(city, lat, lon, appId, UNITS)
                if (!current.isSuccessful) {
                    // A 404 gets its own city-not-found message; any other failure code gets the
                    // generic server error.
                    if (current.code() == 404) {
                        responseErrorDialog(getString(R.string.city_not_found), getString(R.string.check_the_city_name_and_try_again)) {
                            loadWeather(city, lat, lon)
                        }
                    } else {
                        showResponseError(city, lat, lon)
                    }
                    // Leaves the coroutine early; the finally block below still hides the loading
                    // view.
                    return@launch
                }
                val weather = current.body()!!
                // The forecast repeats the city or coordinates, but the UV index needs
                // coordinates, so it takes them from the current answer. This is why the current
                // request goes first, even for a city search.
                val forecast = weatherService.getForecast(city, lat, lon, appId, UNITS)
                val uvIndex = weatherService.getUvIndex(weather.coord.lat, weather.coord.lon, appId)
                // If either answer fails, showWeather is not called, so the screen is never filled
                // halfway.
                if (!forecast.isSuccessful || !uvIndex.isSuccessful) {
                    showResponseError(city, lat, lon)
                    return@launch
                }
                showWeather(weather, forecast.body()!!, uvIndex.body()!!)
            } catch (e: IOException) {
                responseErrorDialog(getString(R.string.network_error), getString(R.string.please_check_your_internet_connection_and_try_again)) {
                    loadWeather(city, lat, lon)
                }
            } finally {
                // Runs on success, on each early return and after a caught IOException.
                binding.loadingLay.visibility = View.GONE
            }
        }
    }

    private fun showResponseError(city: String?, lat: Double?, lon: Double?) {
        responseErrorDialog(getString(R.string.server_error), getString(R.string.unsuccessful_response_please_try_again_later)) {
            loadWeather(city, lat, lon)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showWeather(weather: CurrentWeather, forecast: Forecast, uvIndex: UvIndex) {
        // Only the first condition in the list is shown.
        val condition = weather.weather[0]
        val timezone = weather.timezone
        binding.ivWeatherSymbol.setImageDrawable(Utils.getWeatherIcon(this, condition.icon))
        binding.tvCurrentWeatherMain.text = Utils.getLocalizedString(this, condition.main)
        binding.tvTempLabel.text = getString(R.string.temperature_celsius, weather.main.temp.roundToInt())
        binding.tvCityLabel.text = "${weather.name}, ${weather.sys.country}"
        binding.tvDay.text = placeTime(weather.dt, timezone, "EEEE d-M-yyyy")

        binding.tvHumidityPercent.text = weather.main.humidity.toString()
        binding.tvHumidityUnit.text = "%"
        binding.tvPressureHpa.text = weather.main.pressure.toString()
        binding.tvPressureUnit.text = getString(R.string.hpa)
        // One decimal in the default locale, so the decimal separator may be a comma.
        binding.tvWindSpeed.text = String.format(Locale.getDefault(), "%.1f", weather.wind.speed)
        binding.tvWindUnit.text = getString(R.string.m_s)
        binding.tvCloudinessPercent.text = "${weather.clouds.all}%"
        binding.tvCloudiness.text = Utils.capitalizeFirstLetter(condition.description)
        binding.tvUvIndex.text = String.format(Locale.getDefault(), "%.1f", uvIndex.value)
        // The API reports visibility in metres up to 10 km.
        binding.tvVisibilityRange.text = getString(R.string.visibility_km, weather.visibility / 1000.0)
        // Visibility as a share of the 10 km top: 10000 m shows 100%, and 2500 m shows 25%.
        binding.tvVisibilityPercent.text = "${weather.visibility / 100}%"

        // The clock time and its AM/PM marker go to separate views, both on the place's clock.
        binding.tvSunriseTime.text = placeTime(weather.sys.sunrise, timezone, "h:mm")
        binding.tvAm.text = placeTime(weather.sys.sunrise, timezone, "a")
        binding.tvSunsetTime.text = placeTime(weather.sys.sunset, timezone, "h:mm")
        binding.tvPm.text = placeTime(weather.sys.sunset, timezone, "a")
        // startAnimate reads both times, so they are set first. All three values use the same
        // offset, so their minutes compare.
        binding.ssv.sunriseTime = placeClock(weather.sys.sunrise, timezone)
        binding.ssv.sunsetTime = placeClock(weather.sys.sunset, timezone)
        binding.ssv.startAnimate(placeClock(weather.dt, timezone))

        val dayViews = listOf(binding.tvWeekDay1, binding.tvWeekDay2, binding.tvWeekDay3, binding.tvWeekDay4, binding.tvWeekDay5)
        val tempViews = listOf(binding.tvWeekDay1Temp, binding.tvWeekDay2Temp, binding.tvWeekDay3Temp, binding.tvWeekDay4Temp, binding.tvWeekDay5Temp)
        val conditionViews = listOf(binding.tvConditionDay1, binding.tvConditionDay2, binding.tvConditionDay3, binding.tvConditionDay4, binding.tvConditionDay5)
        val iconViews = listOf(binding.ivWeekDay1, binding.ivWeekDay2, binding.ivWeekDay3, binding.ivWeekDay4, binding.ivWeekDay5)
        for (i in dayViews.indices) {
            // Takes entries 0, 8, 16, 24 and 32, five points a day apart starting from the first,
            // so the list must hold at least 33 entries.
            val item = forecast.list[i * STEPS_PER_DAY]
            dayViews[i].text = placeTime(item.dt, timezone, "EEEE")
            tempViews[i].text = getString(R.string.temperature_celsius, item.main.temp.roundToInt())
            conditionViews[i].text = Utils.getLocalizedString(this, item.weather[0].main)
            iconViews[i].setImageDrawable(Utils.getWeatherIcon(this, item.weather[0].icon))
        }
    }

    /**
     * Unix seconds shown on the place's clock (timezone: its offset from UTC in seconds).
     */
    private fun placeTime(seconds: Long, timezone: Int, pattern: String): String {
        val format = SimpleDateFormat(pattern, Locale.getDefault())
        // The offset becomes a fixed zone without daylight rules: timezone 19800 seconds becomes
        // 19800000 ms, which is UTC+5:30. The ID is only a label.
        format.timeZone = SimpleTimeZone(timezone * 1000, "place")
        // Date takes milliseconds, so seconds are multiplied by 1000.
        return format.format(Date(seconds * 1000))
    }

    private fun placeClock(seconds: Long, timezone: Int): Time {
        // floorMod keeps the minute of the day in 0..1439 when the offset pushes the time before
        // midnight. Example: 3600 s (01:00 UTC) with timezone -18000 gives -14400, which wraps to
        // 72000 s, or 1200 minutes, giving Time(20, 0).
        val minutes = Math.floorMod(seconds + timezone, 86400L) / 60
        return Time((minutes / 60).toInt(), (minutes % 60).toInt())
    }
}
