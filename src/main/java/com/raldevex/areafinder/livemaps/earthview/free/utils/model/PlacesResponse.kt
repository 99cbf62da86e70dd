package com.raldevex.areafinder.livemaps.earthview.free.utils.model

/**
 * The body of a Foursquare v2 venues search, read by Gson: its "response" holds the venues found.
 */
class PlacesResponse(val response: VenuesList) {

    class VenuesList(val venues: List<Venues>)
}
