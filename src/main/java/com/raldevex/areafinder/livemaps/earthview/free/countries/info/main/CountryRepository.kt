/*
 * Keeps the country list in memory. The first call fetches it through ApiHelper and stores it, and
 * later calls return that same stored list without a request.
 */
package com.raldevex.areafinder.livemaps.earthview.free.countries.info.main

import com.raldevex.areafinder.livemaps.earthview.free.countries.info.api.ApiHelper
import com.raldevex.areafinder.livemaps.earthview.free.countries.info.model.Country

class CountryRepository(private val apiHelpers : ApiHelper) {
    private var datalist = ArrayList<Country>()
    suspend fun getCountriesLis(): List<Country> {
        // An empty response leaves datalist empty, so the next call fetches again.
        return if(datalist.size > 0) {
             datalist
        }else {
            val response = apiHelpers.getCourtiesList()
            datalist.addAll(response)
             datalist
        }
    }
}
