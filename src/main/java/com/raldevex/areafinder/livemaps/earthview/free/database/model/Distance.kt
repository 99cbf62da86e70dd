/*
 * Room row for the distance table. The id-less constructor passes 0, so Room assigns the key on
 * insert.
 */
package com.raldevex.areafinder.livemaps.earthview.free.database.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "distance")
data class Distance(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val title : String,
    val distance : String,
){
    @Ignore
    constructor(title: String, distance: String) :this(0, title, distance)
}
