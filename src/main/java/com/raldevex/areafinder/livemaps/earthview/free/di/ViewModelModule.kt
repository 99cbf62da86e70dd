/*
 * Koin module that builds the country-info chain: ApiHelper wraps ApiClient.apiService,
 * CountryRepository takes that helper, and CountryViewModel takes the repository, each resolved by
 * type through get().
 */
package com.raldevex.areafinder.livemaps.earthview.free.di

import com.raldevex.areafinder.livemaps.earthview.free.countries.info.api.ApiClient
import com.raldevex.areafinder.livemaps.earthview.free.countries.info.api.ApiHelper
import com.raldevex.areafinder.livemaps.earthview.free.countries.info.main.CountryRepository
import com.raldevex.areafinder.livemaps.earthview.free.countries.info.main.CountryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    // With single, one shared instance is reused for every request, so all view models share one
    // helper and repository.
    single { ApiHelper(ApiClient.apiService) }
    single { CountryRepository(get()) }
    viewModel { CountryViewModel(get()) }
}
