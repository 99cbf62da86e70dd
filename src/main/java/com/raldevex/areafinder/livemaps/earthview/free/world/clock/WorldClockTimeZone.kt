package com.raldevex.areafinder.livemaps.earthview.free.world.clock

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

/**
 * One zone of the world clock. The texts are taken when it is made: displayName is the zone id
 * with its current time, timeDifference its offset from the device's zone now, rawOffsetDisplay
 * its standard offset from GMT.
 */
@SuppressLint("SimpleDateFormat")
class WorldClockTimeZone(val timeZone: TimeZone) {

    val id: String? = timeZone.id

    val displayName: String

    val timeDifference: String

    val rawOffsetDisplay: String

    /** "flag_" and the zone's country code (flag_in for Asia/Kolkata); zones of no country get none. */
    val flagResourceName: String

    init {
        val now = Date()
        val timeFormat = SimpleDateFormat("hh:mm a")
        timeFormat.timeZone = timeZone
        displayName = "$id (${timeFormat.format(now)})"
        val difference = timeZone.getOffset(now.time) - TimeZone.getDefault().getOffset(now.time)
        timeDifference = offsetText("", difference) + " h"
        rawOffsetDisplay = offsetText("GMT", timeZone.rawOffset)
        // java.util.TimeZone knows no countries; ICU gives the region ("001" for Etc zones) and
        // throws for an id its own data lacks.
        val region = try {
            android.icu.util.TimeZone.getRegion(timeZone.id)
        } catch (e: IllegalArgumentException) {
            ""
        }
        flagResourceName = "flag_" + region.lowercase(Locale.ROOT)
    }

    private fun offsetText(prefix: String, offsetMillis: Int): String {
        val minutes = abs(offsetMillis) / 60_000
        val sign = if (offsetMillis < 0) "-" else "+"
        return String.format(Locale.US, "%s%s%02d:%02d", prefix, sign, minutes / 60, minutes % 60)
    }
}
