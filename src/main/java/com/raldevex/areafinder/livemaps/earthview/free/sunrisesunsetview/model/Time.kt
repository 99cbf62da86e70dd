/*
 * Holds a mutable hour and minute and converts them to a total, e.g. 7 and 30 give 450 minutes.
 */
package com.raldevex.areafinder.livemaps.earthview.free.sunrisesunsetview.model

class Time(var hour: Int, var minute: Int) {

    fun transformToMinutes(): Int {
        return hour * MINUTES_PER_HOUR + minute
    }

    companion object {
        const val MINUTES_PER_HOUR = 60
    }
}
