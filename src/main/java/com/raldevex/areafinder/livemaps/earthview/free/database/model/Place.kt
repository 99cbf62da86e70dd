/*
 * Room entity for one row of the place table, with latitude and longitude stored as text rather
 * than numbers.
 */
package com.raldevex.areafinder.livemaps.earthview.free.database.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "place")
data class Place(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val name: String,
    val address: String,
    val latitude: String,
    val longitude: String,
    val type: String
) {
    /**
     * Room ignores this constructor and uses the primary one; passing id 0 lets Room generate the
     * key on insert.
     */
    @Ignore
    constructor(name: String, address: String, latitude: String, longitude: String, type: String) : this(
        0,
        name,
        address,
        latitude,
        longitude,
        type
    )
}
