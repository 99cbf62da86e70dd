/*
 * Thin wrapper that passes the country list request straight to the given ApiInterface.
 */
package com.raldevex.areafinder.livemaps.earthview.free.countries.info.api

import com.raldevex.areafinder.livemaps.earthview.free.countries.info.model.Country

class ApiHelper(private val apiService: ApiInterface) {
    suspend fun getCourtiesList(): List<Country> = apiService.getCourtiesList()
}
