/*
 * Shows one destination from the launching intent on a Mapbox map, finds the device's position,
 * and can fetch a driving route from that position to the destination and hand it to the
 * turn-by-turn navigation screen. Control runs from onCreate through getMapAsync to onMapReady.
 * onMapReady loads the style, checks location permission, and then either starts the location
 * engine or asks for permission; a grant runs onMapReady again. The location callback stores the
 * first fix in mLastLocation, which the direction button uses as the route origin. A route
 * response fills currentRoute, draws it, fits the camera to it and reveals the navigation button
 * that starts navigation with that route.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.core.constants.Constants
import com.mapbox.core.utils.MapboxUtils
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.IconFactory
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.exceptions.InvalidLatLngBoundsException
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncherOptions
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls
import com.raldevex.areafinder.livemaps.earthview.free.admob.InterstitialAdManager
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ActivityShowLocationOnMapBinding
import com.raldevex.areafinder.livemaps.earthview.free.utils.AdUtility
import com.raldevex.areafinder.livemaps.earthview.free.utils.ClickUtils.setOneClickListener
import com.raldevex.areafinder.livemaps.earthview.free.utils.Utils
import com.raldevex.areafinder.livemaps.earthview.free.view.RouteProgress
import java.lang.ref.WeakReference
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Acts as its own map-ready and permission listener, so getMapAsync and PermissionsManager call
 * straight back into this activity.
 */
class ShowLocationOnMapActivity : AppCompatActivity(), OnMapReadyCallback,
    PermissionsListener {

    /**
     * Created only inside enableLocation, just before a permission request;
     * onRequestPermissionsResult forwards to it with !!, so it depends on the request having come
     * from there.
     */
    private var permissionsManager: PermissionsManager? = null
    /**
     * Intent extra "tag": shown as the toolbar title and checked against AdUtility.TAG when back
     * is pressed.
     */
    private var mTag: String? = null
    /**
     * Set by the location callback from the first non-null fix; the route origin itself is built
     * from mLastLocation.
     */
    private var originLatLng: LatLng? = null
    /**
     * Destination read from the "lat_lng" parcelable extra; while it is null, no marker is placed
     * and the direction button stays hidden.
     */
    private var destinationLatLng: LatLng? = null
    private var placeName: String? = null
    private var placeAddress: String? = null
    /**
     * When true, back simply finishes without touching the interstitial flag.
     */
    private var isFavActivity = false


    /**
     * Created on the first successful route and then reused, with removeRoute before each addRoute
     * so that only the latest route is drawn.
     */
    private var navigationMapRoute: NavigationMapRoute? = null
    /**
     * Set to the first route of a response; the navigation button does nothing until it is
     * non-null.
     */
    private var currentRoute: DirectionsRoute? = null
    private var routeProgress: RouteProgress? = null
    private var locationEngine: LocationEngine? = null
    /**
     * Built in onCreate before the map is requested, because initializeLocationEngine and onStop
     * both dereference it with !!.
     */
    private var callback: LocationListeningCallback? = null
    private lateinit var binding: ActivityShowLocationOnMapBinding
    private var mMap: MapboxMap? = null
    /**
     * First location fix from the engine; stays null until one arrives, and both the direction and
     * my-location buttons do nothing while it is null.
     */
    private var mLastLocation: Location? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // Mapbox access token is configured here. This needs to be called either in your application
        // object or in the same activity which contains the mapview.
        Mapbox.getInstance(this, Controls.MAPBOX_ACCESS_TOKEN)
        // The binding is inflated before super.onCreate and before setContentView; init() then
        // reads views from it, so it must stay ahead of init().
        binding = ActivityShowLocationOnMapBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        init()

        // Initialize location engine and callback object
        callback = LocationListeningCallback(this)

        // Initialize the map view
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)

        // Click handlers are attached in onCreate, but each checks its own state, such as a
        // location fix, destination or route, before doing anything.
        backDirectionClick()
        navigationClick()
        myLocationClick()
        // The callback is registered with this activity as lifecycle owner, so it is active only
        // while the activity is started.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                if (isFavActivity) {
                    finish()
                } else {
                    //show interstitial admob code
                    if (!AdUtility.TAG.contains(mTag)) {
                        if (Controls.ADMOB_INTERSTITIAL_NEARBY_PLACES_ENABLED) {
                            InterstitialAdManager.showInterstitialAd = true
                        }
                    }
                    finish()
                }
            }
        })
    }


    private fun backDirectionClick() {
        binding.btnDirection.setOnClickListener {
            // Works only after a fix and a destination exist; the button itself is made visible
            // only once the destination marker has been placed.
            if (mLastLocation != null && destinationLatLng != null) {
                // Point.fromLngLat takes longitude first, unlike LatLng, so the arguments are
                // swapped compared with the fields they are read from.
                val originPoint = Point.fromLngLat(
                    mLastLocation!!.longitude,
                    mLastLocation!!.latitude
                )

                val destinationPoint = Point.fromLngLat(
                    destinationLatLng!!.longitude, destinationLatLng!!.latitude
                )
                getDirectionRoute(originPoint, destinationPoint);
            }
        }

    }

    private fun navigationClick() {
        // Set "onClick" listener for navigation button.
        binding.btnNavigation.setOneClickListener {
            // Check whether has current route
            if (currentRoute != null) {
                // Create a NavigationLauncherOptions object to package everything together
                val options = NavigationLauncherOptions.builder().directionsRoute(
                    currentRoute
                ).build()
                // Use NavigationLauncher to start navigation experience
                NavigationLauncher.startNavigation(this@ShowLocationOnMapActivity, options)
            }
        }
    }

    private fun myLocationClick() {
        binding.btnMyLocation.setOnClickListener {
            // Moving to the user's position goes through the overload that calls clear(), so the
            // destination marker is removed as well.
            if (mLastLocation != null) {
                setCameraPosition(mLastLocation!!)
            }
        }
    }


    override fun onMapReady(mapboxMap: MapboxMap) {
        mMap = mapboxMap
        // The style callback may run more than once, because onPermissionResult calls onMapReady
        // again after a grant and so reloads the style.
        mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11") { style ->

            // Activate the location component
            mMap!!.locationComponent.activateLocationComponent(
                LocationComponentActivationOptions.builder(
                    this@ShowLocationOnMapActivity,
                    style
                )
                    .build()
            )

            // Without fine or coarse permission, the style callback asks for it and returns here.
            // Neither the location engine nor the destination marker is set up until a grant runs
            // this callback again.
            if (ContextCompat.checkSelfPermission(
                    this@ShowLocationOnMapActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this@ShowLocationOnMapActivity,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                enableLocation()
                return@setStyle
            }
            // Enabling the component, tracking and compass rendering happen only on the path where
            // at least one location permission is already held.
            mMap!!.locationComponent.isLocationComponentEnabled = true

            //Set the component's camera mode
            mMap!!.locationComponent.cameraMode = CameraMode.TRACKING

            // Set the component's render mode
            mMap!!.locationComponent.renderMode = RenderMode.COMPASS
            mMap!!.uiSettings.isCompassEnabled = true

            // Permission is known to be held here, so this goes straight to
            // initializeLocationEngine.
            enableLocation()
            // show the destination on activity load
            if (destinationLatLng != null) {
                setCameraPosition(
                    destinationLatLng!!.latitude,
                    destinationLatLng!!.longitude
                )
            }

        }
    }

    /**
     * Move camera to the given point and mark it with the place name and address
     *
     * @param lat
     * @param lng
     */
    private fun setCameraPosition(lat: Double, lng: Double) {
        // If the map is not ready, nothing happens and the direction button stays hidden.
        if (mMap != null) {
            // clear() removes markers added earlier, so at most one destination marker is shown
            // after repeated calls.
            mMap!!.clear()
            // Flies to the point over 4000 ms and ends at zoom 13.
            mMap!!.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(LatLng(lat, lng))
                        .zoom(13.0)
                        .build()
                ),
                4000
            )

            val iconFactory: IconFactory = IconFactory.getInstance(this)
            val icons =
                iconFactory.fromResource(R.drawable.mapbox_marker_icon_default)
            // The marker title is the "name" extra and its snippet is the "address" extra; either
            // may be null if the intent did not carry it.
            val marker: Marker = mMap!!.addMarker(
                MarkerOptions()
                    .position(LatLng(lat, lng))
                    .icon(icons)
                    .title(placeName)
            )
            marker.setSnippet(placeAddress)

            // Showing the direction button here ties it to a placed destination, which
            // backDirectionClick relies on.
            binding.btnDirection.visibility = View.VISIBLE
        }
    }

    /**
     * Move camera to the given location
     *
     * @param location
     */
    private fun setCameraPosition(location: Location) {
        if (mMap != null) {
            // Removes all markers, including the destination marker, then recenters at the same
            // zoom 13 and 4000 ms as the destination overload.
            mMap!!.clear()
            mMap!!.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(LatLng(location.latitude, location.longitude))
                        .zoom(13.0)
                        .build()
                ),
                4000
            )
        }
    }

    /**
     * Found direction
     *
     * @param origin
     * @param destination
     */
    private fun getDirectionRoute(origin: Point?, destination: Point?) {
        // Both call sites pass non-null points, so this branch only matters for other callers.
        if (origin == null || destination == null) {
            showMessage(getString(R.string.please_provide_starting_and_destination_points))
            return
        }

        // Prefers the token already held by the Mapbox instance and falls back to the Controls
        // constant only when none is set.
        val token = if (Mapbox.getAccessToken() != null) Mapbox.getAccessToken() else Controls.MAPBOX_ACCESS_TOKEN

        if (!MapboxUtils.isAccessTokenValid(token!!)) {
            Timber.tag(TAG).e("Using Mapbox Services requires setting a valid access token.")
            showMessage(getString(R.string.no_route_found))
            return
        }
        // Each path below, whether a failure, an empty body, no routes or success, hides the
        // progress again.
        routeProgress!!.showProgress(this)
        val builder = NavigationRoute.builder(this)
            .accessToken(token)
            .origin(origin)
            .destination(destination)
            .profile(DirectionsCriteria.PROFILE_DRIVING)
        builder.build().getRoute(object : Callback<DirectionsResponse> {
            override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) {
                Timber.e("Error: %s", t.message)
                showMessage(getString(R.string.no_route_found))
                routeProgress!!.hideProgress()
            }

            @SuppressLint("RestrictedApi")
            override fun onResponse(call: Call<DirectionsResponse>, response: Response<DirectionsResponse>) {
                Timber.tag(TAG).d("Response code: %s", response.code())
                // A null body (for example a non-2xx response) and an empty route list both end
                // the same way: a "no route" message and no change to currentRoute.
                if (response.body() == null) {
                    Timber.tag(TAG)
                        .e("No routes found, make sure you set the right user and access token.")
                    showMessage(getString(R.string.no_route_found))
                    routeProgress!!.hideProgress()
                    return
                } else if (response.body()!!.routes().size < 1) {
                    Timber.tag(TAG).e("No routes found")
                    showMessage(getString(R.string.no_route_found))
                    routeProgress!!.hideProgress()
                    return
                }
                // Get the directions route
                currentRoute = response.body()!!.routes()[0]
                routeProgress!!.hideProgress()
                // The direction button is hidden once a route exists, and zoomInButton shows the
                // navigation button in its place.
                binding.btnDirection.visibility = View.GONE
                zoomInButton()
                // Draw the route on the map
                if (navigationMapRoute != null) {
                    navigationMapRoute!!.removeRoute()
                } else {
                    // If construction throws, navigationMapRoute stays null; the !! in the next
                    // block then throws, and that block's catch shows the "no route" message.
                    try {
                        navigationMapRoute = NavigationMapRoute(
                            null, binding.mapView,
                            mMap!!, R.style.NavigationMapRoute
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                try {
                    navigationMapRoute!!.addRoute(currentRoute)
                } catch (e: Exception) {
                    showMessage(getString(R.string.no_route_found))
                    e.printStackTrace()
                }
                // The camera fit and the distance message run even if drawing the route failed,
                // because both read only currentRoute.
                boundCameraToRoute()
                showMessage(getDistanceAndDuration())
            }
        })
    }

    @SuppressLint("DefaultLocale")
    private fun getDistanceAndDuration(): String {
        // Relies on the route carrying a duration and distance; Utils.getDuration formats the
        // duration value.
        val duration: String = Utils.getDuration(currentRoute!!.duration()!!)
        val distance = currentRoute!!.distance()
        // The distance is in metres and is truncated, not rounded: 12,845.6 m × 0.001 = 12.8456,
        // which becomes "12 km", so routes under 1,000 m read "0 km".
        return String.format("%s (%d km)", duration, (distance!! * 0.001).toInt())
    }

    /**
     * Must run after the binding exists, because it writes the toolbar title and arrow listener.
     * It reads every intent extra the screen uses in one place.
     */
    private fun init() {
        routeProgress = RouteProgress.getInstance()
        mTag = intent.getStringExtra("tag")
        isFavActivity = intent.getBooleanExtra("isFavActivity", false)
        destinationLatLng = intent.getParcelableExtra("lat_lng")
        placeName = intent.getStringExtra("name")
        placeAddress = intent.getStringExtra("address")
        if (mTag != null) {
            binding.appToolbar.title.text = mTag
        }

        // The toolbar arrow finishes directly, so unlike system back it never sets the
        // interstitial flag.
        binding.appToolbar.arrowBack.setOnClickListener { finish() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle the back button
        if (item.itemId == android.R.id.home) {
            // onBackPressed hands off to OnBackPressedDispatcher, so the callback registered in
            // onCreate decides between the two back paths.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onExplanationNeeded(permissionsToExplain: List<String>) {}
    /**
     * A grant runs the whole map setup again; mMap is set because only onMapReady reaches
     * enableLocation, which leads to this request.
     */
    override fun onPermissionResult(granted: Boolean) {
        if (granted) {
            onMapReady(mMap!!)
        }
    }

    /**
     * Location permission
     */
    private fun enableLocation() {
        // If permission is missing, the request result comes back through onPermissionResult,
        // which sets the map up again.
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            initializeLocationEngine()
        } else {
            permissionsManager = PermissionsManager(this)
            permissionsManager!!.requestLocationPermissions(this)
        }
    }

    /**
     * Get current location
     */
    @SuppressLint("MissingPermission")
    private fun initializeLocationEngine() {
        // Uses the best engine the platform offers. Updates are asked for every 1000 ms and may be
        // batched for up to 5000 ms.
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)
        val request = LocationEngineRequest.Builder(DEFAULT_INTERVAL_IN_MILLISECONDS)
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setMaxWaitTime(DEFAULT_MAX_WAIT_TIME).build()
        // Re-checks permission right before requesting updates, because onStart can also reach
        // this method.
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
        locationEngine!!.requestLocationUpdates(
            request,
            callback!!,
            mainLooper
        )
        // getLastLocation can answer from a cached fix at once, while the update request covers
        // the case where none is cached yet.
        locationEngine!!.getLastLocation(callback!!)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionsManager!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @SuppressLint("RestrictedApi")
    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
        // An engine exists only after a permission grant, so updates resume after onStop only when
        // setup already happened and no fix has arrived yet.
        if (locationEngine != null && mLastLocation == null) {
            initializeLocationEngine()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onStop() {
        if (locationEngine != null) {
            // Updates are stopped when the activity is no longer visible. onStart requests them
            // again while no fix has arrived.
            locationEngine?.removeLocationUpdates(callback!!)
        }
        // The map view's lifecycle calls mirror the activity's in every callback, because the map
        // view needs them to render and release its resources.
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Any exception from tearing down the map view is caught and its message logged to
            // Crashlytics, so finishing the activity does not crash.
            binding.mapView.onDestroy()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log(e.message.toString())
        }

    }

    /**
     * As an inner class it writes the activity's fields directly; the weak reference it keeps is
     * not read by its own methods.
     */
    private inner class LocationListeningCallback internal constructor(activity: ShowLocationOnMapActivity) :
        LocationEngineCallback<LocationEngineResult> {
        private val activity: WeakReference<ShowLocationOnMapActivity> =
            WeakReference<ShowLocationOnMapActivity>(activity)

        override fun onSuccess(result: LocationEngineResult?) {
            if (result != null) {
                // A null lastLocation returns before updates are removed, so updates keep arriving
                // until a real fix comes in.
                mLastLocation = result.lastLocation
                if (mLastLocation == null) return
                originLatLng = LatLng(mLastLocation!!.latitude, mLastLocation!!.longitude)
                if (locationEngine != null) {
                    // Removing updates after the first fix makes location a one-shot read; the
                    // origin does not follow the user afterwards.
                    locationEngine?.removeLocationUpdates(callback!!)
                }
            }
        }

        /**
         * Failures are ignored: mLastLocation stays null, and the direction and my-location
         * buttons keep doing nothing.
         */
        override fun onFailure(exception: Exception) {}
    }

    /**
     * Zoom button with animation
     */
    private fun zoomInButton() {
        binding.btnNavigation.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.zoom_in
        )
        // Assigning the animation as well as starting it plays R.anim.zoom_in once, each time a
        // new route arrives.
        binding.btnNavigation.animation = animation
        binding.btnNavigation.startAnimation(animation)
    }

    /**
     * Bound camera in route start to end point
     */
    fun boundCameraToRoute() {
        if (currentRoute != null) {
            // The geometry is an encoded polyline; without one the camera stays where the route
            // response left it.
            val routeGeometry = currentRoute!!.geometry() ?: return

            // Decodes with six decimal places, the precision of the route geometry; decoding with
            // a different precision would put the points in the wrong places.
            val routeLineString = LineString.fromPolyline(routeGeometry, Constants.PRECISION_6)
            val routeCoords: List<Point> = routeLineString.coordinates()
            val bboxPoints: MutableList<LatLng> = ArrayList()
            for (point in routeCoords) {
                bboxPoints.add(LatLng(point.latitude(), point.longitude()))
            }

            // Filter out any bbox that can't be handled by Mapbox
            if (bboxPoints.size <= 1) return

            // Animate camera to focus and show the entire route
            try {
                val bboxPointsLatLngBounds = LatLngBounds.Builder().includes(bboxPoints).build()
                // The second padding value grows with the navigation button: a 60 px tall button
                // gives 120 px, which keeps the route clear of it.
                val dynamicPadding = binding.btnNavigation.height * 2
                animateCameraBbox(
                    bboxPointsLatLngBounds,
                    intArrayOf(50, dynamicPadding, 50, 100)
                )
            } catch (e: InvalidLatLngBoundsException) {
                e.printStackTrace()
            }
        }

    }

    private fun animateCameraBbox(bounds: LatLngBounds, padding: IntArray) {
        // getCameraForLatLngBounds may return null; the !! below then throws inside the try and is
        // only printed, so the camera does not move.
        val position = mMap!!.getCameraForLatLngBounds(bounds, padding)
        try {
            // Fits the whole route over CAMERA_ANIMATION_DURATION (1000 ms), faster than the 4000
            // ms marker moves.
            mMap!!.animateCamera(
                CameraUpdateFactory.newCameraPosition(position!!), CAMERA_ANIMATION_DURATION
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showMessage(message: String) {
        // Prefixing with an empty string turns the message into a new String before the Toast
        // shows it.
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * Used as the Timber tag for the route request logs.
         */
        private const val TAG = "show_location_on_map_activity"

        private const val CAMERA_ANIMATION_DURATION = 1000

        // Location request intervals
        private const val DEFAULT_INTERVAL_IN_MILLISECONDS = 1000L
        /**
         * Max wait is five intervals: 1000 ms × 5 = 5000 ms, so fixes may be batched for up to
         * five seconds.
         */
        private const val DEFAULT_MAX_WAIT_TIME = DEFAULT_INTERVAL_IN_MILLISECONDS * 5
    }
}
