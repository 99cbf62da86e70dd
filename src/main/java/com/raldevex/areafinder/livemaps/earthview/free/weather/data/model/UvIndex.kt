/*
 * Gson reads the body of WeatherService.getUvIndex into value.
 */
package com.raldevex.areafinder.livemaps.earthview.free.weather.data.model

data class UvIndex(
    val value: Double
)
