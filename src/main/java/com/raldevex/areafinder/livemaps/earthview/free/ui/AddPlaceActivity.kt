/*
 * Lets the user pick a place on a map and returns its name, address and coordinates to the calling
 * screen as an activity result. A place can be chosen in three ways: the device's first location
 * fix, a tap on the map, or a typed search with suggestions. Each choice fills mAddress,
 * mLatitude, mLongitude and the address label. Geocoding replies come back through geocoderHandler
 * on the main looper, where the message code decides whether the camera also moves. The save
 * button then opens a naming dialog, and addLocation packs the shared fields into the result
 * intent and finishes the activity.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.ResultReceiver
import android.text.Editable
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModelProvider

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
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls
import com.raldevex.areafinder.livemaps.earthview.free.autocomplete.Autocomplete
import com.raldevex.areafinder.livemaps.earthview.free.autocomplete.AutocompleteCallback
import com.raldevex.areafinder.livemaps.earthview.free.customDialogs.PlaceData
import com.raldevex.areafinder.livemaps.earthview.free.database.model.Favorite
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ActivityAddPlaceBinding
import com.raldevex.areafinder.livemaps.earthview.free.databinding.AddLocationDialogBinding
import com.raldevex.areafinder.livemaps.earthview.free.extentions.stringFormatLocale
import com.raldevex.areafinder.livemaps.earthview.free.extentions.stringResult
import com.raldevex.areafinder.livemaps.earthview.free.extentions.toPx
import com.raldevex.areafinder.livemaps.earthview.free.main.MainViewModel
import com.raldevex.areafinder.livemaps.earthview.free.model.GeoLocation
import com.raldevex.areafinder.livemaps.earthview.free.model.Place
import com.raldevex.areafinder.livemaps.earthview.free.service.GeocoderService
import com.raldevex.areafinder.livemaps.earthview.free.utils.ClickUtils
import com.raldevex.areafinder.livemaps.earthview.free.utils.GeocodingLocation
import com.raldevex.areafinder.livemaps.earthview.free.utils.PlacePresenter

import java.lang.ref.WeakReference

class AddPlaceActivity : AppCompatActivity(), OnMapReadyCallback, PermissionsListener,
    MapboxMap.OnMapClickListener {

    /**
     * Built in the init block at the end of the class from geocoderHandlerImp, so it runs every
     * geocoding reply on the main thread.
     */
    private val geocoderHandler: Handler
    /**
     * Address of the currently chosen place; it is written into EXTRA_ADDRESS and compared against
     * the search text to suppress re-querying.
     */
    private var mAddress: String? = ""
    private var callback: LocationListeningCallback? = null
    private var locationEngine: LocationEngine? = null
    /**
     * Coordinates of the currently chosen place, kept in step with mAddress by every selection
     * path.
     */
    private var mLatitude = 0.0
    private var mLongitude = 0.0
    private var mMap: MapboxMap? = null
    private lateinit var binding: ActivityAddPlaceBinding
    private lateinit var mainViewModel: MainViewModel
    private var placesAutoComplete: Autocomplete<*>? = null
    private var addressResultReceiver: AddressListResultReceiver? = null
    /**
     * Latest device fix; it stays null until the location engine delivers one, and onStart uses
     * that null to decide whether to restart the engine.
     */
    private var mLastLocation: Location? = null
    private var savedFavoriteList: ArrayList<Favorite>? = null
    /**
     * Read from the "ID" extra, where -1 means none was supplied; setAppTitle and
     * addLocationDialog treat 1 and 2 as fixed home and work slots, and onResume treats 3 as a
     * request to load favorites.
     */
    private var placeId = -1
    /**
     * Holds the first address delivered with message code 1, which the my-location button restores
     * along with mLastLocation's coordinates.
     */
    private var mLastAddress: String? = null
    private var placeAdded = false

    /**
     * Shared by getLastLocation and requestLocationUpdates; it holds the activity only weakly so a
     * pending engine callback does not keep a finished activity alive.
     */
    private inner class LocationListeningCallback(activity: AddPlaceActivity) :
        LocationEngineCallback<LocationEngineResult> {
        private val activityWeakReference: WeakReference<AddPlaceActivity>

        override fun onSuccess(result: LocationEngineResult) {
            val activity = activityWeakReference.get()
            if (activity != null) {
                activity.mLastLocation = result.lastLocation
                // Engine results can carry no location, so the callback waits for the next update
                // instead of geocoding nothing.
                if (activity.mLastLocation == null) {
                    return
                }
                // Reverse-geocodes the fix with code 1, while map taps and searches pass 2.
                GeocodingLocation.getAddressFromLocation(
                    activity, activity.mLastLocation!!.latitude,
                    activity.mLastLocation!!.longitude, 1, geocoderHandler
                )
                setCameraPosition(activity.mLastLocation!!)
                if (activity.locationEngine != null) {
                    // Updates stop after the first usable fix, so later movement of the device
                    // never overwrites a place the user has picked.
                    activity.locationEngine!!.removeLocationUpdates(callback!!)
                }
                // The my-location button is shown only once there is a fix for its click handler
                // to return to.
                activity.binding.btnMyLocation.visibility = View.VISIBLE
            }
        }

        override fun onFailure(exception: Exception) {}

        init {
            activityWeakReference = WeakReference<AddPlaceActivity>(activity)
        }
    }

    /**
     * Only called when placeId is 3; it replaces savedFavoriteList with each list the view model's
     * LiveData emits while the activity is started.
     */
    private fun getFavPlacesList() {
        savedFavoriteList = ArrayList()
        mainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        mainViewModel.favoritePlaces.observe(this) { favorites: List<Favorite?>? ->
            savedFavoriteList = favorites as ArrayList<Favorite>
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The Mapbox instance must exist before the layout containing the MapView is inflated.
        Mapbox.getInstance(this, Controls.MAPBOX_ACCESS_TOKEN)
        binding = ActivityAddPlaceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        // Sets placeId before setAppTitle, addLocationDialog and addLocation read it.
        placeId = intent.getIntExtra("ID", -1)
        setAppTitle(placeId)
        callback = LocationListeningCallback(this)
        // The MapView needs every lifecycle event forwarded to it, starting with onCreate here and
        // continuing in the overrides below.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
        // A TextView only scrolls as a marquee while it is selected and single-line, so these
        // three settings work together.
        binding.layoutAddress.tvAddress.isSelected = true
        binding.layoutAddress.tvAddress.isSingleLine = true
        binding.layoutAddress.tvAddress.ellipsize = TextUtils.TruncateAt.MARQUEE
        // Handler() binds to the current (main) looper, so suggestion results are delivered on the
        // UI thread.
        addressResultReceiver = AddressListResultReceiver(Handler())
        binding.appSearchBar.btnVoiceInput.visibility = View.GONE
        binding.btnMyLocation.setOnClickListener {
            // Does nothing until a fix has arrived; the stored place is restored only when an
            // address for it is also known, otherwise only the camera moves.
            if (mLastLocation != null) {
                setCameraPosition(mLastLocation!!)
                if (mLastAddress != null) {
                    mLatitude = mLastLocation!!.latitude
                    mLongitude = mLastLocation!!.longitude
                    mAddress = mLastAddress
                    binding.layoutAddress.tvAddress.text = mLastAddress
                }
            }
        }
        with(ClickUtils) {
            binding.fabAddLocation.setOneClickListener {
                // The address label is filled only by a successful geocoding result, a picked
                // suggestion or the my-location button, so an empty label means no place is chosen yet.
                if (binding.layoutAddress.tvAddress.text.length > 0) {
                    addLocationDialog()
                } else {
                    Toast.makeText(
                        this@AddPlaceActivity,
                        getString(R.string.no_location_found), Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        setUpPlaceAutoComplete()
        // Picking a suggestion sets the field's text to mAddress, so the comparison keeps that
        // programmatic change from starting another suggestion lookup.
        binding.appSearchBar.inputLocation.doOnTextChanged { text, _, _, _ -> if (text.toString() != mAddress) getAddresses(text.toString()) }
        binding.appSearchBar.inputLocation.setOnEditorActionListener { v, actionId, event ->
            var handled = false
            // Only the keyboard's search action triggers a forward geocode; other editor actions
            // are not consumed and fall through to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                findPlace()
                handled = true
            }
            handled
        }
        binding.appToolbar.arrowBack.setOnClickListener { finish() }
    }

    @SuppressLint("SetTextI18n")
    private fun setAppTitle(placeId: Int) {

        // 1 gives the home title, 2 the work title built from two strings, and any other id,
        // including -1 and 3, the generic title.
        when (placeId) {
            1 -> binding.appToolbar.title.text = getString(R.string.add_home)
            2 -> binding.appToolbar.title.text = getString(R.string.add).toString() + " " +
                    getString(R.string.workLocation)
            else -> binding.appToolbar.title.text = getString(R.string.str_add_place)
        }
    }

    private fun findPlace() {
        // Trimming removes leading and trailing spaces and control characters, so input of only
        // spaces counts as empty.
        val placeAddress = binding.appSearchBar.inputLocation.text.toString().trim { it <= ' ' }
        if (placeAddress == "") {
            if (!isFinishing) {
                try {
                    runOnUiThread {
                        Toast.makeText(
                            this@AddPlaceActivity,
                            getString(R.string.please_choose_a_valid_location), Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return
        }
        // Forward-geocodes the typed text with code 2, so a match moves the camera and hides the
        // keyboard in geocoderHandlerImp.
        GeocodingLocation.getLocationFromAddress(this, placeAddress, 2, geocoderHandler)
    }

    override fun onExplanationNeeded(permissionsToExplain: List<String>) {}
    /**
     * Reached through PermissionsManager after the forwarded system result below; a grant
     * re-enters enableLocation, which then finds the permission and starts the engine.
     */
    override fun onPermissionResult(granted: Boolean) {
        if (granted) {
            enableLocation()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A fresh PermissionsManager with this activity as listener routes the system result into
        // onPermissionResult.
        PermissionsManager(this).onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @SuppressLint("MissingPermission")
    private fun enableLocation() {
        // Either starts the engine now or asks for permission, whose answer comes back through
        // onRequestPermissionsResult.
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            initializeLocationEngine()
        } else {
            PermissionsManager(this).requestLocationPermissions(this)
        }
    }

    @SuppressLint("MissingPermission")
    private fun initializeLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)
        // Asks for an update every 1000 ms at high accuracy, batching for at most 5000 ms.
        val request = LocationEngineRequest.Builder(1000L)
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setMaxWaitTime(5 * 1000L).build()

        // Either fine or coarse location is enough; only when both are missing does it return
        // without requesting updates.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Both calls report to the same callback, so whichever delivers the first non-null
        // location wins and removes the updates.
        locationEngine!!.requestLocationUpdates(request, callback!!, mainLooper)
        locationEngine!!.getLastLocation(callback!!)
    }

    private inner class AddressListResultReceiver(handler: Handler?) : ResultReceiver(handler) {
        /**
         * Code 0 and code 1 are ignored, and any other code makes the suggestion popup refresh
         * with an empty query.
         */
        override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
            if (resultCode == 0) {
                return
            }
            if (resultCode == 1) {
                return
            }
            placesAutoComplete!!.showPopup("")
        }
    }

    private fun setUpPlaceAutoComplete() {
        val backgroundDrawable: Drawable = ColorDrawable(Color.WHITE)
        val presenter = PlacePresenter(this)
        // Picking a suggestion fills the same fields as a geocoding reply, writes the address into
        // the search field, and recenters the map with a marker.
        val callback: AutocompleteCallback<Place> = object : AutocompleteCallback<Place> {
            override fun onPopupItemClicked(editable: Editable, item: Place): Boolean {
                placeAdded = true
                mAddress = item.getPlaceAddress()
                mLatitude = item.getLatLng().latitude
                mLongitude = item.getLatLng().longitude
                binding.appSearchBar.inputLocation.setText(mAddress)
                binding.layoutAddress.tvAddress.text = mAddress
                setCameraPosition(mLatitude, mLongitude)
                hideKeyboard(this@AddPlaceActivity)
                setCameraPosition(item.getLatLng().latitude, item.getLatLng().longitude)
                return true
            }

            override fun onPopupVisibilityChanged(shown: Boolean) {}
        }
        // Attaches the popup to the search field with elevation 2, a white background,
        // PlacePresenter supplying the items and the callback above handling picks.
        placesAutoComplete = Autocomplete.on<Place>(binding.appSearchBar.inputLocation)
            .with(2.0f)
            .with(backgroundDrawable)
            .with(presenter)
            .with(callback)
            .build()
    }

    private fun getAddresses(addName: String) {
        // Without a platform geocoder backend no lookup is started, so no suggestions appear.
        if (!Geocoder.isPresent()) {
            return
        }
        try {
            val intent = Intent(this, GeocoderService::class.java)
            // GeocoderService answers through addressResultReceiver, whose codes decide whether
            // the popup refreshes.
            intent.putExtra("address_receiver", addressResultReceiver)
            intent.putExtra("address_input", addName)
            startService(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun addLocation(placeName: String, latitude: String, longitude: String) {
        var latitude = latitude
        var longitude = longitude
        // Replace the Arabic decimal separator with a dot
        if (latitude.contains("\u066b")) {
            latitude = latitude.replace("\u066b", ".")
        }
        if (longitude.contains("\u066b")) {
            longitude = longitude.replace("\u066b", ".")
        }
        val intent = Intent()
        // EXTRA_ID is added only when the activity was launched with an id, so the caller can tell
        // a fixed slot (for example 1 or 2) from a new place launched without "ID".
        if (placeId != -1) {
            intent.putExtra(EXTRA_ID, placeId)
        }
        intent.putExtra(EXTRA_TITLE, placeName)
        intent.putExtra(EXTRA_ADDRESS, mAddress)
        intent.putExtra(EXTRA_LATITUDE, latitude)
        intent.putExtra(EXTRA_LONGITUDE, longitude)
        // Sets the result before finish so the caller receives RESULT_OK together with these
        // extras.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // Favorites are loaded only for placeId 3.
        if (placeId == 3) {
            getFavPlacesList()
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            binding.mapView.onStart()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If onStop removed updates before any fix arrived, the engine is started again here; once
        // a fix exists it is not restarted.
        if (locationEngine != null && mLastLocation == null) {
            initializeLocationEngine()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onStop() {
        // Stops location updates while the activity is not visible; onStart restarts them only if
        // no fix was received yet.
        if (locationEngine != null) locationEngine!!.removeLocationUpdates(callback!!)
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    @SuppressLint("RtlHardcoded")
    override fun onMapReady(mapboxMap: MapboxMap) {
        mMap = mapboxMap
        // Everything that needs a loaded style runs in this callback, including click handling and
        // the location component.
        mapboxMap.setStyle("mapbox://styles/mapbox/outdoors-v11") { style ->
            mMap!!.addOnMapClickListener(this)
            val locationComponent = mMap!!.locationComponent
            locationComponent.activateLocationComponent(
                LocationComponentActivationOptions.builder(this, style).build()
            )
            // Without location permission, the component is activated but not enabled, and only a
            // permission request is made before returning.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                enableLocation()
                return@setStyle
            }
            locationComponent.isLocationComponentEnabled = true
            // Tracking mode makes the camera follow the device, and compass render mode draws the
            // puck with a bearing indicator.
            locationComponent.cameraMode = CameraMode.TRACKING
            locationComponent.renderMode = RenderMode.COMPASS
            mMap!!.uiSettings.isCompassEnabled = true
            mMap!!.uiSettings.compassGravity = Gravity.START
            // Moves the compass to the start edge, 19 dp from the side and 90 dp from the top,
            // converted to pixels through toPx.
            mMap!!.uiSettings.setCompassMargins(
                19.toPx(this@AddPlaceActivity),
                90.toPx(this@AddPlaceActivity), 0, 0
            )
            enableLocation()
        }
    }

    override fun onMapClick(point: LatLng): Boolean {
        // Reverse-geocodes the tapped point with code 2, so a result also recenters the map and
        // shows the marker.
        GeocodingLocation.getAddressFromLocation(this, point.latitude, point.longitude, 2, geocoderHandler)
        // Returning true consumes the click so other map click listeners do not receive it.
        return true
    }

    /**
     * Moves to zoom 13 without placing a marker; it dereferences mMap, so it needs onMapReady to
     * have run first.
     */
    private fun setCameraPosition(location: Location) {
        mMap!!.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    location.latitude,
                    location.longitude
                ), 13.0
            )
        )
    }

    private fun setCameraPosition(latitude: Double, longitude: Double) {
        if (mMap != null) {
            // Removes annotations, and reloading the style below replaces the previous marker, so
            // only one pin is ever shown.
            mMap!!.clear()
            val position = CameraPosition.Builder()
                .target(LatLng(latitude, longitude))
                .zoom(13.0)
                .build()
            // The animation takes 4000 ms to reach zoom 13 on the chosen point.
            mMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(position), 4000)
            val symbolLayerIconFeatureList = ArrayList<Feature>()
            symbolLayerIconFeatureList.add(
                Feature.fromGeometry(
                    Point.fromLngLat(longitude, latitude)
                )
            )
            // Rebuilds the whole style with a one-feature source and a symbol layer that uses the
            // default marker image.
            mMap!!.setStyle(
                Style.Builder().fromUri("mapbox://styles/mapbox/outdoors-v11")
                    .withImage(
                        ICON_ID, BitmapFactory.decodeResource(
                            this@AddPlaceActivity.resources,
                            R.drawable.mapbox_marker_icon_default
                        )
                    )
                    .withSource(
                        GeoJsonSource(
                            SOURCE_ID,
                            FeatureCollection.fromFeatures(symbolLayerIconFeatureList)
                        )
                    )
                    .withLayer(
                        SymbolLayer(LAYER_ID, SOURCE_ID).withProperties(
                            PropertyFactory.iconImage(ICON_ID),
                            PropertyFactory.iconAllowOverlap(true),
                            PropertyFactory.iconIgnorePlacement(true)
                        )
                    )
            ) { }
        }
    }

    /**
     * Code 0 shows an error toast; 1 updates the chosen place and label; 2 does the same, then
     * drops a marker, moves the camera and hides the keyboard. Other codes are consumed silently.
     */
    private val geocoderHandlerImp: Handler.Callback = object : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            var result: GeoLocation?
            when (msg.what) {
                0 -> {
                    Toast.makeText(
                        this@AddPlaceActivity,
                        getString(R.string.location_error_message),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                1 -> {
                    result = msg.data.getParcelable("geo_location")
                    mAddress = result!!.address
                    // Only the first code-1 address is kept for the my-location button; later ones
                    // leave it unchanged.
                    if (mLastAddress == null) mLastAddress = mAddress
                    placeAdded = true
                    mLatitude = result.latLng.latitude
                    mLongitude = result.latLng.longitude
                    binding.layoutAddress.tvAddress.text = result.address
                }
                2 -> {
                    result = msg.data.getParcelable("geo_location")
                    placeAdded = true
                    mAddress = result!!.address
                    mLatitude = result.latLng.latitude
                    mLongitude = result.latLng.longitude
                    binding.layoutAddress.tvAddress.text = result.address
                    setCameraPosition(mLatitude, mLongitude)
                    hideKeyboard(this@AddPlaceActivity)
                }
            }
            return true
        }
    }

    /**
     * The dialog is full screen width, cannot be dismissed by tapping outside, and saves only
     * through btnSave.
     */
    private fun addLocationDialog() {
        val addLocDialog = Dialog(this)
        val dialogBinding = AddLocationDialogBinding.inflate(layoutInflater)
        addLocDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        addLocDialog.setCancelable(false)
        addLocDialog.setContentView(dialogBinding.root)
        if (addLocDialog.window != null) addLocDialog.window!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        val displayMetrics = DisplayMetrics()
        val display = windowManager.defaultDisplay
        display.getMetrics(displayMetrics)
        val windowWidth = displayMetrics.widthPixels
        val params = WindowManager.LayoutParams()
        // The window attributes are copied and then reassigned, because changing the width alone
        // would not resize the dialog.
        params.copyFrom(addLocDialog.window!!.attributes)
        params.width = windowWidth
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        addLocDialog.window!!.attributes = params
        // Home (1) and work (2) get a fixed, uneditable name; 0 pre-fills the address as an
        // editable name; any other id starts with an empty name.
        when (placeId) {
            2 -> {
                dialogBinding.inputName.isEnabled = false
                dialogBinding.editButton.visibility = View.GONE
                dialogBinding.inputName.setText(getString(R.string.workLocation))
            }
            1 -> {
                dialogBinding.inputName.isEnabled = false
                dialogBinding.editButton.visibility = View.GONE
                dialogBinding.inputName.setText(getString(R.string.homeLocation))
            }
            0 -> {
                dialogBinding.inputName.setText(mAddress)
            }
        }

        // Coordinates are only shown here; the saved values come from mLatitude and mLongitude,
        // not from these fields.
        dialogBinding.inputLatitude.setText(stringFormatLocale(stringResult(mLatitude)))
        dialogBinding.inputLongitude.setText(stringFormatLocale(stringResult(mLongitude)))
        dialogBinding.btnCancel.setOnClickListener { addLocDialog.dismiss() }
        dialogBinding.editButton.setOnClickListener { dialogBinding.inputName.requestFocus() }
        dialogBinding.btnSave.setOnClickListener {
            // A blank name shows an inline error on the field and leaves the dialog open.
            if (dialogBinding.inputName.text.toString().isNotBlank()) {
                val placeData = PlaceData(
                    dialogBinding.inputName.text.toString(),
                    mAddress!!,
                    stringResult(mLatitude), stringResult(mLongitude)
                )
                // The check above ignores surrounding spaces, and the saved name is trimmed.
                addLocation(placeData.name.trim { it <= ' ' }, placeData.latitude, placeData.longitude)
                addLocDialog.dismiss()
            } else {
                dialogBinding.inputName.error = getString(R.string.name_is_required)
            }
        }
        addLocDialog.show()
    }

    companion object {
        /**
         * Public keys under which addLocation returns the chosen place to the caller.
         */
        const val EXTRA_ID = "com.raldevex.areafinder.livemaps.earthview.free.EXTRA_ID"
        const val EXTRA_TITLE = "com.raldevex.areafinder.livemaps.earthview.free.EXTRA_TITLE"
        const val EXTRA_ADDRESS = "com.raldevex.areafinder.livemaps.earthview.free.EXTRA_ADDRESS"
        const val EXTRA_LATITUDE = "com.raldevex.areafinder.livemaps.earthview.free.EXTRA_LATITUDE"
        const val EXTRA_LONGITUDE = "com.raldevex.areafinder.livemaps.earthview.free.EXTRA_LONGITUDE"
        private const val LAYER_ID = "LAYER_ID"
        private const val ICON_ID = "ICON_ID"
        private const val SOURCE_ID = "SOURCE_ID"
        fun hideKeyboard(activity: Activity) {
            val inputManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            var currentFocusedView = activity.currentFocus
            // When nothing has focus, a fresh View supplies the window token for the hide request.
            if (currentFocusedView == null) {
                currentFocusedView = View(activity)
            }
            inputManager.hideSoftInputFromWindow(
                currentFocusedView.windowToken, 0
            )
        }
    }

    /**
     * Placed after geocoderHandlerImp so that property is already initialized when the handler is
     * built; moving this block above it would hand Handler a null callback.
     */
    init {
        geocoderHandler = Handler(Looper.getMainLooper(), geocoderHandlerImp)
    }
}
