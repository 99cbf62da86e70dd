/*
 * Exercises the home screen. Every feature tile goes through BlankActivity with its list index as
 * the activity code, and BlankActivity forwards to the named screen and finishes. The quick
 * locations, settings and remove-ads buttons start what they name, and back opens one of two exit
 * dialogs. Tests change global ad switches in Controls and the purchased preference, so the switch
 * values and the default locale are captured when the test object is built and written back in
 * tearDown. The main looper is drained before each test so start-up work has finished before any
 * switch is set.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.mapbox.mapboxsdk.geometry.LatLng
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls
import com.raldevex.areafinder.livemaps.earthview.free.main.MainViewModel
import com.raldevex.areafinder.livemaps.earthview.free.utils.PrefManager
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication() as Application
    private val locale = Locale.getDefault()
    /**
     * Captured before any test writes them, so tearDown puts back whatever start-up had set.
     */
    private val compassAd = Controls.ADMOB_INTERSTITIAL_COMPASS_ENABLED
    private val weatherAd = Controls.ADMOB_INTERSTITIAL_WEATHER_ENABLED
    private val exitAd = Controls.ADMOB_NATIVE_EXIT_ENABLED

    @Before
    fun setUp() {
        // the remote config fetched when the app started has ended and set the ad switches
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        Controls.ADMOB_INTERSTITIAL_COMPASS_ENABLED = compassAd
        Controls.ADMOB_INTERSTITIAL_WEATHER_ENABLED = weatherAd
        Controls.ADMOB_NATIVE_EXIT_ENABLED = exitAd
        Locale.setDefault(locale)
        stopKoin()
    }

    /**
     * Builds MainActivity through create, start and resume and returns it.
     */
    private fun home() = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun eachTileOpensTheScreenItNamesThroughBlankActivity() {
        // the compass tile asks for an interstitial, the weather tile not
        Controls.ADMOB_INTERSTITIAL_COMPASS_ENABLED = true
        Controls.ADMOB_INTERSTITIAL_WEATHER_ENABLED = false
        val home = home()
        // HomeItems' order, which BlankActivity's codes follow
        val tiles = listOf(
            R.id.btn_my_location to "ui.CurrentLocationActivity", R.id.btn_satellite_map to "ui.SatelliteMapActivity",
            R.id.btn_traffic_map to "ui.TrafficMapActivity", R.id.btn_driving_route to "ui.FindRouteActivity",
            R.id.btn_voice_route to "ui.VoiceRouteActivity", R.id.btn_subway_maps to "subway.MetroMainActivity",
            R.id.btn_nearby_me to "ui.NearbyPlacesActivity", R.id.btn_parking to "ui.ParkingActivity",
            R.id.btn_favorite_places to "ui.FavouritePlacesActivity", R.id.btn_famous_places to "ui.FamousPlacesActivity",
            R.id.btn_distance to "ui.MeasureDistanceActivity", R.id.btn_saved_distance to "ui.SavedDistanceActivity",
            R.id.btn_country_info to "countries.info.CountryInfoActivity", R.id.btn_weather to "ui.WeatherActivity",
            R.id.btn_meet_in_middle to "ui.MeetInMiddleActivity", R.id.btn_compass to "ui.CompassActivity",
            R.id.btn_speedometer to "ui.SpeedometerActivity", R.id.btn_currency_exchange to "currency.exchange.CurrencyExchangeActivity",
            R.id.btn_std_code to "ui.StdCodeActivity", R.id.btn_world_clock to "world.clock.WorldClockActivity",
            R.id.btn_qr_code to "ui.FullScannerActivity"
        )
        // The list index is the code. For example, weather is index 13 and compass is 15, the two
        // codes checked for show_interstitial. nextStartedActivity pops the intent, so each click
        // is read exactly once.
        tiles.forEachIndexed { code, (tile, screen) ->
            home.findViewById<View>(tile).performClick()
            val toBlank = shadowOf(home).nextStartedActivity
            assertEquals(BlankActivity::class.java.name, toBlank.component!!.className)
            assertEquals(code, toBlank.getIntExtra("activity", -1))
            // Each default is the opposite of the expected value, so a missing extra fails both
            // checks.
            if (code == 15) assertTrue(toBlank.getBooleanExtra("show_interstitial", false))
            if (code == 13) assertFalse(toBlank.getBooleanExtra("show_interstitial", true))

            // no ad fills here, so BlankActivity goes straight on to the screen and leaves
            val blank = Robolectric.buildActivity(BlankActivity::class.java, toBlank).setup().get()
            val toScreen = shadowOf(blank).nextStartedActivity
            assertEquals("com.raldevex.areafinder.livemaps.earthview.free.$screen", toScreen.component!!.className)
            // resolveActivity returns null for a class not declared in the manifest, so this
            // catches a screen class that exists but cannot be started.
            assertNotNull("$screen is declared", app.packageManager.resolveActivity(toScreen, 0))
            assertTrue(blank.isFinishing)
        }

        // with ads removed no tile asks for an interstitial
        PrefManager.with(app).save("purchased", true)
        home.findViewById<View>(R.id.btn_compass).performClick()
        assertFalse(shadowOf(home).nextStartedActivity.getBooleanExtra("show_interstitial", true))
    }

    @Test
    fun settingsQuickLocationsAndRemoveAdsStartWhatTheyName() {
        // the work place is set, home is the unset placeholder (the Room singleton outlives a test:
        // both are put back at the end)
        val viewModel = MainViewModel(app)
        // The list is awaited until it has at least two rows, since home and office are both
        // picked from it by type.
        val places = viewModel.places.awaitValue { it.size >= 2 }
        val homePlace = places.first { it.type == "home" }
        val office = places.first { it.type == "office" }
        // Home is blanked to the placeholder with empty coordinates, which the screen shows as
        // "Set location". The office gets a real address and coordinates.
        viewModel.updatePlace(homePlace.copy(name = "Home", address = "Set location", latitude = "", longitude = ""))
        viewModel.updatePlace(office.copy(name = "Office", address = "10 Downing St, London", latitude = "51.5034", longitude = "-0.1276"))
        // The writes are asynchronous, so the test waits until both changes show in the list
        // before building the screen.
        viewModel.places.awaitValue { now -> now.any { it.name == "Office" } && now.any { it.type == "home" && it.latitude.isEmpty() } }

        val home = home()
        waitFor { home.findViewById<TextView>(R.id.tv_work).text.toString() == "Office" }
        // Coordinates are shown as latitude, comma and space, then longitude, exactly as stored.
        assertEquals("51.5034, -0.1276", home.findViewById<TextView>(R.id.tv_work_lat_lon).text.toString())
        assertEquals("Set location", home.findViewById<TextView>(R.id.tv_home_lat_lon).text.toString())

        // The set office opens the map at its coordinates with its address. The unset home, like
        // the "more" button, opens MyPlacesActivity instead.
        home.findViewById<View>(R.id.officeParent).performClick()
        val toMap = shadowOf(home).nextStartedActivity
        assertEquals(ShowLocationOnMapActivity::class.java.name, toMap.component!!.className)
        assertEquals(LatLng(51.5034, -0.1276), toMap.getParcelableExtra<LatLng>("lat_lng"))
        assertEquals("10 Downing St, London", toMap.getStringExtra("address"))
        home.findViewById<View>(R.id.homeParent).performClick()
        assertEquals(MyPlacesActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        home.findViewById<View>(R.id.morePalaceParent).performClick()
        assertEquals(MyPlacesActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        // no Play Store here: the purchase does not complete and the ads stay
        home.findViewById<View>(R.id.btn_remove_ads).performClick()
        // Idling lets the purchase attempt run and end without success, so the purchased flag
        // stays false and the button stays shown.
        idle()
        assertFalse(PrefManager.with(app).getBoolean("purchased", false))
        assertTrue(home.findViewById<View>(R.id.btn_remove_ads).isShown)

        home.findViewById<View>(R.id.btn_settings).performClick()
        assertEquals(SettingsActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // Settings replaces the home screen instead of stacking on it.
        assertTrue(home.isFinishing)

        // The original rows, copied before the test changed them, are written back and awaited so
        // later tests see the table as it was.
        viewModel.updatePlace(homePlace)
        viewModel.updatePlace(office)
        viewModel.places.awaitValue { now -> now.containsAll(listOf(homePlace, office)) }
    }

    @Test
    fun backOnHomeShowsTheExitDialog() {
        Controls.ADMOB_NATIVE_EXIT_ENABLED = true
        val home = home()
        // With the native exit ad switch on and no purchase, back shows the dialog that holds
        // exitButton. Cancel closes it and the home screen stays open.
        home.onBackPressed()
        // ads may show: the exit dialog with its native ad place
        val withAd = ShadowDialog.getLatestDialog()
        assertTrue(withAd.isShowing)
        assertNotNull(withAd.findViewById(R.id.exitButton))
        withAd.findViewById<View>(R.id.cancelButton).performClick()
        assertFalse(withAd.isShowing)
        assertFalse(home.isFinishing)

        // ads removed: the plain exit dialog
        PrefManager.with(app).save("purchased", true)
        home.onBackPressed()
        val plain = ShadowDialog.getLatestDialog()
        assertTrue(plain.isShowing)
        assertNotNull(plain.findViewById(R.id.btn_yes_quit))
    }
}
