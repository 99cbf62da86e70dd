/*
 * Room DAO for saved places. It returns all rows ordered by id as LiveData, re-emitted after
 * inserts, updates and deletes.
 */
package com.raldevex.areafinder.livemaps.earthview.free.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.raldevex.areafinder.livemaps.earthview.free.database.model.Place

@Dao
interface PlaceDao {
    @Query("SELECT * FROM place ORDER BY id")
    fun getPlaces(): LiveData<List<Place>>

    @Insert
    fun savePlace(place: Place)

    /**
     * The row is matched by primary key. A key with no row changes nothing.
     */
    @Update
    fun updatePlace(place: Place)

    @Delete
    fun deletePlace(place: Place)
}
