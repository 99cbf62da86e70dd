/*
 * Drives StdCodeActivity under Robolectric through its two lists, starting it with a plain intent:
 * the countries, one country's city codes, a city filter, and Back. Rows are read as strings by
 * joining each row's texts, so a whole list is checked with one assertEquals. Koin's global
 * context is stopped after each test so none of it outlives the test.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldevex.areafinder.livemaps.earthview.free.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StdCodeActivityTest {
    private val app = RuntimeEnvironment.getApplication() as Application

    @After
    fun tearDown() = stopKoin()

    /**
     * Lays out each adapter position in turn with row() and joins the given views' texts with a
     * space, e.g. tv_country and tv_code give "UK +44"; with no ids every row is an empty string.
     */
    private fun RecyclerView.rows(vararg ids: Int) = (0 until adapter!!.itemCount).map { p ->
        val row = row(p)
        ids.joinToString(" ") { row.findViewById<TextView>(it).text.toString() }
    }

    @Test
    fun aCountryListsItsCodesAndTheFilterNarrowsThem() {
        // home code 18: BlankActivity starts the screen with a plain intent
        val activity = Robolectric.buildActivity(StdCodeActivity::class.java, Intent(app, StdCodeActivity::class.java)).setup().get()
        val countries = activity.findViewById<RecyclerView>(R.id.rv_countries)
        assertEquals(listOf("UK +44", "USA +1", "India +91", "Pakistan +92"), countries.rows(R.id.tv_country, R.id.tv_code))

        // USA: its cities and codes from usa_code.json
        countries.row(1).performClick()
        assertEquals(View.GONE, countries.visibility)
        val codes = activity.findViewById<RecyclerView>(R.id.rv_codes)
        val all = codes.rows(R.id.tv_city, R.id.tv_code)
        assertEquals(12, all.size)
        assertEquals("New York 212", all[0])

        // the filter ignores case and surrounding spaces
        activity.findViewById<EditText>(R.id.input_city).setText(" SAN ")
        // The count is polled rather than read once, since the narrowed list may land after the
        // text change; the 12 rows drop to the 3 whose city holds "san".
        waitFor { codes.adapter!!.itemCount == 3 }
        assertEquals(listOf("San Antonio 210", "San Diego 619", "San Francisco 415"), codes.rows(R.id.tv_city, R.id.tv_code))

        // Back returns to the countries
        activity.onBackPressed()
        assertEquals(View.VISIBLE, countries.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.std_codes_layout).visibility)
    }
}
