package com.raldevex.areafinder.livemaps.earthview.free.weather.data.model

/**
 * The forecast answer: list holds the steps of three hours in time order.
 */
data class Forecast(
    val list: List<ForecastItem>
)

data class ForecastItem(
    val dt: Long,
    val main: MainValues,
    val weather: List<Condition>
)
