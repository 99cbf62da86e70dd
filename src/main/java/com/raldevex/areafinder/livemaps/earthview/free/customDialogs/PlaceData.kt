/*
 * Four strings; CustomDeleteDialog shows latitude, longitude and address as its display texts.
 */
package com.raldevex.areafinder.livemaps.earthview.free.customDialogs

data class PlaceData(val name: String,
                     val address: String,
                     val latitude: String,
                     val longitude: String)
