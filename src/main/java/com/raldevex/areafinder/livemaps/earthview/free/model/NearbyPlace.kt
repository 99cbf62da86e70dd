/*
 * Defines the nearby-places categories. Each NearbyPlace pairs a category id with a display title
 * and a drawable. getNearbyPlacesList builds the fixed set in display order and inserts an ad
 * placeholder row when its setting is on. The fields are read-only once constructed. Only that
 * placeholder row has a null id and an icon of 0.
 */
package com.raldevex.areafinder.livemaps.earthview.free.model

import android.content.Context
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls

/**
 * A nearby-places category: id is the Foursquare v2 category id sent as the venue search's
 * categoryId, category the title shown, icon a drawable.
 */
class NearbyPlace(
        val id: String?,
        val category: String?,
        val icon: Int
) {
    companion object {
        /**
         * Builds a new list on every call, titles in the current locale. When the nearby-places
         * native ad is enabled, the row with category "native_ad" (no id, no icon) sits at index 3.
         */
        fun getNearbyPlacesList(context: Context): ArrayList<NearbyPlace> {
            // The order of the adds is the display order. The list holds 20 categories, or 21 rows
            // with the ad row.
            val list = ArrayList<NearbyPlace>()
            list.add(NearbyPlace("4d4b7105d754a06374d81259", context.getString(R.string.nearby_restaurant), R.drawable.ic_nearby_restaurant))
            list.add(NearbyPlace("4bf58dd8d48988d1e0931735", context.getString(R.string.nearby_cafe), R.drawable.ic_nearby_cafe))
            list.add(NearbyPlace("4bf58dd8d48988d1fa931735", context.getString(R.string.nearby_hotel), R.drawable.ic_nearby_hotel))
            // The setting is read on each call, so whether the ad row appears follows its value at
            // the moment of the call.
            if (Controls.ADMOB_NATIVE_NEARBY_PLACES_ENABLED) {
                // Code that reads id or icon must recognise this row by its category and skip it
                // first, because its id is null and its icon is 0.
                list.add(NearbyPlace(null, "native_ad", 0))
            }
            // Every row from here on shifts with the ad row. ATM is at index 4 with it and 3
            // without it, and gym is at 20 or 19.
            list.add(NearbyPlace("52f2ab2ebcbc57f1066b8b56", context.getString(R.string.nearby_atm), R.drawable.ic_nearby_atm))
            list.add(NearbyPlace("4bf58dd8d48988d10a951735", context.getString(R.string.nearby_bank), R.drawable.ic_nearby_bank))
            list.add(NearbyPlace("4bf58dd8d48988d196941735", context.getString(R.string.nearby_hospital), R.drawable.ic_nearby_hospital))
            list.add(NearbyPlace("4bf58dd8d48988d10f951735", context.getString(R.string.nearby_pharmacy), R.drawable.ic_nearby_pharmacy))
            list.add(NearbyPlace("4bf58dd8d48988d113951735", context.getString(R.string.nearby_gas_station), R.drawable.ic_nearby_gas_station))
            list.add(NearbyPlace("4c38df4de52ce0d596b336e1", context.getString(R.string.parking), R.drawable.ic_parking))
            list.add(NearbyPlace("52f2ab2ebcbc57f1066b8b46", context.getString(R.string.nearby_supermarket), R.drawable.ic_nearby_supermarket))
            list.add(NearbyPlace("4bf58dd8d48988d1fd941735", context.getString(R.string.nearby_shopping_mall), R.drawable.ic_nearby_shopping_mall))
            list.add(NearbyPlace("4bf58dd8d48988d138941735", context.getString(R.string.nearby_mosque), R.drawable.ic_nearby_mosque))
            list.add(NearbyPlace("4bf58dd8d48988d132941735", context.getString(R.string.nearby_church), R.drawable.ic_nearby_church))
            list.add(NearbyPlace("4bf58dd8d48988d163941735", context.getString(R.string.nearby_park), R.drawable.ic_nearby_park))
            list.add(NearbyPlace("4bf58dd8d48988d1ed931735", context.getString(R.string.nearby_airport), R.drawable.ic_nearby_airport))
            list.add(NearbyPlace("4bf58dd8d48988d1fe931735", context.getString(R.string.nearby_bus_station), R.drawable.ic_nearby_bus_station))
            list.add(NearbyPlace("4bf58dd8d48988d129951735", context.getString(R.string.nearby_train_station), R.drawable.ic_nearby_train_station))
            list.add(NearbyPlace("4bf58dd8d48988d12e941735", context.getString(R.string.nearby_police), R.drawable.ic_nearby_police))
            list.add(NearbyPlace("4bf58dd8d48988d13b941735", context.getString(R.string.nearby_school), R.drawable.ic_nearby_school))
            list.add(NearbyPlace("4bf58dd8d48988d175941735", context.getString(R.string.nearby_gym), R.drawable.ic_nearby_gym))
            // Each call returns a fresh list, so a caller may add or remove rows without affecting
            // other callers.
            return list
        }
    }
}
