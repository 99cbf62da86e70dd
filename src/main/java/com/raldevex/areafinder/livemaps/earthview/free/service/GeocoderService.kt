/*
 * Looks up addresses for a typed name and reports back through the ResultReceiver carried in each
 * Intent. onHandleIntent checks the intent, drops requests under 300 ms apart, cancels the
 * previous lookup and starts geoCoderRequest in a coroutine for inputs of four or more characters.
 * Matches go into the shared Place.PLACES list, not the Bundle. Codes: 0 missing or throttled
 * input, 1 short input or no match, 2 list refilled.
 */
package com.raldevex.areafinder.livemaps.earthview.free.service

import android.annotation.SuppressLint
import android.app.IntentService
import android.content.Intent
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

class GeocoderService : IntentService(IDENTIFIER) {

    private val TAG = GeocoderService::class.java.name
    private var addressResultReceiver: ResultReceiver? = null
    /**
     * A short input sets this true, so a lookup still running reports no match instead of
     * refilling Place.PLACES.
     */
    private var cancelJob = false
    /**
     * Elapsed realtime of the last accepted request; the initial 0 lets the first request through.
     */
    private var mElapsedTime: Long = 0

    private var autocompleteJob: Job? = null

    @SuppressLint("LogNotTimber")
    private fun geoCoderRequest(query: String) {
        var addresses: MutableList<Address>? = null
        val geocoder = Geocoder(this, Locale.getDefault())
        try {
            // At most five matches; a thrown exception leaves addresses null, which is handled
            // below as no match.
            addresses = geocoder.getFromLocationName(query, 5)
        } catch (e: Exception) {
            Log.e("", "Error in getting addresses for the given name")
        }

        if (addresses == null || addresses.isEmpty() || cancelJob) {
            sendResultsToReceiver(1, "No address found for the address name", null)
        } else {
            Log.d(TAG, "number of addresses received " + addresses.size)
            // Cleared and refilled under the list's own lock, so readers that also lock it see
            // either the old list or the complete new one.
            synchronized(Place.PLACES) {
                Place.PLACES.clear()
                for (address in addresses) {
                    Place.PLACES.add(Place(address.getAddressLine(0), LatLng(address.latitude, address.longitude)))
                }
            }
            sendResultsToReceiver(2, "", null)
        }
    }


    /**
     * Needs addressResultReceiver already set by onHandleIntent; every call in this class passes a
     * null addressList.
     */
    private fun sendResultsToReceiver(resultCode: Int, message: String , addressList :Array<String>?) {
        val bundle = Bundle()
        bundle.putString("msg", message)
        bundle.putStringArray("addressList" , addressList)
        addressResultReceiver!!.send(resultCode, bundle)
    }

    override fun onDestroy() {
        super.onDestroy()
        stopSelf()
    }

    @SuppressLint("LogNotTimber")
    override fun onHandleIntent(intent: Intent?) {
        addressResultReceiver = intent!!.getParcelableExtra("address_receiver")
        if (addressResultReceiver == null) {
            Log.e(TAG, "No receiver in intent")
            return
        }

        val input = intent.getStringExtra("address_input")
        if (input == null) {
            sendResultsToReceiver(0, "No name found",null)
            return
        }

        // Ignore requests arriving less than 300 ms after the previous one
        if (SystemClock.elapsedRealtime() - mElapsedTime < 300L) {
            // Throttled requests still get code 0, so the caller always receives an answer.
            sendResultsToReceiver(0, "", null)
            return
        }

        mElapsedTime = SystemClock.elapsedRealtime()


        // cancel() is cooperative and geoCoderRequest never suspends, so a lookup that is already
        // running is not interrupted.
        autocompleteJob?.cancel()

        // For example, "Lond" starts a lookup, while "Lon" gets code 1 right away.
        if (input.length >= 4) {
            cancelJob = false
            autocompleteJob = CoroutineScope(Dispatchers.Default).launch {
                geoCoderRequest(input)
            }
        } else {
            cancelJob = true
            sendResultsToReceiver(1, "number of addresses received ",null)
        }
    }

    companion object {
        private const val IDENTIFIER = "AddressesByNameIS"
    }

}
