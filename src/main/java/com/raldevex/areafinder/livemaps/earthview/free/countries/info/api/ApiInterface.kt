/*
 * Declares a suspend GET on v2/all, relative to the client's base URL, decoded by the converter
 * into a list of Country.
 */
package com.raldevex.areafinder.livemaps.earthview.free.countries.info.api

import com.raldevex.areafinder.livemaps.earthview.free.countries.info.model.Country
import retrofit2.http.GET

interface ApiInterface {
    @GET("v2/all")
    suspend fun getCourtiesList(): List<Country>
}
