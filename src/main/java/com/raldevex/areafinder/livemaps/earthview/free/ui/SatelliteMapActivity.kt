/*
 * Shows a Mapbox satellite-streets map that centres on the device's position and lets the user
 * search for a place by typing, picking a suggestion, pressing the keyboard's search key or
 * speaking. Typed text goes as a background service request whose answer comes back through a
 * ResultReceiver and opens the suggestion popup. Searches, voice results and picked suggestions
 * all end in a camera move, and most of them also place a single marker. The map object, the last
 * device fix and the placeAdded flag are shared by the location callback, the text watcher and the
 * geocoder handler. The map is only usable after onMapReady has stored it, so every camera call
 * depends on that having happened first.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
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
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAllowOverlap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconIgnorePlacement
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconImage
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.admob.BannerAdActivity
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls
import com.raldevex.areafinder.livemaps.earthview.free.autocomplete.Autocomplete
import com.raldevex.areafinder.livemaps.earthview.free.autocomplete.AutocompleteCallback
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ActivitySatelliteMapBinding
import com.raldevex.areafinder.livemaps.earthview.free.extentions.toPx
import com.raldevex.areafinder.livemaps.earthview.free.model.GeoLocation
import com.raldevex.areafinder.livemaps.earthview.free.model.Place
import com.raldevex.areafinder.livemaps.earthview.free.service.GeocoderService
import com.raldevex.areafinder.livemaps.earthview.free.utils.GeocodingLocation
import com.raldevex.areafinder.livemaps.earthview.free.utils.PlacePresenter
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Locale

/**
 * Acts as its own map-ready and permission listener, so a granted permission re-enters the same
 * setup path as the first map load.
 */
class SatelliteMapActivity : BannerAdActivity(), OnMapReadyCallback, PermissionsListener {
    private lateinit var binding: ActivitySatelliteMapBinding
    private var locationEngine: LocationEngine? = null
    private var callback: LocationListeningCallback? = null
    private var mMap: MapboxMap? = null

    private var mLastLocation: Location? = null
    private var addressResultReceiver: AddressListResultReceiver? = null
    private var placesAutoComplete: Autocomplete<*>? = null
    /**
     * Set to true just before the code writes a chosen place into the search box. The text
     * watcher's next onTextChanged then skips the suggestion lookup and resets the flag. Without
     * it, every picked place would immediately start a new search for its own address.
     */
    private var placeAdded: Boolean = false

    /**
     * Receives fixes from both getLastLocation and the periodic updates. The first non-null fix
     * centres the map, stops further updates and reveals the my-location button.
     */
    private inner class LocationListeningCallback(activity: SatelliteMapActivity) :
        LocationEngineCallback<LocationEngineResult> {
        private val activityWeakReference: WeakReference<SatelliteMapActivity> =
            WeakReference(activity)

        override fun onSuccess(result: LocationEngineResult) {
            val activity = activityWeakReference.get()

            if (activity != null) {
                activity.mLastLocation = result.lastLocation


                // A null fix leaves updates running, so a later fix can still centre the map.
                if (activity.mLastLocation == null) {
                    return
                }

                // Safe to dereference mMap here because the engine is only created from the style
                // callback of onMapReady, or from onStart once an engine already exists.
                setCameraPosition(activity.mLastLocation!!)

                if (activity.locationEngine != null) {
                    activity.locationEngine!!.removeLocationUpdates(activity.callback!!)
                    binding.btnMyLocation.visibility = View.VISIBLE
                }
            }
        }

        override fun onFailure(exception: Exception) {

        }

    }

    override fun onExplanationNeeded(permissionsToExplain: List<String>) {

    }

    /**
     * A grant re-runs the whole style load and location setup on the stored map. A denial leaves
     * the map without a location puck.
     */
    override fun onPermissionResult(granted: Boolean) {
        if (granted) onMapReady(mMap!!)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A PermissionsManager keeps no state but its listener, so a new one hands the result on.
        PermissionsManager(this).onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The Mapbox instance must exist before the layout containing the MapView is inflated.
        Mapbox.getInstance(this, Controls.MAPBOX_ACCESS_TOKEN)
        binding = ActivitySatelliteMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        binding.appToolbar.title.text = getString(R.string.satellite_map)

        callback = LocationListeningCallback(this)

        // The MapView has to receive onCreate before getMapAsync. Each later lifecycle method
        // below forwards to it in the same way.
        binding.mapView.onCreate(savedInstanceState)

        binding.mapView.getMapAsync(this)

        // Bound to the looper of the thread running onCreate, which is the main thread, so
        // onReceiveResult may touch the popup directly.
        addressResultReceiver = AddressListResultReceiver(Handler(Looper.myLooper()!!))

        binding.appSearchBar.btnVoiceInput.setOnClickListener {
            promptSpeechInput()
        }

        // Recentres at zoom 13 without a marker. Clearing the box fires the text watcher, which
        // sends the empty string to getAddresses unless placeAdded is set.
        binding.btnMyLocation.setOnClickListener {
            if (mLastLocation != null) {
                setCameraPosition(mLastLocation!!)
                clearSearchLocation()
            } else Toast.makeText(
                this, getString(R.string.went_something_wrong), Toast.LENGTH_SHORT
            ).show()
        }

        binding.appSearchBar.btnClear.setOnClickListener {
            clearSearchLocation()
        }

        setUpPlaceAutoComplete()

        binding.appSearchBar.inputLocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                binding.appSearchBar.btnVoiceInput.visibility = View.GONE
                binding.appSearchBar.btnClear.visibility = View.VISIBLE
                // Any text change not caused by a chosen place starts a service lookup, one per
                // keystroke.
                if (!placeAdded) getAddresses(charSequence.toString()) else placeAdded = false

                // Checks the box's current text rather than charSequence, so an empty box always
                // restores the voice button.
                if (binding.appSearchBar.inputLocation.text.toString().isEmpty()) {
                    binding.appSearchBar.btnClear.visibility = View.GONE
                    binding.appSearchBar.btnVoiceInput.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(editable: Editable) {

            }

        })

        // Only the search action is consumed. Returning false for other actions leaves their
        // default handling to the system.
        binding.appSearchBar.inputLocation.setOnEditorActionListener { _, actionId, _ ->
            when(actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    findPlace()
                    return@setOnEditorActionListener true
                }

                else -> return@setOnEditorActionListener false
            }
        }

        binding.appToolbar.arrowBack.setOnClickListener {
            finish()
        }

        showBanner(Controls.ADMOB_BANNER_SATELLITE_VIEW_ENABLED)
    }

    /**
     * Resets the box and the button swap. The text watcher still runs as a result of setText.
     */
    private fun clearSearchLocation() {
        binding.appSearchBar.inputLocation.setText("")
        binding.appSearchBar.btnVoiceInput.visibility = View.VISIBLE
        binding.appSearchBar.btnClear.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    @SuppressLint("RtlHardcoded")
    override fun onMapReady(mapboxMap: MapboxMap) {
        this.mMap = mapboxMap
        mapboxMap.setStyle(Style.SATELLITE_STREETS) { style ->
            val locationComponent = mMap!!.locationComponent


            // Activation must precede enabling the component or changing its camera and render
            // modes.
            locationComponent.activateLocationComponent(
                LocationComponentActivationOptions.builder(this, style).build()
            )

            // Without either location permission the component stays activated but disabled and
            // enableLocation() asks for it. A grant runs this callback again through
            // onPermissionResult.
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

            // The camera follows the device fix, and the puck shows heading in compass mode.
            locationComponent.isLocationComponentEnabled = true

            locationComponent.cameraMode = CameraMode.TRACKING

            locationComponent.renderMode = RenderMode.COMPASS

            mMap!!.uiSettings.isCompassEnabled = true
            mMap!!.uiSettings.setCompassGravity(Gravity.START)
            // Puts the compass at the start edge. The left and top margins are 20 and 90, each
            // passed through toPx, and the right and bottom margins are 0.
            mMap!!.uiSettings.setCompassMargins(20.toPx(this), 90.toPx(this), 0, 0)
            // Permissions are known to be granted here, so this goes straight to
            // initializeLocationEngine.
            enableLocation()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar home item acts like the back key before the default handling runs.
            super.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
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
        try {
            binding.mapView.onStart()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // onStop removed the updates, so they are restarted only while no fix has been received
        // yet. After the first fix the engine stays idle.
        if (locationEngine != null && mLastLocation == null) {
            initializeLocationEngine()
        }
    }

    override fun onStop() {
        if (locationEngine != null) {
            // Stops fix delivery while the activity is not visible, before the MapView itself is
            // stopped.
            locationEngine!!.removeLocationUpdates(callback!!)
        }
        binding.mapView.onStop()
        super.onStop()
    }

    /**
     * Without a Geocoder backend nothing is requested, so no suggestions appear. The service gets
     * the receiver and the raw text as extras and answers through AddressListResultReceiver. If
     * starting the service throws, the failure is only logged.
     */
    private fun getAddresses(inputAddress: String) {
        if (!Geocoder.isPresent()) {
            return
        }
        val intent = Intent(this, GeocoderService::class.java)
        intent.putExtra("address_receiver", addressResultReceiver)
        intent.putExtra("address_input", inputAddress)
        try {
            startService(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Delivers the service's result code on the main-thread handler created in onCreate.
     */
    private inner class AddressListResultReceiver(handler: Handler?) :
        ResultReceiver(handler) {
        override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
            // Code 2: GeocoderService has refilled Place.PLACES; 0 and 1: nothing to suggest.
            if (resultCode == 2) placesAutoComplete?.showPopup("") else placesAutoComplete?.dismissPopup()
        }

    }

    /**
     * On a grant, the permission request comes back through onRequestPermissionsResult and
     * onPermissionResult into onMapReady, and that call then reaches initializeLocationEngine.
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
     * Creates a fresh engine on every call and overwrites any earlier one.
     */
    private fun initializeLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)

        // Asks for high-accuracy fixes every 1000 ms and lets a batch wait up to 5 * 1000 = 5000
        // ms.
        val request = LocationEngineRequest.Builder(1000)
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setMaxWaitTime((5 * 1000).toLong()).build()

        // Without either location permission it returns, but locationEngine has already been
        // assigned, so onStart will try again later.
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
        // Updates are delivered on the main looper. getLastLocation can hand a cached fix to the
        // same callback straight away.
        locationEngine!!.requestLocationUpdates(request, callback!!, mainLooper)
        locationEngine!!.getLastLocation(callback!!)
    }

    /**
     * Launches the system recogniser in free-form mode. The recognition language is the device
     * locale as a tag, for example "en-US". If no activity can handle the intent, a short toast is
     * shown instead.
     */
    private fun promptSpeechInput() {
        try {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE,
                Locale.getDefault().toLanguageTag()
            )
            intent.putExtra(
                RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.speech_prompt)
            )
            speechInputLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            val bundle = Bundle()
            bundle.putString("Exception", "EarthMapsActivity\n$e")
            if (!isFinishing)
                Toast.makeText(
                    applicationContext,
                    getString(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT
                ).show()
        }
    }

    /**
     * Registered as a property initialiser, so the launcher exists before the activity starts, as
     * the result API requires.
     */
    private val speechInputLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            if (data != null) {
                val resultList = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                if (!resultList.isNullOrEmpty()) GeocodingLocation.getLocationFromAddress(
                    this@SatelliteMapActivity, resultList[0], 1, geocoderHandler
                )
            }

            if (data != null) {
                val result =
                    data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                if (result != null && result.size > 0) {
                    // The top recognition result, trimmed, goes into the box. Because placeAdded
                    // is normally false here, the text watcher also requests suggestions for it.
                    binding.appSearchBar.inputLocation.setText(result[0]?.trim())
                    // Geocodes the text as it now stands in the box, and the answer arrives at
                    // geocoderHandler.
                    GeocodingLocation.getLocationFromAddress(
                        this@SatelliteMapActivity, binding.appSearchBar.inputLocation.text.toString().trim(),
                        1, geocoderHandler
                    )
                } else
                    Toast.makeText(
                        this,
                        getString(R.string.no_location_found),
                        Toast.LENGTH_SHORT,
                    ).show()
            }
        }
    }

    /**
     * Handles the keyboard search key. Blank or whitespace-only text shows a toast. Otherwise the
     * keyboard is hidden and the trimmed text is geocoded, with the answer going to
     * geocoderHandler.
     */
    private fun findPlace() {
        val place = binding.appSearchBar.inputLocation.text.toString().trim()
        if (place != "") {
            hideKeyboard(this)
            GeocodingLocation.getLocationFromAddress(
                this@SatelliteMapActivity,
                place,
                1,
                geocoderHandler
            )
        } else {
            if (!isFinishing) {
                try {
                    runOnUiThread {
                        Toast.makeText(
                            this@SatelliteMapActivity,
                            getString(R.string.please_choose_a_valid_location),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    // what == 1: geocoding succeeded, what == 0: geocoding failed
    private val geocoderHandler: Handler = @SuppressLint("HandlerLeak")
    /**
     * Runs on the main looper, so it may update views. Any message code other than 1 or 0 is
     * ignored.
     */
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {
            val bundle = message.data
            when (message.what) {
                1 -> {
                    // Set before setText so the address written into the box does not start a new
                    // suggestion lookup.
                    placeAdded = true
                    val addressList: GeoLocation? = bundle.getParcelable("geo_location")
                    if (addressList != null) {
                        binding.appSearchBar.inputLocation.setText(addressList.address)
                        // Uses the latitude and longitude overload, which also clears the map and
                        // draws the marker.
                        setCameraPosition(addressList.latLng.latitude, addressList.latLng.longitude)
                    }
                }

                0 -> {
                    Toast.makeText(
                        this@SatelliteMapActivity,
                        getString(R.string.location_error_message),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Animates to the fix at zoom 13 without clearing the map or adding a marker. It requires mMap
     * to be set.
     */
    private fun setCameraPosition(location: Location) {
        mMap!!.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(location.latitude, location.longitude), 13.0
            )
        )
    }

    /**
     * Attaches the suggestion popup to the search box, with a white background and PlacePresenter
     * as the item source. The popup is opened and closed by AddressListResultReceiver.
     */
    private fun setUpPlaceAutoComplete() {
        val backgroundDrawable = ColorDrawable(Color.WHITE)

        val userPresenter = PlacePresenter(this)


        val callback = object : AutocompleteCallback<Place> {
            override fun onPopupItemClicked(editable: Editable, place: Place): Boolean {
                // Guards the setText below in the same way geocoderHandler does.
                placeAdded = true
                binding.appSearchBar.inputLocation.setText(place.placeAddress)
                setCameraPosition(place.latLng.latitude, place.latLng.longitude)
                hideKeyboard(this@SatelliteMapActivity)
                return true
            }

            override fun onPopupVisibilityChanged(shown: Boolean) {

            }
        }
        placesAutoComplete = Autocomplete.on<Place>(binding.appSearchBar.inputLocation)
            .with(2.0f).with(backgroundDrawable).with(userPresenter).with(callback).build()
    }

    // Moves the camera and reloads the style with a single marker at the given point
    private fun setCameraPosition(latitude: Double, longitude: Double) {
        // Does nothing before onMapReady has stored the map.
        mMap?.let {
            it.clear()
            val position = CameraPosition.Builder()
                .target(LatLng(latitude, longitude))
                .zoom(15.0)
                .build()
            // Flies to zoom 15 over 4000 ms while the new style loads.
            it.animateCamera(CameraUpdateFactory.newCameraPosition(position), 4000)
            val source: GeoJsonSource
            val features: MutableList<Feature> = ArrayList()
            // GeoJSON points take longitude first, so the arguments are swapped relative to
            // LatLng.
            val feature: Feature = Feature.fromGeometry(
                Point.fromLngLat(
                    longitude,
                    latitude
                )
            )
            features.add(feature)
            source = GeoJsonSource(SOURCE_ID, FeatureCollection.fromFeatures(features))

            // Builds a fresh satellite-streets style carrying the marker image, a one-point source
            // and a symbol layer. Loading it replaces the previous style, so at most one search
            // marker is ever shown.
            val builder = Style.Builder().fromUri(Style.SATELLITE_STREETS)
                .withImage(
                    ICON_ID,
                    BitmapFactory.decodeResource(
                        this@SatelliteMapActivity.resources, R.drawable.mapbox_marker_icon_default
                    )
                )
                .withSource(source).withLayer(
                    SymbolLayer(LAYER_ID, SOURCE_ID)
                        .withProperties(
                            iconImage(ICON_ID),
                            iconAllowOverlap(true),
                            iconIgnorePlacement(true)
                        )
                )

            it.setStyle(builder) {}
        }
    }

    companion object {
        /**
         * These ids link the image, the source and the layer inside the rebuilt style. They must
         * stay consistent with one another.
         */
        private const val SOURCE_ID = "SOURCE_ID"
        private const val ICON_ID = "ICON_ID"
        private const val LAYER_ID = "LAYER_ID"
        /**
         * Hides the soft keyboard using the focused view's window token. When nothing has focus,
         * it falls back to a new View so there is still a view to pass.
         */
        fun hideKeyboard(activity: Activity) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val view = activity.currentFocus ?: View(activity)
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }


}
