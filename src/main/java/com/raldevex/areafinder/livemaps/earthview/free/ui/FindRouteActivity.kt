/*
 * Shows a Mapbox map on which the user picks a destination, by typing with autocomplete
 * suggestions, by the keyboard's search action or by voice, and draws a route to it from the
 * device's current location. A location engine callback takes the first fix as the origin,
 * reverse-geocodes it into the current-location field and then stops further updates. Geocoder
 * results reach geocoderHandler as message codes, and a found place becomes the destination
 * through setCameraPosition(Double, Double). Choosing a destination or a travel mode calls
 * getRoute unless a request is already running; getRoute asks the Mapbox directions service using
 * the selected profile, draws the first returned route, fills the duration and distance views and
 * fits the camera to the route. The placeAdded and isRouting flags coordinate the text watcher,
 * the autocomplete popup and the route requests.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.ResultReceiver
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.core.utils.MapboxUtils
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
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
import com.raldevex.areafinder.livemaps.earthview.free.admob.BannerAdActivity
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls
import com.raldevex.areafinder.livemaps.earthview.free.autocomplete.Autocomplete
import com.raldevex.areafinder.livemaps.earthview.free.autocomplete.AutocompleteCallback
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ActivityFindRouteBinding
import com.raldevex.areafinder.livemaps.earthview.free.extentions.addMarker
import com.raldevex.areafinder.livemaps.earthview.free.extentions.enableLocationDialog
import com.raldevex.areafinder.livemaps.earthview.free.extentions.toPx
import com.raldevex.areafinder.livemaps.earthview.free.model.GeoLocation
import com.raldevex.areafinder.livemaps.earthview.free.model.Place
import com.raldevex.areafinder.livemaps.earthview.free.service.GeocoderService
import com.raldevex.areafinder.livemaps.earthview.free.utils.ClickUtils.setOneClickListener
import com.raldevex.areafinder.livemaps.earthview.free.utils.FirebaseAnalyticsHelper
import com.raldevex.areafinder.livemaps.earthview.free.utils.GeocodingLocation
import com.raldevex.areafinder.livemaps.earthview.free.utils.LocationHelper
import com.raldevex.areafinder.livemaps.earthview.free.utils.PlacePresenter
import com.raldevex.areafinder.livemaps.earthview.free.utils.Utils
import com.raldevex.areafinder.livemaps.earthview.free.view.RouteProgress

import java.lang.ref.WeakReference
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Gets the loaded map through OnMapReadyCallback and the outcome of the location permission prompt
 * through PermissionsListener; showBanner comes from BannerAdActivity.
 */
class FindRouteActivity : BannerAdActivity(), OnMapReadyCallback, PermissionsListener {

    /**
     * Destination in longitude-first order. It stays null until a place is chosen, and getRoute
     * refuses to request a route while it is null.
     */
    private var destinationPoint: Point? = null
    /**
     * Set together with destinationPoint, in LatLng's latitude-first order.
     */
    private var destinationLatLng: LatLng? = null
    /**
     * Set together with originPoint from the first location fix.
     */
    private var originLatLng: LatLng? = null
    /**
     * Null until onMapReady. Many methods here dereference it with !!, so they may only run after
     * the map is ready.
     */
    private var mMap: MapboxMap? = null
    /**
     * Route origin, set by LocationListeningCallback.onSuccess from the first non-null fix.
     */
    private var originPoint: Point? = null
    /**
     * Created in initLocationEngine. It is read in onDestroy and in the callback to stop updates.
     */
    private var locationEngine: LocationEngine? = null
    /**
     * Latest fix from the location engine. The my-location button moves the camera to it.
     */
    private var mLastLocation: Location? = null
    /**
     * The same instance is used to register and to remove location updates, so a removal matches
     * the registration.
     */
    private val callback = LocationListeningCallback(this)
    /**
     * Directions profile passed to NavigationRoute. The mode buttons set it to "driving",
     * "cycling" or "walking" before asking for a new route.
     */
    private var mCriteria = "driving"
    /**
     * Created on the first successful route response and reused afterwards. removeRoute clears the
     * previous line before the new one is added.
     */
    private var navigationMapRoute: NavigationMapRoute? = null
    /**
     * First route of the last successful response. It feeds the navigation button, the detail
     * texts and the camera fit.
     */
    private var currentRoute: DirectionsRoute? = null
    /**
     * Set to true just before code writes a place into the destination field. The next
     * onTextChanged then closes the popup and clears the flag instead of starting a geocoder
     * lookup.
     */
    private var placeAdded = false
    /**
     * Shown when a directions request starts and hidden by hideRouteProgress.
     */
    private var routeProgress: RouteProgress? = null
    /**
     * True from the start of a directions request until hideRouteProgress. While it is true,
     * setCameraPosition, changeRouteModeUi and the popup click skip getRoute, so a change made
     * during a request is not routed until something triggers routing again.
     */
    private var isRouting = false
    /**
     * Built in setUpPlaceAutoComplete during onCreate. It must exist before dismissPopup or the
     * address receiver use it.
     */
    private var placesAutoComplete: Autocomplete<*>? = null

    /**
     * Computes a camera position that fits the bounds inside the padding and animates to it over
     * 1000 ms. Any exception, including a null position hitting the !!, is printed and leaves the
     * camera where it is.
     */
    private fun animateCameraBbox(bounds: LatLngBounds, padding: IntArray) {
        try {
            val position = mMap!!.getCameraForLatLngBounds(bounds, padding)
            mMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(position!!), 1000)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Resets all three mode buttons to their normal background and white tint, then highlights the
     * given one. Resetting first means only one button ends up marked as selected. mCriteria must
     * already hold the new profile, because the route request that may follow reads it.
     */
    private fun changeRouteModeUi(button: LinearLayout, icon: ImageView, text: TextView) {
        binding.layoutRouteMode.btnRouteDriving.setBackgroundResource(R.drawable.route_mode_normal)
        binding.layoutRouteMode.btnRouteBike.setBackgroundResource(R.drawable.route_mode_normal)
        binding.layoutRouteMode.btnRouteWalk.setBackgroundResource(R.drawable.route_mode_normal)
        binding.layoutRouteMode.ivCar.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.white
            ), PorterDuff.Mode.SRC_IN
        )
        binding.layoutRouteMode.ivBike.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.white
            ), PorterDuff.Mode.SRC_IN
        )
        binding.layoutRouteMode.ivWalking.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.white
            ), PorterDuff.Mode.SRC_IN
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
        // Does nothing while a request is running, so a mode change made during a request is not
        // routed until later.
        if (!isRouting) getRoute()
    }

    /**
     * Reveals the navigation button and the route detail and mode panels once a route has been
     * drawn, and hides the map-type button. It changes each view only if that view is still in its
     * initial hidden state.
     */
    private fun changeUiVisibility() {
        if (binding.layoutRouteDetails.btnNavigation.visibility == View.INVISIBLE) binding.layoutRouteDetails.btnNavigation.visibility =
            View.VISIBLE
        if (binding.layoutRouteDetails.routeDetail.visibility == View.GONE) {
            binding.layoutRouteDetails.routeDetail.visibility = View.VISIBLE
            binding.layoutRouteMode.routeMode.visibility = View.VISIBLE
        }
        binding.btnMapTypes.visibility = View.GONE
    }

    /**
     * With location permission, activates the location component with its default engine switched
     * off. Positions come instead from initLocationEngine's callback through forceLocationUpdate.
     * Without permission it asks for it, and the answer returns through onRequestPermissionsResult
     * to onPermissionResult.
     */
    private fun enableLocationComponent(loadedMapStyle: Style) {
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            val locationComponent = mMap!!.locationComponent
            locationComponent.activateLocationComponent(
                LocationComponentActivationOptions.builder(this, loadedMapStyle)
                    .useDefaultLocationEngine(false).build()
            )
            // Returns early only when neither fine nor coarse location has been granted.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            locationComponent.isLocationComponentEnabled = true
            // The camera follows the user, and the puck shows the compass heading.
            locationComponent.cameraMode = CameraMode.TRACKING
            locationComponent.renderMode = RenderMode.COMPASS
            initLocationEngine()
        } else {
            PermissionsManager(this).requestLocationPermissions(this)
        }
    }

    /**
     * Sends the typed text to GeocoderService along with addressResultReceiver; the outcome comes
     * back through AddressListResultReceiver.onReceiveResult. The text watcher calls this on each
     * typed change. It returns quietly when the device has no Geocoder backend.
     */
    private fun getAddresses(inputAddress: String) {
        if (!Geocoder.isPresent()) {
            return
        }
        val intent = Intent(this, GeocoderService::class.java)
        intent.putExtra("address_receiver", addressResultReceiver)
        intent.putExtra("address_input", inputAddress)
        try {
            // startService can throw, for example when the app is in the background on newer
            // Android versions. The exception is printed and no lookup happens.
            startService(intent)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Formats the route's duration text followed by whole kilometres; the conversion truncates.
     * For example, 12345.6 m becomes 12.3456, which shows as "(12 km)". Requires currentRoute and
     * its distance to be non-null.
     */
    @SuppressLint("DefaultLocale")
    private fun getDistanceAndDuration(): String {
        return String.format(
            "%s (%d km)",
            Utils.getDuration(currentRoute!!.duration()),
            (currentRoute!!.distance()!! * 0.001).toInt()
        )
    }

    /**
     * Needs both an origin from the location fix and a destination. It sends one asynchronous
     * directions request and handles the reply in the callbacks below.
     */
    private fun getRoute() {
        try {
            if (originPoint == null || destinationPoint == null) {
                showMessage(getString(R.string.please_provide_starting_and_destination_points))
                return
            }
            // Prefers the token Mapbox already holds and falls back to
            // Controls.MAPBOX_ACCESS_TOKEN.
            var token = ""
            if (Mapbox.getAccessToken() != null) token =
                Mapbox.getAccessToken()!! else token = Controls.MAPBOX_ACCESS_TOKEN
            // An invalid token ends here with a message and no request.
            if (!MapboxUtils.isAccessTokenValid(token)) {
                Timber.tag(TAG).d("Using Mapbox Services requires setting a valid access token.")
                showMessage(getString(R.string.no_route_found))
                return
            }
            // The progress view and isRouting are set before the asynchronous call. The callback
            // paths that reach hideRouteProgress clear them again.
            routeProgress!!.showProgress(this)
            isRouting = true
            // Requests a route from originPoint to destinationPoint using the profile in
            // mCriteria.
            NavigationRoute.builder(this).accessToken(token).origin(
                originPoint!!
            ).destination(destinationPoint!!).profile(mCriteria).build()
                .getRoute(object : Callback<DirectionsResponse> {
                    // A network failure is logged and the progress hidden, without a message to
                    // the user.
                    override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) {
                        Timber.d("Error: %s", t.message)
                        hideRouteProgress()
                    }

                    @SuppressLint("RestrictedApi", "DefaultLocale", "SetTextI18n")
                    override fun onResponse(
                        call: Call<DirectionsResponse>, response: Response<DirectionsResponse>
                    ) {
                        try {
                            Timber.d("Response code: %s", response.code())
                            // A missing body, as for a non-success response, and an empty route
                            // list both report that no route was found.
                            if (response.body() == null) {
                                Timber.d("No routes found, make sure you set the right user and access token.")
                                showMessage(getString(R.string.no_route_found))
                                hideRouteProgress()
                                return
                            } else if (response.body()!!.routes().size < 1) {
                                Timber.d("No routes found")
                                showMessage(getString(R.string.no_route_found))
                                hideRouteProgress()
                                return
                            }
                            try {
                                // Only the first route is used. The distance is truncated to whole
                                // kilometres, so 999 m shows as "(0 km)".
                                currentRoute = response.body()!!.routes()[0]
                                binding.layoutRouteDetails.tvDuration.text =
                                    Utils.getDuration(currentRoute!!.duration())
                                binding.layoutRouteDetails.tvDistance.text = "(" +
                                        (currentRoute!!.distance()!! * 0.001).toInt() + " km" + ")"
                                // An existing overlay has its old route removed; otherwise a new
                                // overlay is created on this map view with the NavigationMapRoute
                                // style.
                                if (navigationMapRoute != null) {
                                    navigationMapRoute!!.removeRoute()
                                } else {
                                    navigationMapRoute = NavigationMapRoute(
                                        null, binding.mapView, mMap!!, R.style.NavigationMapRoute
                                    )
                                }
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }
                            // Drawing, revealing the panels, fitting the camera and hiding the
                            // progress happen only when both the route and the overlay exist.
                            if (currentRoute != null && navigationMapRoute != null) {
                                navigationMapRoute!!.addRoute(currentRoute)
                                changeUiVisibility()
                                boundCameraToRoute()
                                hideRouteProgress()
                            }
                        } catch (exception: Exception) {
                            // Any other failure while handling the response is reported as no
                            // route found, and routing is ended.
                            exception.printStackTrace()
                            showMessage(getString(R.string.no_route_found))
                            hideRouteProgress()
                        }
                    }
                })
        } catch (exception: Exception) {
            // Exceptions thrown while building or sending the request are logged to Crashlytics
            // instead of crashing the activity.
            FirebaseCrashlytics.getInstance().log("$this " + exception.message)
        }
    }

    /**
     * Ends the routing state, so later destination or mode changes can request a route again, and
     * keeps the detail panel visible.
     */
    private fun hideRouteProgress() {
        routeProgress!!.hideProgress()
        isRouting = false
        binding.layoutRouteDetails.routeDetail.visibility = View.VISIBLE
    }

    /**
     * Picks the best available engine and asks for high-accuracy updates every 1000 ms, batched
     * for at most 5000 ms, delivered on the main looper. getLastLocation also asks for a cached
     * fix, which can arrive before the first fresh update. Both go to callback, which stops the
     * updates after its first non-null fix.
     */
    @SuppressLint("MissingPermission")
    private fun initLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)
        val request = LocationEngineRequest.Builder(1000L)
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setMaxWaitTime(5 * 1000L).build()
        locationEngine!!.requestLocationUpdates(request, callback, mainLooper)
        locationEngine!!.getLastLocation(callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Mapbox must be initialised before inflating a layout that contains a MapView.
        Mapbox.getInstance(this, Controls.MAPBOX_ACCESS_TOKEN)
        binding = ActivityFindRouteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        binding.appToolbar.title.text = getString(R.string.driving_route)
        // The MapView must receive the activity lifecycle; the overrides below forward the other
        // lifecycle events.
        binding.mapView.onCreate(savedInstanceState)
        // The map is delivered asynchronously to onMapReady.
        binding.mapView.getMapAsync(this)
        routeProgress = RouteProgress.getInstance()
        // Created while onCreate runs on the main thread, so AddressListResultReceiver results are
        // handled on the UI thread.
        val handler = Handler(Looper.myLooper()!!)
        addressResultReceiver = AddressListResultReceiver(handler)
        // Does nothing until a route exists. It starts the Mapbox navigation UI with the current
        // route and logs an analytics event.
        binding.layoutRouteDetails.btnNavigation.setOneClickListener {
            if (currentRoute != null) {
                val options = NavigationLauncherOptions.builder().directionsRoute(
                    currentRoute!!
                ).build()
                NavigationLauncher.startNavigation(this, options)
                val bundle = Bundle()
                bundle.putString(
                    "btn_navigation",
                    "Driving Route Activity Navigation Button"
                )
                FirebaseAnalyticsHelper.getInstance(this)
                    .logEvent("driving_route_activity", bundle)
            }
        }
        binding.layoutRoutePoints.btnVoiceInput.setOneClickListener {
            // Voice input runs only when location services are on; otherwise the user is asked to
            // enable them.
            if (LocationHelper.locationEnabled(this)) promptSpeechInput()
            else enableLocationDialog()
        }
        // The keyboard's search action starts a forward geocode, and returning true consumes the
        // action.
        binding.layoutRoutePoints.inputDestination.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch()
                true
            } else {
                false
            }
        }
        binding.layoutMapType.styleNormal.setOnClickListener { v ->
            setMapStyle(
                v, "mapbox://styles/mapbox/streets-v11"
            )
        }
        binding.layoutMapType.styleSatellite.setOnClickListener { v ->
            setMapStyle(
                v, "mapbox://styles/mapbox/satellite-streets-v11"
            )
        }
        binding.layoutMapType.styleTerrain.setOnClickListener { v ->
            setMapStyle(
                v, "mapbox://styles/mapbox/outdoors-v11"
            )
        }
        binding.layoutMapType.styleTrafficMap.setOnClickListener { v ->
            setMapStyle(
                v, "mapbox://styles/mapbox/traffic-day-v2"
            )
        }
        // Moves the camera to the last fix without touching markers or the destination. It does
        // nothing before the first fix arrives.
        binding.btnMyLocation.setOnClickListener { view -> setCameraPosition(mLastLocation) }
        // Each mode button sets mCriteria before calling changeRouteModeUi, so any route requested
        // there uses the new profile.
        binding.layoutRouteMode.btnRouteDriving.setOnClickListener { v ->
            mCriteria = "driving"
            changeRouteModeUi(
                binding.layoutRouteMode.btnRouteDriving,
                binding.layoutRouteMode.ivCar,
                binding.layoutRouteMode.tvCar
            )
        }
        binding.layoutRouteMode.btnRouteBike.setOnClickListener { v ->
            mCriteria = "cycling"
            changeRouteModeUi(
                binding.layoutRouteMode.btnRouteBike, binding.layoutRouteMode.ivBike, binding.layoutRouteMode.tvBike
            )
        }
        binding.layoutRouteMode.btnRouteWalk.setOnClickListener { v ->
            mCriteria = "walking"
            changeRouteModeUi(
                binding.layoutRouteMode.btnRouteWalk,
                binding.layoutRouteMode.ivWalking,
                binding.layoutRouteMode.tvWalking
            )
        }
        setUpPlaceAutoComplete()
        binding.layoutRoutePoints.inputDestination.addTextChangedListener(
            object : TextWatcher {
                // A typed change starts a geocoder lookup. A change caused by code writing a
                // chosen place skips the lookup, closes the popup and clears placeAdded, so
                // exactly one change is skipped per chosen place.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (!placeAdded) {
                        getAddresses(binding.layoutRoutePoints.inputDestination.text.toString())
                    } else {
                        dismissPopup()
                        placeAdded = false
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Resets the suggestion drop-down to wrap its content after each change.
                override fun afterTextChanged(s: Editable) {
                    binding.layoutRoutePoints.inputDestination.dropDownHeight = LinearLayout.LayoutParams.WRAP_CONTENT
                    binding.layoutRoutePoints.inputDestination.dropDownWidth = LinearLayout.LayoutParams.WRAP_CONTENT
                }
            })
        // Toggles the map-type panel between shown and gone.
        binding.btnMapTypes.setOnClickListener { view ->
            if (binding.layoutMapType.mapType.visibility == View.GONE) binding.layoutMapType.mapType.visibility =
                View.VISIBLE
            else binding.layoutMapType.mapType.visibility = View.GONE
        }
        binding.appToolbar.arrowBack.setOnClickListener { v -> finish() }
        // Whether a banner appears depends on the Controls.ADMOB_BANNER_DRIVING_ROUTE_ENABLED
        // flag.
        showBanner(Controls.ADMOB_BANNER_DRIVING_ROUTE_ENABLED)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes updates using the same callback instance that was registered.
        if (locationEngine != null) locationEngine!!.removeLocationUpdates(callback)
        binding.mapView.onDestroy()
    }

    /**
     * Nothing is shown before the permission request.
     */
    override fun onExplanationNeeded(permissionsToExplain: List<String>) {}

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /**
     * Loads the default street style. The location component needs a loaded style, so it is
     * enabled inside the style callback, together with the compass, logo and attribution settings.
     */
    @SuppressLint("RtlHardcoded")
    override fun onMapReady(mapboxMap: MapboxMap) {
        mMap = mapboxMap
        mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11") { style ->
            enableLocationComponent(style)
            mMap!!.uiSettings.compassGravity = Gravity.START
            // Margins are given in dp and converted to pixels with toPx.
            mMap!!.uiSettings.setCompassMargins(
                18.toPx(this),
                20.toPx(this),
                0, 0
            )
            mMap!!.uiSettings.logoGravity = Gravity.BOTTOM
            mMap!!.uiSettings.isAttributionEnabled = false
        }
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    /**
     * Once permission is granted, enables location if the map style is loaded and closes the
     * activity if it isn't. A denial leaves the screen as it is.
     */
    override fun onPermissionResult(granted: Boolean) {
        if (granted) {
            if (mMap!!.style != null) {
                enableLocationComponent(
                    mMap!!.style!!
                )
            } else {
                finish()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A PermissionsManager keeps no state but its listener, so a new one hands the result on.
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

    public override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    public override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    /**
     * Trims the typed text and geocodes it, passing 2, the code of geocoderHandler's found-place
     * branch. An empty field shows an error on the input instead; a field holding only spaces
     * passes the check and is searched as an empty string.
     */
    private fun performSearch() {
        if (binding.layoutRoutePoints.inputDestination.text.isNotEmpty()) {
            GeocodingLocation.getLocationFromAddress(
                this, binding.layoutRoutePoints.inputDestination.text.toString().trim(),
                2, geocoderHandler
            )
        } else {
            binding.layoutRoutePoints.inputDestination.error = "Location required"
        }
    }

    /**
     * Asks for free-form speech in the device's default language, and the result comes back to
     * speechInputLauncher. When no recognizer activity exists, ActivityNotFoundException is caught
     * and a toast is shown unless the activity is finishing.
     */
    private fun promptSpeechInput() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        try {
            speechInputLauncher.launch(intent)
        } catch (ignored: ActivityNotFoundException) {
            if (!isFinishing) Toast.makeText(
                applicationContext, getString(R.string.speech_not_supported),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Makes the given point the destination. It clears all map annotations, animates over 4000 ms
     * to zoom 10, adds a single marker, stores the point and requests a route unless one is
     * running. Does nothing before the map is ready.
     */
    private fun setCameraPosition(latitude: Double, longitude: Double) {
        if (mMap != null) {
            mMap!!.clear()
            mMap!!.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder().target(LatLng(latitude, longitude)).zoom(10.0).build()
                ), 4000
            )
            addMarker(
                mMap, latitude, longitude
            )
            // Point takes longitude first, while LatLng takes latitude first.
            destinationPoint = Point.fromLngLat(longitude, latitude)
            destinationLatLng = LatLng(latitude, longitude)
            if (!isRouting) getRoute()
        }
    }

    /**
     * Applies the new style, resets all four style tiles to unselected and then marks the tapped
     * one. If a destination exists, its marker is added again together with the style string. The
     * style panel is closed in every case.
     */
    private fun setMapStyle(view: View, style: String) {
        if (mMap != null) {
            mMap!!.setStyle(style)
            binding.layoutMapType.styleNormal.setBackgroundResource(R.drawable.ic_normal_map)
            binding.layoutMapType.styleTerrain.setBackgroundResource(R.drawable.ic_outdoor_map)
            binding.layoutMapType.styleSatellite.setBackgroundResource(R.drawable.ic_satellite_map)
            binding.layoutMapType.styleTrafficMap.setBackgroundResource(R.drawable.ic_traffic_day_icon)
            if (view === binding.layoutMapType.styleNormal) view.setBackgroundResource(R.drawable.ic_normal_map_selected)
            else if (view === binding.layoutMapType.styleTerrain) view.setBackgroundResource(R.drawable.ic_outdoor_map_selected)
            else if (view === binding.layoutMapType.styleSatellite) view.setBackgroundResource(R.drawable.ic_satellite_map_selected)
            else if (view === binding.layoutMapType.styleTrafficMap) view.setBackgroundResource(R.drawable.ic_traffic_day_selected)
        }
        if (destinationPoint != null) addMarker(
            mMap, destinationPoint!!.latitude(),
            destinationPoint!!.longitude(), style
        )
        binding.layoutMapType.mapType.visibility = View.GONE
    }

    /**
     * Attaches autocomplete to the destination field with a white popup background, PlacePresenter
     * for the items and the callback below.
     */
    private fun setUpPlaceAutoComplete() {
        val onBackgroundColorDrawable = ColorDrawable(Color.WHITE)
        val presenter = PlacePresenter(this)
        val callback: AutocompleteCallback<Place> = object : AutocompleteCallback < Place > {
            override fun onPopupItemClicked(editable: Editable, item: Place): Boolean {
                // Set before setText so the text watcher skips the lookup for this change.
                placeAdded = true
                binding.layoutRoutePoints.inputDestination.setText(item.placeAddress)
                destinationPoint = Point.fromLngLat(item.latLng.longitude, item.latLng.latitude)
                destinationLatLng = LatLng(item.latLng.latitude, item.latLng.longitude)
                // setCameraPosition also stores the destination and may start a request. The
                // getRoute below is then skipped if that request is already running.
                setCameraPosition(item.latLng.latitude, item.latLng.longitude)
                hideKeyboard(this@FindRouteActivity)
                if (!isRouting) getRoute()
                return true
            }

            override fun onPopupVisibilityChanged(shown: Boolean) {}
        }
        placesAutoComplete =
            Autocomplete.on<Place>(binding.layoutRoutePoints.inputDestination)
                .with(2.0f).with(onBackgroundColorDrawable).with(presenter).with(callback).build()
    }

    private fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Created in onCreate with a main-thread handler and passed to GeocoderService with each
     * lookup.
     */
    private var addressResultReceiver: AddressListResultReceiver? = null
    /**
     * Assigned in onCreate before any view is used.
     */
    private lateinit var binding: ActivityFindRouteBinding

    /**
     * Receives location engine results. It reads the activity through a WeakReference and does
     * nothing if the activity is gone.
     */
    private inner class LocationListeningCallback internal constructor(activity: FindRouteActivity) :
            LocationEngineCallback<LocationEngineResult> {
        private val activityWeakReference: WeakReference<FindRouteActivity?> =
                WeakReference<FindRouteActivity?>(activity)

        /**
         * Logs the failure and shows its message; the updates stay registered.
         */
        override fun onFailure(exception: Exception) {
            Timber.tag("LocationChangeActivity").d(exception.localizedMessage)
            val activity: FindRouteActivity? = activityWeakReference.get()
            if (activity != null) {
                Toast.makeText(
                    activity, exception.localizedMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        /**
         * A null fix is ignored and updates continue. The first real fix becomes the origin, is
         * reverse-geocoded with code 1 for the current-location text and moves the camera to it.
         * Updates are then removed, so later movement does not change the origin.
         */
        override fun onSuccess(result: LocationEngineResult) {
            val activity: FindRouteActivity? = activityWeakReference.get()
            if (activity != null) {
                activity.mLastLocation = result.lastLocation
                if (activity.mLastLocation == null) {
                    return
                }
                activity.originPoint = Point.fromLngLat(
                    activity.mLastLocation!!.longitude,
                    activity.mLastLocation!!.latitude
                )
                activity.originLatLng = LatLng(
                    activity.mLastLocation!!.latitude,
                    activity.mLastLocation!!.longitude
                )
                GeocodingLocation.getAddressFromLocation(
                    this@FindRouteActivity, activity.mLastLocation!!.latitude,
                    activity.mLastLocation!!.longitude, 1,
                    geocoderHandler
                )
                setCameraPosition(activity.mLastLocation)
                if (activity.locationEngine != null) {
                    // Stopping the updates here keeps the origin fixed at the first fix, and the
                    // my-location button appears only now that a fix exists.
                    activity.locationEngine!!.removeLocationUpdates(callback)
                    activity.binding.btnMyLocation.visibility = View.VISIBLE
                }
                if (activity.mMap != null && result.lastLocation != null) {
                    // The component's default engine is disabled, so this call is what moves the
                    // location puck.
                    activity.mMap!!.locationComponent
                        .forceLocationUpdate(result.lastLocation)
                }
            }
        }
    }

    /**
     * Animates to the fix at zoom 13, leaving markers and the destination unchanged. A null
     * location is ignored; otherwise the map must be ready.
     */
    private fun setCameraPosition(location: Location?) {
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
     * Decodes the route geometry as a polyline with precision 6 and fits the camera to all its
     * points. LatLngBounds.Builder rejects fewer than two points, which the size check and the
     * catch both cover.
     */
    fun boundCameraToRoute() {
        if (currentRoute != null) {
            val routeCoords: MutableList<Point>? = LineString.fromPolyline(
                (currentRoute!!.geometry())!!, 6
            ).coordinates()
            val bboxPoints: MutableList<LatLng> = ArrayList()
            for (point in routeCoords!!) {
                bboxPoints.add(LatLng(point.latitude(), point.longitude()))
            }
            if (bboxPoints.size > 1) {
                try {
                    val bounds: LatLngBounds = LatLngBounds.Builder().includes(bboxPoints).build()
                    // left, top, right, bottom
                    val topPadding = binding.layoutRouteDetails.routeDetail.height
                    // The padding follows the detail panel's height. For example, a 200 px panel
                    // gives [50, 200, 200, 400].
                    animateCameraBbox(
                        bounds,
                        intArrayOf(50, topPadding, binding.layoutRouteDetails.routeDetail.height, topPadding * 2)
                    )
                } catch (exception: InvalidLatLngBoundsException) {
                    exception.printStackTrace()
                }
            }
        }
    }

    /**
     * Receives geocoder results on the main looper. Each message carries a GeoLocation under
     * "geo_location" and is routed by its what code; codes other than 0, 1 and 2 are ignored.
     */
    private val geocoderHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {
            val bundle = message.data
            when (message.what) {
                // address found for the current location
                1 -> {
                    binding.layoutRoutePoints.txtCurrentLoc.text = bundle.getParcelable<GeoLocation>("geo_location")!!.address
                    hideKeyboard(this@FindRouteActivity)
                }
                // location found for the searched place name
                2 -> {
                    val geoLocation = bundle.getParcelable<GeoLocation>("geo_location")
                    setCameraPosition(
                        geoLocation!!.latLng.latitude, geoLocation.latLng.longitude
                    )
                    hideKeyboard(this@FindRouteActivity)
                    // Set before setText so the text watcher closes the popup instead of geocoding
                    // the address again.
                    placeAdded = true
                    binding.layoutRoutePoints.inputDestination.setText(geoLocation.address)
                    hideKeyboard(this@FindRouteActivity)
                }
                0 -> Toast.makeText(
                    this@FindRouteActivity, this@FindRouteActivity.resources
                        .getString(R.string.location_error_message), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Result codes 0 and 1 close the suggestion popup, and any other code shows it with an empty
     * query. It runs on the handler passed in onCreate.
     */
    private inner class AddressListResultReceiver(handler: Handler?) :
        ResultReceiver(handler) {
        override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
            if (resultCode == 0) {
                dismissPopup()
            } else if (resultCode == 1) {
                dismissPopup()
            } else {
                placesAutoComplete!!.showPopup("")
            }
        }
    }

    /**
     * Closes the popup only if it is showing. Requires placesAutoComplete, which is built in
     * onCreate.
     */
    fun dismissPopup() {
        if (placesAutoComplete!!.isPopupShowing) {
            placesAutoComplete!!.dismissPopup()
        }
    }

    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the activity is started. A successful result geocodes the first recognised phrase
     * with code 2, so it is handled like a typed search.
     */
    private val speechInputLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    val data = result.data
                    if (null != data) {
                        val resultList = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                        GeocodingLocation.getLocationFromAddress(
                            this, resultList!![0],
                            2, geocoderHandler
                        )
                    }
                }
            }

    companion object {
        private const val TAG = "find_route_activity"
        /**
         * Hides the keyboard using the focused view's window token. When nothing has focus, it
         * uses a new View that is not attached to any window.
         */
        fun hideKeyboard(activity: Activity) {
            val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            var view = activity.currentFocus
            if (view == null) {
                view = View(activity)
            }
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
