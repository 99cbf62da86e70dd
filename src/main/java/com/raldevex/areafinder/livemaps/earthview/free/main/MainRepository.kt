/*
 * Wraps the four DAOs of one database object, for places, favorites, distances and parking. Reads
 * are LiveData lists fetched once when the repository is built. Each write is wrapped in a lambda
 * passed to subscribeOnBackground. Places and favorites support insert, update and delete, while
 * distances and parking support only insert and delete. No method returns a value, so callers see
 * changes only through the LiveData fields.
 */
package com.raldevex.areafinder.livemaps.earthview.free.main

import android.app.Application

import androidx.lifecycle.LiveData

import com.raldevex.areafinder.livemaps.earthview.free.database.DistanceDao
import com.raldevex.areafinder.livemaps.earthview.free.database.FavoriteDao
import com.raldevex.areafinder.livemaps.earthview.free.database.ParkingDao
import com.raldevex.areafinder.livemaps.earthview.free.database.PlaceDao
import com.raldevex.areafinder.livemaps.earthview.free.database.RoomDB
import com.raldevex.areafinder.livemaps.earthview.free.database.model.Distance
import com.raldevex.areafinder.livemaps.earthview.free.database.model.Favorite
import com.raldevex.areafinder.livemaps.earthview.free.database.model.Parking
import com.raldevex.areafinder.livemaps.earthview.free.database.model.Place
import com.raldevex.areafinder.livemaps.earthview.free.utils.subscribeOnBackground

class MainRepository(application: Application) {
    private val database: RoomDB = RoomDB.getInstance(application)
    private var placesDao: PlaceDao = database.placeDao()
    private var favoriteDao: FavoriteDao = database.favoriteDao()
    private var distanceDao: DistanceDao = database.distanceDao()
    private var parkingDao: ParkingDao = database.parkingDao()


    /**
     * These four LiveData objects are fetched once per repository instance, so every observer of
     * this repository watches the same objects.
     */
    val places: LiveData<List<Place>> = placesDao.getPlaces()
    val favoritePlaces: LiveData<List<Favorite>> = favoriteDao.getFavPlaces()
    val distances: LiveData<List<Distance>> = distanceDao.getDistances()
    val parking: LiveData<List<Parking>> = parkingDao.getParking()

    fun insertPlace(place: Place) {
        // The DAO call is placed inside the lambda given to subscribeOnBackground rather than made
        // directly, and the method returns Unit, so the caller gets no result or error back from
        // the write.
        subscribeOnBackground {
            placesDao.savePlace(place)
        }
    }

    fun updatePlace(place: Place) {
        subscribeOnBackground {
            placesDao.updatePlace(place)
        }
    }

    fun deletePlace(place: Place) {
        subscribeOnBackground {
            placesDao.deletePlace(place)
        }
    }

    fun insertFavPlace(favorite: Favorite) {
        subscribeOnBackground {
            favoriteDao.saveFavPlace(favorite)
        }
    }

    fun updateFavPlace(favorite: Favorite) {
        subscribeOnBackground {
            favoriteDao.updateFavPlace(favorite)
        }
    }

    fun deleteFavPlace(favorite: Favorite) {
        subscribeOnBackground {
            favoriteDao.deleteFavPlace(favorite)
        }
    }

    fun insertDistance(distance: Distance) {
        subscribeOnBackground {
            distanceDao.saveDistance(distance)
        }
    }

    /**
     * There is no update for distances or parking, so a change needs a delete and an insert. Each
     * is submitted in its own subscribeOnBackground block, and this class does nothing to order
     * the two.
     */
    fun deleteDistance(distance: Distance) {
        subscribeOnBackground {
            distanceDao.deleteDistance(distance)
        }
    }

    fun insertParking(parking: Parking) {
        subscribeOnBackground {
            parkingDao.saveParking(parking)
        }
    }

    fun deleteParking(parking: Parking) {
        subscribeOnBackground {
            parkingDao.deleteParking(parking)
        }
    }

}
