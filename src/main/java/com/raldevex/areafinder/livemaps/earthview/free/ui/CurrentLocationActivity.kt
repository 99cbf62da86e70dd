/*
 * Shows a Mapbox street map centred on the device's position, with the street address found for it
 * and buttons to share that place or re-centre on it. Once the map style loads, onMapReady turns
 * on the location marker if fine or coarse location is granted, then starts a fix through
 * enableLocation and initializeLocationEngine. Without permission it asks, and on a grant
 * onPermissionResult runs onMapReady again. The first result with a location moves the camera,
 * hands the coordinates to GeocodingLocation, whose reply reaches geocoderHandler, and cancels
 * further updates. mLastLocation and mLastLocationAddress keep that fix and address for the
 * buttons.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.admob.BannerAdActivity
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ActivityCurrentLocationBinding
import com.raldevex.areafinder.livemaps.earthview.free.extentions.shareLocation
import com.raldevex.areafinder.livemaps.earthview.free.extentions.toPx
import com.raldevex.areafinder.livemaps.earthview.free.model.GeoLocation
import com.raldevex.areafinder.livemaps.earthview.free.utils.ClickUtils
import com.raldevex.areafinder.livemaps.earthview.free.utils.GeocodingLocation

/**
 * onMapReady must store mMap before any location result or permission grant arrives, since
 * setCameraPosition and onPermissionResult dereference it with !!.
 */
class CurrentLocationActivity : BannerAdActivity(), PermissionsListener, OnMapReadyCallback {
    private var mMap: MapboxMap? = null
    /**
     * Set only by geocoderHandler, so it stays null until an address reply with code 1 arrives.
     */
    private var mLastLocationAddress: String? = null
    private var mLastLocation: Location? = null
    /**
     * Null until initializeLocationEngine first runs; onStart uses this to tell whether a request
     * was ever made.
     */
    private var locationEngine: LocationEngine? = null
    private lateinit var binding: ActivityCurrentLocationBinding
    /**
     * One instance serves every request and removal, so removeLocationUpdates cancels the
     * registration made with this same object.
     */
    private var callback: LocationListeningCallback? = null
    /**
     * Bound to the main looper, so replies to this handler can update the views.
     */
    private val geocoderHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {
            val b = message.data
            when (message.what) {
                // Code 1 carries a GeoLocation under the key geo_location, and the !! throws if it
                // is missing. The address is shown and kept for the share and re-centre buttons.
                1 -> {
                    val geoLocation = b.getParcelable<GeoLocation>("geo_location")
                    mLastLocationAddress = geoLocation!!.address
                    binding.layoutAddress.tvAddress.text = mLastLocationAddress
                }
                // Code 0 only shows a toast and leaves any earlier address on screen.
                0 -> Toast.makeText(
                    this@CurrentLocationActivity,
                    resources.getString(R.string.location_error_message),
                    Toast.LENGTH_SHORT
                ).show()
                else -> {}
            }
        }
    }


    /**
     * Receives both the live updates and the getLastLocation answer from initializeLocationEngine,
     * so the first success that carries a location is used.
     */
    private inner class LocationListeningCallback :
        LocationEngineCallback<LocationEngineResult> {
        override fun onSuccess(result: LocationEngineResult) {
            // A result with no location keeps the cached fix.
            val location = result.lastLocation ?: return
            // onStart stops re-requesting once this is non-null.
            mLastLocation = location
            setCameraPosition(mLastLocation!!)
            //get address
            GeocodingLocation.getAddressFromLocation(
                this@CurrentLocationActivity,
                mLastLocation!!.latitude, mLastLocation!!.longitude, 1,
                geocoderHandler
            )
            // The buttons appear only after a fix, since both act on mLastLocation.
            binding.btnShare.visibility = View.VISIBLE
            binding.btnMyLocation.visibility = View.VISIBLE
            // Removing the callback after the first good result ends the 1000 ms update stream, so
            // the camera move and the address lookup run once per request.
            if (locationEngine != null) {
                locationEngine!!.removeLocationUpdates(callback!!)
            }
        }

        /**
         * The LocationEngineCallback interface's method which fires when the device's location can't be captured
         *
         * @param exception the exception message
         */
        override fun onFailure(exception: Exception) {}

    }


    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {

        // Mapbox access token is configured here. This needs to be called either in your application
        // object or in the same activity which contains the mapview.
        Mapbox.getInstance(this, Controls.MAPBOX_ACCESS_TOKEN)

        // The layout holding the MapView is inflated only after Mapbox.getInstance has run on the
        // line above.
        binding = ActivityCurrentLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        super.onCreate(savedInstanceState)

        binding.appToolbar.title.text = getString(R.string.current_location)
        callback = LocationListeningCallback()
        // Each lifecycle callback below forwards to the MapView, which the Mapbox SDK needs in
        // order to load, pause and free the map.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)


        with(ClickUtils) {
            binding.btnShare.setOneClickListener {
                // An empty address view means no code-1 reply has arrived yet, so a toast is shown
                // instead of sharing.
                if (binding.layoutAddress.tvAddress.text.isNotEmpty()) {
                    showShareLocationDialog()
                } else {
                    Toast.makeText(this@CurrentLocationActivity, getString(R.string.no_address_found), Toast.LENGTH_SHORT)
                        .show()

                }

            }
        }
        binding.btnMyLocation.setOnClickListener {
            // Before the first fix a tap does nothing; after it, the tap restores both the camera
            // and the cached address text.
            if (mLastLocation != null) {
                setCameraPosition(mLastLocation!!)
                binding.layoutAddress.tvAddress.text = mLastLocationAddress
            }

        }

        binding.appToolbar.arrowBack.setOnClickListener { finish() }

        // A single-line MARQUEE TextView scrolls a long address only while it is selected.
        binding.layoutAddress.tvAddress.isSelected = true
        binding.layoutAddress.tvAddress.setSingleLine(true)
        binding.layoutAddress.tvAddress.ellipsize = TextUtils.TruncateAt.MARQUEE

        showBanner(Controls.ADMOB_BANNER_MY_LOCATION_ENABLED)


    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onExplanationNeeded(permissionsToExplain: List<String>) {
    }


    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    @SuppressLint("RtlHardcoded")
    override fun onMapReady(mapboxMap: MapboxMap) {
        // Stored first because the style callback, setCameraPosition and onPermissionResult all
        // read mMap.
        mMap = mapboxMap
        mapboxMap.setStyle(Style.MAPBOX_STREETS) { style ->
            val locationComponent = mMap!!.locationComponent
            // The component is activated before the permission check, so a re-run after a grant
            // loads the style and activates it again.
            locationComponent.activateLocationComponent(
                LocationComponentActivationOptions.builder(
                    this, style
                ).build()
            )
            // With neither fine nor coarse permission, the component stays disabled and
            // enableLocation asks for it; a grant runs this callback again.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                enableLocation()
                return@setStyle
            }
            locationComponent.isLocationComponentEnabled = true
            locationComponent.cameraMode = CameraMode.TRACKING
            locationComponent.renderMode = RenderMode.COMPASS
            // Puts the compass at the start edge, with 18 and 20 passed through toPx as the left
            // and top margins.
            mMap!!.uiSettings.setCompassGravity(Gravity.START)
            mMap!!.uiSettings.setCompassMargins(
                18.toPx(this@CurrentLocationActivity), 20.toPx(
                    this@CurrentLocationActivity
                ), 0, 0
            )
            // Permission is held on this path, so enableLocation goes straight to
            // initializeLocationEngine.
            enableLocation()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> super.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onPermissionResult(granted: Boolean) {
        // Only reached after a request made from onMapReady, so mMap is set. A denial leaves the
        // map with no fix and with the share and re-centre buttons hidden.
        if (granted) {
            onMapReady(mMap!!)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A PermissionsManager keeps no state but its listener, so a new one hands the result on.
        PermissionsManager(this).onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @SuppressLint("MissingPermission")
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    @SuppressLint("MissingPermission")
    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
        // Re-requests only when an engine was created but no fix arrived before the activity
        // stopped; initializeLocationEngine then builds a new engine.
        if (locationEngine != null && mLastLocation == null) {
            initializeLocationEngine()
        }
    }

    override fun onStop() {
        // Stops deliveries to a stopped activity. onStart requests them again while no fix has arrived.
        if (locationEngine != null) {
            locationEngine!!.removeLocationUpdates(callback!!)
        }
        binding.mapView.onStop()
        super.onStop()
    }

    @SuppressLint("MissingPermission")
    private fun initializeLocationEngine() {
        // Each call replaces the earlier engine, so later removals act on the newest one.
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)
        // Asks for high-accuracy updates every 1000 ms. A max wait of 5 * 1000 = 5000 ms lets the
        // engine hold back and batch about five updates before delivering them.
        val request = LocationEngineRequest.Builder(1000L)
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setMaxWaitTime(5 * 1000L).build()
        // Either fine or coarse location is enough; with neither, nothing is requested and no fix
        // ever arrives.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        locationEngine!!.requestLocationUpdates(request, callback!!, mainLooper)
        // Also asks for the cached last fix, which can answer before the first live update.
        locationEngine!!.getLastLocation(callback!!)
    }


    private fun enableLocation() {
        // Without permission the request goes through PermissionsManager, and its answer comes
        // back through onRequestPermissionsResult to onPermissionResult.
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            initializeLocationEngine()
        } else {
            val permissionsManager = PermissionsManager(this)
            permissionsManager.requestLocationPermissions(this)
        }
    }


    private fun setCameraPosition(location: Location) {
        // The first fix and the re-centre button both use zoom 13.
        mMap!!.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(location.latitude, location.longitude), 13.0
            )
        )
    }


    private fun showShareLocationDialog() {
        // Both values are needed, and the address stays null until geocoding succeeds.
        if (mLastLocation != null && mLastLocationAddress != null) {
            shareLocation(mLastLocation!!, mLastLocationAddress!!)
        }

    }


}
