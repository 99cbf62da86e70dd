/*
 * Read-only place record with text details, an Int image and an optional Mapbox Point; @Parcelize
 * generates its Parcelable implementation.
 */
package com.raldevex.areafinder.livemaps.earthview.free.model

import android.os.Parcelable

import com.mapbox.geojson.Point

import kotlinx.parcelize.Parcelize

@Parcelize
class FamousPlace(
        val image: Int,
        val name: String,
        val country: String,
        val address: String,
        val history: String,
        val point: Point?
) : Parcelable
