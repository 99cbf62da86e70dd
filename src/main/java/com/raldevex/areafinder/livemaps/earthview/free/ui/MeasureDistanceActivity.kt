/*
 * Builds a distance line from the user's map taps, shows its running length in the unit picked in
 * a spinner, and lets the user undo the last point or save the result under a name. The path
 * starts in onCreate, which calls getMapAsync. Its reply, onMapReady, loads a style holding one
 * GeoJSON source drawn by a line layer and a circle layer, then registers the tap listener. Each
 * tap goes through onMapClick to addClickPointToLine, and removeLastLine walks the same state
 * back; both keep pointList and totalLineDistance in step and rewrite the source. Separately, a
 * location engine centres the camera on the first fix it gets.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.IconFactory
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.CircleLayer
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.Property.LINE_JOIN_ROUND
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.circleColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.circleRadius
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineJoin
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineWidth
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.turf.TurfMeasurement
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.admob.BannerAdActivity
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls
import com.raldevex.areafinder.livemaps.earthview.free.admob.InterstitialAdManager
import com.raldevex.areafinder.livemaps.earthview.free.database.model.Distance
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ActivityDistanceMeasureBinding
import com.raldevex.areafinder.livemaps.earthview.free.databinding.SaveDistanceDialogBinding
import com.raldevex.areafinder.livemaps.earthview.free.main.MainViewModel
import com.raldevex.areafinder.livemaps.earthview.free.utils.ClickUtils.setOneClickListener
import com.skydoves.powerspinner.IconSpinnerAdapter
import com.skydoves.powerspinner.IconSpinnerItem
import com.skydoves.powerspinner.PowerSpinnerView
import java.text.DecimalFormat

/**
 * The activity passes itself as the map click listener, the map-ready callback and the permissions
 * listener, so those callbacks all land in the overrides below.
 */
class MeasureDistanceActivity : BannerAdActivity(), MapboxMap.OnMapClickListener, OnMapReadyCallback, PermissionsListener {

    private lateinit var binding: ActivityDistanceMeasureBinding
    private var mapboxMap: MapboxMap? = null
    /**
     * Tapped points in tap order, as longitude/latitude. The drawn line is always built from the
     * whole list, and undo removes the last element.
     */
    private val pointList: MutableList<Point> = ArrayList()
    /**
     * Sum of segment lengths in kilometres, the unit TurfMeasurement.distance returns by default.
     * A tap adds to it, undo subtracts from it, and it is reset to 0 when fewer than two points
     * remain.
     */
    private var totalLineDistance = 0.0
    /**
     * Set on the first tap of a line and never set back to null here, so from then on every later
     * tap or undo calls mapboxMap.clear().
     */
    private var marker: MarkerOptions? = null
    /**
     * Text of the selected spinner item. The formatting branches match only "cm", "m" and "km"
     * exactly; any other value leaves tvDistance as it was.
     */
    private var unit: String? = null
    private var locationEngine: LocationEngine? = null
    private var callback: LocationListeningCallback? = null
    /**
     * Latest non-null fix from the location callback. It stays null until the first fix, so the
     * my-location button does nothing before then.
     */
    private var mLastLocation: Location? = null
    private lateinit var mainViewModel: MainViewModel

    companion object {
        private const val LINE_COLOR = Color.RED
        private const val LINE_WIDTH = 4f
        private const val SOURCE_ID = "SOURCE_ID"
        private const val CIRCLE_LAYER_ID = "CIRCLE_LAYER_ID"
        private const val LINE_LAYER_ID = "LINE_LAYER_ID"
        private const val CIRCLE_COLOR = Color.RED
        private const val CIRCLE_RADIUS = 6f
        private const val DISTANCE_UNITS = "meters"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Mapbox must be initialised before the layout that contains the MapView is inflated.
        Mapbox.getInstance(this, Controls.MAPBOX_ACCESS_TOKEN)
        binding = ActivityDistanceMeasureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        binding.appToolbar.title.text = getString(R.string.distance_measurement)
        callback = LocationListeningCallback()
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        // The MapView needs each activity lifecycle call forwarded; the overrides from onStart to
        // onDestroy do that. onMapReady is called later, once the map exists.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)

        binding.btnSave.setOneClickListener {
            saveDistanceDialog()
        }

        binding.btnRemove.setOnClickListener {
            removeLastLine()
        }

        binding.gotIt.setOnClickListener {
            binding.rlInstruction.visibility = View.GONE
        }

        binding.btnMyLocation.setOnClickListener {
            setCameraPosition(mLastLocation)
        }

        // Fills the unit spinner and selects its first item, "km".
        showDistanceInType()

        binding.appToolbar.arrowBack.setOnClickListener{ finish() }
        // System back sets the interstitial flag, but only when the distance-measure interstitial
        // is enabled. The toolbar arrow above finishes without setting it.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (Controls.ADMOB_INTERSTITIAL_DISTANCE_MEASURE_ENABLED) {
                    InterstitialAdManager.showInterstitialAd = true
                }
                finish()
            }
        })

        showBanner(Controls.ADMOB_BANNER_DISTANCE_MEASURE_ENABLED)
    }

    /**
     * Adds the clicked point to the point list and redraws the LineString
     * source.
     *
     * @param clickLatLng the geographic coordinates of where the user clicked on
     * the map.
     */
    @SuppressLint("DefaultLocale", "SetTextI18n")
    private fun addClickPointToLine(clickLatLng: LatLng) {
        // All work happens inside the style callback. If the source is not found, the tap is
        // dropped completely and is not even added to pointList.
        mapboxMap!!.getStyle { style: Style ->
            val source = style.getSourceAs<GeoJsonSource>(SOURCE_ID)
            if (source != null) {
                pointList.add(Point.fromLngLat(clickLatLng.longitude, clickLatLng.latitude))
                val pointCount = pointList.size
                // A single point cannot form a line, so the first tap is shown as a marker
                // instead.
                if (pointList.size == 1) {
                    marker = MarkerOptions()
                        .icon(IconFactory.getInstance(this).fromResource(R.drawable.ic_circle_red))
                        .position(clickLatLng).snippet("")
                    mapboxMap!!.addMarker(marker!!)
                } else {
                    // From the second tap on, clear() removes the first-point marker along with
                    // any other annotations.
                    if (marker != null) {
                        mapboxMap!!.clear()
                    }
                }
                // Length of the segment from the previous point to the new one, in kilometres. For
                // example, two points on the equator 0.01° of longitude apart give about 1.11 km.
                val lineDistance: Double = if (pointList.size >= 2) {
                    TurfMeasurement.distance( // computes the shortest distance between two points on the Earth
                        pointList[pointCount - 2],
                        pointList[pointCount - 1]
                    )
                } else {
                    0.0
                }
                // A repeated tap on the same spot gives 0. The point stays in pointList, but the
                // total, the line and the text are left unchanged.
                if (pointCount >= 2 && lineDistance > 0) {
                    totalLineDistance += lineDistance
                    source.setGeoJson(
                        Feature.fromGeometry(
                            LineString.fromLngLats(
                                pointList
                            )
                        )
                    )
                    // Converts from kilometres. DecimalFormat("##.##") keeps at most two decimals
                    // and drops trailing zeros: a total of 1.23456 km shows as "1.23 km", "1234.56
                    // m" or "123456 cm".
                    when (unit) {
                        "cm" -> binding.tvDistance.text = DecimalFormat("##.##").format(100000 * totalLineDistance) + " " + unit
                        "m" -> binding.tvDistance.text = DecimalFormat("##.##").format(1000 * totalLineDistance) + " " + unit
                        "km" -> binding.tvDistance.text = DecimalFormat("##.##").format(1 * totalLineDistance) + " " + unit
                    }
                    // Once a real segment exists, the instruction panel is hidden and undo and
                    // save become available.
                    binding.rlInstruction.visibility = View.GONE
                    binding.btnRemove.visibility = View.VISIBLE
                    binding.btnSave.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Without permission, the request result comes back through onRequestPermissionsResult to
     * onPermissionResult, which calls this method again and then reaches initializeLocationEngine.
     */
    private fun enableLocation() {
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            initializeLocationEngine()
        } else {
            val permissionsManager = PermissionsManager(this)
            permissionsManager.requestLocationPermissions(this)
        }
    }

    private fun initializeLocationEngine() {
        // The request asks for high-accuracy fixes every 1000 ms and lets the engine hold them
        // back for up to 5000 ms. Updates are delivered on the main looper, so the callback can
        // move the camera directly.
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)
        val request =
            LocationEngineRequest.Builder(1000)
                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                .setMaxWaitTime((5 * 1000).toLong()).build()

        // Location updates start only if fine or coarse location is granted; otherwise the method
        // returns without starting anything.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            locationEngine!!.requestLocationUpdates(
                request,
                callback!!,
                mainLooper
            )
            // The last known location goes to the same callback. Whichever non-null fix arrives
            // first moves the camera and stops further updates.
            locationEngine!!.getLastLocation(callback!!)
        } else {
            return
        }
    }

    /**
     * Remove the most recently added point to the Line. Causes the line mark for
     * the removed point to be removed and the line to be shortened to have one
     * less line joint. If fewer than two points remain after removal, the line
     * is cleared.
     */
    @SuppressLint("DefaultLocale", "SetTextI18n", "LogNotTimber")
    private fun removeLastLine() {
        // With an empty list nothing is redrawn, but the button hiding and marker clearing below
        // still run.
        if (pointList.size > 0) {
            mapboxMap!!.getStyle { style: Style ->
                val source = style.getSourceAs<GeoJsonSource>(SOURCE_ID)
                if (source != null) {
                    Log.d("polylines", "removeLastLine: " + pointList.size)
                    val pointCount = pointList.size
                    // length of the segment that ends at the point being removed
                    val linePieceDistance: Double = if (pointCount >= 2) {
                        TurfMeasurement.distance(
                            pointList[pointCount - 2],
                            pointList[pointCount - 1]
                        )
                    } else {
                        0.0
                    }
                    // The point is removed only after the segment is measured, because the
                    // measurement needs both of its ends.
                    pointList.removeAt(pointCount - 1)
                    // Example: three points with segments of 0.4 km and 0.6 km give a total of 1.0
                    // km. Undo removes the 0.6 km piece, which leaves 0.4 km and a one-segment
                    // line.
                    if (pointList.size >= 2) {
                        totalLineDistance -= linePieceDistance
                        source.setGeoJson(
                            Feature.fromGeometry(
                                LineString.fromLngLats(
                                    pointList
                                )
                            )
                        )
                    } else {
                        // With one or zero points left, the source gets those points, then the
                        // total is reset and the list emptied. The next tap therefore starts a new
                        // line and gets the first-point marker again.
                        source.setGeoJson(
                            Feature.fromGeometry(
                                LineString.fromLngLats(
                                    pointList
                                )
                            )
                        )
                        totalLineDistance = 0.0
                        pointList.clear()
                    }
                    // Resets the label and rewrites the distance text in the current unit, using
                    // the same conversion as addClickPointToLine.
                    binding.lineLengthTextView.text = resources.getString(R.string.distance)
                    when (unit) {
                        "cm" -> binding.tvDistance.text = DecimalFormat("##.##").format(100000 * totalLineDistance) + " " + unit
                        "m" -> binding.tvDistance.text = DecimalFormat("##.##").format(1000 * totalLineDistance) + " " + unit
                        "km" -> binding.tvDistance.text = DecimalFormat("##.##").format(1 * totalLineDistance) + " " + unit
                    }
                }
            }
        }
        // This runs outside the style callback. It hides undo and save whenever the list holds
        // fewer than two points.
        if (pointList.size < 2) {
            binding.btnRemove.visibility = View.GONE
            binding.btnSave.visibility = View.GONE
        }

        // Once a marker has ever been created, every undo clears all annotations, including the
        // first-point marker.
        if (marker != null) {
            mapboxMap!!.clear()
        }
    }



    /**
     * Show saveDistanceDialog add input name
     */
    private fun saveDistanceDialog() {
        val dialog = Dialog(this)
        val dialogBinding = SaveDistanceDialogBinding.inflate(layoutInflater)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back and outside taps don't close the dialog, so only Cancel or a save with a valid name
        // dismisses it.
        dialog.setCancelable(false)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        //Handling dialog size according to screen size
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = width
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window!!.attributes = layoutParams

        dialogBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialogBinding.editButton.setOnClickListener {
            // The edit button only moves focus to the name field.
            dialogBinding.inputName.requestFocus()
        }

        dialogBinding.btnSave.setOnClickListener {
            // Emptiness is checked after trimming. The saved title is the trimmed text.
            if (dialogBinding.inputName.text.toString().trim().isNotEmpty()){
                saveDistance(dialogBinding.inputName.text.toString().trim())
                dialog.dismiss()
            } else {
                dialogBinding.inputName.error = getString(R.string.name_is_required)
            }
        }
        dialog.show()
    }

    /**
     * Save measured distance to Database
     */
    private fun saveDistance(distanceTitle: String) {
        // Nothing is saved unless at least one segment has been added. The distance is stored as
        // text with a unit suffix, formatted with "%.2f" in the default locale, so 0.5 km in "m"
        // is saved as "500.00 m".
        if (totalLineDistance > 0){

            when (unit) {
                "cm" -> {
                    val distInCm = String.format("%.2f", 100000 * totalLineDistance)
                    val distTotal = "$distInCm cm"
                    mainViewModel.insertDistance(Distance(distanceTitle, distTotal))
                }
                "m" -> {
                    val distInM = String.format("%.2f", 1000 * totalLineDistance)
                    val distTotal = "$distInM m"
                    mainViewModel.insertDistance(Distance(distanceTitle, distTotal))
                }
                "km" -> {
                    val distInKm = String.format("%.2f", 1 * totalLineDistance)
                    val distTotal = "$distInKm km"
                    mainViewModel.insertDistance(Distance(distanceTitle, distTotal))
                }
            }

            // The toast and finish() also run when unit matches none of the three branches, and in
            // that case nothing is inserted.
            showMessage(getString(R.string.distance_saved))
            finish()

        } else {
            // A zero total means no segment has been measured: fewer than two points, or only
            // repeated taps.
            showMessage(getString(R.string.first_tap_on_map_at_least_twice_to_create_and_measure_a_line))
        }
    }



    @SuppressLint("SetTextI18n")
    private fun showDistanceInType() {
        val typeface = Typeface.createFromAsset(assets, "fonts/inter_medium.ttf")
        val spinnerView: PowerSpinnerView = binding.spinnerView
        spinnerView.setSpinnerAdapter(IconSpinnerAdapter(spinnerView))
        val colorPrimary = ContextCompat.getColor(this, R.color.textColorDark)
        // The order of the items fixes the index used below: 0 is km, 1 is m and 2 is cm.
        val items = arrayOf(
            IconSpinnerItem(text = "km", textTypeface = typeface, gravity = Gravity.CENTER, textColor = colorPrimary),
            IconSpinnerItem(text = "m", textTypeface = typeface, gravity = Gravity.CENTER, textColor = colorPrimary),
            IconSpinnerItem(text = "cm", textTypeface = typeface, gravity = Gravity.CENTER, textColor = colorPrimary))

        spinnerView.setItems(items.toList())

        // Picking a unit rewrites the text at once from the current total, even before any segment
        // exists, using the same factors as the other formatting blocks.
        spinnerView.setOnSpinnerItemSelectedListener<IconSpinnerItem> { _, _, _, newItem: IconSpinnerItem ->
            unit = newItem.text.toString()

            when (unit) {
                "cm" -> binding.tvDistance.text = DecimalFormat("##.##").format(100000 * totalLineDistance) + " " + unit
                "m" -> binding.tvDistance.text = DecimalFormat("##.##").format(1000 * totalLineDistance) + " " + unit
                "km" -> binding.tvDistance.text = DecimalFormat("##.##").format(1 * totalLineDistance) + " " + unit
            }
        }

        val customRecyclerView = spinnerView.getSpinnerRecyclerView()
        customRecyclerView.layoutManager = LinearLayoutManager(baseContext)
        spinnerView.selectItemByIndex(0)
        spinnerView.preferenceName = "unit"
    }

    private fun setCameraPosition(location: Location?) {

        // A null location is ignored, so the camera stays where it is.
        if (location == null) return

        // Animates the camera to the fix at zoom level 13.
        mapboxMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 13.0))
    }

    override fun onExplanationNeeded(permissionsToExplain: MutableList<String>?) {}

    /**
     * If permission is granted, the location dot is turned on and the engine is started. If it is
     * denied, nothing happens and tapping still works.
     */
    override fun onPermissionResult(granted: Boolean) {
        if (granted) {
            mapboxMap?.locationComponent?.isLocationComponentEnabled = true
            enableLocation()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result goes to a new PermissionsManager whose listener is this activity; that is how
        // onPermissionResult gets called.
        PermissionsManager(this).onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @SuppressLint("StringFormatMatches", "SetTextI18n")
    override fun onMapReady(mapboxMap: MapboxMap) {
        // Written before the style loads, in kilometres, with whatever unit currently holds.
        binding.tvDistance.text = DecimalFormat("##.##").format(1 * totalLineDistance) + " " + unit
        this.mapboxMap = mapboxMap
        // Streets style with an empty GeoJSON source. The line layer is placed below the circle
        // layer, so circles are drawn on top of the line. Both layers read the source that
        // addClickPointToLine and removeLastLine replace.
        mapboxMap.setStyle(
            Style.Builder().fromUri("mapbox://styles/mapbox/streets-v11")
                .withSource(GeoJsonSource(SOURCE_ID))
                .withLayer(
                    CircleLayer(CIRCLE_LAYER_ID, SOURCE_ID)
                        .withProperties(
                            circleColor(CIRCLE_COLOR),
                            circleRadius(CIRCLE_RADIUS)
                        )
                )
                .withLayerBelow(
                    LineLayer(LINE_LAYER_ID, SOURCE_ID)
                        .withProperties(
                            lineColor(LINE_COLOR),
                            lineWidth(LINE_WIDTH),
                            lineJoin(LINE_JOIN_ROUND)
                        ), CIRCLE_LAYER_ID
                )
        ) { style ->
            // Add a click listener to the MapboxMap object
            mapboxMap.addOnMapClickListener(this)

            // The location component is activated on every style load. Tracking below is started
            // only if either fine or coarse location permission is already granted; enableLocation
            // starts the updates then, and otherwise asks for the permission.
            val locationComponent = mapboxMap.locationComponent
            locationComponent.activateLocationComponent(
                LocationComponentActivationOptions.builder(this, style).build()
            )

            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                locationComponent.isLocationComponentEnabled = true
                locationComponent.setCameraMode(CameraMode.TRACKING) // Set the camera mode
                locationComponent.setRenderMode(RenderMode.COMPASS) // Set the render mode
                mapboxMap.uiSettings.isCompassEnabled = false
            }
            // Called whether or not the check above passed. Without permission it starts the
            // request, and with permission it starts the location engine.
            enableLocation()
        }
    }

    override fun onMapClick(point: LatLng): Boolean {
        addClickPointToLine(point)
        // Returning true marks the tap as handled by this listener.
        return true
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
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
        super.onStop()
        binding.mapView.onStop()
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
        mapboxMap?.removeOnMapClickListener(this)
        // Stops location updates here as well, in case no fix arrived to stop them earlier.
        callback?.let { locationEngine?.removeLocationUpdates(it) }
        binding.mapView.onDestroy()
    }

    /**
     * A single instance serves both the repeating updates and the last-location query, so
     * whichever reply brings the first fix also removes the updates.
     */
    private inner class LocationListeningCallback : LocationEngineCallback<LocationEngineResult> {
        override fun onSuccess(result: LocationEngineResult) {

            // lastLocation may be null. A null answer is ignored and updates continue until a fix
            // arrives.
            mLastLocation = result.lastLocation ?: return

            setCameraPosition(mLastLocation)

            // Updates are removed after the first fix, so the camera centres on the user once
            // rather than following every fix.
            if (locationEngine != null) {
                locationEngine!!.removeLocationUpdates(
                    callback!!
                )
            }
        }

        /**
         * Failures are ignored, so the camera simply stays where it is.
         */
        override fun onFailure(exception: Exception) {}
    }

    private fun showMessage(message: String) {
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item goes through the activity's back handling.
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
