/*
 * Performs reverse and forward geocoding, starting a new thread for each call, and hands the first
 * match back to a Handler as a Message. Each worker builds a GeoLocation from that address's first
 * address line, sub-admin area and coordinates. Once the Geocoder is created, the finally block
 * posts exactly one Message: on success its what is the caller's msg and its bundle holds the
 * GeoLocation under "geo_location"; on no match or an IOException, what is 0 and that key holds
 * null. Passing 0 as msg makes success and failure share the same what value.
 */
package com.raldevex.areafinder.livemaps.earthview.free.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import com.mapbox.mapboxsdk.geometry.LatLng
import com.raldevex.areafinder.livemaps.earthview.free.model.GeoLocation
import java.io.IOException
import java.util.Locale

/**
 * Utility class to convert the address entered by the user to latitudinal and longitudinal values.
 */

@SuppressLint("LogNotTimber")
object GeocodingLocation {

    private const val TAG = "GeocodingLocation"

    /**
     * Reverse lookup: the GeoLocation carries the returned address's own coordinates, not the
     * latitude and longitude passed in.
     */
    fun getAddressFromLocation(
        context: Context?,
        latitude: Double,
        longitude: Double,
        msg: Int,
        handler: Handler?
    ) {

        object : Thread() {

            override fun run() {
                // With a null context, context!! throws before the try block, so the thread ends
                // without posting any message.
                val geocoder = Geocoder(context!!, Locale.getDefault())
                var addressCityName: String?
                var latLngLocation: LatLng?
                var geoLocation: GeoLocation? = null
                try {
                    // Only IOException is caught; any other exception still runs finally and posts
                    // a message, then ends the thread.
                    val addressList = geocoder.getFromLocation(latitude, longitude, 1)
                    if (addressList != null && addressList.size > 0) {
                        val address = addressList[0]
                        addressCityName = address.getAddressLine(0)
                        val city = address.subAdminArea
                        latLngLocation = LatLng(address.latitude, address.longitude)
                        geoLocation = GeoLocation(addressCityName, city, latLngLocation)
                    }
                } catch (e: IOException) {
                    Log.e(TAG, "Unable to connect to Geocoder", e)
                } finally {
                    val message = Message.obtain()
                    // sendToTarget below delivers the message through whichever handler is set
                    // here.
                    message.target = handler

                    if (geoLocation != null) {
                        message.what = msg
                        val bundle = Bundle()
                        bundle.putParcelable("geo_location", geoLocation)
                        message.data = bundle
                        message.sendToTarget()
                    } else {
                        // Failure keeps the "geo_location" key in the bundle, holding null, so
                        // receivers find the same key in both cases.
                        message.what = 0
                        val bundle = Bundle()
                        bundle.putParcelable("geo_location", null)
                        message.data = bundle
                        message.sendToTarget()
                    }
                }
            }

        }.start()
    }

    /**
     * Forward lookup with the same flow, resolving a free-text address instead of coordinates.
     */
    fun getLocationFromAddress(
        context: Context?,
        locationAddress: String?,
        msg: Int,
        handler: Handler?
    ) {

        object : Thread() {

            override fun run() {
                val geocoder = Geocoder(context!!, Locale.getDefault())
                var locationName: String?
                var latLngLocation: LatLng?
                var geoLocation: GeoLocation? = null

                try {
                    // A null locationAddress makes !! throw inside the try; that is not an
                    // IOException, so finally posts a what 0 message before the thread ends.
                    val addressList = geocoder.getFromLocationName(locationAddress!!, 1)
                    if (addressList != null && addressList.size > 0) {
                        val address = addressList[0]
                        locationName = address.getAddressLine(0)
                        val city = address.subAdminArea
                        latLngLocation = LatLng(address.latitude, address.longitude)
                        geoLocation = GeoLocation(locationName, city, latLngLocation)
                    }
                } catch (e: IOException) {
                    Log.e(TAG, "Unable to connect to Geocoder", e)
                } finally {
                    val message = Message.obtain()
                    message.target = handler
                    if (geoLocation != null) {
                        message.what = msg
                        val bundle = Bundle()
                        bundle.putParcelable("geo_location", geoLocation)
                        message.data = bundle
                        message.sendToTarget()
                    } else {
                        message.what = 0
                        val bundle = Bundle()
                        bundle.putParcelable("geo_location", null)
                        message.data = bundle
                        message.sendToTarget()
                    }
                }
            }

        }.start()
    }
}
