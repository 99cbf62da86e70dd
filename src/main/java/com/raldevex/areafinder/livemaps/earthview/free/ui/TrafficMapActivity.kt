/*
 * Shows a Mapbox traffic map that centres once on the device's location, moves to place names the
 * user searches for, and switches between the day and night traffic styles. onCreate sets up
 * Mapbox and the binding, and it asks for the map asynchronously; every lifecycle callback is also
 * forwarded to the MapView. onMapReady loads the style and turns on the location component when
 * permission is held; otherwise PermissionsManager asks for it, and a grant runs onMapReady again.
 * The location engine feeds the shared callback, whose first fix sets mLastLocation, moves the
 * camera and stops the updates.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView.OnEditorActionListener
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
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.annotations.MarkerOptions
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
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ActivityTrafficMapBinding
import com.raldevex.areafinder.livemaps.earthview.free.extentions.hideKeyboard
import com.raldevex.areafinder.livemaps.earthview.free.extentions.toPx
import java.lang.ref.WeakReference

class TrafficMapActivity : BannerAdActivity(), PermissionsListener, OnMapReadyCallback {
    private var permissionsManager: PermissionsManager? = null
    private var locationEngine: LocationEngine? = null
    private var callback: LocationListeningCallback? = null
    private var mLastLocation: Location? = null
    private var currentLatLong: LatLng? = null
    private var mMap: MapboxMap? = null
    private var mCurrLocationMarker: Marker? = null
    private var nightMode: Boolean = false
    private lateinit var binding: ActivityTrafficMapBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Mapbox is set up before the binding is inflated, because inflating the binding creates
        // the MapView, which needs Mapbox to be ready.
        Mapbox.getInstance(this, Controls.MAPBOX_ACCESS_TOKEN)
        binding = ActivityTrafficMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        binding.appToolbar.title.text = this.getString(R.string.traffic_map)
        // One callback instance serves every request and every removal of location updates, since
        // removeLocationUpdates only stops updates sent to that same instance.
        callback = LocationListeningCallback(this)
        // The MapView needs its own lifecycle calls, so each activity lifecycle override below
        // forwards the matching call to it.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
        binding.appToolbar.arrowBack.setOnClickListener {
            finish()
        }
        binding.btnMyLocation.setOnClickListener {
            setCameraPosition(mLastLocation)
        }
        binding.appSearchBar.flButtons.visibility = View.INVISIBLE
        // Only the keyboard's search action is handled. It returns true to consume the action, and
        // it hides the keyboard whether or not a lookup started. Any other action returns false so
        // it gets its default handling.
        binding.appSearchBar.inputLocation.setOnEditorActionListener(
            OnEditorActionListener { _ , actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val `val` = binding.appSearchBar.inputLocation.text.toString()
                    // Empty input puts an error on the field instead of starting a lookup.
                    if (TextUtils.isEmpty(`val`)) {
                        binding.appSearchBar.inputLocation.error = "Please Enter Location name"
                    } else {
                        if (`val`.isNotEmpty()) {
                            getAddressLocationFromName(`val`)
                        }
                    }
                    hideKeyboard()
                    return@OnEditorActionListener true
                }
                false
            })
        showBanner(Controls.ADMOB_BANNER_TRAFFIC_MAPS_ENABLED)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    /**
     * The toast shows the first permission name in the list.
     */
    override fun onExplanationNeeded(permissionsToExplain: MutableList<String>) {
        Toast.makeText(this, "" + permissionsToExplain[0], Toast.LENGTH_SHORT).show()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /**
     * This runs when the map first loads and again from onPermissionResult after a grant. Each run
     * sets TRAFFIC_DAY again and activates the location component on the new style.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        mMap = mapboxMap
        mapboxMap.setStyle(Style.TRAFFIC_DAY) { style ->
            val locationComponent = mMap!!.locationComponent
            locationComponent.activateLocationComponent(
                LocationComponentActivationOptions.builder(this, style).build()
            )
            // Without either location permission, the component stays disabled and the traffic
            // toggle button is not set up; enableLocation asks for it, and a grant runs this again.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) return@setStyle enableLocation()
            locationComponent.isLocationComponentEnabled = true
            // TRACKING keeps the camera following the location puck, and COMPASS draws the puck
            // with the device's bearing.
            locationComponent.cameraMode = CameraMode.TRACKING
            locationComponent.renderMode = RenderMode.COMPASS
            // The compass sits at the start edge. Its left and top margins are 18 and 90, passed
            // through toPx with this context.
            mMap!!.uiSettings.setCompassGravity(Gravity.START)
            mMap!!.uiSettings.setCompassMargins(18.toPx(this), 90.toPx(this), 0, 0)
            // With permission already checked above, this call reaches initializeLocationEngine
            // whenever PermissionsManager also reports the permissions as granted.
            enableLocation()
            initTrafficModeButton()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home item acts as back, and the item still goes on to the superclass
        // handler.
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    /**
     * mMap is always set here, because a permission request only starts from inside onMapReady. A
     * denial does nothing, which leaves the map without location.
     */
    override fun onPermissionResult(granted: Boolean) {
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
        // PermissionsManager turns the raw result into onPermissionResult. It stays null when no
        // request was made, and then the result is dropped.
        permissionsManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
        // When the activity returns, updates restart only if an engine exists but no fix has come
        // yet. After a first fix they are not asked for again.
        if (locationEngine != null && mLastLocation == null) {
            initializeLocationEngine()
        }
    }

    override fun onStop() {
        // Updates stop while the activity is stopped. callback is set in onCreate, so the !!
        // holds.
        if (locationEngine != null) {
            locationEngine!!.removeLocationUpdates(callback!!)
        }
        binding.mapView.onStop()
        super.onStop()
    }

    private fun setCameraPosition(location: Location?) {
        // With no fix yet, the location is null and the button does nothing. A fix animates the
        // camera to zoom 13.
        location?.let { mMap?.animateCamera( CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), 13.0)) }
    }

    private fun enableLocation() {
        // If permission is held, the engine starts. Otherwise a manager with this activity as
        // listener asks for permission, and its answer comes back through
        // onRequestPermissionsResult.
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            initializeLocationEngine()
        } else {
            permissionsManager = PermissionsManager(this)
            permissionsManager!!.requestLocationPermissions(this)
        }
    }
    private fun getAddressLocationFromName(locationName: String) {
        // The lookup asks for at most one match for the typed name.
        val geocoder = Geocoder(this)
        // The lookup goes over the network, so it runs off the main thread, and the map and the
        // message are changed back on it.
        Thread {
            val addresses: List<Address>?
            try {
                addresses = geocoder.getFromLocationName(locationName, 1)
                runOnUiThread {
                    if (addresses != null && addresses.isNotEmpty()) {
                        val address = addresses[0]
                        // The camera jumps without animation to zoom 16 on the match.
                        currentLatLong = LatLng(address.latitude, address.longitude)
                        mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLong!!, 16.0))
                        // Each search adds a new marker. Earlier markers stay on the map, and
                        // mCurrLocationMarker keeps only the latest one.
                        mCurrLocationMarker = mMap?.addMarker(
                            MarkerOptions()
                                .position(currentLatLong!!)
                                .title(locationName)
                        )
                    } else {
                        // A lookup that returns null or no addresses shows a toast instead of
                        // moving the map.
                        Toast.makeText(
                            this,
                            getString(R.string.location_is_not_valid_please_provide_valid_location_address),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

            } catch (ex: Exception) {
            } catch (e: ExceptionInInitializerError) {
                e.printStackTrace()
            }
        }.start()
    }

    private fun initTrafficModeButton() {
        // Each tap swaps the style and sets the icon to the mode the next tap selects. Starting
        // from day (nightMode false), a tap loads TRAFFIC_NIGHT, shows ic_traffic_day and sets
        // nightMode to true.
        val trafficMode: ImageView = findViewById(R.id.traffic_mode)
        trafficMode.setOnClickListener {
            if(nightMode){
                mMap!!.setStyle(Style.TRAFFIC_DAY)
                trafficMode.setImageResource(R.drawable.ic_traffic_night)
                nightMode = false
            }else{
                mMap!!.setStyle(Style.TRAFFIC_NIGHT)
                trafficMode.setImageResource(R.drawable.ic_traffic_day)
                nightMode = true
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun initializeLocationEngine() {
        // The request asks for high-accuracy fixes every 1000 ms. Fixes may be batched for up to
        // 5000 ms.
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)
        val request: LocationEngineRequest =
            LocationEngineRequest.Builder(1000L)
                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                .setMaxWaitTime(5 * 1000L).build()
        // The permission check is repeated here, so an engine is still created when neither
        // permission is held but no updates are requested.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Updates arrive on the main looper, so the callback can touch views. getLastLocation
            // also reports to the same callback and can bring a cached fix before the first
            // update.
            locationEngine!!.requestLocationUpdates(request, callback!!, mainLooper)
            locationEngine!!.getLastLocation(callback!!)
        }
    }

    // Moves the camera to the first fix, then stops updates and shows the my-location button.
    private inner class LocationListeningCallback internal constructor(activity: TrafficMapActivity) :
        LocationEngineCallback<LocationEngineResult> {
        private val activityWeakReference: WeakReference<TrafficMapActivity>
        /**
         * A success with no fix is ignored; updates continue until a fix arrives.
         */
        override fun onSuccess(result: LocationEngineResult) {
            mLastLocation = result.lastLocation ?: return
            // The first non-null fix, from either getLastLocation or an update, centres the camera
            // at zoom 13.
            setCameraPosition(mLastLocation)
            if (locationEngine != null) {
                // Updates are removed after that fix so the camera is not pulled back on later
                // fixes. The my-location button becomes visible at the same moment, once there is
                // a fix for it to return to.
                locationEngine!!.removeLocationUpdates(callback!!)
                binding.btnMyLocation.visibility = View.VISIBLE
            }
        }

        /**
         * A failure is ignored, and the updates already requested keep running.
         */
        override fun onFailure(exception: Exception) {}

        init {
            activityWeakReference = WeakReference(activity)
        }
    }
}
