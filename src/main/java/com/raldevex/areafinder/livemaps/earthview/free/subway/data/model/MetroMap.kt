/*
 * Gson-mapped country entry holding a name, a flag and its metros.
 */
package com.raldevex.areafinder.livemaps.earthview.free.subway.data.model

data class MetroMap(
    val country_name: String,
    val flag: String,
    val metros: List<Metro>
)
