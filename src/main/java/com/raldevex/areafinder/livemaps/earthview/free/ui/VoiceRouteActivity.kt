/*
 * Lets the user speak a destination and shows a route to it from the device's current position.
 * onMapReady loads a style and enables the location component; once permission is held,
 * initLocationEngine asks for fixes, and the first fix becomes originPoint and is reverse-geocoded
 * into the address bar. The voice button starts the speech recognizer, and the first result is
 * geocoded into geocoderHandler, which sets destinationPoint, redraws the map with a marker and
 * calls getRoute. getRoute needs both points and uses isRouting so only one request is in flight;
 * a successful response draws the route, fits the camera, shows duration and distance, and enables
 * the navigation button.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.speech.RecognizerIntent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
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
import com.mapbox.core.constants.Constants
import com.mapbox.core.utils.MapboxUtils
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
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
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncherOptions
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.admob.BannerAdActivity
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ActivityVoiceRouteBinding
import com.raldevex.areafinder.livemaps.earthview.free.extentions.addMarker
import com.raldevex.areafinder.livemaps.earthview.free.extentions.toPx
import com.raldevex.areafinder.livemaps.earthview.free.model.GeoLocation
import com.raldevex.areafinder.livemaps.earthview.free.utils.ClickUtils.setOneClickListener
import com.raldevex.areafinder.livemaps.earthview.free.utils.FirebaseAnalyticsHelper
import com.raldevex.areafinder.livemaps.earthview.free.utils.GeocodingLocation
import com.raldevex.areafinder.livemaps.earthview.free.utils.Utils
import com.raldevex.areafinder.livemaps.earthview.free.view.RouteProgress

import java.lang.ref.WeakReference
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Shared state lives in the fields below and is only touched on the main thread: the location
 * callback, the geocoder handler and the route callback all write to it.
 */
class VoiceRouteActivity : BannerAdActivity(), OnMapReadyCallback, PermissionsListener {

    private lateinit var binding: ActivityVoiceRouteBinding
    /**
     * Null until onMapReady; the methods that use mMap!! rely on running only after the map has
     * been delivered.
     */
    private var mMap: MapboxMap? = null
    /**
     * True from the moment getRoute shows its progress until hideRouteProgress; while it is true,
     * mode changes and new destinations do not start another request.
     */
    private var isRouting = false
    private var navigationMapRoute: NavigationMapRoute? = null
    /**
     * The first route of the latest successful response; the navigation button and
     * boundCameraToRoute read it, and each new response replaces it.
     */
    private var currentRoute: DirectionsRoute? = null
    /**
     * Built with longitude first, as Point.fromLngLat expects; getRoute refuses to run while this
     * or originPoint is null.
     */
    private var destinationPoint: Point? = null
    private var originPoint: Point? = null
    /**
     * Profile passed to the directions request; the mode buttons replace it with the
     * DirectionsCriteria profile constants.
     */
    private var mCriteria = "driving"
    private var routeProgress: RouteProgress? = null
    private var originLatLng: LatLng? = null
    private var destinationLatLng: LatLng? = null
    /**
     * Kept as a field so the same instance given to requestLocationUpdates can be handed to
     * removeLocationUpdates in the callback and in onDestroy.
     */
    private val callback = LocationListeningCallback(this)
    private var locationEngine: LocationEngine? = null
    /**
     * Latest fix from the callback, or null before the first one; the my-location button recentres
     * on it and does nothing while it is null.
     */
    private var mLastLocation: Location? = null

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {

        val controls = Controls
        // The Mapbox instance and token are set before the layout holding the MapView is inflated,
        // because the SDK must be initialised before a MapView is created.
        Mapbox.getInstance(this, Controls.MAPBOX_ACCESS_TOKEN)

        binding = ActivityVoiceRouteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        super.onCreate(savedInstanceState)
        binding.appToolbar.title.text = getString(R.string.voice_route)
        // The MapView gets every lifecycle call of the activity; getMapAsync then delivers the map
        // to onMapReady.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)

        // Progress helper that getRoute shows and hideRouteProgress hides.
        routeProgress = RouteProgress.getInstance()

        // Does nothing until a route has been found; otherwise hands currentRoute to the
        // navigation UI and logs an analytics event.
        binding.layoutRouteDetails.btnNavigation.setOneClickListener {
            currentRoute?.let {
                val options = NavigationLauncherOptions.builder().directionsRoute(currentRoute).build()
                NavigationLauncher.startNavigation(this, options)

                val bundle = Bundle()
                bundle.putString("btn_navigation", "Driving Route Activity Navigation Button")
                FirebaseAnalyticsHelper.getInstance(this).logEvent("driving_route_activity", bundle)
            }
        }

        binding.layoutVoiceInput.btnVoiceInput.setOneClickListener {
            promptSpeechInput()
        }

        // Map Types method
        binding.layoutMapType.styleNormal.setOnClickListener {
            // Each style button passes itself so setMapStyle can highlight the tapped one.
            setMapStyle(it, "mapbox://styles/mapbox/streets-v11")
        }
        binding.layoutMapType.styleSatellite.setOnClickListener {
            setMapStyle(it, "mapbox://styles/mapbox/satellite-streets-v11")
        }
        binding.layoutMapType.styleTerrain.setOnClickListener {
            setMapStyle(it, "mapbox://styles/mapbox/outdoors-v11")
        }
        binding.layoutMapType.styleTrafficMap.setOnClickListener {
            setMapStyle(it, "mapbox://styles/mapbox/traffic-day-v2")
        }

        // listening button my location click
        binding.btnMyLocation.setOnClickListener {
            setCameraPosition(mLastLocation)
        }
        binding.btnMyLocation.setOnClickListener {
            setCameraPosition(mLastLocation)
        }

        // listening map types button
        binding.btnMapTypes.setOnClickListener {
            // Toggles the map-type panel; setMapStyle also hides it after a choice.
            if (binding.layoutMapType.mapType.visibility == View.GONE) {
                binding.layoutMapType.mapType.visibility = View.VISIBLE
            } else {
                binding.layoutMapType.mapType.visibility = View.GONE
            }
        }

        binding.btnMyLocation.setOnClickListener {
            setCameraPosition(mLastLocation)
        }

        //Route mode buttons
        binding.layoutRouteMode.btnRouteDriving.setOnClickListener {
            // A mode change re-requests the route with the new profile unless a request is already
            // running; without both points getRoute only shows a message.
            mCriteria = DirectionsCriteria.PROFILE_DRIVING
            changeRouteModeUi(binding.layoutRouteMode.btnRouteDriving,
                    binding.layoutRouteMode.ivCar,
                    binding.layoutRouteMode.tvCar)
        }

        binding.layoutRouteMode.btnRouteBike.setOnClickListener {
            mCriteria = DirectionsCriteria.PROFILE_CYCLING
            changeRouteModeUi(binding.layoutRouteMode.btnRouteBike,
                    binding.layoutRouteMode.ivBike,
                    binding.layoutRouteMode.tvBike)
        }

        binding.layoutRouteMode.btnRouteWalk.setOnClickListener {
            mCriteria = DirectionsCriteria.PROFILE_WALKING
            changeRouteModeUi(binding.layoutRouteMode.btnRouteWalk,
                    binding.layoutRouteMode.ivWalking,
                    binding.layoutRouteMode.tvWalking)
        }

        // Listening to back press button toolbar
        binding.appToolbar.arrowBack.setOnClickListener {
            finish()
        }

        // A marquee only scrolls while the TextView is selected, so selection and single-line mode
        // are set together with the ellipsize mode.
        binding.layoutAddress.tvAddress.isSelected = true
        binding.layoutAddress.tvAddress.isSingleLine = true
        binding.layoutAddress.tvAddress.ellipsize = TextUtils.TruncateAt.MARQUEE

        showBanner(controls.ADMOB_BANNER_VOICE_ROUTE_ENABLED)
    }

    private fun showMessage(message: String) {
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Registered as a field so it exists before the activity starts, as registerForActivityResult
     * requires. Only RESULT_OK is handled; the first recognition result is the top hypothesis, and
     * it is geocoded with the value 2, which matches the handler case that sets the destination.
     */
    private val speechInputLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val result = activityResult.data
            result?.let {
                GeocodingLocation.getLocationFromAddress(this@VoiceRouteActivity,
                        it.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!![0], 2, geocoderHandler)
            }
        }
    }

    @SuppressLint("DefaultLocale")
    private fun getDistanceAndDuration(): String {
        return String.format("%s (%d km)",
                Utils.getDuration(currentRoute!!.duration()),
                (currentRoute!!.distance()!! * 0.001).toInt())
    }

    /**
     * Resets all three mode buttons to the normal background and white tint, then marks only the
     * chosen button, icon and label with the selected look. button must not be null.
     */
    private fun changeRouteModeUi(button: LinearLayout?, icon: ImageView, text: TextView) {
        binding.layoutRouteMode.btnRouteDriving.setBackgroundResource(R.drawable.route_mode_normal)
        binding.layoutRouteMode.btnRouteBike.setBackgroundResource(R.drawable.route_mode_normal)
        binding.layoutRouteMode.btnRouteWalk.setBackgroundResource(R.drawable.route_mode_normal)

        binding.layoutRouteMode.ivCar.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN)
        binding.layoutRouteMode.ivBike.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN)
        binding.layoutRouteMode.ivWalking.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN)

        binding.layoutRouteMode.tvCar.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.layoutRouteMode.tvBike.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.layoutRouteMode.tvWalking.setTextColor(ContextCompat.getColor(this, R.color.white))

        button!!.setBackgroundResource(R.drawable.route_mode_selected)
        icon.setColorFilter(ContextCompat.getColor(this, R.color.routeModeTintColor), PorterDuff.Mode.SRC_IN)
        text.setTextColor(ContextCompat.getColor(this, R.color.routeModeTintColor))

        // Skipped while a request is running, so the new profile is applied only on the next
        // trigger.
        if (!isRouting) {
            getRoute()
        }
    }

    /**
     * Requests a route between originPoint and destinationPoint with the profile in mCriteria.
     * Missing points or an invalid token end with a toast and no request, leaving isRouting false.
     */
    private fun getRoute() {
        if (originPoint == null || destinationPoint == null) {
            val string = getString(R.string.please_provide_starting_and_destination_points)
            showMessage(string)
            return
        }

        // Prefers the token set on the Mapbox instance and falls back to the token from Controls.
        val fetchAccessToken = if (Mapbox.getAccessToken() != null) Mapbox.getAccessToken()
        else Controls.MAPBOX_ACCESS_TOKEN

        // Validate Map Access Token
        if (!MapboxUtils.isAccessTokenValid(fetchAccessToken!!)) {
            Timber.tag(TAG).e("Using Mapbox Services requires setting a valid access token.")
            val string = getString(R.string.no_route_found)
            showMessage(string)
            return
        }

        // Show progress
        routeProgress!!.showProgress(this)
        isRouting = true

        // Get route from Mapbox NavigationRoute API
        NavigationRoute.builder(this)
                .accessToken(fetchAccessToken)
                .origin(originPoint!!)
                .destination(destinationPoint!!)
                .profile(mCriteria)
                .build()
                .getRoute(object : Callback<DirectionsResponse?> {
                    override fun onResponse(call: Call<DirectionsResponse?>, response: Response<DirectionsResponse?>) {
                        try {
                            Timber.d("Response code: %s", response.code())
                            // A null body and an empty routes list both end with the same no-route
                            // message and reset the progress.
                            if (response.body() == null) {
                                Timber.e("No routes found, make sure you set the right user and access token.")
                                val string = getString(R.string.no_route_found)
                                showMessage(string)
                                hideRouteProgress()
                                return
                            } else if (response.body()!!.routes().size < 1) {
                                Timber.e("No routes found")
                                val string = getString(R.string.no_route_found)
                                showMessage(string)
                                hideRouteProgress()
                                return
                            }

                            var routeExists = false
                            try {
                                // Only the first route is used; any alternatives in the response
                                // are ignored.
                                currentRoute = response.body()!!.routes()[0]
                                routeExists = true

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            try {
                                // Draw the route on the map
                                if (routeExists) {
                                    // distance() is in metres and is cut to whole kilometres, for
                                    // example 12780 m gives 12.78 and is shown as "(12 km)";
                                    // durations are formatted by Utils.getDuration.
                                    binding.layoutRouteDetails.tvDuration.text = Utils.getDuration(currentRoute!!.duration())
                                    binding.layoutRouteDetails.tvDistance.text =
                                            "(" + (currentRoute!!.distance()!! * 0.001).toInt().toString() + " km)"

                                    // One NavigationMapRoute is reused: an existing one has its
                                    // old route line removed, otherwise a new one is created on
                                    // the map. If creation throws, navigationMapRoute stays null
                                    // and the branch below only hides the progress.
                                    navigationMapRoute?.run {
                                        removeRoute()
                                    } ?: run {
                                        navigationMapRoute = NavigationMapRoute(null,
                                                binding.mapView, mMap!!, R.style.NavigationMapRoute)
                                    }
                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // Draws the route, swaps the voice panel for the route details, fits
                            // the camera and only then clears the progress.
                            if (currentRoute != null && navigationMapRoute != null) {
                                navigationMapRoute!!.addRoute(currentRoute)
                                changeUiVisibility()
                                boundCameraToRoute()
                                hideRouteProgress()
                            } else {
                                hideRouteProgress()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            val string = getString(R.string.no_route_found)
                            showMessage(string)
                            hideRouteProgress()
                        }
                    }

                    // Network or request failures are only logged; the user sees the progress
                    // disappear with no message.
                    override fun onFailure(call: Call<DirectionsResponse?>, throwable: Throwable) {
                        Timber.e("Error: %s", throwable.message)
                        hideRouteProgress()
                    }
                })
    }

    /**
     * Fits the camera to the whole route. The geometry is decoded as a precision-6 polyline into
     * LatLng points; at least two points are needed because LatLngBounds cannot be built from
     * fewer.
     */
    fun boundCameraToRoute() {
        if (currentRoute == null) {
            return
        }
        val routeGeometry = currentRoute!!.geometry()
        routeGeometry.let {
            val lineString = LineString.fromPolyline(it!!, Constants.PRECISION_6)
            val routeCoords = lineString.coordinates()
            val bboxPoints: MutableList<LatLng> = ArrayList()
            for (i in routeCoords.indices) {
                val point = routeCoords[i]
                bboxPoints.add(LatLng(point.latitude(), point.longitude()))
            }
            if (bboxPoints.size > 1) {
                try {
                    val bounds = LatLngBounds.Builder().includes(bboxPoints).build()
                    // left top right bottom
                    val offset = binding.layoutMapType.mapType.height
                    // Padding is left, top, right, bottom, scaled by the height of the map-type
                    // panel: a 240 px panel gives 50, 240, 50 and 480.
                    val padding = intArrayOf(50, offset, 50, offset * 2)
                    animateCameraBbox(bounds, padding)
                } catch (exception: InvalidLatLngBoundsException) {
                    exception.printStackTrace()
                }
            }
        }
    }

    /**
     * getCameraForLatLngBounds may return null; the !! then throws, the exception is caught and
     * the camera stays where it is. The move animates over 1000 ms.
     */
    private fun animateCameraBbox(bounds: LatLngBounds, padding: IntArray) {
        try {
            val position = mMap!!.getCameraForLatLngBounds(bounds, padding)
            mMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(position!!), 1000)
        } catch (it: Exception) {
            it.printStackTrace()
        }
    }

    /**
     * Clears isRouting so the next mode change or destination can start a request, and shows the
     * mode bar even after a failed request.
     */
    private fun hideRouteProgress() {
        routeProgress!!.hideProgress()
        isRouting = false
        binding.layoutRouteMode.routeMode.visibility = View.VISIBLE
    }

    private fun hideFindingRouteProgress() {
        binding.layoutRouteLoading.routeLoading.visibility = View.GONE
    }

    /**
     * The first successful route swaps the voice input panel for the route details; later routes
     * keep the layout and only hide the loading view.
     */
    private fun changeUiVisibility() {
        if (binding.layoutRouteDetails.routeDetail.visibility == View.GONE) {
            binding.layoutVoiceInput.voiceInput.visibility = View.GONE
            binding.layoutRouteDetails.routeDetail.visibility = View.VISIBLE
            binding.layoutRouteMode.routeMode.visibility = View.VISIBLE
        }
        hideFindingRouteProgress()
    }

    /**
     * Asks for free-form speech in the device's default locale. Without a recognizer the launch
     * throws ActivityNotFoundException, and a toast is shown unless the activity is closing.
     */
    private fun promptSpeechInput() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        try {
            speechInputLauncher.launch(intent)
        } catch (activityException: ActivityNotFoundException) {
            if (!isFinishing) {
                Toast.makeText(applicationContext, getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Runs on the main looper so the geocoding results can touch views. message.what chooses the
     * case: 0 shows an error, 1 carries the reverse-geocoded address of the origin, 2 carries the
     * geocoded destination; cases 1 and 2 read a GeoLocation under the "geo_location" key.
     */
    private val geocoderHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {
            val bundle = message.data
            val locationManage: GeoLocation?
            when (message.what) {
                0 -> {
                    Toast.makeText(this@VoiceRouteActivity, resources.getString(
                        R.string.location_error_message), Toast.LENGTH_SHORT).show()
                }

                1 -> {
                    locationManage = bundle.getParcelable("geo_location")
                    binding.layoutAddress.tvAddress.text = locationManage!!.address
                }

                2 -> {
                    locationManage = bundle.getParcelable("geo_location")
                    // Goes to the latitude/longitude overload, which also stores the destination
                    // and starts routing.
                    setCameraPosition(locationManage!!.latLng.latitude, locationManage.latLng.longitude)
                }
            }
        }
    }

    /**
     * Asks the best available engine for high-accuracy fixes every 1000 ms, batched for at most
     * 5000 ms, delivered on the main looper, and also asks for the last known fix; whichever
     * reaches the callback first with a location sets the origin. It is only called after the
     * permission check in enableLocationComponent.
     */
    @SuppressLint("MissingPermission")
    private fun initLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)
        val request = LocationEngineRequest.Builder(1000)
                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                .setMaxWaitTime((5 * 1000).toLong()).build()
        locationEngine!!.requestLocationUpdates(request, callback, mainLooper)
        locationEngine!!.getLastLocation(callback)
    }

    /**
     * Receives location results. The first non-null fix becomes the route origin, and updates are
     * then removed, so the origin stays at that first position.
     */
    private inner class LocationListeningCallback(
            activity: VoiceRouteActivity) : LocationEngineCallback<LocationEngineResult> {
        private val activityWeakReference: WeakReference<VoiceRouteActivity> = WeakReference(activity)

        override fun onSuccess(result: LocationEngineResult) {
            val activity = activityWeakReference.get()
            activity?.let {
                activity.mLastLocation = result.lastLocation
                // A result without a location still overwrites mLastLocation with null and then
                // changes nothing else.
                if (activity.mLastLocation == null) {
                    return@let
                }

                activity.originPoint = Point.fromLngLat(activity.mLastLocation!!.longitude,
                        activity.mLastLocation!!.latitude)
                activity.originLatLng = LatLng(activity.mLastLocation!!.latitude,
                        activity.mLastLocation!!.longitude)

                // Reverse-geocodes the fix with the value 1, so the handler writes the address
                // into the address bar.
                GeocodingLocation
                        .getAddressFromLocation(this@VoiceRouteActivity,
                                activity.mLastLocation!!.latitude,
                                activity.mLastLocation!!.longitude, 1,
                                this@VoiceRouteActivity.geocoderHandler)

                // Zooms to the fix at level 13; this uses mMap!!, which holds because the engine
                // is only started after the map style has loaded.
                setCameraPosition(activity.mLastLocation)
                if (activity.locationEngine != null) {
                    activity.locationEngine!!.removeLocationUpdates(callback)
                    activity.binding.btnMyLocation.visibility = View.VISIBLE
                }
                // Pass the new location to the Maps SDK's LocationComponent
                if (activity.mMap != null && result.lastLocation != null) {
                    activity.mMap!!.locationComponent
                            .forceLocationUpdate(result.lastLocation)
                }
            }
        }

        /**
         * Failures are only logged, and the origin stays unset.
         */
        override fun onFailure(exception: Exception) {
            Timber.tag("LocationChangeActivity").d(exception.localizedMessage)
        }

    }

    /**
     * Zooms to a device location at level 13; a null location is ignored.
     */
    private fun setCameraPosition(location: Location?) {
        location?.let {
            mMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude,
                    location.longitude), 13.0))
        }
    }

    /**
     * Centres on the destination at zoom 10 over 4000 ms and replaces the style with the streets
     * style plus a one-point GeoJSON source and symbol layer that shows the default marker;
     * overlap and placement are ignored so the marker is always drawn. The destination is stored
     * even while a request is running, but routing to it then waits for a later call to getRoute.
     */
    private fun setCameraPosition(latitude: Double, longitude: Double) {
        mMap?.let {
            it.clear()
            it.animateCamera(CameraUpdateFactory
                    .newCameraPosition(CameraPosition.Builder()
                            .target(LatLng(latitude,
                                    longitude)).zoom(10.0).build()), 4000)
            val style = Style.Builder().fromUri("mapbox://styles/mapbox/streets-v11")
                    .withImage(ICON_ID, BitmapFactory.decodeResource(this.resources,
                            R.drawable.mapbox_marker_icon_default))
                    .withSource(GeoJsonSource(SOURCE_ID,
                            FeatureCollection.fromFeatures(ArrayList<Feature>().apply {
                                add(Feature.fromGeometry(Point.fromLngLat(longitude, latitude)))
                            })))
                    .withLayer(SymbolLayer(LAYER_ID, SOURCE_ID).withProperties(
                            PropertyFactory.iconImage(ICON_ID),
                            PropertyFactory.iconAllowOverlap(true),
                            PropertyFactory.iconIgnorePlacement(true)
                    ))
            it.setStyle(style) { }
            destinationPoint = Point.fromLngLat(longitude, latitude)
            destinationLatLng = LatLng(latitude, longitude)
            if (!isRouting) {
                getRoute()
            }
        }
    }

    /**
     * Keeps the map and loads the streets style; the location component needs a loaded style, so
     * it is enabled in the style callback, where the compass is also moved to the start edge with
     * dp margins converted to pixels.
     */
    @SuppressLint("RtlHardcoded")
    override fun onMapReady(mapboxMap: MapboxMap) {
        mMap = mapboxMap
        mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11") { style: Style ->
            enableLocationComponent(style)
            mMap!!.uiSettings.setCompassGravity(Gravity.START)
            mMap!!.uiSettings.setCompassMargins(18.toPx(this), 20.toPx(this), 0, 0)
        }
    }

    /**
     * Applies the chosen style, resets the four style icons and highlights the tapped one. The
     * destination marker, if any, is passed to addMarker with the style URI, and the panel is
     * hidden.
     */
    private fun setMapStyle(view: View, style: String) {
        mMap?.let {
            it.setStyle(style)
            binding.layoutMapType.styleNormal.setBackgroundResource(R.drawable.ic_normal_map)
            binding.layoutMapType.styleTerrain.setBackgroundResource(R.drawable.ic_outdoor_map)
            binding.layoutMapType.styleSatellite.setBackgroundResource(R.drawable.ic_satellite_map)
            binding.layoutMapType.styleTrafficMap.setBackgroundResource(R.drawable.ic_traffic_day_icon)

            if (view == binding.layoutMapType.styleNormal) {
                view.setBackgroundResource(R.drawable.ic_normal_map_selected)
            } else if (view == binding.layoutMapType.styleTerrain) {
                view.setBackgroundResource(R.drawable.ic_outdoor_map_selected)
            } else if (view == binding.layoutMapType.styleSatellite) {
                view.setBackgroundResource(R.drawable.ic_satellite_map_selected)
            } else if (view == binding.layoutMapType.styleTrafficMap) {
                view.setBackgroundResource(R.drawable.ic_traffic_day_selected)
            }
        }
        destinationPoint?.let {
            addMarker(mMap, it.latitude(), it.longitude(), style)
        }
        binding.layoutMapType.mapType.visibility = View.GONE
    }

    /**
     * With permission, activates the component without its own location engine, turns on tracking
     * with compass rendering and starts initLocationEngine. Without permission it asks for it; the
     * answer comes back through onRequestPermissionsResult and onPermissionResult, which calls
     * this method again.
     */
    private fun enableLocationComponent(loadedMapStyle: Style) {
        // Check if permissions are enabled and if not request
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            // Get an instance of the LocationComponent
            val locationComponent = mMap!!.locationComponent

            // Activate the LocationComponent
            locationComponent.activateLocationComponent(
                    LocationComponentActivationOptions.builder(this, loadedMapStyle)
                            .useDefaultLocationEngine(false).build())

            // Enable to make the LocationComponent visible
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                locationComponent.isLocationComponentEnabled = true
                locationComponent.cameraMode = CameraMode.TRACKING
                locationComponent.renderMode = RenderMode.COMPASS
                initLocationEngine()
            }
        } else {
            val permissionsManager = PermissionsManager(this)
            permissionsManager.requestLocationPermissions(this)
        }
    }

    /**
     * Each lifecycle callback below forwards to the MapView, which needs them to manage its
     * rendering and resources.
     */
    protected override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    protected override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    protected override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    protected override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    /**
     * Location updates are removed before the map view is destroyed, so the callback does not
     * receive further fixes.
     */
    protected override fun onDestroy() {
        super.onDestroy()
        if (locationEngine != null) {
            locationEngine!!.removeLocationUpdates(callback)
        }
        binding.mapView.onDestroy()
    }

    protected override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onExplanationNeeded(permissionsToExplain: List<String>) {
    }

    /**
     * On grant, re-runs the location setup on the current style, or closes the screen if no style
     * is loaded. A denial leaves the origin unset, so getRoute will only show the missing-points
     * message.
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

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A PermissionsManager keeps no state but its listener, so a new one hands the result on.
        PermissionsManager(this).onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * ICON_ID, SOURCE_ID and LAYER_ID link the marker image, its GeoJSON source and the symbol
     * layer built in setCameraPosition; TAG labels log lines from getRoute.
     */
    companion object {
        private const val ICON_ID = "ICON_ID"
        private const val LAYER_ID = "LAYER_ID"
        private const val SOURCE_ID = "SOURCE_ID"
        private const val TAG = "voice_route_activity"
    }
}
