/*
 * Gives UI code an entry point, tied to the Android lifecycle, to the stored places, favorites,
 * distances and parking. It builds one MainRepository from the Application and passes every call
 * straight through to it. The LiveData fields are the repository's own objects, so observers here
 * see the same data the repository exposes.
 */
package com.raldevex.areafinder.livemaps.earthview.free.main

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.raldevex.areafinder.livemaps.earthview.free.database.model.Distance
import com.raldevex.areafinder.livemaps.earthview.free.database.model.Favorite
import com.raldevex.areafinder.livemaps.earthview.free.database.model.Parking
import com.raldevex.areafinder.livemaps.earthview.free.database.model.Place

class MainViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Built once per ViewModel instance, so each MainViewModel has its own repository and its own
     * LiveData objects.
     */
    private val repository: MainRepository = MainRepository(app)
    val places: LiveData<List<Place>> = repository.places
    val favoritePlaces: LiveData<List<Favorite>> = repository.favoritePlaces
    /**
     * This field is named distance, singular, while the repository field is distances, but both
     * refer to the same LiveData list.
     */
    val distance: LiveData<List<Distance>> = repository.distances
    val parking: LiveData<List<Parking>> = repository.parking

    fun insertPlace(place: Place) {
        repository.insertPlace(place)
    }

    fun updatePlace(place: Place) {
        repository.updatePlace(place)
    }

    fun deletePlace(place: Place) {
        repository.deletePlace(place)
    }

    fun insertFavPlace(favorite: Favorite) {
        repository.insertFavPlace(favorite)
    }

    fun updateFavPlace(favorite: Favorite) {
        repository.updateFavPlace(favorite)
    }

    fun deleteFavPlace(favorite: Favorite) {
        repository.deleteFavPlace(favorite)
    }

    fun insertDistance(distance: Distance) {
        repository.insertDistance(distance)
    }

    fun deleteDistance(distance: Distance) {
        repository.deleteDistance(distance)
    }

    fun insertParking(parking: Parking) {
        repository.insertParking(parking)
    }

    fun deleteParking(parking: Parking) {
        repository.deleteParking(parking)
    }
}
