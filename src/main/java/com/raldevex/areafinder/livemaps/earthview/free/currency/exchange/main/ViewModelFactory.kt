/*
 * Gives ViewModelProvider a MainViewModel built with the shared repository. Any other requested
 * class throws IllegalArgumentException.
 */
package com.raldevex.areafinder.livemaps.earthview.free.currency.exchange.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.IllegalArgumentException

class ViewModelFactory (private val repository: MainRepository): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MainViewModel::class.java)) {
            // The cast holds because the check above confirmed modelClass accepts a MainViewModel.
            return MainViewModel(repository) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
