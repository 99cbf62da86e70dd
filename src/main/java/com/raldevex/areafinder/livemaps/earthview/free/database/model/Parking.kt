/*
 * Room row for the Parking table, with its coordinates stored as doubles, unlike Favorite. Room
 * skips the id-less constructor, whose id of 0 lets an insert get a generated key.
 */
package com.raldevex.areafinder.livemaps.earthview.free.database.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "Parking")
data class Parking(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val name: String,
    val address: String,
    val latitude: Double,
    val longitude: Double
) {
    @Ignore
    constructor(
        name: String,
        address: String,
        latitude: Double,
        longitude: Double
    ) : this(0, name, address, latitude, longitude)
}
