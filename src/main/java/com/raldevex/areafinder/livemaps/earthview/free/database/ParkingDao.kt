/*
 * Room DAO for saved parking spots. It returns all rows ordered by id as LiveData that Room
 * refreshes on change.
 */
package com.raldevex.areafinder.livemaps.earthview.free.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.raldevex.areafinder.livemaps.earthview.free.database.model.Parking

@Dao
interface ParkingDao {
    @Query("SELECT * FROM Parking ORDER BY id")
    fun getParking(): LiveData<List<Parking>>

    @Insert
    fun saveParking(parking: Parking)

    /**
     * The row is matched by its primary key.
     */
    @Delete
    fun deleteParking(parking: Parking)
}
