/*
 * Lets the user pick a parking spot on a Mapbox map and save it to a stored list of parkings. A
 * spot is chosen by a map tap, by the first location fix or by the my-location button. Each choice
 * goes into parkingLatLng and is reverse-geocoded through geocoderHandler, which fills
 * parkingAddress and redraws the single marker. Saving opens a name dialog and checks for
 * duplicates against savedParkingList, which the view model's LiveData refreshes. The sliding
 * history panel lists saved parkings through ParkingAdapter, whose callbacks delete, share, copy
 * or open a parking in ShowLocationOnMapActivity.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.IconFactory
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.adapter.ParkingAdapter
import com.raldevex.areafinder.livemaps.earthview.free.admob.BannerAdActivity
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls
import com.raldevex.areafinder.livemaps.earthview.free.database.model.Parking
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ActivityParkingBinding
import com.raldevex.areafinder.livemaps.earthview.free.databinding.SaveParkingDialogBinding
import com.raldevex.areafinder.livemaps.earthview.free.extentions.deleteDialog
import com.raldevex.areafinder.livemaps.earthview.free.main.MainViewModel
import com.raldevex.areafinder.livemaps.earthview.free.model.GeoLocation
import com.raldevex.areafinder.livemaps.earthview.free.utils.ClickUtils.setOneClickListener
import com.raldevex.areafinder.livemaps.earthview.free.utils.GeocodingLocation
import java.math.BigDecimal
import java.math.RoundingMode

class ParkingActivity : BannerAdActivity(),
    MapboxMap.OnMapClickListener,
    OnMapReadyCallback, PermissionsListener {
    private var mapboxMap: MapboxMap? = null

    /**
     * Created in initializeLocationEngine; it stays null until location permission is granted.
     */
    private var locationEngine: LocationEngine? = null
    /**
     * Holds the latest fix from LocationListeningCallback; the my-location button reuses it after
     * updates have been removed.
     */
    private var mLastLocation: Location? = null
    private var callback: LocationListeningCallback? = null

    lateinit var mainViewModel: MainViewModel

    private var parkingAdapter: ParkingAdapter? = null

    private lateinit var savedParkingList: ArrayList<Parking>
    /**
     * Holds the spot currently chosen by a map tap, a location fix or the my-location button;
     * every geocoding request reads it with !!, so it must be set first.
     */
    private var parkingLatLng: LatLng? = null

    /**
     * Written only by geocoderHandler, so it stays empty until the first reverse geocode for the
     * chosen spot returns.
     */
    private var parkingAddress: String = ""


    private lateinit var binding: ActivityParkingBinding


    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Mapbox must be initialised with the token before the layout holding the MapView is
        // inflated.
        Mapbox.getInstance(this, Controls.MAPBOX_ACCESS_TOKEN)
        binding = ActivityParkingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        binding.appToolbar.title.text = getString(R.string.parking)
        binding.layoutAddress.tvAddress.isSelected = true
        binding.layoutAddress.tvAddress.isSingleLine = true
        binding.layoutAddress.tvAddress.ellipsize = TextUtils.TruncateAt.MARQUEE


        this.callback = LocationListeningCallback()
        mainViewModel = ViewModelProvider(this).get(
            MainViewModel::class.java
        )

        // MapView needs every lifecycle callback forwarded to it, so this call and the overrides
        // below pass each one on.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
        initParkingAdapter()
        binding.btnMyLocation.setOnClickListener {
            //zoom to current location
            val lastLocation = mLastLocation
            // Before the first fix arrives this button does nothing.
            if (lastLocation != null) {
                parkingLatLng = LatLng(lastLocation.latitude, lastLocation.longitude)
                getLocationAddress()
            }


        }
        binding.btnParkHere.setOneClickListener {
            // Saving is offered only after both a spot and its geocoded address exist, so a tap
            // made before geocoding returns is ignored.
            if (parkingLatLng != null && parkingAddress.isNotEmpty()) {
                saveParkingDialog()
            }

        }
        binding.btnHistory.setOnClickListener {
            toggleParkingLayout()
        }
        binding.appToolbar.arrowBack.setOnClickListener {
            getBackPressed()
        }

        // Routes system back through getBackPressed, so an open history panel closes before the
        // activity finishes.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                getBackPressed()
            }
        })

        showBanner(Controls.ADMOB_BANNER_PARKING_ENABLED)

    }


    private fun getBackPressed() {
        if (binding.parkingLay.visibility == View.VISIBLE) {
            toggleParkingLayout()
        } else {
            finish()
        }
    }

    @SuppressLint("StringFormatMatches", "SetTextI18n")
    override fun onMapReady(mapboxMap: MapboxMap) {
        this.mapboxMap = mapboxMap
        // Map clicks and the location component are set up only inside the style-loaded callback,
        // because the component's activation options need the loaded Style.
        mapboxMap.setStyle(Style.Builder().fromUri("mapbox://styles/mapbox/streets-v11")) { style: Style? ->
            this.mapboxMap!!.addOnMapClickListener(this)
            val locationComponent = mapboxMap.locationComponent
            locationComponent.activateLocationComponent(
                LocationComponentActivationOptions.builder(
                    this@ParkingActivity,
                    style!!
                ).build()
            )

            // Either permission is enough here, so coarse-only access still starts location
            // tracking through enableLocation.
            if (ContextCompat.checkSelfPermission(
                    this@ParkingActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    this@ParkingActivity,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                locationComponent.setLocationComponentEnabled(false)
                locationComponent.cameraMode = CameraMode.TRACKING
                locationComponent.renderMode = RenderMode.COMPASS
                mapboxMap.uiSettings.isCompassEnabled = false
                enableLocation()
            }
        }
    }

    /**
     * Returning true marks the click as consumed after the tapped point becomes the parking spot
     * and its address is requested.
     */
    override fun onMapClick(point: LatLng): Boolean {
        parkingLatLng = point
        getLocationAddress()
        return true
    }

    override fun onExplanationNeeded(permissionsToExplain: List<String>) {}
    /**
     * Called after the permission request made in enableLocation; on a grant, enableLocation runs
     * again and now takes the engine branch.
     */
    override fun onPermissionResult(granted: Boolean) {
        if (granted) {
            enableLocation()
        }
    }

    @SuppressLint("SetTextI18n")
    @Suppress("DEPRECATION")
    private val geocoderHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {
            val locationAddress: String
            val bundle = message.data
            when (message.what) {
                1 -> {
                    // The address is read from a GeoLocation parcelable under the key
                    // geo_location; a missing extra ends in a NullPointerException from !!.
                    val geoLocation = bundle.getParcelable<GeoLocation>("geo_location")
                    locationAddress = geoLocation!!.address.toString()
                    parkingAddress = locationAddress
                    binding.layoutAddress.tvAddress.text = parkingAddress
                    setCameraPositionWithMarker(parkingAddress)
                }
            }
        }
    }

    /**
     * Builds a non-cancellable, full-width dialog with a transparent background that shows the
     * current address and asks for a name before saving.
     */
    private fun saveParkingDialog() {
        val dialog = Dialog(this)
        @SuppressLint("InflateParams") val binding = SaveParkingDialogBinding.inflate(
            layoutInflater
        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val displayWidth = displayMetrics.widthPixels
        val layoutParams = WindowManager.LayoutParams()
        // The existing window attributes are copied first so that only the width and height
        // change.
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = displayWidth
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window!!.attributes = layoutParams

        //populate data
        binding.tvAddress.text = parkingAddress

        binding.btnCancel.setOnClickListener { dialog.dismiss() }

        binding.editButton.setOnClickListener {
            binding.inputParkingName.requestFocus()
            // Moves the cursor to the end of the current name text.
            binding.inputParkingName.setSelection(binding.inputParkingName.text.toString().length)
        }
        // The keyboard's Done action runs the same path as the Save button.
        binding.inputParkingName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.btnSave.performClick()
                return@setOnEditorActionListener true
            }
            false
        }
        binding.btnSave.setOnClickListener {
            // The check ignores surrounding spaces, and the stored name is trimmed.
            if (binding.inputParkingName.text!!.isBlank()) {
                binding.inputParkingName.error = getString(R.string.name_is_required)
            } else {
                calculateSavedParkingDistance(
                    savedParkingList, binding.inputParkingName.text.toString().trim())
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * Saves only when no stored parking has the same coordinates after rounding to four decimal
     * places, or exactly the same address string; an empty list always saves. For example, a spot
     * at 51.50736 and a stored one at 51.50744 both round to 51.5074 and count as the same
     * parking.
     */
    private fun calculateSavedParkingDistance(parkingList: ArrayList<Parking>, placeName: String) {


        var savedMatch: Parking? = null
        if (parkingList.isNotEmpty()) {
            // If parkingLatLng is null, no comparison is made and savedMatch stays null, but
            // saveParking then refuses to save anyway.
            parkingLatLng?.let {
                val lat1 = getRoundedDouble(it.latitude)
                val lng1 = getRoundedDouble(it.longitude)
                for (i in 0 until parkingList.size) {
                    val lat2 = getRoundedDouble(parkingList[i].latitude)
                    val lng2 = getRoundedDouble(parkingList[i].longitude)
                    // The first parking that matches by coordinates or by address stops the
                    // search.
                    if ((lat1 == lat2 && lng1 == lng2) || ((parkingList[i].address == parkingAddress))) {
                        savedMatch = parkingList[i]
                        break
                    }
                }
            }
        }
        if (savedMatch == null) {
            saveParking(placeName)
        } else {
            Toast.makeText(this, getString(R.string.str_already_saved), Toast.LENGTH_SHORT).show()

        }
    }

    /**
     * Rounds half-up to four decimals, about 11 m of latitude. BigDecimal(Double) uses the exact
     * binary value, so a value that looks like an exact half may round down.
     */
    private fun getRoundedDouble(num: Double): Double {
        val bd = BigDecimal(num)
        val rounded = bd.setScale(4, RoundingMode.HALF_UP)
        return rounded.toDouble()
    }


    /**
     * Shares the address followed by a maps query URL built from the raw latitude and longitude;
     * the chooser starts only if some activity can handle ACTION_SEND with text/plain.
     */
    private fun shareParking(parking: Parking) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        val shareBody = "Want to park here,\n ${parking.address}\n"
        val shareUri =
            "http://maps.google.com/maps?q=${parking.latitude},${parking.longitude}"
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody + shareUri)
        shareIntent.type = "text/plain"
        val chooser = Intent.createChooser(shareIntent, "Share via")
        // NEW_TASK is set on the chooser intent, which is wrapped in a fresh Intent before it is
        // started.
        chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (shareIntent.resolveActivity(packageManager) != null) {
            startActivity(Intent(chooser))
        }
    }

    private fun copyParking(parking: Parking) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // trimIndent strips the shared indent, which leaves three lines: address, latitude
        // followed by a comma, and longitude.
        val clip = ClipData.newPlainText(
            "key", """
                    ${parking.address}
                    ${parking.latitude},
                    ${parking.longitude} """.trimIndent()
        )
        clipboard.setPrimaryClip(clip)
        showMessage(getString(R.string.str_Copied_to_clipboard))
    }

    /**
     * Called from onResume, which is the only place savedParkingList is initialised; the save
     * dialog reads it, so the dialog must not appear before the first resume.
     */
    private fun getParking() {
         savedParkingList = ArrayList()
        val parkingFromDb: LiveData<List<Parking>> = mainViewModel.parking
        parkingFromDb.observe(this) {
            // The cast assumes the list delivered by LiveData is an ArrayList instance.
            savedParkingList = it as ArrayList<Parking>
            populateParkingList(it)
            // The empty-state label shows only when no parkings are stored.
            if (it.isNotEmpty()) {
                binding.tvSavedParking.visibility = View.GONE
            } else {
                binding.tvSavedParking.visibility = View.VISIBLE
            }
        }
    }


    private fun populateParkingList(places: List<Parking>) {
        // The adapter is created in onCreate and then fed the latest list; the layout manager and
        // adapter are set again on each emission.
        parkingAdapter!!.addParking(places)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = parkingAdapter
    }

    /**
     * Stores the name with the current address and coordinates through the view model; nothing
     * happens if no spot is chosen.
     */
    private fun saveParking(name: String) {
        if (parkingLatLng != null) {
            mainViewModel.insertParking(
                Parking(
                    name,
                    parkingAddress,
                   parkingLatLng!!.latitude,
                    parkingLatLng!!.longitude
                )
            )
            showMessage(getString(R.string.str_Parking_saved))
        }
    }

    /**
     * clear() removes all earlier annotations, so the map never shows more than one parking
     * marker; the camera then flies to the spot at zoom 16 over 1000 ms.
     */
    private fun setCameraPositionWithMarker(parkingAddress: String) {
        if (mapboxMap != null) {
            mapboxMap!!.clear()
            mapboxMap!!.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(parkingLatLng)
                        .zoom(16.0)
                        .build()
                ), 1000
            )
            val icon = IconFactory.getInstance(this@ParkingActivity)
                .fromResource(R.drawable.mapbox_marker_icon_default)
            val markerPosition = MarkerOptions()
                .position(parkingLatLng)
                .icon(icon)
                .title(parkingAddress)
            mapboxMap!!.addMarker(markerPosition)
        }
    }


    private fun initializeLocationEngine() {
        // Picks the engine for the device through LocationEngineProvider.
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)
        // Updates are requested when either the fine or the coarse permission is granted.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Asks for high-accuracy updates every 1000 ms, batched for at most 5 s, delivered on
            // the main looper.
            val request =
                LocationEngineRequest.Builder(1000)
                    .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                    .setMaxWaitTime(5 * 1000L).build()
            locationEngine!!.requestLocationUpdates(request, callback!!, mainLooper)
            // The cached last location goes to the same callback, so an earlier fix can arrive
            // before the first live update.
            locationEngine!!.getLastLocation(callback!!)
        }
    }

    /**
     * Acts as a one-shot listener: the first non-null result sets the spot, starts geocoding and
     * then removes updates.
     */
    private inner class LocationListeningCallback internal constructor() :
        LocationEngineCallback<LocationEngineResult> {
        override fun onSuccess(result: LocationEngineResult) {
            mLastLocation = result.lastLocation
            if (mLastLocation != null) {
                parkingLatLng = LatLng(
                    mLastLocation!!.latitude, mLastLocation!!.longitude
                )

                // A null lastLocation keeps the updates running until a real fix arrives.
                getLocationAddress()

                if (locationEngine != null) {
                    locationEngine!!.removeLocationUpdates(callback!!)
                }
            }
        }

        /**
         * Failures are ignored, so without a fix the spot comes only from map taps.
         */
        override fun onFailure(exception: Exception) {}
    }


    /**
     * Asks GeocodingLocation for one address for parkingLatLng and receives the reply through
     * geocoderHandler; parkingLatLng must already be non-null.
     */
    private fun getLocationAddress() {
        GeocodingLocation.getAddressFromLocation(
            this,
            parkingLatLng!!.latitude, parkingLatLng!!.longitude,
            1, geocoderHandler
        )
    }

    /**
     * With permissions granted, the engine starts; otherwise a request is made and its result
     * returns through onPermissionResult.
     */
    private fun enableLocation() {
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            initializeLocationEngine()
        } else {
            val permissionsManager = PermissionsManager(this)
            permissionsManager.requestLocationPermissions(this)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // The parking list is re-observed on every resume, which also resets savedParkingList to
        // an empty list until the LiveData emits.
        getParking()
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

    override fun onDestroy() {
        super.onDestroy()
        // Location updates and the map click listener are removed before the MapView is destroyed.
        callback?.let { locationEngine?.removeLocationUpdates(it) }
        if (mapboxMap != null) {
            mapboxMap!!.removeOnMapClickListener(this)
        }
        binding.mapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }


    /**
     * Connects the row actions in the adapter to this activity: delete asks for confirmation
     * first, and the other actions act right away.
     */
    private fun initParkingAdapter() {
        parkingAdapter = ParkingAdapter(object : ParkingAdapter.OnParkingCallbackListener {
            override fun onParkingDelete(parking: Parking) {
                deleteDialog(
                    getString(R.string.delete_parking),
                    getString(R.string.do_you_want_to_delete_this_parking)
                ) {
                    mainViewModel.deleteParking(
                        parking
                    )
                }

            }

            override fun onParkingNavigation(parking: Parking) {
                showParkingOnMap(parking)
            }

            override fun onParkingShare(parking: Parking) {
                shareParking(parking)
            }

            override fun onParkingCopy(parking: Parking) {
                copyParking(parking)
            }


        })
    }


    /**
     * Opens the parking in ShowLocationOnMapActivity with its name, address and a parcelable
     * LatLng; isFavActivity is sent as true.
     */
    private fun showParkingOnMap(parking: Parking) {
        val lng = LatLng(
            parking.latitude, parking.longitude
        )
        val intent = Intent(this, ShowLocationOnMapActivity::class.java)
        intent.putExtra("tag", parking.name + " " + getString(R.string.parking))
        intent.putExtra("lat_lng", lng)
        intent.putExtra("name", parking.name)
        intent.putExtra("address", parking.address)
        intent.putExtra("isFavActivity", true)
        startActivity(intent)
    }

    private fun showMessage(message: String) {
        // Prepending the empty string makes the toast text a plain String.
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show()
    }

    /**
     * beginDelayedTransition must run before the visibility change so that the 400 ms bottom slide
     * can capture the starting state of the panel.
     */
    private fun toggleParkingLayout() {
        val transition: Transition = Slide(Gravity.BOTTOM)
        transition.duration = 400
        transition.addTarget(binding.parkingLay)
        TransitionManager.beginDelayedTransition(binding.parent, transition)
        binding.parkingLay.visibility = if (binding.parkingLay.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /**
     * The toolbar home item follows the same rule as back: an open history panel closes first, and
     * otherwise the default back handling runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (binding.parkingLay.visibility == View.VISIBLE) {
                toggleParkingLayout()
            } else {
                super.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
