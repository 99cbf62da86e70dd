/*
 * Walks the subway-map screens end to end under Robolectric. MetroMainActivity lists countries
 * from the test API server. A tapped country opens MetroMapsActivity with its maps, and a tapped
 * map opens MapViewActivity, which fetches and shows the image. Robolectric launches no activity
 * itself, so each next screen is built by hand from the intent the previous one started.
 * RetrofitService.retrofitService is cleared before each test so no client from an earlier test is
 * reused, and the second test covers a server error and a missing network.
 */
package com.raldevex.areafinder.livemaps.earthview.free.subway

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.adapter.CountriesAdapter
import com.raldevex.areafinder.livemaps.earthview.free.subway.data.RetrofitService
import com.raldevex.areafinder.livemaps.earthview.free.ui.WithApiStandIn
import com.raldevex.areafinder.livemaps.earthview.free.ui.boundRow
import com.raldevex.areafinder.livemaps.earthview.free.ui.text
import com.raldevex.areafinder.livemaps.earthview.free.ui.waitFor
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MetroMainActivityTest : WithApiStandIn() {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun newClient() { RetrofitService.retrofitService = null }

    @After
    fun tearDown() = stopKoin()

    /** The rows of the list, made and bound by its adapter. */
    private fun RecyclerView.rows() = (0 until adapter!!.itemCount).map { boundRow(it) }

    // home code 5: BlankActivity starts the screen with a plain intent
    private fun start() = Robolectric.buildActivity(MetroMainActivity::class.java,
        Intent(app, MetroMainActivity::class.java)).setup().get()

    @Test
    fun listsCountriesThenTheirMapsThenLoadsAMap() {
        val activity = start()
        val list = activity.findViewById<RecyclerView>(R.id.rv_countries_list)
        // Waiting until the adapter is a CountriesAdapter means the country list is bound before
        // its rows are read.
        waitFor { list.adapter is CountriesAdapter }
        assertEquals(View.VISIBLE, list.visibility)
        list.rows().first { it.text(R.id.tv_name) == "United Kingdom" }.performClick()

        // nextStartedActivity holds the intent the row click fired, so the maps screen gets the
        // country's extras from it.
        val maps = Robolectric.buildActivity(MetroMapsActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("United Kingdom", maps.findViewById<TextView>(R.id.title).text.toString())
        val grid = maps.findViewById<RecyclerView>(R.id.rv_maps_list).rows()
        // Both maps of the chosen country are listed in the server's order.
        assertEquals(listOf("London Underground", "Glasgow Subway"), grid.map { it.text(R.id.subwayName) })
        grid[0].performClick()

        val intent = shadowOf(maps).nextStartedActivity
        // Checking the class name first makes a wrong target fail here, not at build time.
        assertEquals(MapViewActivity::class.java.name, intent.component!!.className)
        val map = Robolectric.buildActivity(MapViewActivity::class.java, intent).setup().get()
        // The loading view turning GONE marks the end of the download, after which the title and
        // image are read.
        waitFor { map.findViewById<View>(R.id.loading_view).visibility == View.GONE }
        assertEquals("London Underground", map.findViewById<TextView>(R.id.title).text.toString())
        // the stand-in draws every map 480 x 320
        val image = map.findViewById<SubsamplingScaleImageView>(R.id.mapView)
        assertEquals(480, image.sWidth)
        assertEquals(320, image.sHeight)
    }

    @Test
    fun anHttpErrorAndNoNetworkAreReported() {
        System.setProperty("api.standin.data", "no/such/folder")   // the stand-in answers 500
        try {
            val activity = start()
            // Comparing against the string resource keeps the check independent of the text's
            // wording.
            waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.error_something_went_wrong_unable_to_get_subway_maps) }
            assertEquals(View.GONE, activity.findViewById<View>(R.id.loading_view).visibility)
        } finally {
            // Cleared in finally so a failed assertion does not leave the property set for later
            // tests.
            System.clearProperty("api.standin.data")
        }

        // offline, the map screen closes with a toast instead of downloading
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the map screen finds itself offline.
        shadowOf(cm).setActiveNetworkInfo(null)
        val map = Robolectric.buildActivity(MapViewActivity::class.java, Intent(app, MapViewActivity::class.java)
            .putExtra("map_url", server.baseUrl() + "subway/images/london_underground.png")
            .putExtra("metro_name", "London Underground")).setup().get()
        waitFor { map.isFinishing }
        assertEquals("Map not available", ShadowToast.getTextOfLatestToast())
        // The loading view is still visible because the screen finished before any download
        // started.
        assertTrue(map.findViewById<View>(R.id.loading_view).visibility == View.VISIBLE)
    }
}
