/*
 * Shows venues near the device's position for a category passed in the launching intent, and opens
 * a map screen for a tapped venue. On startup, init reads the extras and builds the formatter,
 * service and adapter. enableLocation then either starts the location engine or asks for
 * permission, and a grant loops back into enableLocation. The first location result triggers one
 * explore request through RxJava, whose main-thread callbacks fill placesList and the adapter.
 * Item clicks later index placesList, so it must hold the list the adapter shows.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.mapboxsdk.geometry.LatLng
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.adapter.PlacesListAdapter
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ActivityFindNearbyPlacesBinding
import com.raldevex.areafinder.livemaps.earthview.free.listener.OnItemClickListener
import com.raldevex.areafinder.livemaps.earthview.free.network.ServiceFactory
import com.raldevex.areafinder.livemaps.earthview.free.utils.model.PlacesResponse
import com.raldevex.areafinder.livemaps.earthview.free.utils.model.Venues

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import retrofit2.Response

import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class FindNearbyPlacesActivity : AppCompatActivity(), PermissionsListener, OnItemClickListener {

    private lateinit var binding: ActivityFindNearbyPlacesBinding
    /**
     * Venues from the last successful response; null until one arrives, and indexed by
     * onItemClicked using adapter positions.
     */
    private var placesList: List<Venues>? = null
    private var simpleDateFormat: SimpleDateFormat? = null
    /**
     * Category extra sent with each query; null when the intent lacks it.
     */
    private var mCategory: String? = null
    /**
     * Tag extra used in the toolbar title and the empty-result message, and forwarded to the map
     * screen.
     */
    private var mTag: String? = null
    private var placesListAdapter: PlacesListAdapter? = null
    private var serviceFactory: ServiceFactory? = null
    private var locationEngine: LocationEngine? = null
    private var mVenue: Venues? = null
    /**
     * One callback instance is used to request, read and remove updates, so removeLocationUpdates
     * matches the registration.
     */
    private var callback: LocationListeningCallback? = null
    /**
     * Icon extra, 0 when absent, handed to the adapter with every list.
     */
    private var selectedPlaceIcon: Int? = null
    /**
     * Pending explore request, kept so onDestroy can unsubscribe it.
     */
    private var subscription: Subscription? = null


    companion object {
        /**
         * Fallback coordinates used when a location result carries no last location.
         */
        private const val DEFAULT_LATITUDE = 51.5287718
        private const val DEFAULT_LONGITUDE = -0.2416815
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityFindNearbyPlacesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        // init must run first, because the location path uses the callback, service, formatter and
        // adapter that init creates.
        init()
        enableLocation()
        binding.appToolbar.arrowBack.setOnClickListener {
            finish()
        }
    }

    private fun enableLocation() {

        // Without permission, the result returns through onRequestPermissionsResult to
        // onPermissionResult.
        if (PermissionsManager.areLocationPermissionsGranted(this)) initializeLocationEngine()
        else {
            val permissionsManager = PermissionsManager(this)
            permissionsManager.requestLocationPermissions(this)
        }
    }

    /**
     * On null, shows a toast and stops; otherwise it clears the list, shows progress and
     * subscribes. LocationListeningCallback never passes null, because it substitutes the
     * fallback.
     */
    private fun getAllNearByPlaces(latLng: LatLng?) {
        if (latLng == null) {
            Toast.makeText(this, resources.getString(R.string.location_error_message), Toast.LENGTH_LONG).show()
            return
        } else {
            reloadDetails()
            // Today's date as yyyyMMdd in the US locale, sent with the request.
            val date = simpleDateFormat!!.format(Date())
            val radius = 10000
            // Location as "lat,lng", for example 51.5287718 and -0.2416815 give
            // "51.5287718,-0.2416815".
            val location = latLng.latitude.toString() + "," + latLng.longitude.toString()
            // Network work runs on a new thread and the callbacks on the main thread, so onNext
            // and onError can change views directly.
            subscription = serviceFactory!!.baseService
                .explorePlacesNearby(
                    resources.getString(R.string.foursquare_client_id),
                    resources.getString(R.string.foursquare_client_secret),
                    date,
                    location,
                    radius,
                    mCategory
                )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Response<PlacesResponse>> {
                    override fun onCompleted() {

                    }

                    @SuppressLint("LogNotTimber")
                    override fun onError(e: Throwable) {
                        // Errors are logged, the progress bar set by reloadDetails is hidden and
                        // txtNoPlaces is shown.
                        Log.e("foursquare_tag", e.toString())
                        binding.progressBar.visibility = View.GONE
                        binding.txtNoPlaces.visibility = View.VISIBLE
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onNext(placesResponseResponse: Response<PlacesResponse>) {
                        // Only HTTP 200 with a body fills the list; 429 gets a fixed limit
                        // message; any other code shows txtNoPlaces with its current text.
                        if (placesResponseResponse.code() == 200 && placesResponseResponse.body() != null) {

                            // placesList is replaced before the adapter receives it, keeping click
                            // positions aligned with the rows shown.
                            placesList = placesResponseResponse.body()!!.response.venues
                            // Span count 1 lays the rows out as a single column.
                            binding.rvNearbyPlaces.layoutManager = GridLayoutManager(this@FindNearbyPlacesActivity, 1)
                            placesListAdapter!!.updateList(placesList!!, selectedPlaceIcon)

                            binding.rvNearbyPlaces.adapter = placesListAdapter
                            // An empty result builds the message around mTag, for example tag
                            // "Cafe" gives "<sorry_no_nearby> Cafe <found>".
                            if (placesList!!.isEmpty()) {
                                binding.txtNoPlaces.text = "${getString(R.string.sorry_no_nearby)} $mTag ${getString(R.string.found)}"
                                binding.txtNoPlaces.visibility = View.VISIBLE
                            }
                        } else if (placesResponseResponse.code() == 429) {

                            binding.txtNoPlaces.text = "Sorry, Your daily search limit has been reached, try next day."
                            binding.txtNoPlaces.visibility = View.VISIBLE
                        } else {
                            binding.txtNoPlaces.visibility = View.VISIBLE
                        }
                        // Progress is hidden on every response path, after the branch above.
                        binding.progressBar.visibility = View.GONE
                    }
                })
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun init() {
        mCategory = intent.getStringExtra("category")
        mTag = intent.getStringExtra("tag")
        selectedPlaceIcon = intent.getIntExtra("icon", 0)
        callback = LocationListeningCallback()
        simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.US)
        serviceFactory = ServiceFactory()
        // Title is the nearby string, a space and mTag, for example "Bank" gives "<nearby> Bank".
        binding.appToolbar.title.text =
            String.format("%s%s", resources.getString(R.string.nearby), " $mTag")
        // Adapter starts empty; reloadDetails and onNext replace its list and reattach it.
        placesListAdapter = PlacesListAdapter(this, ArrayList())
    }

    private fun initializeLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(this)
        // Asks for updates every 1000 ms at high accuracy, delivered within at most 5000 ms.
        val request = LocationEngineRequest.Builder(1000)
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setMaxWaitTime((5 * 1000).toLong()).build()
        // Returns without requesting updates unless fine or coarse location is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Continuous updates and the last known location both go to the same callback, whose
        // onSuccess then removes the updates.
        locationEngine!!.requestLocationUpdates(request, callback!!, mainLooper)
        locationEngine!!.getLastLocation(callback!!)
    }

    override fun onExplanationNeeded(permissionsToExplain: List<String>) {

    }

    override fun onPermissionResult(granted: Boolean) {
        // A grant re-enters enableLocation, which now starts the engine; a denial runs no search.
        if (granted) enableLocation()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the system result to a PermissionsManager bound to this listener, which reports
        // the outcome through onPermissionResult.
        PermissionsManager(this).onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    override fun onResume() {
        super.onResume()
        // Hides the loading overlay each time the screen returns to the foreground.
        binding.loading.loadingAdLay.visibility = View.GONE
    }


    override fun onStop() {
        // The engine stays null when permission was never granted, so there is nothing to remove.
        if (locationEngine != null) {
            locationEngine!!.removeLocationUpdates(callback!!)
        }
        super.onStop()
    }

    override fun onDestroy() {
        subscription?.unsubscribe()
        super.onDestroy()
    }

    /**
     * Turns a location result into a search, then stops further updates.
     */
    private inner class LocationListeningCallback :
        LocationEngineCallback<LocationEngineResult> {
        override fun onSuccess(result: LocationEngineResult) {
            val location = result.lastLocation
            // A result without a last location falls back to the default coordinates.
            val latLng: LatLng? = if (location != null) {
                LatLng(location.latitude, location.longitude)
            } else {
                LatLng(DEFAULT_LATITUDE, DEFAULT_LONGITUDE)
            }
            getAllNearByPlaces(latLng)
            if (locationEngine != null) {
                locationEngine!!.removeLocationUpdates(callback!!)
            }
        }

        override fun onFailure(exception: Exception) {
        }

    }

    /**
     * Empties the adapter and shows progress before each request, so old venues are not shown
     * while loading.
     */
    private fun reloadDetails() {
        binding.progressBar.visibility = View.VISIBLE
        placesListAdapter!!.updateList(ArrayList(), selectedPlaceIcon)
        binding.rvNearbyPlaces.adapter = placesListAdapter
    }

    override fun onItemClicked(position: Int) {
        // Position indexes placesList, the list last given to the adapter in onNext.
        mVenue = placesList!![position]
        startMapsActivity()
    }

    private fun startMapsActivity() {
        val latLng: LatLng? = LatLng(mVenue!!.location.lat.toDouble(), mVenue!!.location.lng.toDouble());
        // Sends tag, coordinates, name and address as extras; LatLng goes in as a Parcelable.
        val intent = Intent(this, ShowLocationOnMapActivity::class.java)
        intent.putExtra("tag", mTag)
        intent.putExtra("lat_lng", latLng)
        intent.putExtra("name", mVenue!!.name)
        intent.putExtra("address", mVenue!!.location.address)
        startActivity(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item goes back, and the result of super is still returned.
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
