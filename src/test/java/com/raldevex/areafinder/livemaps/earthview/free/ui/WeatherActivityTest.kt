/*
 * Drives WeatherActivity under Robolectric against a local ApiServer started on a free port for
 * each test, with the base URL system property pointing the app's clients at it. setUp grants fine
 * location, simulates a GPS fix and waits until the loading layout goes away. Each search then
 * types a city, taps search and waits again. Expected values are read from the same server over
 * plain HTTP and formatted in the place's own time zone, so the tests hold for whatever data it
 * returns. tearDown stops the server, clears the property and stops Koin.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import apistandin.ApiServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.raldevex.areafinder.livemaps.earthview.free.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
class WeatherActivityTest {

    private lateinit var api: ApiServer
    private lateinit var activity: WeatherActivity

    @Before
    fun setUp() {
        api = ApiServer.start(0)
        System.setProperty(ApiServer.BASE_URL_PROPERTY, api.baseUrl())
        val context = RuntimeEnvironment.getApplication()
        // My location: Paris.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.86; longitude = 2.35; time = System.currentTimeMillis() })
        // Home code 13: BlankActivity starts the screen with a plain intent.
        activity = Robolectric.buildActivity(WeatherActivity::class.java, Intent(context, WeatherActivity::class.java)).setup().get()
        awaitLoaded()
    }

    @After
    fun tearDown() {
        api.stop()
        System.clearProperty(ApiServer.BASE_URL_PROPERTY)
        stopKoin()
    }

    /**
     * Idles the main looper every 20 ms while the loading layout is visible, for up to 10 seconds,
     * then asserts it is gone, so a load that never ends fails here.
     */
    private fun awaitLoaded() {
        val loading = activity.findViewById<View>(R.id.loading_lay)!!
        val end = System.currentTimeMillis() + 10_000
        while (loading.visibility == View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(View.GONE, loading.visibility)
    }

    private fun search(city: String) {
        activity.findViewById<EditText>(R.id.input_city)!!.setText(city)
        activity.findViewById<View>(R.id.btnSearch)!!.performClick()
        awaitLoaded()
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    /**
     * The path must already hold a query string, since appid and units are appended with &, and
     * the answer must be a JSON object.
     */
    private fun standIn(path: String): JsonObject =
        JsonParser.parseString(URL(api.baseUrl() + path + "&appid=test&units=metric").readText()).asJsonObject

    /**
     * The place's timezone is its offset from UTC in seconds and dt is seconds since the epoch,
     * each multiplied by 1000 for milliseconds; an offset of 3600 gives a zone one hour ahead of
     * UTC.
     */
    private fun placeTime(seconds: Long, timezone: Int, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = SimpleTimeZone(timezone * 1000, "place") }
            .format(Date(seconds * 1000))

    @Test
    fun aCityTypedShowsItsWeatherSunriseSunsetAndFiveDays() {
        assertEquals("Paris, FR", text(R.id.tv_city_label))
        search("Tokyo")

        val weather = standIn("data/2.5/weather?q=Tokyo")
        val timezone = weather["timezone"].asInt
        val sys = weather["sys"].asJsonObject
        assertEquals("Tokyo, JP", text(R.id.tv_city_label))
        // roundToInt rounds half up, e.g. 21.5 gives 22°C.
        assertEquals("${weather["main"].asJsonObject["temp"].asDouble.roundToInt()}°C", text(R.id.tv_temp_label))
        assertEquals(weather["weather"].asJsonArray[0].asJsonObject["main"].asString, text(R.id.tv_current_weather_main))
        // h:mm is a 12-hour clock without AM or PM.
        assertEquals(placeTime(sys["sunrise"].asLong, timezone, "h:mm"), text(R.id.tv_sunrise_time))
        assertEquals(placeTime(sys["sunset"].asLong, timezone, "h:mm"), text(R.id.tv_sunset_time))

        val steps = standIn("data/2.5/forecast?q=Tokyo")["list"].asJsonArray
        val days = listOf(R.id.tv_week_day_1, R.id.tv_week_day_2, R.id.tv_week_day_3, R.id.tv_week_day_4, R.id.tv_week_day_5)
        val temps = listOf(R.id.tv_week_day_1_temp, R.id.tv_week_day_2_temp, R.id.tv_week_day_3_temp, R.id.tv_week_day_4_temp, R.id.tv_week_day_5_temp)
        val shown = days.indices.map { text(days[it]) to text(temps[it]) }
        val expected = days.indices.map {
            // Takes steps 0, 8, 16, 24 and 32 as the five days, so the forecast list needs at
            // least 33 entries.
            val step = steps[it * 8].asJsonObject
            placeTime(step["dt"].asLong, timezone, "EEEE") to "${step["main"].asJsonObject["temp"].asDouble.roundToInt()}°C"
        }
        assertEquals(expected, shown)
        // The five picked steps must fall on five different weekdays.
        assertEquals(5, shown.map { it.first }.distinct().size)
    }

    @Test
    fun anUnknownCityOrNoNetworkShowsTheirDialogs() {
        search("Atlantis")
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.city_not_found), dialog.findViewById<TextView>(R.id.tv_title)!!.text.toString())

        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the next search shows the dialog that has a go-to-settings
        // button.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        search("Tokyo")
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_go_to_settings))
    }
}
