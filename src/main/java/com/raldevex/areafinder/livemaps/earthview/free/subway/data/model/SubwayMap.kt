/*
 * Root of the response from getSubwayMaps, holding a list of country entries.
 */
package com.raldevex.areafinder.livemaps.earthview.free.subway.data.model

data class SubwayMap(
    val metro_maps: List<MetroMap>
)
