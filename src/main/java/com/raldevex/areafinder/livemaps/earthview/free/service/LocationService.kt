package com.raldevex.areafinder.livemaps.earthview.free.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.Looper

/**
 * While bound, listens to GPS fixes and sends each one inside the app as the broadcast
 * "MY_ACTION" with the Location under "LOCATION" (SpeedometerActivity listens for it).
 */
class LocationService : Service() {

    private val binder = LocalBinder()
    private var locationManager: LocationManager? = null

    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            // The package keeps the broadcast inside the app, where a not-exported receiver gets it.
            val intent = Intent("MY_ACTION")
            intent.setPackage(packageName)
            intent.putExtra("LOCATION", location)
            sendBroadcast(intent)
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
        override fun onProviderEnabled(provider: String) {}
        override fun onProviderDisabled(provider: String) {}
    }

    inner class LocalBinder : Binder() {
        val service: LocationService
            get() = this@LocationService
    }

    // The caller holds the location permission before it binds.
    @SuppressLint("MissingPermission")
    override fun onCreate() {
        super.onCreate()
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationManager!!.requestLocationUpdates(
            LocationManager.GPS_PROVIDER, 1000L, 0f, locationListener, Looper.getMainLooper()
        )
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onDestroy() {
        locationManager?.removeUpdates(locationListener)
        super.onDestroy()
    }
}
