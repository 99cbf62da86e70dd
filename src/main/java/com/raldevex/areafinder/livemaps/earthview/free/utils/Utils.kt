/*
 * Holds helpers that turn coordinates, headings and second counts into display values, and that
 * resolve string resources and asset images through a Context the caller passes in. The methods
 * share no state with each other and can be called in any order. The only state is the mutable
 * whichCountry field, which lasts as long as the process because Utils is a Kotlin object.
 */
package com.raldevex.areafinder.livemaps.earthview.free.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import java.util.Locale
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object Utils {
    var whichCountry : String ?= null


    /**
     * Haversine great-circle distance in kilometres between two points given in decimal degrees,
     * on a spherical Earth.
     */
    fun calculateDistance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val r = 6371 // Radius of the Earth in kilometers

        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = sin(dLat / 2).pow(2.0) +
                cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) *
                sin(dLon / 2).pow(2.0)
        // c is the central angle in radians. For points one degree of latitude apart, c ≈ 0.01745,
        // so the result is about 111.2 km.
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        return r * c
    }

    /**
     * Title-cases the first character only when it is lowercase, so "paris" becomes "Paris" and
     * "1st" is returned unchanged. Null and empty input come back as they are.
     */
    fun capitalizeFirstLetter(str: String?): String? {
        if (str != null) {
            if (str.isNotEmpty()) {
                val firstChar = str[0]
                val capitalizedFirstChar = if (firstChar.isLowerCase()) {
                    firstChar.titlecase()
                } else {
                    firstChar.toString()
                }
                return capitalizedFirstChar + str.substring(1)
            }
        }
        return str
    }

    /**
     * Ranges are half-open. A negative degree matches no branch and yields an empty string.
     * Anything from 315 upward is "NW".
     */
    fun compassDegreesDirection(current_degree: Double): String {
        // The result stays empty when no branch matches. That includes NaN, because every
        // comparison with NaN is false.
        var current_direction = ""

        if (current_degree >= 0 && current_degree < 45) {
            current_direction = "N"
        } else if (current_degree >= 45 && current_degree < 90) {
            current_direction = "NE"
        } else if (current_degree >= 90 && current_degree < 135) {
            current_direction = "E"
        } else if (current_degree >= 135 && current_degree < 180) {
            current_direction = "SE"
        } else if (current_degree >= 180 && current_degree < 225) {
            current_direction = "S"
        } else if (current_degree >= 225 && current_degree < 270) {
            current_direction = "SW"
        } else if (current_degree >= 270 && current_degree < 315) {
            current_direction = "W"
        } else if (current_degree >= 315) {
            current_direction = "NW"
        }

        return current_direction
    }

    /**
     * Splits seconds into whole days, hours and minutes and drops the leftover seconds. For
     * example, 90061 gives 1 day and a remainder of 3661, which is 1 hr and 1 min, so the text is
     * "1 day 1 hr 1 min". A null argument throws through !!.
     */
    @SuppressLint("DefaultLocale")
    fun getDuration(seconds: Double?): String {
        val day_convert = (seconds!! / 86400).toInt()
        val hour_convert = seconds % 86400
        val hours = (hour_convert / 3600).toInt()
        val min = ((hour_convert % 3600) / 60).toInt()
        val time: String
        if (day_convert > 0) {
            // Only a count of exactly one day uses the singular "day".
            time = if (day_convert < 2) {
                java.lang.String.format(
                    "%d day %d hr %d min",
                    day_convert,
                    hours,
                    min,
                )
            } else {
                java.lang.String.format(
                    "%d days %d hr %d min",
                    day_convert,
                    hours,
                    min,
                )
            }
        } else if (hours > 0) {
            time = java.lang.String.format(
                "%d hr %d min",
                hours,
                min,
            )
        } else {
            // Under one hour only minutes are shown, so 59 seconds gives "0 min".
            time = java.lang.String.format("%d min", min)
        }
        return time
    }

    /**
     * First looks up a string resource named key_language, for example "title_fr" for key "title"
     * on a French device. If that is missing it tries the plain key resource. If neither exists it
     * returns the key text itself, because getIdentifier returns 0 for unknown names.
     */
    @SuppressLint("DiscouragedApi")
    fun getLocalizedString(context: Context, key: String) : String {
        val locale = Locale.getDefault()
        val language = locale.language
        val resId = context.resources.getIdentifier("${key}_$language", "string", context.packageName)
        return if (resId != 0) context.getString(resId) else {
            // If the string is not found for the current language, get the default string
            val defaultResId = context.resources.getIdentifier(key, "string", context.packageName)
            if (defaultResId != 0) context.getString(defaultResId) else key
        }
    }

    /**
     * Decodes weather_icons/<iconName>.png from the assets, and use closes the stream after
     * decoding. A missing file makes AssetManager.open throw instead of returning null.
     */
    fun getWeatherIcon(context: Context, iconName: String): Drawable? {
        val filePath = "weather_icons/${iconName}.png"
        context.assets.open(filePath).use { inputStream ->
            return Drawable.createFromStream(inputStream, null)
        }
    }

}
