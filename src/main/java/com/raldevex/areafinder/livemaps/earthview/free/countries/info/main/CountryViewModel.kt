/*
 * Exposes the country list as LiveData of Resource states. The list is fetched from
 * CountryRepository on the IO dispatcher when the LiveData is observed.
 */
package com.raldevex.areafinder.livemaps.earthview.free.countries.info.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.raldevex.areafinder.livemaps.earthview.free.countries.info.model.Country
import com.raldevex.areafinder.livemaps.earthview.free.utils.Resource
import kotlinx.coroutines.Dispatchers

class CountryViewModel(private val mainRepository: CountryRepository) : ViewModel() {
    private var countryList: List<Country>? = null

    fun getCountriesInfo(): LiveData<Resource<List<Country>>> {
        return liveData(Dispatchers.IO) {
            // When countryList is non-null, the block returns without emitting anything, so
            // observers receive no value.
            if (countryList != null) {
                return@liveData
            } else {
                // Observers see loading first, then either success with the list or an error
                // carrying the exception message, falling back to "Error Occurred!" when the
                // message is null.
                emit(Resource.loading(data = null))
                try {
                    val countriesLis = mainRepository.getCountriesLis()
                    emit(Resource.success(data = countriesLis))
                } catch (exception: Exception) {
                    emit(
                        Resource.error(
                            data = null,
                            message = exception.message ?: "Error Occurred!"
                        )
                    )
                }
            }
        }
    }
}
