/*
 * Runs CountryInfoActivity against the test server from WithApiStandIn, once with good data and
 * once with an error. The first test compares the list with the names served at v2/all, then
 * searches, opens one country's details and checks their fields and border names. The second
 * points the server at a missing data folder and checks that the error layout replaces the loading
 * view over an empty list.
 */
package com.raldevex.areafinder.livemaps.earthview.free.countries.info

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.ui.WithApiStandIn
import com.raldevex.areafinder.livemaps.earthview.free.ui.boundRow
import com.raldevex.areafinder.livemaps.earthview.free.ui.text
import com.raldevex.areafinder.livemaps.earthview.free.ui.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

// one stand-in for the class: ApiClient keeps the base URL it was first built with
@RunWith(RobolectricTestRunner::class)
class CountryInfoActivityTest : WithApiStandIn() {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = stopKoin()

    /**
     * setup() creates, starts and resumes the activity with a plain intent carrying no extras.
     */
    private fun start() = Robolectric.buildActivity(CountryInfoActivity::class.java,
        Intent(app, CountryInfoActivity::class.java)).setup().get()   // home code 12

    @Test
    fun listsTheCountriesSearchesAndShowsBordersByName() {
        val activity = start()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // The countries arrive asynchronously, and the loading view going away marks the end of
        // the request.
        waitFor { activity.findViewById<View>(R.id.loading_view).visibility == View.GONE }
        // Reading the served JSON here makes the expected names follow the server's data file, and
        // the rows must keep the served order.
        val served = JsonParser.parseString(URL(server.baseUrl() + "v2/all").readText()).asJsonArray
            .map { it.asJsonObject["name"].asString }
        assertEquals(served, (0 until list.adapter!!.itemCount).map { list.boundRow(it).text(R.id.tv_country) })
        assertEquals("Capital: Kabul", list.boundRow(0).text(R.id.tv_capital))

        // the search narrows the list by name, case and outer spaces aside
        activity.findViewById<SearchView>(R.id.search_view).setQuery(" GER", false)
        // Exactly one row must remain for this query, and it is the row tapped next.
        waitFor { list.adapter!!.itemCount == 1 }
        list.boundRow(0).performClick()
        // Robolectric records the started intent instead of launching it, so the details screen is
        // built by hand from that intent.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(CountryInfoDetailsActivity::class.java.name, intent.component!!.className)

        val details = Robolectric.buildActivity(CountryInfoDetailsActivity::class.java, intent).setup().get()
        assertEquals("Germany", details.text(R.id.txtCntryName))
        assertEquals("DE", details.text(R.id.txtShrtName))
        assertEquals(": Berlin", details.text(R.id.txtCapital))
        assertEquals("EUR - Euro", details.text(R.id.txtCurrency))
        // time zones and calling codes end with no separator
        assertEquals("UTC+01:00", details.text(R.id.txtTimeZone))
        assertEquals("+49", details.text(R.id.txtCallingCode))
        val borders = details.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf("Austria", "Belgium", "Czechia", "Denmark", "France", "Luxembourg", "Netherlands", "Poland", "Switzerland"),
            (0 until borders.adapter!!.itemCount).map { borders.boundRow(it).text(R.id.tv_country) })
    }

    @Test
    fun anHttpErrorShowsTheErrorLayout() {
        System.setProperty("api.standin.data", "no/such/folder")   // the stand-in answers 500
        // The finally block clears the property even when an assertion fails, so later tests see
        // the normal data.
        try {
            val activity = start()
            waitFor { activity.findViewById<View>(R.id.error_layout).visibility == View.VISIBLE }
            assertEquals(View.GONE, activity.findViewById<View>(R.id.loading_view).visibility)
            // The adapter is set but holds no rows after the failed request.
            assertEquals(0, activity.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
            // the error layout says so in words
            val error = activity.findViewById<ViewGroup>(R.id.error_layout)
            assertEquals(listOf(app.getString(R.string.country_info_error)),
                (0 until error.childCount).mapNotNull { (error.getChildAt(it) as? TextView)?.text?.toString() })
        } finally {
            System.clearProperty("api.standin.data")
        }
    }
}
