/*
 * Builds one Retrofit instance on first access, with a Gson converter and a base URL taken from
 * the api.base.url system property or else BASE_URL. It exposes the ApiInterface service created
 * from that instance.
 */
package com.raldevex.areafinder.livemaps.earthview.free.countries.info.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    const val BASE_URL = "https://restcountries.com/"
    private var retrofit: Retrofit? = null
    val client: Retrofit?
        get() {
            if (retrofit == null) {
                retrofit = Retrofit.Builder()
                    .baseUrl(System.getProperty("api.base.url", BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            return retrofit
        }

    /**
     * Evaluated when the object is initialized, so the first use of ApiClient builds Retrofit.
     */
    val apiService: ApiInterface = client!!.create(ApiInterface::class.java)
}
