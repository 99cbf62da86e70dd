/*
 * Shows a famous place on a satellite map, fetches a driving route to it from the user's current
 * location, and can hand that route to turn-by-turn navigation. onCreate reads the place from the
 * intent, shows a progress dialog and starts the asynchronous map load. onMapReady sets the style,
 * checks network and location, then calls loadLocation to set the destination and camera, calls
 * enableLocation to get a location fix, and wires the buttons. The direction button builds an
 * origin from mLastLocation and calls getRoute, whose response draws the route, fits the camera
 * and swaps the direction button for the navigation button. The destination coordinates,
 * mLastLocation, currentRoute and position are shared by these steps, and every MapView lifecycle
 * call is forwarded from the matching activity callback.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.Manifest
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.core.constants.Constants
import com.mapbox.core.utils.MapboxUtils
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.IconFactory
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.exceptions.InvalidLatLngBoundsException
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncherOptions
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls
import com.raldevex.areafinder.livemaps.earthview.free.admob.InterstitialAdManager
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ActivityFamousPlaceLoadingBinding
import com.raldevex.areafinder.livemaps.earthview.free.extentions.toPx
import com.raldevex.areafinder.livemaps.earthview.free.model.FamousPlace
import com.raldevex.areafinder.livemaps.earthview.free.utils.FamousPlacesUtility

import java.lang.ref.WeakReference

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Implements OnMapReadyCallback so that getMapAsync in onCreate ends in onMapReady, and
 * PermissionsListener so that PermissionsManager reports the location permission result to
 * onPermissionResult.
 */
class FamousPlaceLoadingActivity : AppCompatActivity(), OnMapReadyCallback,
    PermissionsListener {

    private lateinit var binding: ActivityFamousPlaceLoadingBinding
    /**
     * Copied from famousPlace in loadLocation; while both stay 0.0, the reload button and the
     * empty-body route path treat the destination as not set.
     */
    private var destinationLat: Double = 0.0
    private var destinationLng: Double = 0.0
    /**
     * Null until onMapReady; every method that dereferences it with !! must run after that
     * callback.
     */
    private var mMap: MapboxMap? = null

    /**
     * Set from the directions response; the navigation button does nothing and boundCameraToRoute
     * returns early while it is null.
     */
    private var currentRoute: DirectionsRoute? = null
    private var navigationMapRoute: NavigationMapRoute? = null

    /**
     * Both points are set only when the direction button is pressed, and navigation requires both
     * to be non-null.
     */
    private var originPoint: Point? = null
    private var destinationPoint: Point? = null
    /**
     * Last camera target built by positionCamera or the 3D toggle; the 3D button ignores presses
     * while it is null.
     */
    private var position: CameraPosition? = null

    /**
     * Written by LocationListeningCallback; until the first fix arrives it is null, and the
     * direction button's !! then throws inside its try block.
     */
    private var mLastLocation: Location? = null
    private var locationEngine: LocationEngine? = null
    /**
     * Created in onCreate; initializeLocationEngine and onSuccess dereference it with !!.
     */
    private var callback: LocationListeningCallback? = null
    private var progressDialog: ProgressDialog? = null
    private var utility: FamousPlacesUtility? = null
    private var famousPlace : FamousPlace? = null

    /**
     * Dismisses only a dialog that is showing; an IllegalArgumentException from dismiss is printed
     * and swallowed, so callers in route callbacks and onDestroy never fail here.
     */
    private fun dismissDialog() {
        try {
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * Asks the map for a camera that fits bounds inside the padding, given in pixels as left, top,
     * right, bottom, and animates to it over CAMERA_ANIMATION_DURATION milliseconds; the !! throws
     * if no position can be computed.
     */
    private fun animateCameraBbox(bounds: LatLngBounds, padding: IntArray) {
        val position = mMap!!.getCameraForLatLngBounds(bounds, padding)!!
        mMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(position), CAMERA_ANIMATION_DURATION)
    }

    /**
     * With permission already held the engine starts at once; otherwise PermissionsManager asks
     * the user, and a grant comes back through onPermissionResult, which calls this method again
     * so that the first branch runs.
     */
    private fun enableLocation() {
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            initializeLocationEngine()
        } else {
            val permissionsManager = PermissionsManager(this)
            permissionsManager.requestLocationPermissions(this)
        }
    }

    /**
     * Prefers the token already registered with Mapbox and falls back to the constant in Controls,
     * rejects an invalid token with a toast, then shows the dialog and requests the route
     * asynchronously; only the callbacks below dismiss the dialog again.
     */
    private fun getRoute(origin: Point, destination: Point) {
        //hide keyboard
        utility!!.closeKeyboard()
        // The empty start value is always replaced by one of the two branches before it is
        // checked.
        var token: String? = ""
        if (Mapbox.getAccessToken() != null) {
            token = Mapbox.getAccessToken()
        } else {
            token = Controls.MAPBOX_ACCESS_TOKEN
        }
        if (!MapboxUtils.isAccessTokenValid(token!!)) {
            Timber.tag(TAG).e("Using Mapbox Services requires setting a valid access token.")
            Toast.makeText(this, getString(R.string.no_route_found), Toast.LENGTH_SHORT).show()

            return
        }

        // Reuses the dialog from onCreate, replacing its searching text with route-loading text.
        progressDialog!!.setTitle("Please wait...")
        progressDialog!!.setMessage("Route is loading")
        progressDialog!!.show()

        // Specify the route you want
        val builder: NavigationRoute.Builder = NavigationRoute.builder(this)
            .accessToken(token)
        val build = builder
            .origin(origin)
            .destination(destination)
            .build()

        build.getRoute(object : Callback<DirectionsResponse?> {

            override fun onResponse(
                call: Call<DirectionsResponse?>,
                response: Response<DirectionsResponse?>
            ) {
                Timber.d("Response code: %s", response)
                try {
                    // A null body, as Retrofit gives for an error response, clears all markers and
                    // drawn routes; the destination marker is put back only when a destination is
                    // known.
                    if (response.body() == null) {
                        Timber.e("No routes found, make sure you set the right user and access token.")
                        Toast.makeText(
                            this@FamousPlaceLoadingActivity,
                            getString(R.string.no_route_found),
                            Toast.LENGTH_SHORT
                        ).show()
                        dismissDialog()
                        mMap!!.clear()
                        // The camera is only re-centred when a destination is set. 0.0 is the
                        // unset default of these fields.
                        if (destinationLat != 0.0 || destinationLng != 0.0) {
                            positionCamera()
                        }
                        return
                    } else if (response.body()!!.routes().size < 1) {
                        Timber.e("No routes found")
                        Toast.makeText(
                            this@FamousPlaceLoadingActivity,
                            getString(R.string.no_route_found),
                            Toast.LENGTH_SHORT
                        ).show()
                        dismissDialog()
                        return
                    }
                    // Each pass overwrites currentRoute, so it ends as the last route in the list;
                    // with three routes it holds routes()[2].
                    for (i in 0 until response.body()!!.routes().size) {
                        currentRoute = response.body()!!.routes()[i]
                    }

                    // The first route creates the NavigationMapRoute on this map view; later
                    // routes reuse it and remove the old line first, so repeated presses do not
                    // stack route lines.
                    if (navigationMapRoute != null) {
                        navigationMapRoute!!.removeRoute()
                    } else {
                        navigationMapRoute =
                            NavigationMapRoute(null, binding.mapView, mMap!!, R.style.NavigationMapRoute)
                    }
                    navigationMapRoute!!.addRoute(currentRoute)
                    // Runs before btnDirection is hidden, so the button's height used in the top
                    // padding is read while it is still visible.
                    boundCameraToRoute()
                    dismissDialog()
                    binding.btnDirection.visibility = View.GONE
                    binding.btnNavigation.visibility = View.VISIBLE

                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        this@FamousPlaceLoadingActivity,
                        getString(R.string.no_route_found),
                        Toast.LENGTH_LONG
                    ).show()
                    dismissDialog()
                }
            }

            override fun onFailure(call: Call<DirectionsResponse?>, throwable: Throwable) {
                Timber.e("Error: %s", throwable.message)
                Toast.makeText(this@FamousPlaceLoadingActivity, getString(R.string.no_route_found), Toast.LENGTH_SHORT)
                    .show()
                dismissDialog()

            }
        })
    }

    /**
     * Requests high-accuracy updates every 1000 ms with at most 5000 ms wait, plus the last known
     * location, both into the same callback; onSuccess removes the updates after the first result,
     * so in practice one fix is kept.
     */
    private fun initializeLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)
        val request: LocationEngineRequest =
            LocationEngineRequest.Builder(1000L)
                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                .setMaxWaitTime(5 * 1000L).build()
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            locationEngine!!.requestLocationUpdates(request, callback!!, mainLooper)
            locationEngine!!.getLastLocation(callback!!)
        }
    }

    /**
     * Dismisses the searching dialog from onCreate; with no place the coordinates keep their
     * previous values, 0.0 on the first call, and the camera is still positioned at them.
     */
    private fun loadLocation() {
        dismissDialog()
        if (famousPlace == null) {
            showToast()
        }
        famousPlace?.let {
            // The !! throws if the place has no point.
            destinationLat = it.point!!.latitude()
            destinationLng = it.point!!.longitude()
            binding.layoutAddress.tvAddress.text = it.address
        }
        binding.btnDirection.visibility = View.VISIBLE
        positionCamera()
    }

    //camera position
    private fun positionCamera() {
        mMap!!.clear()
        position = CameraPosition.Builder().bearing(135.0).target(LatLng(destinationLat, destinationLng)).zoom(17.0)
            .build()
        mMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(position!!), 3000)
        mMap!!.addMarker(MarkerOptions().position(LatLng(destinationLat, destinationLng)))
    }


    /**
     * Mapbox is initialised with the token before the layout holding the MapView is inflated, and
     * the binding exists before super.onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Mapbox.getInstance(this, Controls.MAPBOX_ACCESS_TOKEN)
        binding = ActivityFamousPlaceLoadingBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Reads the place under the key famous_place; it is null when the extra is missing.
        famousPlace = intent.getParcelableExtra("famous_place")
        famousPlace?.let {
            binding.appToolbar.title.setText(it.name)
        }

        progressDialog = ProgressDialog(this)
        progressDialog!!.setCancelable(false)
        progressDialog!!.progress = 0
        progressDialog!!.setTitle(getString(R.string.str_please_wait))
        // The !! on famousPlace throws when the extra is absent, so this screen needs the extra to
        // start.
        progressDialog!!.setMessage(getString(R.string.str_searching_for) + " " + famousPlace!!.name)
        progressDialog!!.show()

        // The MapView receives the saved state before the map is requested; getMapAsync later
        // calls onMapReady on this activity.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
        // onMapReady and initializeLocationEngine dereference callback and utility with !!, so
        // both must be set in this method.
        callback = LocationListeningCallback(this)

        utility = FamousPlacesUtility(this)

        binding.layoutAddress.tvLocation.text = getString(R.string.location)

        binding.btnNavigation.visibility = View.GONE
        binding.appToolbar.btnInfo.visibility = View.VISIBLE
        // Passes the place's fields to PlaceHistoryActivity under the keys title, address, history
        // and icon, or shows the not-found toast when there is no place.
        binding.appToolbar.btnInfo.setOnClickListener {
            famousPlace?.let {
                val intent = Intent(applicationContext, PlaceHistoryActivity::class.java)
                intent.putExtra("title", it.name)
                intent.putExtra("address", it.address)
                intent.putExtra("history", it.history)
                intent.putExtra("icon", it.image)
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }?: kotlin.run {
                showToast()
            }
        }
        binding.appToolbar.arrowBack.setOnClickListener {
            finish()
        }

        // System back sets the shared InterstitialAdManager flag when famous-place interstitials
        // are enabled, then finishes; the toolbar arrow finishes without setting it.
        onBackPressedDispatcher.addCallback(this /* lifecycle owner */, object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                if (Controls.ADMOB_INTERSTITIAL_FAMOUS_PLACES_ENABLED) {
                    InterstitialAdManager.showInterstitialAd = true
                }
                finish()
            }
        })
    }

    override fun onExplanationNeeded(permissionsToExplain: MutableList<String>) {
        //ignore
    }

    /**
     * All button listeners are attached inside the style-loaded lambda and only when network and
     * location are both available; otherwise the activity shows the internet message in both cases
     * and finishes.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        mMap = mapboxMap

        mapboxMap.setStyle(
            "mapbox://styles/mapbox/satellite-streets-v11"
        ) {

            mMap!!.uiSettings.setCompassGravity(Gravity.START)
            mMap!!.uiSettings.setCompassMargins(18.toPx(this), 20.toPx(this), 0, 0)

            if (utility!!.IsNetworkConnectionAvailable()) {
                if (utility!!.isLocationEnabled()) {
                    loadLocation()
                    enableLocation()

                    binding.btnDirection.setOnClickListener {
                        try {
                            // Throws when no location fix has arrived yet; the catch below logs it
                            // and no route is requested.
                            originPoint = Point.fromLngLat(mLastLocation!!.longitude, mLastLocation!!.latitude)
                            destinationPoint = Point.fromLngLat(destinationLng, destinationLat)
                            val iconFactory = IconFactory.getInstance(applicationContext)
                            val icon = iconFactory.fromResource(R.drawable.mapbox_marker_icon_default)
                            mMap!!.addMarker(MarkerOptions().icon(icon).position(
                                LatLng(
                                    originPoint!!.latitude(),
                                    originPoint!!.longitude()
                                )
                            ).snippet(""))
                            mMap!!.addMarker(MarkerOptions().icon(icon).position(
                                LatLng(
                                    destinationPoint!!.latitude(),
                                    destinationPoint!!.longitude()
                                )
                            ).snippet(""))

                            // Frames origin and destination with 150 px padding over 2000 ms;
                            // after a route arrives, boundCameraToRoute refits the camera to the
                            // route itself.
                            val latLngBounds = LatLngBounds.Builder()
                                .include(LatLng(originPoint!!.latitude(), originPoint!!.longitude()))
                                .include(LatLng(destinationPoint!!.latitude(), destinationPoint!!.longitude()))
                                .build()
                            mMap!!.easeCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 150), 2000)
                            // The destination source is updated only if the style contains a
                            // source with this id; otherwise the step is skipped.
                            var source = mMap!!.style!!.getSourceAs<GeoJsonSource?>("destination-source-id")
                            if (source != null) {
                                source.setGeoJson(Feature.fromGeometry(destinationPoint))
                            }
                            getRoute(originPoint!!, destinationPoint!!)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Timber.tag("tag").e("  exception here ")
                        }
                    }

                    // Toggles between a 60 degree tilt and a flat view at zoom 15, bearing 180,
                    // centred on the destination; the icon then shows the other mode, so after
                    // tilting to 60 it shows ic_2d.
                    binding.btnThreeD.setOnClickListener { view: View? ->
                        if (position == null) return@setOnClickListener
                        position = if (position!!.tilt == 0.0) {
                            CameraPosition.Builder().zoom(15.0).bearing(180.0).tilt(60.0)
                                .target(LatLng(destinationLat, destinationLng)).build()
                        } else {
                            CameraPosition.Builder().zoom(15.0).bearing(180.0).tilt(0.0)
                                .target(LatLng(destinationLat, destinationLng)).build()
                        }
                        mMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(position!!))
                        if (position!!.tilt == 0.0) binding.btnThreeD.setImageResource(R.drawable.ic_3d) else binding.btnThreeD.setImageResource(
                            R.drawable.ic_2d
                        )
                    }

                    // Navigation starts only when a route exists, the network is available and
                    // both route points are set; otherwise the press does nothing.
                    binding.btnNavigation.setOnClickListener { view ->
                        if (currentRoute != null) {
                            if (utility!!.IsNetworkConnectionAvailable()) {
                                if (originPoint != null && destinationPoint != null) {
                                    NavigationLauncher.startNavigation(
                                        this,
                                        NavigationLauncherOptions.builder()
                                            .directionsRoute(currentRoute)
                                            .build()
                                    )
                                }
                            }
                        }
                    }

                    // With a known destination it only re-centres the camera; otherwise it retries
                    // loadLocation under the same network and location checks as onMapReady.
                    binding.btnReload.setOnClickListener { view: View? ->
                        if (destinationLat != 0.0 || destinationLng != 0.0) {
                            positionCamera()
                        } else {
                            if (utility!!.IsNetworkConnectionAvailable()) {
                                if (utility!!.isLocationEnabled()) {
                                    loadLocation()
                                }
                            }
                        }
                    }
                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.please_check_your_internet_connection_and_try_again),
                        Toast.LENGTH_SHORT
                    ).show()
                    finish()
                }
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.please_check_your_internet_connection_and_try_again),
                    Toast.LENGTH_SHORT
                ).show()
                finish()
            }

            // Returning true marks each map click as handled after it is logged.
            mMap!!.addOnMapClickListener { it ->
                Log.i("TAG-CLICK", "$it")

                true
            }
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /**
     * The dialog is dismissed and location updates are removed with the same callback instance
     * before super.onDestroy; the MapView is destroyed last.
     */
    override fun onDestroy() {
        dismissDialog()
        callback?.let { locationEngine?.removeLocationUpdates(it) }
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    /**
     * The toolbar home item goes through the activity's back handling, so the registered back
     * callback runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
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
     * A grant re-enters enableLocation, which now starts the engine; a denial leaves mLastLocation
     * null, so the direction button cannot build a route.
     */
    override fun onPermissionResult(granted: Boolean) {
        if (granted) {
            enableLocation()
        }
    }

    /**
     * Forwards the system result to a PermissionsManager with this activity as its listener, which
     * is how onPermissionResult is reached.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionsManager(this).onRequestPermissionsResult(requestCode, permissions, grantResults)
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
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    private fun showToast() {
        Toast.makeText(this, getString(R.string.place_not_found), Toast.LENGTH_SHORT).show()
    }

    /**
     * Decodes the route geometry as a precision-6 polyline and fits the camera to all its points;
     * one point cannot form bounds, so at least two are needed. The top padding is twice the
     * direction button height, so a 56 px button gives 112 px.
     */
    fun boundCameraToRoute() {
        if (currentRoute != null) {
            val routeCoords =
                LineString.fromPolyline(currentRoute!!.geometry()!!, Constants.PRECISION_6).coordinates()
            val bboxPoints: MutableList<LatLng> = java.util.ArrayList()
            for (point in routeCoords) {
                bboxPoints.add(LatLng(point.latitude(), point.longitude()))
            }
            if (bboxPoints.size > 1) {
                try {
                    val bounds = LatLngBounds.Builder().includes(bboxPoints).build()
                    // left, top, right, bottom
                    animateCameraBbox(bounds, intArrayOf(50, (binding.btnDirection.height * 2), 50, 100))
                } catch (exception: InvalidLatLngBoundsException) {
                    exception.printStackTrace()
                }
            }
        }
    }

    /**
     * Writes the outer activity's fields directly; the first successful result stores the fix and
     * removes the update request, so later fixes are not recorded.
     */
    private inner class LocationListeningCallback(activity: FamousPlaceLoadingActivity) :
        LocationEngineCallback<LocationEngineResult?> {
        private val activity: WeakReference<FamousPlaceLoadingActivity>

        override fun onSuccess(result: LocationEngineResult?) {
            // The !! throws if the engine delivers a null result.
            mLastLocation = result!!.lastLocation

            if (locationEngine != null) {
                locationEngine!!.removeLocationUpdates(callback!!)
            }
        }

        /**
         * A failed request leaves mLastLocation unchanged.
         */
        override fun onFailure(exception: Exception) {
            //ignore
        }

        init {
            this.activity = WeakReference(activity)
        }
    }

    /**
     * TAG labels the Timber log in getRoute; CAMERA_ANIMATION_DURATION is in milliseconds and used
     * only by animateCameraBbox.
     */
    companion object {
        private const val TAG = "famous_place_loading_activity"
        private const val CAMERA_ANIMATION_DURATION = 1000
    }
}
