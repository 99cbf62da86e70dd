package com.raldevex.areafinder.livemaps.earthview.free.weather.data

import com.raldevex.areafinder.livemaps.earthview.free.weather.data.model.CurrentWeather
import com.raldevex.areafinder.livemaps.earthview.free.weather.data.model.Forecast
import com.raldevex.areafinder.livemaps.earthview.free.weather.data.model.UvIndex
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The OpenWeatherMap API 2.5. Each place is asked for by city name (q) or by coordinates (lat, lon): Retrofit leaves
 * out a null query parameter.
 */
interface WeatherService {
    @GET("data/2.5/weather")
    suspend fun getCurrentWeather(
        @Query("q") city: String?,
        @Query("lat") lat: Double?,
        @Query("lon") lon: Double?,
        @Query("appid") appId: String,
        @Query("units") units: String
    ): Response<CurrentWeather>

    /**
     * Five days in steps of three hours (40 steps).
     */
    @GET("data/2.5/forecast")
    suspend fun getForecast(
        @Query("q") city: String?,
        @Query("lat") lat: Double?,
        @Query("lon") lon: Double?,
        @Query("appid") appId: String,
        @Query("units") units: String
    ): Response<Forecast>

    @GET("data/2.5/uvi")
    suspend fun getUvIndex(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("appid") appId: String
    ): Response<UvIndex>

    companion object {
        const val BASE_URL = "https://api.openweathermap.org/"

        // The system property api.base.url points the client at another server (the API stand-in).
        fun create(): WeatherService {
            val retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", BASE_URL)!!)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            return retrofit.create(WeatherService::class.java)
        }
    }
}
