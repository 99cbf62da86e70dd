/*
 * Builds the app's fixed list of landmark entries, each combining a drawable, four strings read
 * from resources and a Mapbox Point. Every block follows the same pattern: read strings through
 * the Context, create the point, then append a FamousPlace. So the list order is the order of the
 * blocks. A Controls flag, read at call time, decides whether one extra entry that is not a
 * landmark appears.
 */
package com.raldevex.areafinder.livemaps.earthview.free.utils.constants

import android.content.Context
import com.mapbox.geojson.Point
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls
import com.raldevex.areafinder.livemaps.earthview.free.model.FamousPlace

object FamousPlaces {
    /**
     * Returns a new ArrayList on every call. Because getString resolves against the context's
     * current configuration, the texts follow the locale that is active when this is called.
     */
    fun getFamousPlacesList(context: Context) : ArrayList<FamousPlace> {
        val locationsList = ArrayList<FamousPlace>()

        // place, country, address, urlToOpen and destinationPoint are var and are reassigned for
        // each landmark. A new block that skips one of these assignments would silently carry the
        // previous landmark's value into its entry.
        var place = context.getString(R.string.pyramids_of_giza)
        var country = context.getString(R.string.egypt)
        var address = context.getString(R.string.pyramid_giza_address)
        var urlToOpen = context.getString(R.string.pyramid_giza)
        // Point.fromLngLat takes longitude first, so 31.13 is the longitude and 29.98 the
        // latitude. Swapping them would move the point to a different place.
        var destinationPoint = Point.fromLngLat(31.13279564398571, 29.978202613383854)
        locationsList.add(FamousPlace(R.drawable.pyramids, place, country, address, urlToOpen, destinationPoint))

        place = context.getString(R.string.angkor_wat)
        country = context.getString(R.string.cambodia)
        address = context.getString(R.string.angkor_address)
        urlToOpen = context.getString(R.string.angkor)
        destinationPoint = Point.fromLngLat(103.86682350000001, 13.412489)
        locationsList.add(FamousPlace(R.drawable.angkor_wat, place, country, address, urlToOpen, destinationPoint))

        place = context.getString(R.string.berlin_wall)
        country = context.getString(R.string.east_germany)
        address = context.getString(R.string.berlin_address)
        urlToOpen = context.getString(R.string.berlin)
        destinationPoint = Point.fromLngLat(13.3836505, 52.506642)
        locationsList.add(FamousPlace(R.drawable.berlin_wall, place, country, address, urlToOpen, destinationPoint))

        // This check sits after three landmarks, so when the flag is on the extra entry is at
        // index 3 and every later landmark shifts one position.
        if(Controls.ADMOB_NATIVE_FAMOUS_PLACES_ENABLED) {
            // The placeholder has drawable id -1, the text "NATIVE_AD" in the place slot, empty
            // strings and a null point. Code that reads entries must not treat every item as a
            // navigable landmark or assume the point is non-null.
            locationsList.add(FamousPlace(-1, "NATIVE_AD", "", "", "", null))
        }

        place = context.getString(R.string.blue_mosque_istanbul)
        country = context.getString(R.string.turkey)
        address = context.getString(R.string.blue_address)
        urlToOpen = context.getString(R.string.blue)
        destinationPoint = Point.fromLngLat(28.965218278778877, 41.01030397127411)
        locationsList.add(FamousPlace(R.drawable.blue_mosque, place, country, address, urlToOpen, destinationPoint))

        place = context.getString(R.string.christ_the_redeemer)
        country = context.getString(R.string.brazil)
        address = context.getString(R.string.christ_redeemer_address)
        urlToOpen = context.getString(R.string.christ_redeemer)
        // A negative latitude and a negative longitude put this point south of the equator and
        // west of Greenwich.
        destinationPoint = Point.fromLngLat(-43.210405681214155, -22.951891024044016)
        locationsList.add(FamousPlace(R.drawable.christ, place, country, address, urlToOpen, destinationPoint))

        place = context.getString(R.string.eiffel_tower)
        country = context.getString(R.string.paris_france)
        address = context.getString(R.string.eiffel_address)
        urlToOpen = context.getString(R.string.eiffel)
        destinationPoint = Point.fromLngLat(2.2939003761604226, 48.85868456126201)
        locationsList.add(FamousPlace(R.drawable.eiffel_tower, place, country, address, urlToOpen, destinationPoint))

        place = context.getString(R.string.forbidden_city)
        // The same str_china resource is reused for the Forbidden City, Great Wall and Oriental
        // Pearl Tower entries, so editing that string changes all three.
        country = context.getString(R.string.str_china)
        address = context.getString(R.string.forbidden_address)
        urlToOpen = context.getString(R.string.forbidden)
        destinationPoint = Point.fromLngLat(116.39079737535224, 39.916644913791544)
        locationsList.add(FamousPlace(R.drawable.forbidden_city, place, country, address, urlToOpen, destinationPoint))

        place = context.getString(R.string.great_wall_of_china)
        country = context.getString(R.string.str_china)
        address = context.getString(R.string.china_address)
        urlToOpen = context.getString(R.string.china)
        destinationPoint = Point.fromLngLat(116.55783132712168, 40.44192176009187)
        locationsList.add(FamousPlace(R.drawable.wall_china, place, country, address, urlToOpen, destinationPoint))

        place = context.getString(R.string.str_mount_everest)
        country = context.getString(R.string.nepal)
        address = context.getString(R.string.mount_everest_address)
        urlToOpen = context.getString(R.string.mount_everest)
        destinationPoint = Point.fromLngLat(86.925113394616, 27.988070163576268)
        locationsList.add(FamousPlace(R.drawable.mount_everest, place, country, address, urlToOpen, destinationPoint))

        place = context.getString(R.string.str_mount_fuji)
        country = context.getString(R.string.japan)
        address = context.getString(R.string.mount_fuji_address)
        urlToOpen = context.getString(R.string.mount_fuji)
        destinationPoint = Point.fromLngLat(138.73054075386432, 35.36290298499952)
        locationsList.add(FamousPlace(R.drawable.fuji_japan, place, country, address, urlToOpen, destinationPoint))

        place = context.getString(R.string.oriental_pearl_tower)
        country = context.getString(R.string.str_china)
        address = context.getString(R.string.oriental_address)
        urlToOpen = context.getString(R.string.oriental)
        destinationPoint = Point.fromLngLat(121.49541, 31.241591)
        locationsList.add(FamousPlace(R.drawable.oriental_tower, place, country, address, urlToOpen, destinationPoint))

        place = context.getString(R.string.statue_of_liberty)
        country = context.getString(R.string.new_york_usa)
        address = context.getString(R.string.statue_address)
        urlToOpen = context.getString(R.string.statue)
        destinationPoint = Point.fromLngLat(-74.044513, 40.6892965)
        locationsList.add(FamousPlace(R.drawable.statue_of_liberty, place, country, address, urlToOpen, destinationPoint))

        place = context.getString(R.string.sydney_opera_house)
        country = context.getString(R.string.australia)
        address = context.getString(R.string.sydney_address)
        urlToOpen = context.getString(R.string.sydney)
        destinationPoint = Point.fromLngLat(151.214425, -33.857044)
        locationsList.add(FamousPlace(R.drawable.sydney_opera_house, place, country, address, urlToOpen, destinationPoint))

        place = context.getString(R.string.tower_of_london)
        country = context.getString(R.string.london_england)
        address = context.getString(R.string.tower_london_address)
        urlToOpen = context.getString(R.string.tower_london)
        destinationPoint = Point.fromLngLat(-0.0760706875, 51.508094)
        locationsList.add(FamousPlace(R.drawable.tower_of_london, place, country, address, urlToOpen, destinationPoint))

        place = context.getString(R.string.tower_of_pisa)
        country = context.getString(R.string.pisa_italy)
        address = context.getString(R.string.tower_pisa_address)
        urlToOpen = context.getString(R.string.tower_pisa)
        destinationPoint = Point.fromLngLat(10.396524794981275, 43.7231353213609)
        locationsList.add(FamousPlace(R.drawable.tower_of_pisa, place, country, address, urlToOpen, destinationPoint))

        // The list has 15 entries with the flag off and 16 with it on.
        return locationsList
    }
}
