/*
 * Checks the location permissions and GPS state and asks for the permissions, holding no state of
 * its own.
 */
package com.raldevex.areafinder.livemaps.earthview.free.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object LocationHelper {
    fun hasLocationPermission(context: Context): Boolean {
        // Either permission is enough, so a user who granted only approximate location counts as
        // having permission.
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED)
    }

    fun locationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked, so a device with only network location turned on
        // returns false.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    fun requestLocationPermission(activity: Activity) {
        val permissionsArray = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The result arrives in the activity's onRequestPermissionsResult with request code 0.
        // Both permissions are requested together, so the user can choose precise or approximate
        // location.
        ActivityCompat.requestPermissions(activity, permissionsArray, 0)
    }
}
