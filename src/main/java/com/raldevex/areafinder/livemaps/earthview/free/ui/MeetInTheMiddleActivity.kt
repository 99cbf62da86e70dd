/*
 * Lets two people each pick a place through autocomplete search fields, then lets the user tap a
 * point on the map and route to it or between the two places. Typing in either field starts a
 * throttled geocoding service, and that field's result receiver then opens or dismisses its
 * suggestion popup. Choosing a suggestion stores the place and redraws both markers; once both
 * places are set, it opens an options bottom sheet whose callbacks fill originPoint and
 * destinationPoint and call getRoute. Map taps are reverse geocoded through geocoderHandler into a
 * second sheet, and every lifecycle call is forwarded to the MapView.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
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
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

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
import com.mapbox.core.constants.Constants.PRECISION_6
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
import com.raldevex.areafinder.livemaps.earthview.free.customDialogs.MeetInTheMiddleBottomSheet
import com.raldevex.areafinder.livemaps.earthview.free.customDialogs.SelectedLocationBottomSheet
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ActivityMeetInTheMiddleBinding
import com.raldevex.areafinder.livemaps.earthview.free.model.GeoLocation
import com.raldevex.areafinder.livemaps.earthview.free.model.Place
import com.raldevex.areafinder.livemaps.earthview.free.service.GeocoderService
import com.raldevex.areafinder.livemaps.earthview.free.utils.FirebaseAnalyticsHelper
import com.raldevex.areafinder.livemaps.earthview.free.utils.GeocodingLocation
import com.raldevex.areafinder.livemaps.earthview.free.utils.PlacePresenter
import com.raldevex.areafinder.livemaps.earthview.free.view.RouteProgress

import java.lang.ref.WeakReference
import java.util.Objects

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class MeetInTheMiddleActivity : AppCompatActivity(), OnMapReadyCallback,
    MeetInTheMiddleBottomSheet.MeetInMiddleListener,
    PermissionsListener, SelectedLocationBottomSheet.SelectedLocationListener {
    private lateinit var binding: ActivityMeetInTheMiddleBinding

    /**
     * Default marker bitmap, built once in onCreate and reused for both person markers.
     */
    private var markerIcon: Icon? = null

    /**
     * Receives both the cached last fix and the periodic updates from locationEngine. The same
     * instance must be passed to removeLocationUpdates for those updates to stop.
     */
    private val callback = LocationListeningCallback(this)
    /**
     * Endpoints for getRoute. Only the bottom-sheet callbacks set them, and getRoute refuses to
     * run while either is null.
     */
    private var originPoint: Point? = null
    private var destinationPoint: Point? = null
    /**
     * Latest device fix. onFindDirection uses it as the route origin, and the per-person route
     * callbacks also require it to be non-null.
     */
    private var mLastLocation: Location? = null
    /**
     * True from the start of a directions request until hideRouteProgress runs. While it is true,
     * no second request is started.
     */
    private var isRouting = false
    private var routeProgress: RouteProgress? = null
    private var mMap: MapboxMap? = null
    private var originLatLng: LatLng? = null
    private var markerLocationA: MarkerOptions? = null
    private var markerLocationB: MarkerOptions? = null
    private var placesAAutoComplete: Autocomplete<*>? = null
    private var placesBAutoComplete: Autocomplete<*>? = null
    private var locationEngine: LocationEngine? = null
    /**
     * Directions profile used by the next request. The three route-mode buttons switch it, and it
     * starts as driving.
     */
    private var mCriteria = DirectionsCriteria.PROFILE_DRIVING
    private var currentRoute: DirectionsRoute? = null
    private var navigationMapRoute: NavigationMapRoute? = null
    /**
     * Places chosen for person A and person B. The map ignores taps until both are set.
     */
    private var locationALatLng: LatLng? = null
    private var locationBLatLng: LatLng? = null
    /**
     * Point the user tapped on the map. It is the destination of onFindDirection and the subject
     * of sharing.
     */
    private var locationMLatLng: LatLng? = null
    /**
     * Set just before a suggestion's text is written into field A. The resulting text change then
     * dismisses the popup instead of starting a new lookup, and the text watcher clears the flag
     * again. placeTwoAdded does the same for field B.
     */
    private var placeOneAdded = false
    private var placeTwoAdded = false

    /**
     * Created in onCreate with main-thread handlers. Each is passed to GeocoderService so that
     * results reach the matching field.
     */
    private var addressAResultReceiver: AddressAListResultReceiver? = null
    private var addressBResultReceiver: AddressBListResultReceiver? = null
    /**
     * Mark which field was typed in last. A receiver shows its popup only when its own flag is
     * set, so a late result for the other field stays hidden.
     */
    private var placeA = false
    private var placeB = false
    /**
     * Decides which person a clicked suggestion is assigned to. Any focus change on field A sets
     * it true, and any focus change on field B sets it false.
     */
    private var personALocation = false
    /**
     * Throttle for geocoding requests. While isTimerRunning is true, keystrokes start no new
     * service call.
     */
    private var countDownTimer: CountDownTimer? = null
    private var isTimerRunning: Boolean = false
    /**
     * Set when the options sheet could not be shown because instance state was already saved.
     * onResume shows the sheet then.
     */
    private var pendingOptionDialog = false
    override fun onCreate(savedInstanceState: Bundle?) {
        // Mapbox must be initialized with the token before the layout holding the MapView is
        // inflated.
        Mapbox.getInstance(
            this,
            Controls.MAPBOX_ACCESS_TOKEN
        )
        binding = ActivityMeetInTheMiddleBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The MapView needs its own onCreate with the saved state before the async map request is
        // made.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
        routeProgress = RouteProgress.getInstance()
        // onCreate runs on the main thread, so myLooper is the main looper and geocoding results
        // arrive on the UI thread.
        addressAResultReceiver = AddressAListResultReceiver(Handler(Looper.myLooper()!!))
        addressBResultReceiver = AddressBListResultReceiver(Handler(Looper.myLooper()!!))
        markerIcon = IconFactory.getInstance(this)
            .fromResource(R.drawable.mapbox_marker_icon_default)
        // Must run before addListener, because the text watchers dereference both autocomplete
        // instances with !!.
        setUpPlaceAutoComplete()
        addListener()

        // Acts only after a route has been fetched. It starts turn-by-turn navigation with that
        // route and logs an analytics event.
        binding.btnNavigation.setOnClickListener {
            if (currentRoute != null) {
                NavigationLauncher.startNavigation(
                    this,
                    NavigationLauncherOptions.builder()
                        .directionsRoute(currentRoute)
                        .build()
                )

                val bundle = Bundle()
                bundle.putString(
                    "btn_navigation",
                    "Driving Route Activity Navigation Button"
                )
                FirebaseAnalyticsHelper.getInstance(this@MeetInTheMiddleActivity)
                    .logEvent("driving_route_activity", bundle)
            }
        }
    }

    /**
     * Wires every button, text watcher and focus listener. It is called once, from onCreate.
     */
    private fun addListener() {
        binding.styleNormal.setOnClickListener {
            setMapStyle("mapbox://styles/mapbox/streets-v11")
        }
        binding.styleSatellite.setOnClickListener {
            setMapStyle("mapbox://styles/mapbox/satellite-streets-v11")
        }
        binding.styleTerrain.setOnClickListener {
            setMapStyle("mapbox://styles/mapbox/outdoors-v11")
        }
        binding.styleTrafficMap.setOnClickListener {
            setMapStyle("mapbox://styles/mapbox/traffic-day-v2")
        }

        // Only moves the camera to the last fix. It places no marker and does nothing before the
        // first fix arrives.
        binding.btnMyLocation.setOnClickListener {
            addMarkers(mLastLocation)
        }

        // Each mode button stores its profile, restyles the buttons and recomputes the route.
        binding.btnRouteDriving.setOnClickListener {
            mCriteria = DirectionsCriteria.PROFILE_DRIVING
            changeRouteModeUi(binding.btnRouteDriving)
        }
        binding.btnRouteBike.setOnClickListener {
            mCriteria = DirectionsCriteria.PROFILE_CYCLING
            changeRouteModeUi(binding.btnRouteBike)
        }
        binding.btnRouteWalk.setOnClickListener {
            mCriteria = DirectionsCriteria.PROFILE_WALKING
            changeRouteModeUi(binding.btnRouteWalk)
        }

        //Set text change listener on first search edit
        binding.appSearchBar.inputPersonALocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Example: typing three letters fires three changes. The first starts a lookup and the
            // 4000 ms timer, and the next two are dropped if they arrive before the timer ends.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!placeOneAdded) {
                    getAddressesA(binding.appSearchBar.inputPersonALocation.text.toString())
                    placeA = true
                    placeB = false
                } else {
                    // This change came from setText in onPopupItemClicked. The popup is closed and
                    // normal lookups resume on the next change.
                    dismissPopup(placesAAutoComplete!!)
                    placeOneAdded = false
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.btnMapTypes.setOnClickListener {
            if (binding.mapTypesParent.visibility == View.GONE) {
                binding.mapTypesParent.visibility = View.VISIBLE
            } else {
                binding.mapTypesParent.visibility = View.GONE
            }
        }

        //Set text change listener on second search edit
        binding.appSearchBar.inputPersonBLocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!placeTwoAdded) {
                    getAddressesB(binding.appSearchBar.inputPersonBLocation.text.toString())
                    placeA = false
                    placeB = true
                } else {
                    // Echo of a chosen suggestion being written into field B. The popup closes and
                    // the next change geocodes again.
                    dismissPopup(placesBAutoComplete!!)
                    placeTwoAdded = false
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.appSearchBar.inputPersonALocation.onFocusChangeListener =
            View.OnFocusChangeListener { _, _ ->
                personALocation = true
            }
        binding.appSearchBar.inputPersonBLocation.onFocusChangeListener =
            View.OnFocusChangeListener { _, _ ->
                personALocation = false
            }

        binding.appToolbar.getBackButton.setOnClickListener {
            this.finish()
        }
    }

    /**
     * Resets all three buttons to the plain background and primary tint, then gives the chosen one
     * the rounded background and white tint. The highlight must come after the reset, or the reset
     * would overwrite it.
     */
    private fun changeRouteModeUi(btnSelected: AppCompatImageView) {
        binding.btnRouteDriving.setBackgroundResource(R.drawable.ic_search_bar_bg)
        binding.btnRouteBike.setBackgroundResource(R.drawable.ic_search_bar_bg)
        binding.btnRouteWalk.setBackgroundResource(R.drawable.ic_search_bar_bg)
        btnSelected.setBackgroundResource(R.drawable.ic_rounded_corner_btn)
        binding.btnRouteDriving.setColorFilter(
            ContextCompat.getColor(
                this@MeetInTheMiddleActivity,
                R.color.colorPrimary
            ), PorterDuff.Mode.SRC_IN
        )
        binding.btnRouteBike.setColorFilter(
            ContextCompat.getColor(
                this@MeetInTheMiddleActivity,
                R.color.colorPrimary
            ), PorterDuff.Mode.SRC_IN
        )
        binding.btnRouteWalk.setColorFilter(
            ContextCompat.getColor(
                this@MeetInTheMiddleActivity,
                R.color.colorPrimary
            ), PorterDuff.Mode.SRC_IN
        )
        btnSelected.setColorFilter(
            ContextCompat.getColor(
                this@MeetInTheMiddleActivity,
                R.color.white
            ), PorterDuff.Mode.SRC_IN
        )

        // Requests the route again with the new profile unless one is already loading. Without
        // endpoints, getRoute only shows a toast.
        if (!isRouting) {
            getRoute()
        }
    }

    /**
     * Shows the route-mode bar the first time a route is drawn. Nothing here hides it again.
     */
    private fun changeUiVisibility() {
        if (binding.llRouteMode.visibility == View.GONE) {
            binding.llRouteMode.visibility = View.VISIBLE
        }
    }

    /**
     * Fits the camera to the whole current route. It decodes the route's polyline geometry at
     * six-digit precision into LatLngs and builds bounds around them.
     */
    @SuppressLint("RestrictedApi")
    fun boundCameraToRoute() {
        if (currentRoute != null) {
            val routeLine = currentRoute!!.geometry()
            val list =
                LineString.fromPolyline(
                    Objects.requireNonNull(routeLine),
                    PRECISION_6
                )
                    .coordinates()
            val routePoints: MutableList<LatLng> = ArrayList()
            for (point in list) {
                routePoints.add(LatLng(point.latitude(), point.longitude()))
            }
            // Bounds need more than one point, so a one-point route leaves the camera where it is.
            if (routePoints.size > 1) {
                try {
                    val bbox = LatLngBounds.Builder().includes(routePoints).build()
                    // Padding order is left, top, right, bottom, in pixels. Example: a location
                    // button 120 px tall and a details panel 300 px tall give 50, 120, 300, 240.
                    val height = binding.btnMyLocation.height
                    val left = 50
                    val top = height
                    val right = binding.llRouteDetails.height
                    val bottom = height * 2
                    animateCameraBbox(bbox, intArrayOf(left, top, right, bottom))
                } catch (e: InvalidLatLngBoundsException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Computes the camera that fits bounds inside the padding and animates there over 1000 ms. Any
     * exception, including a null map or camera, is printed and the camera does not move.
     */
    private fun animateCameraBbox(bounds: LatLngBounds, padding: IntArray) {
        try {
            val position = mMap!!.getCameraForLatLngBounds(bounds, padding)
            mMap!!.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    position!!
                ), 1000
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Ends every getRoute attempt, whether it succeeds or fails. It clears isRouting so the next
     * request can run, and reveals the navigation button and the route details panel.
     */
    private fun hideRouteProgress() {
        routeProgress!!.hideProgress()
        isRouting = false
        binding.btnNavigation.visibility = View.VISIBLE
        binding.llRouteDetails.visibility = View.VISIBLE
    }

    /**
     * Starts GeocoderService with field A's text and A's receiver, at most once per 4000 ms timer
     * window. If the platform has no geocoder, it returns without doing anything.
     */
    private fun getAddressesA(inputAddress: String?) {
        if (!Geocoder.isPresent()) {
            return
        }
        if (!isTimerRunning) {
            startTimer()
            val intent = Intent(this, GeocoderService::class.java)
            intent.putExtra("address_receiver", addressAResultReceiver)
            intent.putExtra("address_input", inputAddress)
            try {
                startService(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same as getAddressesA, but reports to B's receiver. Both fields share one timer, so typing
     * in A also holds back lookups for B.
     */
    private fun getAddressesB(inputAddress: String?) {
        if (!Geocoder.isPresent()) {
            return
        }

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
     * Requests directions from originPoint to destinationPoint with mCriteria, then draws the
     * first route returned.
     */
    private fun getRoute() {
        if (originPoint == null || destinationPoint == null) {
            showMessage("Please provide starting and destination points!")
            return
        }
        routeProgress!!.showProgress(this@MeetInTheMiddleActivity)
        isRouting = true
        // Uses the token Mapbox holds and falls back to the configured constant when none is set.
        val client = NavigationRoute.builder(this)
            .accessToken(if (Mapbox.getAccessToken() != null) Mapbox.getAccessToken()!! else Controls.MAPBOX_ACCESS_TOKEN)
            .origin(originPoint!!)
            .destination(destinationPoint!!)
            .profile(mCriteria)
            .build()
        client.getRoute(object : Callback<DirectionsResponse?> {
            override fun onResponse(
                call: Call<DirectionsResponse?>,
                response: Response<DirectionsResponse?>
            ) {
                try {
                    Timber.d("Response code: %s", response.code())
                    // An empty body or a response with zero routes ends the attempt without
                    // drawing. hideRouteProgress still runs so that isRouting resets.
                    if (response.body() == null) {
                        Timber.e(
                            "No routes found, make sure you set the right user and access token."
                        )
                        hideRouteProgress()
                        return
                    } else if (response.body()!!.routes().size < 1) {
                        Timber.e("No routes found")
                        hideRouteProgress()
                        return
                    }
                    try {
                        // Only the first route is kept. The map-route layer is created once and
                        // then reused, with the old line removed before a new one is added.
                        currentRoute = response.body()!!.routes()[0]
                        if (navigationMapRoute != null) {
                            navigationMapRoute!!.removeRoute()
                        } else {
                            navigationMapRoute =
                                NavigationMapRoute(null, binding.mapView, mMap!!, R.style.NavigationMapRoute)
                        }
                    } catch (e: Exception) {
                        // If storing the route or building the layer fails, progress is hidden
                        // here and the drawing step below is skipped when the layer is missing.
                        e.printStackTrace()
                        hideRouteProgress()
                    }
                    // Draws the line, shows the mode bar, fits the camera to the route and only
                    // then hides progress.
                    if (currentRoute != null && navigationMapRoute != null) {
                        navigationMapRoute!!.addRoute(currentRoute)
                        changeUiVisibility()
                        boundCameraToRoute()
                        hideRouteProgress()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    showMessage("ERROR: No routes found")
                    hideRouteProgress()
                }
            }

            // Network or parsing failures are logged, and the progress state is reset.
            override fun onFailure(call: Call<DirectionsResponse?>, throwable: Throwable) {
                Timber.e("Error: %s", throwable.message)
                hideRouteProgress()
            }
        })
    }

    /**
     * Asks for high-accuracy updates every 1000 ms, delivered at most 5000 ms late, plus the last
     * known fix. Both go to callback, which stops updates after its first non-null location.
     */
    @SuppressLint("MissingPermission")
    private fun initLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)
        val request = LocationEngineRequest.Builder(DEFAULT_INTERVAL_IN_MILLISECONDS)
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setMaxWaitTime(DEFAULT_MAX_WAIT_TIME).build()
        locationEngine!!.requestLocationUpdates(request, callback, mainLooper)
        locationEngine!!.getLastLocation(callback)
    }

    /**
     * Shows the device location on the map, with compass rendering and camera tracking, when
     * location permission is granted. Otherwise it asks PermissionsManager, and the answer comes
     * back through onPermissionResult.
     */
    private fun enableLocationComponent(loadedMapStyle: Style) {
        // Check if permissions are enabled and if not request
        if (PermissionsManager.areLocationPermissionsGranted(this)) {

            // Get an instance of the component
            val locationComponent = mMap!!.locationComponent

            // Set the LocationComponent activation options
            val locationComponentActivationOptions =
                LocationComponentActivationOptions.builder(
                    this,
                    loadedMapStyle
                )
                    .useDefaultLocationEngine(false)
                    .build()

            // Activate with the LocationComponentActivationOptions object
            locationComponent.activateLocationComponent(locationComponentActivationOptions)

            // Enable to make the LocationComponent visible
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Either fine or coarse permission is enough to go on.
                return
            }
            locationComponent.isLocationComponentEnabled = true

            // Set the LocationComponent's camera mode
            locationComponent.setCameraMode(CameraMode.TRACKING)

            // Set the LocationComponent's render mode
            locationComponent.renderMode = RenderMode.COMPASS
            // The component was built without its default engine. It moves only when callback
            // forces an update with fixes from this engine.
            initLocationEngine()
        } else {
            val permissionsManager = PermissionsManager(this)
            permissionsManager.requestLocationPermissions(this)
        }
    }

    /**
     * Stores the map and loads the street style. Everything that needs a loaded style waits for
     * onMapReadyStyleLoaded.
     */
    @SuppressLint("RtlHardcoded")
    override fun onMapReady(mapboxMap: MapboxMap) {
        mMap = mapboxMap
        mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11") { style -> onMapReadyStyleLoaded(style) }
    }

    private fun onMapReadyStyleLoaded(style: Style) {
        enableLocationComponent(style)
        mMap!!.uiSettings.setCompassGravity(Gravity.LEFT)
        // Taps are ignored until both places exist. After that, a tap becomes the middle point and
        // is reverse geocoded to one address for geocoderHandler, with a spinner shown until the
        // handler runs. Returning true consumes the click.
        mMap!!.addOnMapClickListener {
            if (locationALatLng != null && locationBLatLng != null) {
                locationMLatLng = LatLng(it.latitude, it.longitude)
                GeocodingLocation.getAddressFromLocation(
                    this@MeetInTheMiddleActivity,
                    it.latitude,
                    it.longitude,
                    1,
                    geocoderHandler
                )
                binding.progressBar.visibility = View.VISIBLE
            }
            true
        }
    }

    private fun setMapStyle(style: String) {
        // Before onMapReady, mMap is null, so the style buttons have no effect until then.
        mMap?.setStyle(style)
    }

    /**
     * Places autocomplete setup for both search inputs.
     */
    private fun setUpPlaceAutoComplete() {
        val drawable = ColorDrawable(Color.WHITE)

        val presenter = PlacePresenter(
            this@MeetInTheMiddleActivity
        )

        // One callback and one presenter serve both fields. personALocation decides whose place a
        // clicked suggestion becomes.
        val placeCallBack: AutocompleteCallback<Place> = object : AutocompleteCallback<Place> {
            override fun onPopupItemClicked(editable: Editable, item: Place): Boolean {

                if (personALocation) {
                    // Set before setText so that the text watcher treats the resulting change as a
                    // selection, not as typing.
                    placeOneAdded = true

                    binding.appSearchBar.inputPersonALocation.setText(item.placeAddress)
                    locationALatLng = LatLng(item.latLng.latitude, item.latLng.longitude)
                    markerLocationA = MarkerOptions()
                        .icon(markerIcon)
                        .position(locationALatLng).snippet(item.placeAddress)
                    // Clears the map, re-adds every stored person marker and moves the camera to
                    // A.
                    addMarkers(locationALatLng)

                    // When B is already chosen, the options sheet opens 2500 ms later through
                    // showOptionDialog, which defers it if state has been saved by then.
                    if (locationBLatLng != null) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            showOptionDialog()
                        }, 2500)
                    }
                } else {
                    placeTwoAdded = true

                    binding.appSearchBar.inputPersonBLocation.setText(item.placeAddress)
                    locationBLatLng = LatLng(item.latLng.latitude, item.latLng.longitude)
                    markerLocationB = MarkerOptions()
                        .icon(markerIcon)
                        .position(locationBLatLng)
                        .snippet(item.placeAddress)
                    addMarkers(locationBLatLng)

                    // Same delayed options sheet, this time once A is already chosen.
                    if (locationALatLng != null) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            showOptionDialog()
                        }, 2500)
                    }
                }
                // Returning true reports the click as handled to the autocomplete.
                hideKeyboard(this@MeetInTheMiddleActivity)
                return true
            }

            override fun onPopupVisibilityChanged(shown: Boolean) {}
        }

        placesAAutoComplete = Autocomplete.on<Place>(binding.appSearchBar.inputPersonALocation)
            .with(2f)
            .with(drawable)
            .with(presenter)
            .with(placeCallBack)
            .build()

        placesBAutoComplete = Autocomplete.on<Place>(binding.appSearchBar.inputPersonBLocation)
            .with(2f)
            .with(drawable)
            .with(presenter)
            .with(placeCallBack)
            .build()
    }

    /**
     * Clears every annotation, animates to latLng at zoom 10 over 4000 ms, then re-adds whichever
     * person markers exist, so both stay visible after either one changes. latLng must be
     * non-null.
     */
    private fun addMarkers(latLng: LatLng?) {
        val map = mMap
        if (map != null) {
            map.clear()
            map.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder().target(latLng!!).zoom(10.0).build()
                ), 4000
            )
            if (markerLocationA != null)
                map.addMarker(markerLocationA!!)
            if (markerLocationB != null)
                map.addMarker(markerLocationB!!)
        }
    }

    /**
     * Moves the camera to a device fix at zoom 13 without adding a marker. A null location is
     * ignored.
     */
    private fun addMarkers(location: Location?) {
        if (location != null) {
            mMap!!.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        location.latitude,
                        location.longitude
                    ), 13.0
                )
            )
        }
    }

    /**
     * Dismisses a suggestion popup only when it is showing.
     */
    fun dismissPopup(placesAutoComplete: Autocomplete<*>) {
        if (placesAutoComplete.isPopupShowing) {
            placesAutoComplete.dismissPopup()
        }
    }

    /**
     * Does nothing until a middle point has been tapped. The shared text is a map query link
     * ending in the point's latitude and longitude joined by a comma, and the subject adds the
     * resolved address.
     */
    private fun shareSelectedLocation(address: String) {
        locationMLatLng?.let { location ->
            val shareBody =
                "\nhttp://maps.google.com/maps?q=" + location.latitude.toString() + "," + location.longitude.toString()
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                getString(R.string.selected_location) + "\n\n" + address
            )
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            startActivity(Intent.createChooser(sharingIntent, "Share Using"))
        }
    }

    private fun showMessage(message: String?) {
        // Prepending an empty string turns a null message into the text null instead of failing.
        Toast.makeText(this@MeetInTheMiddleActivity, "" + message, Toast.LENGTH_SHORT).show()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Sets the interstitial flag after the activity has started finishing.
        InterstitialAdManager.setShowInterstitialAd(true)
    }

    private inner class AddressAListResultReceiver(handler: Handler?) :
        ResultReceiver(handler) {
        /**
         * Maps GeocoderService result codes to popup A. Codes 0 and 1 close it; any other code
         * opens it, but only while A is the field last typed in and its text is not empty.
         * resultData is not read.
         */
        override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
            if (resultCode == 0) {
                dismissPopup(placesAAutoComplete!!)
                return
            }
            if (resultCode == 1) {
                dismissPopup(placesAAutoComplete!!)
                return
            }

            if (placeA && binding.appSearchBar.inputPersonALocation.text.isNotEmpty()) {
                placesAAutoComplete!!.showPopup("")
            }

        }
    }

    private inner class AddressBListResultReceiver(handler: Handler?) :
        ResultReceiver(handler) {
        /**
         * Mirror of the A receiver, for field B and its popup.
         */
        override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
            if (resultCode == 0) {
                dismissPopup(placesBAutoComplete!!)
                return
            }
            if (resultCode == 1) {
                dismissPopup(placesBAutoComplete!!)
                return
            }
            if (placeB && binding.appSearchBar.inputPersonBLocation.text.isNotEmpty()) {
                placesBAutoComplete!!.showPopup("")
            }
        }
    }

    /**
     * Handles fixes from locationEngine. The weak reference is checked before any work is done;
     * fields are reached through the inner-class link to the activity.
     */
    private inner class LocationListeningCallback internal constructor(activity: MeetInTheMiddleActivity) :
        LocationEngineCallback<LocationEngineResult> {
        private val activityWeakReference: WeakReference<MeetInTheMiddleActivity>

        override fun onSuccess(result: LocationEngineResult) {
            val activity = activityWeakReference.get()
            if (activity != null) {
                mLastLocation = result.lastLocation
                // A result without a location is ignored, and updates keep running until a usable
                // fix arrives.
                if (mLastLocation == null) {
                    return
                }
                originLatLng = LatLng(mLastLocation!!.latitude, mLastLocation!!.longitude)
                addMarkers(mLastLocation)
                // After the first usable fix, updates stop, so mLastLocation keeps that fix. The
                // location button appears only then.
                if (locationEngine != null) {
                    locationEngine!!.removeLocationUpdates(callback)
                    binding.btnMyLocation.visibility = View.VISIBLE
                }
                // Needed because the location component was activated without its own engine and
                // moves only when fed like this.
                if (mMap != null && result.lastLocation != null) {
                    mMap!!.locationComponent
                        .forceLocationUpdate(result.lastLocation)
                }
            }
        }

        /**
         * Logs the error and shows it in a toast. Location updates are not stopped.
         */
        override fun onFailure(exception: Exception) {
            Timber.tag("LocationChangeActivity")
                .d(exception.localizedMessage)
            val activity =
                activityWeakReference.get()
            if (activity != null) {
                Toast.makeText(
                    activity, exception.localizedMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        init {
            activityWeakReference = WeakReference(activity)
        }
    }

    override fun onExplanationNeeded(permissionsToExplain: List<String>) {}
    /**
     * Only a grant is handled. If the map has no style yet, the activity finishes; a denial does
     * nothing.
     */
    override fun onPermissionResult(granted: Boolean) {
        if (granted) {
            if (mMap!!.style != null) {
                enableLocationComponent(mMap!!.style!!)
            } else {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // Shows an options sheet that showOptionDialog deferred while instance state was saved.
        if (pendingOptionDialog) {
            pendingOptionDialog = false
            showOptionDialog()
        }
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /**
     * Removes location updates before the MapView is destroyed, so callback receives no more
     * fixes.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (locationEngine != null) {
            locationEngine!!.removeLocationUpdates(callback)
        }
        binding.mapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            // The home arrow runs onBackPressed, so it also sets the interstitial flag, and the
            // event still passes to super.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Routes from the current device position to the tapped middle point. Nothing happens until
     * both are known.
     */
    override fun onFindDirection() {
        if (mLastLocation != null && locationMLatLng != null) {
            val location = mLastLocation!!
            val location2 = locationMLatLng!!
            originPoint = Point.fromLngLat(location.longitude, location.latitude)
            destinationPoint = Point.fromLngLat(location2.longitude, location2.latitude)
            if (!isRouting) {
                getRoute()
            }
        }
    }

    /**
     * Routes with person B's place as origin and person A's place as destination.
     */
    override fun onPersonARouteSelected() {
        if (mLastLocation != null && locationALatLng != null && locationBLatLng != null) {
            val location2 = locationBLatLng!!
            val location3 = locationALatLng!!
            originPoint = Point.fromLngLat(location2.longitude, location2.latitude)
            destinationPoint = Point.fromLngLat(location3.longitude, location3.latitude)
            if (!isRouting) {
                getRoute()
            }
        }
    }

    /**
     * Routes with person A's place as origin and person B's place as destination.
     */
    override fun onPersonBRouteSelected() {
        if (mLastLocation != null && locationBLatLng != null && locationALatLng != null) {
            val location2 = locationBLatLng!!
            val location3 = locationALatLng!!
            originPoint = Point.fromLngLat(location3.longitude, location3.latitude)
            destinationPoint = Point.fromLngLat(location2.longitude, location2.latitude)
            if (!isRouting) {
                getRoute()
            }
        }
    }

    override fun onMarkMiddleLocationSelected() {
    }

    override fun onShareLocation(address: String?) {
        // Shares only when both a middle point and an address are present.
        if (locationMLatLng != null && address != null) {
            shareSelectedLocation(address)
        }
    }

    /**
     * Opens the options sheet unless the activity is finishing or destroyed. If state was already
     * saved, showing a fragment would throw, so the sheet is deferred to onResume.
     */
    private fun showOptionDialog() {
        if (isFinishing || isDestroyed) return
        if (supportFragmentManager.isStateSaved) {
            pendingOptionDialog = true
            return
        }
        val dialog = MeetInTheMiddleBottomSheet(
            "MeetInMiddle",
            this
        )
        dialog.show(supportFragmentManager, dialog.tag)
    }

    private fun showSelectedLocationDialog(address: String) {
        // Shows the reverse-geocoded address of the tapped point in a sheet that reports back
        // through this activity as its listener.
        val dialog = SelectedLocationBottomSheet(this, address)
        dialog.show(supportFragmentManager, dialog.tag)
    }

    /**
     * Geocoder handler to get addresses from lat,lng
     */
    private val geocoderHandler: Handler = object :
        Handler(
            Looper.getMainLooper()
        ) {
        // Always hides the spinner that the map tap showed. what 1 carries a GeoLocation under
        // geo_location, whose address opens the selected-location sheet; what 0 shows an error
        // toast; any other value does nothing more.
        override fun handleMessage(message: Message) {
            val bundle = message.data
            binding.progressBar.visibility = View.GONE
            when (message.what) {
                1 -> {

                    val geoLocation =
                        bundle.getParcelable<GeoLocation>("geo_location")
                    showSelectedLocationDialog(geoLocation!!.address)
                }
                0 -> {
                    runOnUiThread {
                        Toast.makeText(
                            this@MeetInTheMiddleActivity,
                            this@MeetInTheMiddleActivity.getString(R.string.location_error_message),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Updates come every 1000 ms, and the maximum wait is five intervals, 5000 ms.
         */
        private const val DEFAULT_INTERVAL_IN_MILLISECONDS = 1000L
        private const val DEFAULT_MAX_WAIT_TIME = DEFAULT_INTERVAL_IN_MILLISECONDS * 5

        /**
         * Hides the soft keyboard using the focused view's window token. When nothing has focus,
         * it uses the token of a new, unattached View instead.
         */
        private fun hideKeyboard(activity: Activity) {
            val imm = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            //Find the currently focused view, so we can grab the correct window token from it.
            var view = activity.currentFocus
            //If no view currently has focus, create a new one, just so we can grab a window token from it
            if (view == null) {
                view = View(activity)
            }
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Opens a 4000 ms window in which getAddressesA and getAddressesB skip requests. The ticks
     * every 1000 ms do nothing, and onFinish closes the window. Example: a keystroke at 0 ms is
     * sent, and one at 3500 ms is dropped.
     */
    private fun startTimer() {
        countDownTimer = object : CountDownTimer(4000, 1000) {

            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                isTimerRunning = false
            }
        }
        (countDownTimer as CountDownTimer).start()
        isTimerRunning = true
    }
}
