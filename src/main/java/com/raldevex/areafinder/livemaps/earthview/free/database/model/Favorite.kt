/*
 * Room row for the fav_place table, with its coordinates stored as strings. Room ignores the
 * four-argument constructor, which passes id 0 so that an insert gets a generated key.
 */
package com.raldevex.areafinder.livemaps.earthview.free.database.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "fav_place")
data class Favorite(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val name: String,
    val address: String,
    val latitude: String,
    val longitude: String
) {
    @Ignore
    constructor(name: String, address: String, latitude: String, longitude: String) : this(
        0,
        name,
        address,
        latitude,
        longitude
    )
}
