/*
 * Drives WorldClockActivity under Robolectric and checks two things. First, its RecyclerView
 * switches between the saved-clocks adapter (TimeZoneAdapter) and the searchable all-zones list
 * (TimeZoneListAdapter). Second, a picked zone is written to the DataStore key "world_clock_zones"
 * and read back by a freshly built activity. The second test checks WorldClockTimeZone's offset,
 * difference and flag-name strings while the JVM default zone is pinned to Asia/Kolkata. Koin's
 * global context is stopped after each test.
 */
package com.raldevex.areafinder.livemaps.earthview.free.world.clock

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.adapter.TimeZoneAdapter
import com.raldevex.areafinder.livemaps.earthview.free.adapter.TimeZoneListAdapter
import com.raldevex.areafinder.livemaps.earthview.free.utils.DataStoreUtil.read
import kotlinx.coroutines.runBlocking
import com.raldevex.areafinder.livemaps.earthview.free.ui.row
import com.raldevex.areafinder.livemaps.earthview.free.ui.text
import com.raldevex.areafinder.livemaps.earthview.free.ui.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class WorldClockActivityTest {
    private val app = RuntimeEnvironment.getApplication() as Application

    @After
    fun tearDown() = stopKoin()

    /**
     * Gives the zone's "hh:mm a" wall time now and one minute later, so a check still passes if
     * the minute rolls over between the screen formatting its text and the test doing so.
     */
    private fun timesNow(zone: String) = listOf(0L, 60_000L).map {
        SimpleDateFormat("hh:mm a").apply { timeZone = TimeZone.getTimeZone(zone) }.format(Date(System.currentTimeMillis() + it))
    }

    @Test
    fun listsZonesSearchesAndKeepsThePickedZone() {
        // home code 19: BlankActivity starts the screen with a plain intent
        val intent = Intent(app, WorldClockActivity::class.java)
        // setup() takes the activity through create, start and resume, so its views exist before
        // they are looked up.
        var activity = Robolectric.buildActivity(WorldClockActivity::class.java, intent).setup().get()
        var list = activity.findViewById<RecyclerView>(R.id.rv_time_zone)
        waitFor { list.adapter is TimeZoneAdapter }
        // A fresh activity is expected to show no saved clocks.
        assertEquals(0, list.adapter!!.itemCount)

        // the search button lists every zone with its time and offset
        activity.findViewById<View>(R.id.iconSearch).performClick()
        assertTrue(list.adapter is TimeZoneListAdapter)
        // The list has one row per ID of TimeZone.getAvailableIDs(), in that order, as the
        // first-row check below relies on.
        assertEquals(TimeZone.getAvailableIDs().size, list.adapter!!.itemCount)
        val first = list.row(0)
        assertEquals(TimeZone.getAvailableIDs()[0], first.text(R.id.time_zone_display_name))
        assertTrue(first.text(R.id.time_zone_offset).matches(Regex("GMT[+-]\\d\\d:\\d\\d")))

        // the filter narrows the list
        activity.findViewById<EditText>(R.id.inputTimeZoneFilter).setText(" KOLKATA")
        waitFor { list.adapter!!.itemCount == 1 }
        val kolkata = list.row(0)
        assertEquals("Asia/Kolkata", kolkata.text(R.id.time_zone_display_name))
        // The time text is the zone ID followed by its time in parentheses, e.g. "Asia/Kolkata
        // (03:07 PM)".
        assertTrue(timesNow("Asia/Kolkata").any { kolkata.text(R.id.time_zone_time) == "Asia/Kolkata ($it)" })
        assertEquals("GMT+05:30", kolkata.text(R.id.time_zone_offset))
        assertNotNull(kolkata.findViewById<ImageView>(R.id.iv_flag).drawable)

        // picking it shows its clock, and it is kept when the screen is opened again
        kolkata.performClick()
        assertTrue(list.adapter is TimeZoneAdapter)
        // The saved value is the bare zone ID; the default "" stands for nothing saved.
        waitFor { runBlocking { app.read("world_clock_zones", "") } == "Asia/Kolkata" }
        activity.finish()
        activity = Robolectric.buildActivity(WorldClockActivity::class.java, intent).setup().get()
        list = activity.findViewById(R.id.rv_time_zone)
        waitFor { list.adapter is TimeZoneAdapter && list.adapter!!.itemCount == 1 }
        val clock = list.row(0)
        assertEquals("Kolkata", clock.text(R.id.tv_time_zone_display_name).trim())
        assertTrue(timesNow("Asia/Kolkata").any { it == clock.text(R.id.tv_time) + " " + clock.text(R.id.tv_am_pm) })
        val now = System.currentTimeMillis()
        // Minutes between Kolkata and the device's default zone at this instant. With a UTC
        // default this is 330, formatted "+05:30 h". With a New York winter default (-300) it is
        // 630, formatted "+10:30 h". Math.abs keeps hours and minutes positive when the sign is
        // "-".
        val difference = (TimeZone.getTimeZone("Asia/Kolkata").getOffset(now) - TimeZone.getDefault().getOffset(now)) / 60_000
        assertEquals(String.format("%s%02d:%02d h", if (difference < 0) "-" else "+", Math.abs(difference) / 60, Math.abs(difference) % 60),
            clock.text(R.id.tv_time_difference))

        // deleting it empties the clocks and the store
        clock.findViewById<View>(R.id.delete_time_zone).performClick()
        // The row count drops at once, while the stored value is only awaited afterwards.
        assertEquals(0, list.adapter!!.itemCount)
        waitFor { runBlocking { app.read("world_clock_zones", "") } == "" }
    }

    @Test
    fun offsetsAreSignedHoursAndMinutesAndFlagsComeFromTheCountry() {
        val saved = TimeZone.getDefault()
        // timeDifference depends on the default zone, so it is pinned here and restored in finally
        // for other tests. Kathmandu +05:45 minus Kolkata +05:30 gives "+00:15 h". Caracas -04:00
        // minus +05:30 gives "-09:30 h".
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            val kathmandu = WorldClockTimeZone(TimeZone.getTimeZone("Asia/Kathmandu"))
            assertEquals("GMT+05:45", kathmandu.rawOffsetDisplay)
            assertEquals("+00:15 h", kathmandu.timeDifference)
            assertEquals("flag_np", kathmandu.flagResourceName)
            val caracas = WorldClockTimeZone(TimeZone.getTimeZone("America/Caracas"))
            assertEquals("GMT-04:00", caracas.rawOffsetDisplay)
            assertEquals("-09:30 h", caracas.timeDifference)
            assertEquals("flag_ve", caracas.flagResourceName)
            // a zone of no country has no flag drawable
            val etc = WorldClockTimeZone(TimeZone.getTimeZone("Etc/GMT+5"))
            assertEquals("GMT-05:00", etc.rawOffsetDisplay)
            // getIdentifier returns 0 when no drawable has that name.
            assertEquals(0, app.resources.getIdentifier(etc.flagResourceName, "drawable", app.packageName))
        } finally {
            TimeZone.setDefault(saved)
        }
    }
}
