/*
 * Lets a user pick two places by typed address, marks a point between them, and asks Mapbox for a
 * route from either person to that point. Typed text goes to GeocoderService through one
 * ResultReceiver per field, and the matching Autocomplete popup offers suggestions. Picking a
 * suggestion stores that person's LatLng and marker; once both exist, a dialog sets the midpoint
 * and a route-option dialog sets originPoint and destinationPoint and calls getRoute. A map tap
 * can instead send a point to GeocodingLocation, and geocoderHandler makes the returned location
 * the new center. The device fix comes from a LocationEngine callback that stops after its first
 * non-null location.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.ResultReceiver
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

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
import com.mapbox.core.constants.Constants.PRECISION_6
import com.mapbox.core.utils.MapboxUtils
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.Icon
import com.mapbox.mapboxsdk.annotations.IconFactory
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
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncherOptions
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls
import com.raldevex.areafinder.livemaps.earthview.free.admob.InterstitialAdManager
import com.raldevex.areafinder.livemaps.earthview.free.autocomplete.Autocomplete
import com.raldevex.areafinder.livemaps.earthview.free.autocomplete.AutocompleteCallback
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ActivityMeetInMiddleBinding
import com.raldevex.areafinder.livemaps.earthview.free.extentions.markLocationDialog
import com.raldevex.areafinder.livemaps.earthview.free.extentions.routeOptionDialog
import com.raldevex.areafinder.livemaps.earthview.free.model.GeoLocation
import com.raldevex.areafinder.livemaps.earthview.free.model.Place
import com.raldevex.areafinder.livemaps.earthview.free.service.GeocoderService
import com.raldevex.areafinder.livemaps.earthview.free.utils.ClickUtils
import com.raldevex.areafinder.livemaps.earthview.free.utils.FirebaseAnalyticsHelper
import com.raldevex.areafinder.livemaps.earthview.free.utils.GeocodingLocation
import com.raldevex.areafinder.livemaps.earthview.free.utils.PlacePresenter
import com.raldevex.areafinder.livemaps.earthview.free.utils.Utils
import com.raldevex.areafinder.livemaps.earthview.free.view.RouteProgress

import java.lang.ref.WeakReference
import java.util.Objects

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * The activity is its own OnMapReadyCallback for getMapAsync and its own PermissionsListener, so
 * permission results come back through onPermissionResult.
 */
class MeetInMiddleActivity : AppCompatActivity(), OnMapReadyCallback, PermissionsListener {

    private lateinit var binding: ActivityMeetInMiddleBinding

    /**
     * Stays null until onMapReady runs, so code reached before the map is ready must check it;
     * most later calls assume it is set and use !!.
     */
    private var mMap: MapboxMap? = null
    /**
     * The route last drawn. It also gates map taps, which pick a new center only while this is
     * null; showMarkLocationDialog clears it before a new midpoint is chosen.
     */
    private var currentRoute: DirectionsRoute? = null
    /**
     * Created on the first successful route response and reused after that, with the old line
     * removed before the new one is added.
     */
    private var navigationMapRoute: NavigationMapRoute? = null
    /**
     * Set only by the route-option callbacks; getRoute needs both this and destinationPoint, or it
     * just shows a prompt.
     */
    private var originPoint: Point? = null
    private var destinationPoint: Point? = null
    /**
     * Latest device fix from LocationListeningCallback. Both route-option choices do nothing while
     * it is null, even when A, B and the center are known.
     */
    private var mLastLocation: Location? = null

    /**
     * Point tapped on the map; shareSelectedLocation reads it.
     */
    private var locationMLatLng: LatLng? = null
    private var locationALatLng: LatLng? = null
    private var locationBLatLng: LatLng? = null
    /**
     * Route destination: either the A/B midpoint from showMarkLocationDialog or the location
     * geocoderHandler returns for a map tap.
     */
    private var locationABCenterLatLng: LatLng? = null
    private var originLatLng: LatLng? = null

    /**
     * Built in init on the creating thread's Looper, so onReceiveResult runs on that thread.
     */
    private var addressAResultReceiver: AddressAListResultReceiver? = null
    private var addressBResultReceiver: AddressBListResultReceiver? = null
    /**
     * One flag serves both address fields, so a request from one field also blocks requests from
     * the other until the 4000 ms timer ends.
     */
    private var isTimerRunning = false
    private var countDownTimer: CountDownTimer? = null

    /**
     * placeA and placeB record which field was typed in last; each receiver shows its popup only
     * when its own flag is set.
     */
    private var placeA = false
    private var placeB = false
    /**
     * Set just before a picked suggestion is written into the field, so the text change that
     * setText causes closes the popup instead of starting a new search; the watcher then clears
     * it.
     */
    private var placeOneAdded = false
    private var placeTwoAdded = false
    /**
     * Chooses which person the shared autocomplete callback fills: true writes A, false writes B.
     */
    private var personALocation = false

    /**
     * True from the route request until hideRouteProgress, so mode changes and dialog choices skip
     * a second request while one is in flight.
     */
    private var isRouting = false
    private var markerLocationA: MarkerOptions? = null
    private var markerLocationB: MarkerOptions? = null
    private var markerLocationCenter: MarkerOptions? = null
    private var personAMarkerIcon: Icon? = null
    private var personBMarkerIcon: Icon? = null
    private var centerMarkerIcon: Icon? = null

    private var placesAAutoComplete: Autocomplete<*>? = null
    private var placesBAutoComplete: Autocomplete<*>? = null
    private var routeProgress: RouteProgress? = null

    private var locationEngine: LocationEngine? = null
    /**
     * Kept in a field so removeLocationUpdates gets the same instance that was registered.
     */
    private val callback = LocationListeningCallback(this)
    /**
     * Directions profile sent to NavigationRoute; the three mode buttons set it to driving,
     * cycling or walking.
     */
    private var mCriteria = "driving"

    override fun onCreate(savedInstanceState: Bundle?) {
        // The Mapbox instance is set up before the binding is inflated, since the MapView in the
        // layout needs it at inflation time.
        Mapbox.getInstance(
            this,
            Controls.MAPBOX_ACCESS_TOKEN
        )
        binding = ActivityMeetInMiddleBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.appToolbar.title.text = getString(R.string.meet_in_middle)
        // The map loads asynchronously; onMapReady sets mMap later, so init and addListener run
        // while mMap is still null.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
        routeProgress = RouteProgress.getInstance()
        // init creates the receivers and marker icons before addListener wires the text watchers
        // that pass those receivers to the service.
        init()
        setUpPlaceAutoComplete()
        addListener()
    }

    @SuppressLint("RtlHardcoded")
    override fun onMapReady(mapboxMap: MapboxMap) {
        mMap = mapboxMap
        // The location component needs the loaded style, so it is enabled inside the style
        // callback rather than right after setStyle.
        mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11") { style ->
            enableLocationComponent(style)
            mMap!!.uiSettings.setCompassGravity(Gravity.LEFT)
            // A tap counts only when both people are placed and no route is drawn; the listener
            // returns true in every case, so the map treats the tap as consumed.
            mMap!!.addOnMapClickListener {
                if (locationALatLng != null && locationBLatLng != null
                    && currentRoute == null
                ) {
                    locationMLatLng = LatLng(it.latitude, it.longitude)
                    GeocodingLocation.getAddressFromLocation(
                        this,
                        it.latitude,
                        it.longitude, 1, geocoderHandler
                    )
                    // geocoderHandler hides this bar again when the result message arrives.
                    binding.progressBar.visibility = View.VISIBLE
                }
                true
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    public override fun onBackPressed() {
        super.onBackPressed()
        // The flag is raised after the default back handling; the up arrow in
        // onOptionsItemSelected reaches this path too.
        InterstitialAdManager.showInterstitialAd = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Location updates stop with the activity; the callback is the same field instance that
        // was registered.
        if (locationEngine != null) {
            locationEngine!!.removeLocationUpdates(callback)
        }
        binding.mapView.onDestroy()
    }

    override fun onExplanationNeeded(permissionsToExplain: List<String>) {}

    override fun onPermissionResult(granted: Boolean) {
        // A denied permission is ignored, so the map stays without a location puck.
        if (granted) {
            if (mMap!!.style != null) {
                enableLocationComponent(mMap!!.style!!)
            } else {
                // The activity closes if permission arrives before the style has loaded, since the
                // location component needs a style.
                this@MeetInMiddleActivity.finish()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A PermissionsManager keeps no state but its listener, so a new one hands the result on.
        PermissionsManager(this).onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    public override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    public override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    public override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    public override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    public override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    private fun addListener() {
        // Each tile swaps the map to its style URI and highlights itself through setMapStyle.
        binding.layoutMapType.styleNormal.setOnClickListener {
            setMapStyle(
                it,
                "mapbox://styles/mapbox/streets-v11"
            )
        }
        binding.layoutMapType.styleSatellite.setOnClickListener {
            setMapStyle(
                it,
                "mapbox://styles/mapbox/satellite-streets-v11"
            )
        }
        binding.layoutMapType.styleTerrain.setOnClickListener {
            setMapStyle(
                it,
                "mapbox://styles/mapbox/outdoors-v11"
            )
        }
        binding.layoutMapType.styleTrafficMap.setOnClickListener {
            setMapStyle(
                it,
                "mapbox://styles/mapbox/traffic-day-v2"
            )
        }
        // Recenters on the last fix at zoom 13; the button stays hidden until the first fix
        // arrives, and with a null location the tap does nothing.
        binding.btnMyLocation.setOnClickListener {
            addMarkers(
                mLastLocation
            )
        }

        // Each mode button stores its profile, restyles the three buttons and re-requests the
        // route when origin and destination are set.
        binding.layoutRouteMode.btnRouteDriving.setOnClickListener {
            mCriteria = "driving"
            changeRouteModeUi(
                binding.layoutRouteMode.btnRouteDriving,
                binding.layoutRouteMode.ivCar, binding.layoutRouteMode.tvCar
            )
        }
        binding.layoutRouteMode.btnRouteBike.setOnClickListener {
            mCriteria = "cycling"
            changeRouteModeUi(
                binding.layoutRouteMode.btnRouteBike,
                binding.layoutRouteMode.ivBike, binding.layoutRouteMode.tvBike
            )
        }
        binding.layoutRouteMode.btnRouteWalk.setOnClickListener {
            mCriteria = "walking"
            changeRouteModeUi(
                binding.layoutRouteMode.btnRouteWalk,
                binding.layoutRouteMode.ivWalking, binding.layoutRouteMode.tvWalking
            )
        }

        binding.layoutRoutePoints.inputPersonALocation.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // Typing starts a throttled geocoder request for field A and marks A as the field
            // allowed to show results; text set by a picked suggestion only closes the popup.
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (!placeOneAdded) {
                    getAddressesA(binding.layoutRoutePoints.inputPersonALocation.text.toString())
                    placeA = true
                    placeB = false
                } else {
                    // The popup has been built by setUpPlaceAutoComplete by the time text can
                    // change.
                    dismissPopup(placesAAutoComplete!!)
                    placeOneAdded = false
                }
            }
        })

        binding.btnMapTypes.setOnClickListener {
            // Toggles the map-type panel; choosing a style in setMapStyle also closes it.
            if (binding.layoutMapType.mapType.visibility == View.GONE) {
                binding.layoutMapType.mapType.visibility = View.VISIBLE
            } else {
                binding.layoutMapType.mapType.visibility = View.GONE
            }
        }

        binding.layoutRoutePoints.inputPersonBLocation.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (!placeTwoAdded) {
                    getAddressesB(binding.layoutRoutePoints.inputPersonBLocation.text.toString())
                    placeA = false
                    placeB = true
                } else {
                    dismissPopup(placesBAutoComplete!!)
                    placeTwoAdded = false
                }
            }
        })

        // Both listeners ignore whether focus was gained or lost, so any focus change on a field
        // sets the flag for that field.
        binding.layoutRoutePoints.inputPersonALocation.setOnFocusChangeListener { _, _ ->
            personALocation = true
        }
        binding.layoutRoutePoints.inputPersonBLocation.setOnFocusChangeListener { _, _ ->
            personALocation = false
        }
        with(ClickUtils) {
            // Navigation starts only after a route exists, and the same tap logs an analytics
            // event with a fixed label.
            binding.layoutRouteDetails.btnNavigation.setOneClickListener {
                if (currentRoute != null) {
                    val options = NavigationLauncherOptions.builder()
                        .directionsRoute(currentRoute)
                        .build()
                    NavigationLauncher.startNavigation(this@MeetInMiddleActivity, options)
                    val bundle = Bundle()
                    bundle.putString("btn_navigation", "Driving Route Activity Navigation Button")
                    FirebaseAnalyticsHelper.getInstance(this@MeetInMiddleActivity)
                        .logEvent("driving_route_activity", bundle)
                }
            }
        }

        binding.appToolbar.arrowBack.setOnClickListener {
            // Closes the activity directly, without the interstitial flag that onBackPressed sets.
            finish()
        }
    }

    /**
     * This clears every annotation on the map, then re-adds only the A, B and center markers.
     * Other markers are dropped. The camera
     * flies to zoom 10 over 4000 ms.
     */
    private fun addMarkers(latLng: LatLng) {
        if (mMap != null) {
            mMap!!.clear()
            mMap!!.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(latLng)
                        .zoom(10.0)
                        .build()
                ), 4000
            )
            // Markers are rebuilt from the stored options, so any of A, B or the center that is
            // still null is skipped.
            if (markerLocationA != null) {
                mMap!!.addMarker(markerLocationA!!)
            }
            if (markerLocationB != null) {
                mMap!!.addMarker(markerLocationB!!)
            }
            if (markerLocationCenter != null) {
                mMap!!.addMarker(markerLocationCenter!!)
            }
        }
    }

    /**
     * Moves the camera to a device fix at zoom 13 without touching markers; a null location is a
     * no-op.
     */
    private fun addMarkers(location: Location?) {
        if (location != null) {
            mMap!!.animateCamera(
                CameraUpdateFactory
                    .newLatLngZoom(
                        LatLng(
                            location.latitude,
                            location.longitude
                        ), 13.0
                    )
            )
        }
    }

    /**
     * Frames a bounding box with the given padding over 1000 ms. A null camera position or any map
     * error is caught and only printed, so a failed frame never stops the route flow.
     */
    private fun animateCameraBbox(bounds: LatLngBounds, padding: IntArray) {
        try {
            val position = mMap!!.getCameraForLatLngBounds(bounds, padding)
            mMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(position!!), 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resets all three mode buttons to white on the normal background, then tints only the tapped
     * one. Tapping a mode before both points are set calls getRoute, which shows the
     * please-provide-points message.
     */
    private fun changeRouteModeUi(button: LinearLayout, icon: ImageView, text: TextView) {
        binding.layoutRouteMode.btnRouteDriving.setBackgroundResource(R.drawable.route_mode_normal)
        binding.layoutRouteMode.btnRouteBike.setBackgroundResource(R.drawable.route_mode_normal)
        binding.layoutRouteMode.btnRouteWalk.setBackgroundResource(R.drawable.route_mode_normal)
        binding.layoutRouteMode.ivCar.setColorFilter(
            ContextCompat.getColor(this, R.color.white),
            PorterDuff.Mode.SRC_IN
        )
        binding.layoutRouteMode.ivBike.setColorFilter(
            ContextCompat.getColor(this, R.color.white),
            PorterDuff.Mode.SRC_IN
        )
        binding.layoutRouteMode.ivWalking.setColorFilter(
            ContextCompat.getColor(this, R.color.white),
            PorterDuff.Mode.SRC_IN
        )
        binding.layoutRouteMode.tvCar.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.layoutRouteMode.tvBike.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.layoutRouteMode.tvWalking.setTextColor(ContextCompat.getColor(this, R.color.white))

        button.setBackgroundResource(R.drawable.route_mode_selected)
        icon.setColorFilter(
            ContextCompat.getColor(this, R.color.routeModeTintColor),
            PorterDuff.Mode.SRC_IN
        )
        text.setTextColor(ContextCompat.getColor(this, R.color.routeModeTintColor))
        // While a request is in flight the new profile is only stored; it takes effect on the next
        // route request.
        if (!isRouting) {
            getRoute()
        }
    }

    /**
     * Shown after a successful route: the navigation button and detail panels appear, and the
     * map-type button is hidden.
     */
    private fun changeUiVisibility() {
        if (binding.layoutRouteDetails.btnNavigation.visibility == View.INVISIBLE) {
            binding.layoutRouteDetails.btnNavigation.visibility = View.VISIBLE
        }
        if (binding.layoutRouteDetails.routeDetail.visibility == View.GONE) {
            binding.layoutRouteDetails.routeDetail.visibility = View.VISIBLE
            binding.layoutRouteMode.routeMode.visibility = View.VISIBLE
        }
        binding.btnMapTypes.visibility = View.GONE
    }

    @SuppressLint("MissingPermission")
    private fun enableLocationComponent(loadedMapStyle: Style) {
        // Permission is checked before activation; otherwise PermissionsManager asks for it, and
        // the answer comes back through onRequestPermissionsResult to onPermissionResult.
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            val locationComponent = mMap!!.locationComponent
            val locationComponentActivationOptions =
                LocationComponentActivationOptions.builder(this, loadedMapStyle)
                    .useDefaultLocationEngine(false)
                    .build()
            locationComponent.activateLocationComponent(locationComponentActivationOptions)
            // A result of 0 means granted, so this returns only when neither fine nor coarse
            // location is allowed, leaving the component active but not enabled.
            if (ContextCompat.checkSelfPermission(
                    this,
                    "android.permission.ACCESS_FINE_LOCATION"
                ) != 0 && ContextCompat.checkSelfPermission(
                    this,
                    "android.permission.ACCESS_COARSE_LOCATION"
                ) != 0
            ) {
                return
            }
            locationComponent.isLocationComponentEnabled = true
            // Tracking keeps the camera following the puck, and compass mode draws a heading arrow
            // on it.
            locationComponent.cameraMode = CameraMode.TRACKING
            locationComponent.renderMode = RenderMode.COMPASS
            initLocationEngine()
        } else {
            val permissionsManager = PermissionsManager(this)
            permissionsManager.requestLocationPermissions(this)
        }
    }

    private fun getAddressesA(inputAddress: String) {
        // Without a platform geocoder nothing is sent and no popup opens.
        if (!Geocoder.isPresent()) return
        // Throttle: the first keystroke sends a request and starts a 4000 ms timer; any later
        // keystroke in either field before the timer ends sends nothing, so typing fast after the
        // first letter leaves the results based on that first letter.
        if (!isTimerRunning) {
            startTimer()
            val intent = Intent(this, GeocoderService::class.java)
            intent.putExtra("address_receiver", addressAResultReceiver)
            intent.putExtra("address_input", inputAddress)
            try {
                // Any failure to start the service is printed and the keystroke is dropped.
                startService(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same throttled request as getAddressesA, but results go to the receiver for field B.
     */
    private fun getAddressesB(inputAddress: String) {
        if (!Geocoder.isPresent()) return
        if (!isTimerRunning) {
            startTimer()
            val intent = Intent(this, GeocoderService::class.java)
            intent.putExtra("address_receiver", addressBResultReceiver)
            intent.putExtra("address_input", inputAddress)
            try {
                startService(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Requests a route from originPoint to destinationPoint with the current profile. On success
     * it stores and draws the first route, fills in duration and distance, and frames the camera;
     * every failure path shows the no-route message and clears isRouting through
     * hideRouteProgress.
     */
    private fun getRoute() {
        if (originPoint != null && destinationPoint != null) {
            // The token from the Mapbox instance is used when present, else the configured
            // constant; an invalid token shows the no-route message without starting the progress
            // view.
            if (MapboxUtils.isAccessTokenValid(
                    if (Mapbox.getAccessToken() != null) Mapbox.getAccessToken() else Controls.MAPBOX_ACCESS_TOKEN
                )
            ) {
                routeProgress!!.showProgress(this)
                // Set before the call so taps made while it is in flight do not start a second
                // request.
                isRouting = true
                NavigationRoute.builder(this)
                    .accessToken(
                        if (Mapbox.getAccessToken() != null) Mapbox.getAccessToken() else Controls.MAPBOX_ACCESS_TOKEN
                    )
                    .origin(originPoint!!)
                    .destination(destinationPoint!!)
                    .profile(mCriteria)
                    .build()
                    .getRoute(object : Callback<DirectionsResponse> {
                        override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) {
                            Timber.e("Error: %s", t.message)
                            showMessage(getString(R.string.no_route_found))
                            hideRouteProgress()
                        }

                        @SuppressLint(
                            "RestrictedApi",
                            "DefaultLocale",
                            "SetTextI18n"
                        )
                        override fun onResponse(
                            call: Call<DirectionsResponse>,
                            response: Response<DirectionsResponse>
                        ) {
                            try {
                                Timber.d("Response code: %s", response.code())
                                // A missing body and an empty route list both end here with the
                                // progress cleared.
                                if (response.body() == null) {
                                    Timber.e("No routes found, make sure you set the right user and access token.")
                                    showMessage(getString(R.string.no_route_found))
                                    hideRouteProgress()
                                    return
                                } else if (response.body()!!.routes().size < 1) {
                                    Timber.e("No routes found")
                                    showMessage(getString(R.string.no_route_found))
                                    hideRouteProgress()
                                    return
                                }
                                try {
                                    // Only the first route in the response is used.
                                    currentRoute = response.body()!!.routes()[0]
                                    binding.layoutRouteDetails.tvDuration.text =
                                        Utils.getDuration(currentRoute!!.duration())
                                    binding.layoutRouteDetails.tvDistance.text =
                                        "(" + (0.001 * currentRoute!!.distance()!!).toInt() + " km)"

                                    // The first response creates the route layer; later responses
                                    // clear the previous line instead, so only one route is drawn.
                                    if (navigationMapRoute != null) {
                                        navigationMapRoute!!.removeRoute()
                                    } else {
                                        navigationMapRoute = NavigationMapRoute(
                                            null,
                                            binding.mapView,
                                            mMap!!,
                                            R.style.NavigationMapRoute
                                        )
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                // A route that was stored but could not be drawn falls through to
                                // the no-route message.
                                if (currentRoute != null && navigationMapRoute != null) {
                                    currentRoute!!.let { navigationMapRoute!!.addRoute(it) }
                                    changeUiVisibility()
                                    boundCameraToRoute()
                                    hideRouteProgress()
                                } else {
                                    showMessage(getString(R.string.no_route_found))
                                    hideRouteProgress()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                showMessage(getString(R.string.no_route_found))
                                hideRouteProgress()
                            }
                        }
                    })
            } else {
                Timber.tag(TAG).e("Using Mapbox Services requires setting a valid access token.")
                showMessage(getString(R.string.no_route_found))
            }
        } else {
            showMessage(getString(R.string.please_provide_starting_and_destination_points))
        }
    }

    /**
     * Every route outcome ends here, which re-enables requests from mode buttons and route-option
     * choices.
     */
    private fun hideRouteProgress() {
        routeProgress!!.hideProgress()
        isRouting = false
    }

    private fun init() {
        // myLooper() is the main looper here, since init runs from onCreate.
        addressAResultReceiver = AddressAListResultReceiver(Handler(Looper.myLooper()!!))
        addressBResultReceiver = AddressBListResultReceiver(Handler(Looper.myLooper()!!))
        // Icons are made once and shared by every marker rebuilt in addMarkers.
        personAMarkerIcon =
            IconFactory.getInstance(this).fromResource(R.drawable.ic_a_person)
        personBMarkerIcon =
            IconFactory.getInstance(this).fromResource(R.drawable.ic_b_person)
        centerMarkerIcon =
            IconFactory.getInstance(this).fromResource(R.drawable.mapbox_marker_icon_default)
    }

    @SuppressLint("MissingPermission")
    private fun initLocationEngine() {
        // The engine is kept in a field so onDestroy and the callback can stop its updates.
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)

        // Updates are asked for every 1000 ms at high accuracy, with batches held for at most 5000
        // ms.
        val request = LocationEngineRequest.Builder(INTERVAL)
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setMaxWaitTime(MAX_WAIT_TIME)
            .build()

        // Updates arrive on the main looper, so the callback can touch views and the map directly.
        locationEngine!!.requestLocationUpdates(request, callback, mainLooper)
        // Also asks for the cached fix, so a known location can reach the callback before any new
        // update.
        locationEngine!!.getLastLocation(callback)
    }

    /**
     * setStyle swaps the whole style; the A, B and center markers stay. All four tiles are reset
     * before the chosen one is marked, and the panel closes.
     */
    private fun setMapStyle(view: View, style: String) {
        if (mMap != null) {
            mMap!!.setStyle(style)
            binding.layoutMapType.styleNormal
                .setBackgroundResource(R.drawable.ic_normal_map)
            binding.layoutMapType.styleTerrain
                .setBackgroundResource(R.drawable.ic_outdoor_map)
            binding.layoutMapType.styleSatellite
                .setBackgroundResource(R.drawable.ic_satellite_map)
            binding.layoutMapType.styleTrafficMap
                .setBackgroundResource(R.drawable.ic_traffic_day_icon)
            // Identity checks pick the selected drawable for the tapped tile; any other view only
            // gets the four reset backgrounds.
            if (view === binding.layoutMapType.styleNormal) {
                view.setBackgroundResource(R.drawable.ic_normal_map_selected)
            } else if (view === binding.layoutMapType.styleTerrain) {
                view.setBackgroundResource(R.drawable.ic_outdoor_map_selected)
            } else if (view === binding.layoutMapType.styleSatellite) {
                view.setBackgroundResource(R.drawable.ic_satellite_map_selected)
            } else if (view === binding.layoutMapType.styleTrafficMap) {
                view.setBackgroundResource(R.drawable.ic_traffic_day_selected)
            }
        }
        // The panel closes even when the map is not ready and no style was applied.
        binding.layoutMapType.mapType.visibility = View.GONE
    }

    /**
     * Both fields share one presenter, background and callback; the callback uses personALocation
     * to decide which person a picked place belongs to.
     */
    private fun setUpPlaceAutoComplete() {
        val backgroundDrawable = ColorDrawable(Color.WHITE)
        val presenter = PlacePresenter(this)
        val callback = object : AutocompleteCallback<Place> {
            override fun onPopupItemClicked(editable: Editable, item: Place): Boolean {
                if (personALocation) {
                    // Raised before setText so the watcher ignores the text change it triggers.
                    placeOneAdded = true
                    binding.layoutRoutePoints.inputPersonALocation.setText(item.placeAddress)
                    locationALatLng = LatLng(item.latLng.latitude, item.latLng.longitude)
                    markerLocationA = MarkerOptions()
                        .icon(personAMarkerIcon)
                        .position(locationALatLng)
                        .snippet(item.placeAddress)
                    // The camera flies to A and all stored markers are redrawn, including B and
                    // any old center.
                    addMarkers(locationALatLng!!)

                    // With both people known, the midpoint dialog opens after 1500 ms, which lets
                    // the camera move finish first.
                    if (locationBLatLng != null) {
                        Handler(Looper.getMainLooper()).postDelayed({ showMarkLocationDialog() },
                            1500L)
                    }
                } else {
                    // Same steps as for A, but filling person B's field, location and marker.
                    placeTwoAdded = true
                    binding.layoutRoutePoints.inputPersonBLocation.setText(item.placeAddress)
                    locationBLatLng = LatLng(item.latLng.latitude, item.latLng.longitude)
                    markerLocationB = MarkerOptions()
                        .icon(personBMarkerIcon)
                        .position(locationBLatLng)
                        .snippet(item.placeAddress)
                    addMarkers(locationBLatLng!!)

                    if (locationALatLng != null) {
                        Handler(Looper.getMainLooper()).postDelayed({ showMarkLocationDialog() },
                            1500L)
                    }
                }
                // The keyboard is closed after any pick, and returning true tells Autocomplete the
                // click was handled.
                hideKeyboard(this@MeetInMiddleActivity)
                return true
            }

            override fun onPopupVisibilityChanged(shown: Boolean) {
            }
        }

        // Field A gets its own popup so the receivers can open and close each field's list
        // separately.
        placesAAutoComplete = Autocomplete.on<Place>(binding.layoutRoutePoints.inputPersonALocation)
            .with(2f)
            .with(backgroundDrawable)
            .with(presenter)
            .with(callback)
            .build()

        placesBAutoComplete = Autocomplete.on<Place>(binding.layoutRoutePoints.inputPersonBLocation)
            .with(2f)
            .with(backgroundDrawable)
            .with(presenter)
            .with(callback)
            .build()
    }

    /**
     * Shares the tapped point as a text intent: the subject carries the address and the body a map
     * query link built from its latitude and longitude. Nothing is sent while no point has been
     * tapped.
     */
    private fun shareSelectedLocation(address: String) {
        if (locationMLatLng != null) {
            val latitude = locationMLatLng!!.latitude
            val longitude = locationMLatLng!!.longitude
            val share = "\n" +
                    "http://maps.google.com/maps?q=" + latitude.toString() + "," +
                    longitude.toString()
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(
                Intent.EXTRA_SUBJECT, getString(R.string.selected_location) +
                        "\n\n$address"
            )
            sharingIntent.putExtra(Intent.EXTRA_TEXT, share)
            startActivity(Intent.createChooser(sharingIntent, "Share Using"))
        }
    }

    private fun showMarkLocationDialog() {
        // It runs 1500 ms after a pick, so the activity may already be closing; then it shows
        // nothing.
        if (isFinishing || isDestroyed) return
        // Clearing the route lets map taps choose a new center again.
        currentRoute = null
        markLocationDialog {
            if (locationALatLng != null && locationBLatLng != null) {
                // The center is the plain average of both coordinates; for example A at (10, 20)
                // and B at (30, 40) gives (20, 30).
                locationABCenterLatLng = LatLng(
                    (locationALatLng!!.latitude + locationBLatLng!!.latitude) / 2,
                    (locationALatLng!!.longitude + locationBLatLng!!.longitude) / 2
                )

                if (locationABCenterLatLng != null) {
                    markerLocationCenter = MarkerOptions()
                        .icon(centerMarkerIcon)
                        .position(locationABCenterLatLng)
                    addMarkers(locationABCenterLatLng!!)
                }
            }
            // The route-option dialog opens after the confirm action whether or not a center was
            // set.
            showSelectRouteOptionDialog()
        }
    }

    private fun showMessage(message: String) {
        Toast.makeText(this@MeetInMiddleActivity, "$message", Toast.LENGTH_SHORT).show()
    }

    /**
     * The first callback routes from A to the center and the second from B to the center. Both
     * need a device fix, the center and that person's point, and neither starts a request while
     * one is in flight.
     */
    private fun showSelectRouteOptionDialog() {
        routeOptionDialog({
            if (mLastLocation != null && locationABCenterLatLng != null && locationALatLng != null) {
                // Point.fromLngLat takes longitude first, the reverse of LatLng order.
                originPoint = Point.fromLngLat(
                    locationALatLng!!.longitude,
                    locationALatLng!!.latitude
                )
                destinationPoint = Point.fromLngLat(
                    locationABCenterLatLng!!.longitude,
                    locationABCenterLatLng!!.latitude
                )
                if (!isRouting) {
                    getRoute()
                }
            }
        }) {
            if (mLastLocation != null && locationABCenterLatLng != null && locationBLatLng != null) {
                originPoint = Point.fromLngLat(
                    locationBLatLng!!.longitude,
                    locationBLatLng!!.latitude
                )
                destinationPoint = Point.fromLngLat(
                    locationABCenterLatLng!!.longitude,
                    locationABCenterLatLng!!.latitude
                )
                if (!isRouting) {
                    getRoute()
                }
            }
        }
    }

    /**
     * Starts the 4000 ms window that blocks further geocoder requests; only the finish matters,
     * since onTick is empty.
     */
    private fun startTimer() {
        countDownTimer = object : CountDownTimer(4000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                isTimerRunning = false
            }
        }
        countDownTimer!!.start()
        // The flag is raised after start, and onFinish clears it about 4000 ms later.
        isTimerRunning = true
    }

    /**
     * Decodes the route line at six-digit precision and frames it; a route with one point or
     * fewer, or bounds the builder rejects, leaves the camera where it is.
     */
    fun boundCameraToRoute() {
        if (currentRoute != null) {
            val routeGeometry = currentRoute!!.geometry()
            Objects.requireNonNull(routeGeometry)
            // requireNonNull above throws if the route has no geometry, before this decode runs.
            val lineString: List<Point> =
                LineString.fromPolyline(routeGeometry!!, PRECISION_6).coordinates()
            val boundsPoints = ArrayList<LatLng>()
            for (point in lineString) {
                boundsPoints.add(LatLng(point.latitude(), point.longitude()))
            }
            if (boundsPoints.size > 1) {
                try {
                    val bounds = LatLngBounds.Builder().includes(boundsPoints).build()
                    // Paddings are left, top, right and bottom: 50 px, the location button height,
                    // the map-type panel height and twice the button height; a 120 px button gives
                    // 120 on top and 240 at the bottom.
                    val padding = binding.btnMyLocation.height
                    animateCameraBbox(
                        bounds, intArrayOf(
                            50, padding,
                            binding.layoutMapType.mapType.height,
                            padding * 2
                        )
                    )
                } catch (e: InvalidLatLngBoundsException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Closes a popup only when it is open, so calling it on a closed popup does nothing.
     */
    fun dismissPopup(placesAutoComplete: Autocomplete<*>) {
        if (placesAutoComplete.isPopupShowing) {
            placesAutoComplete.dismissPopup()
        }
    }

    /**
     * Receives the result started by a map tap and always hides the progress bar first.
     */
    private val geocoderHandler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {
            val bundle = message.data
            binding.progressBar.visibility = View.GONE
            when (message.what) {
                1 -> {
                    // A message with what 1 must carry a geo_location parcelable; its position
                    // becomes the center, replacing any midpoint.
                    val geoLocation: GeoLocation = bundle.getParcelable("geo_location")!!
                    locationABCenterLatLng = LatLng(
                        geoLocation
                            .latLng.latitude, geoLocation.latLng.longitude
                    )
                    if (locationABCenterLatLng != null) {
                        markerLocationCenter = MarkerOptions()
                            .icon(centerMarkerIcon)
                            .position(locationABCenterLatLng)
                        addMarkers(locationABCenterLatLng!!)
                    }
                    // The route-option dialog opens again so either person can route to the new
                    // center.
                    showSelectRouteOptionDialog()
                }
                // A message with what 0 shows the location error toast; any other value only hides
                // the progress bar.
                0 -> {
                    runOnUiThread {
                        Toast.makeText(
                            this@MeetInMiddleActivity,
                            getString(R.string.location_error_message),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Receives GeocoderService results for field A on the main looper. Codes 0 and 1 close the
     * popup; any other code opens it, but only when field A was the last one typed in and is not
     * empty.
     */
    private inner class AddressAListResultReceiver(handler: Handler?) : ResultReceiver(handler) {
        override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
            if (resultCode == 0) {
                dismissPopup(placesAAutoComplete!!)
                return
            }
            if (resultCode == 1) {
                dismissPopup(placesAAutoComplete!!)
                return
            }
            if (placeA) {
                if (binding.layoutRoutePoints.inputPersonALocation.text.toString().isNotEmpty()) {
                    // The empty query leaves the list to the presenter attached in
                    // setUpPlaceAutoComplete.
                    placesAAutoComplete!!.showPopup("")
                }
            }
        }
    }

    /**
     * Same handling as AddressAListResultReceiver, but for field B, placeB and the B popup.
     */
    private inner class AddressBListResultReceiver(handler: Handler?) : ResultReceiver(handler) {
        override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
            if (resultCode == 0) {
                dismissPopup(placesBAutoComplete!!)
                return
            }
            if (resultCode == 1) {
                dismissPopup(placesBAutoComplete!!)
                return
            }
            if (placeB) {
                if (binding.layoutRoutePoints.inputPersonBLocation.text.toString().isNotEmpty()) {
                    placesBAutoComplete!!.showPopup("")
                }
            }
        }
    }

    /**
     * Holds the activity weakly so a location engine still holding this callback does not keep a
     * destroyed activity alive; once the activity is collected every result is ignored.
     */
    private class LocationListeningCallback(activity: MeetInMiddleActivity) :
        LocationEngineCallback<LocationEngineResult> {
        private val activityWeakReference: WeakReference<MeetInMiddleActivity> =
            WeakReference(activity)

        override fun onSuccess(result: LocationEngineResult) {
            val activity = activityWeakReference.get()
            if (activity != null) {
                // A null fix is stored too and then ends the call, so mLastLocation can go back to
                // null until the next result.
                activity.mLastLocation = result.lastLocation
                if (activity.mLastLocation == null) {
                    return
                }
                activity.originLatLng = LatLng(
                    activity.mLastLocation!!.latitude,
                    activity.mLastLocation!!.longitude
                )

                // The camera flies to the device at zoom 13; markers are left as they are.
                activity.addMarkers(activity.mLastLocation)

                // Updates stop after the first non-null fix, so mLastLocation is not refreshed
                // afterwards; the my-location button appears only at this point.
                if (activity.locationEngine != null) {
                    activity.locationEngine!!.removeLocationUpdates(activity.callback)
                    activity.binding.btnMyLocation.visibility = View.VISIBLE
                }
                // The built-in engine is off, so this call is what moves the location puck.
                if (activity.mMap != null && result.lastLocation != null) {
                    activity.mMap!!.locationComponent.forceLocationUpdate(result.lastLocation)
                }
            }
        }

        /**
         * Failures are only logged; the activity keeps waiting for a later result.
         */
        override fun onFailure(exception: Exception) {
            Timber.tag("LocationChangeActivity").d(exception.localizedMessage)
        }
    }

    companion object {
        private const val TAG = "meet_in_middle_activity"
        /**
         * Update interval in ms; MAX_WAIT_TIME is five intervals, 5000 ms.
         */
        private const val INTERVAL = 1000L
        private const val MAX_WAIT_TIME = INTERVAL * 5
        /**
         * Hides the soft keyboard from the focused view's window.
         */
        private fun hideKeyboard(activity: Activity) {
            val inputMethodManager =
                activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // With nothing focused, a new unattached View stands in so a token can still be read.
            val view = activity.currentFocus ?: View(activity)
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
