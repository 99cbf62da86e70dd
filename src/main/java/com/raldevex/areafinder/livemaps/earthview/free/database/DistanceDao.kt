/*
 * Room DAO for saved distances. getDistances returns every row ordered by id as LiveData, which
 * Room re-emits when the table changes. Delete matches the row by primary key.
 */
package com.raldevex.areafinder.livemaps.earthview.free.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.raldevex.areafinder.livemaps.earthview.free.database.model.Distance

@Dao
interface DistanceDao {
    @Query("SELECT * FROM distance ORDER BY id")
    fun getDistances(): LiveData<List<Distance>>

    /**
     * With the default conflict strategy, inserting an existing primary key throws.
     */
    @Insert
    fun saveDistance(distance: Distance)

    @Delete
    fun deleteDistance(distance: Distance)
}
