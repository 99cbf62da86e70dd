/*
 * Declares a single GET call that returns the subway map tree, parsed by Gson, plus a shared
 * client that is built lazily.
 */
package com.raldevex.areafinder.livemaps.earthview.free.subway.data

import com.raldevex.areafinder.livemaps.earthview.free.subway.data.model.SubwayMap

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

interface RetrofitService {
    @GET("get_data_t")
    suspend fun getSubwayMaps(
    ): Response<SubwayMap>

    companion object {

        var retrofitService: RetrofitService? = null

        fun getInstance(): RetrofitService {
            if (retrofitService == null) {
                // The base URL comes from the api.base.url system property when it is set, and
                // otherwise from the built-in default. The client is built only on the first call
                // and then cached in retrofitService.
                val retrofit = Retrofit.Builder()
                    .baseUrl(System.getProperty("api.base.url", "https://maps-service.example/Api/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()

                retrofitService = retrofit.create(RetrofitService::class.java)
            }
            return retrofitService!!
        }
    }
}
