package com.raldevex.areafinder.livemaps.earthview.free.weather.data.model

/**
 * The current weather answer. Times are Unix seconds; timezone is the place's offset from UTC in seconds.
 */
data class CurrentWeather(
    val coord: Coord,
    val weather: List<Condition>,
    val main: MainValues,
    val visibility: Int,
    val wind: Wind,
    val clouds: Clouds,
    val dt: Long,
    val sys: Sys,
    val timezone: Int,
    val name: String
)

data class Coord(
    val lat: Double,
    val lon: Double
)

/**
 * main is the group (Clear, Clouds, Rain, …); icon names the asset weather_icons/<icon>.png.
 */
data class Condition(
    val main: String,
    val description: String,
    val icon: String
)

/**
 * Temperature in the units asked for; pressure in hPa; humidity in percent.
 */
data class MainValues(
    val temp: Double,
    val pressure: Int,
    val humidity: Int
)

data class Wind(
    val speed: Double
)

/**
 * Cloud cover in percent.
 */
data class Clouds(
    val all: Int
)

data class Sys(
    val country: String,
    val sunrise: Long,
    val sunset: Long
)
