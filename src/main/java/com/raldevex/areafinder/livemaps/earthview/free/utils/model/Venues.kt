package com.raldevex.areafinder.livemaps.earthview.free.utils.model

/**
 * One venue of a Foursquare v2 venues search, read by Gson. The API gives the distance from the
 * searched point in whole metres; it is kept as text, as the list shows it.
 */
class Venues(val name: String, val location: Location) {

    class Location(val address: String?, val lat: Double, val lng: Double, val distance: String)
}
