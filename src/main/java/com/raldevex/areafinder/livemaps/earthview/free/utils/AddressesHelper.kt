/*
 * Runs a forward geocoding search off the main thread and publishes its results through a shared
 * list and a ResultReceiver. getAddresses stores the context and receiver in object-wide fields,
 * then launches an IO coroutine that calls geoCoderRequest unless the previous lookup finished 700
 * ms or less earlier. geoCoderRequest fills Place.PLACES with the matches and sends code 2, or
 * sends code 1 with a message when nothing matched or the lookup threw. Because the fields are
 * shared, a later call replaces the receiver that a still-running request will report to.
 */
package com.raldevex.areafinder.livemaps.earthview.free.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.ResultReceiver
import android.os.SystemClock
import android.util.Log
import com.mapbox.mapboxsdk.geometry.LatLng
import com.raldevex.areafinder.livemaps.earthview.free.model.Place
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
object AddressesHelper {

    private val TAG = AddressesHelper::class.java.name
    private var addressResultReceiver: ResultReceiver? = null
    private var context: Context? = null
    /**
     * Elapsed-realtime timestamp taken when the last lookup ended; it starts at zero, so the first
     * check compares against time since boot.
     */
    internal var mElapsedTime: Long = 0

    @SuppressLint("LogNotTimber")
    internal fun geoCoderRequest(query: String?) {
        if (addressResultReceiver == null) {
            Log.e(TAG, "No receiver in intent")
            return
        }
        var addressList: List<Address>? = null

        val geocoder = Geocoder(context!!, Locale.getDefault())
        try {
            // Asks for at most five matches; an exception is only logged, which leaves addressList
            // null so the branch below reports code 1.
            addressList = geocoder.getFromLocationName(query, 5)
        } catch (exception: Exception) {
            Log.e("", "Error in getting addresses for the given name")
        }

        if (addressList == null || addressList.isEmpty()) {
            sendResultsToReceiver(1, "No address found for the address name", null)
        } else {
            Log.d(TAG, "number of addresses received " + addressList.size)
            // Locks Place.PLACES while clearing and refilling it, so code synchronizing on the
            // same list never sees it half filled.
            synchronized(Place.PLACES) {
                Place.PLACES.clear()
                for (address in addressList) {
                    Place.PLACES.add(
                        Place(
                            address.getAddressLine(0),
                            LatLng(address.latitude, address.longitude)
                        )
                    )
                }
            }
            // Code 2 sends an empty message and no array; the matches are passed only through
            // Place.PLACES.
            sendResultsToReceiver(2, "", null)
        }
    }

    /**
     * Puts the text under "msg" and the optional array under "addressList"; both callers here pass
     * null for the array.
     */
    private fun sendResultsToReceiver(resultCode: Int, message: String, addressList: Array<String>?) {
        val bundle = Bundle()
        bundle.putString("msg", message)
        bundle.putStringArray("addressList", addressList)
        addressResultReceiver!!.send(resultCode, bundle)
    }

    /**
     * Looks up addresses matching [query] in the background, at most once every 700 ms,
     * and reports the result to [addressReceiver].
     */
    fun getAddresses(
        context: Context,
        query: String,
        addressReceiver: ResultReceiver
    ): Job {
        this.context = context
        addressResultReceiver = addressReceiver

        return CoroutineScope(Dispatchers.IO).launch {
            // Skipped calls send nothing to the receiver; e.g. if a lookup ended at 10,000 ms, a
            // launch at 10,500 does nothing while one at 10,800 runs.
            if (SystemClock.elapsedRealtime() - mElapsedTime > 700) {
                geoCoderRequest(query)
                mElapsedTime = SystemClock.elapsedRealtime()
            }
        }
    }
}
