/*
 * Room DAO for favourite places. getFavPlaces gives every row ordered by id as LiveData that Room
 * refreshes after each write.
 */
package com.raldevex.areafinder.livemaps.earthview.free.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.raldevex.areafinder.livemaps.earthview.free.database.model.Favorite

@Dao
interface FavoriteDao {
    @Query("SELECT * FROM fav_place ORDER BY id")
    fun getFavPlaces(): LiveData<List<Favorite>>

    @Insert
    fun saveFavPlace(favorite: Favorite)

    /**
     * The row is matched by primary key. If no row has that key, nothing is changed.
     */
    @Update
    fun updateFavPlace(favorite: Favorite)

    @Delete
    fun deleteFavPlace(favorite: Favorite)
}
