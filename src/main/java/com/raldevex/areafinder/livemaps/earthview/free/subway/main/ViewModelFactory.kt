/*
 * Lets a ViewModelProvider build MainViewModel with the given repository; asking for a class that
 * is neither MainViewModel nor one of its supertypes throws IllegalArgumentException.
 */
package com.raldevex.areafinder.livemaps.earthview.free.subway.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(private val repository: MainRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MainViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MainViewModel(repository) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
