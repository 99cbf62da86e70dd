package com.raldevex.areafinder.livemaps.earthview.free.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat

/**
 * The device's last known position, read once when built: the newest fix of the enabled providers.
 * Latitude and longitude stay 0.0 without location permission or without any fix.
 */
class GPSTracker(context: Context) {
    var latitude = 0.0
        private set
    var longitude = 0.0
        private set

    init {
        val location = lastKnownLocation(context)
        if (location != null) {
            latitude = location.latitude
            longitude = location.longitude
        }
    }

    @SuppressLint("MissingPermission")
    private fun lastKnownLocation(context: Context): Location? {
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).any {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        if (!granted) return null
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.getProviders(true)
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
    }
}
