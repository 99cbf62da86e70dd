/*
 * Shows the saved places from MainViewModel.places and refreshes the list on each LiveData
 * emission. Home and office rows act as fixed slots. While their latitude is empty they are
 * placeholders, and tapping one opens AddPlaceActivity to fill that row by id. Any other place is
 * inserted as a new row. Three result launchers tell savePlace which kind of place came back.
 * Delete resets a home or office slot to placeholder text and removes any other place outright.
 * Before AddPlaceActivity opens, startAddPlaceActivity checks for internet, location permission
 * and enabled location.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.mapbox.mapboxsdk.geometry.LatLng
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.adapter.PlacesAdapter
import com.raldevex.areafinder.livemaps.earthview.free.database.model.Place
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ActivityMyPlacesBinding
import com.raldevex.areafinder.livemaps.earthview.free.extentions.deleteDialog
import com.raldevex.areafinder.livemaps.earthview.free.extentions.enableLocationDialog
import com.raldevex.areafinder.livemaps.earthview.free.extentions.isInternetAvailable
import com.raldevex.areafinder.livemaps.earthview.free.extentions.noInternetDialog
import com.raldevex.areafinder.livemaps.earthview.free.extentions.permissionRationalDialog
import com.raldevex.areafinder.livemaps.earthview.free.main.MainViewModel
import com.raldevex.areafinder.livemaps.earthview.free.utils.ClickUtils
import com.raldevex.areafinder.livemaps.earthview.free.utils.LocationHelper

class MyPlacesActivity : AppCompatActivity(),
    PlacesAdapter.OnPlaceClickListener {

    private lateinit var binding: ActivityMyPlacesBinding
    lateinit var mainViewModel: MainViewModel
    private var placesAdapter: PlacesAdapter? = null
    /**
     * Each launcher is a field because registerForActivityResult must be called before the
     * activity reaches STARTED. The launcher used fixes the type given to savePlace. Results other
     * than RESULT_OK are ignored.
     */
    private val locationHomeResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                savePlace(result.data, HOME)
            }
        }
    private val locationWorkResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                savePlace(result.data, OFFICE)
            }
        }
    private val placeResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                savePlace(result.data, OTHER)
            }
        }

    /**
     * These strings are compared with Place.type and passed as the type argument. For home and
     * office rows, the same strings are stored in Place.type.
     */
    companion object {
        const val HOME = "home"
        const val OFFICE = "office"
        const val OTHER = "other"
    }

    /**
     * Each emission builds a new layout manager and adapter, so the whole list is rebuilt rather
     * than updated item by item.
     */
    private fun populatePlacesList(placesList: List<Place>) {
        binding.rvPlaces.hasFixedSize()
        binding.rvPlaces.layoutManager = LinearLayoutManager(this)
        placesAdapter = PlacesAdapter(this, placesList, this)
        binding.rvPlaces.adapter = placesAdapter
    }

    /**
     * Requires a non-null result intent. A missing string extra becomes the text "null" through
     * toString(), and a missing id becomes -1.
     */
    private fun savePlace(data: Intent?, type: String) {
        val id = data!!.getIntExtra("com.raldevex.areafinder.livemaps.earthview.free.EXTRA_ID", -1)

        val title = data.getStringExtra("com.raldevex.areafinder.livemaps.earthview.free.EXTRA_TITLE").toString()

        val address = data.getStringExtra("com.raldevex.areafinder.livemaps.earthview.free.EXTRA_ADDRESS").toString()

        val latitude = data.getStringExtra("com.raldevex.areafinder.livemaps.earthview.free.EXTRA_LATITUDE").toString()

        val longitude = data.getStringExtra("com.raldevex.areafinder.livemaps.earthview.free.EXTRA_LONGITUDE").toString()

        // Home and office only update an existing row, so an id of -1 saves nothing. Any other
        // type always inserts a new Place through the constructor without an id.
        if (type == HOME) {
            if (id != -1) {
                val place = Place(
                    id, title, address, latitude, longitude, "home"
                )
                mainViewModel.updatePlace(place)
            }
        } else if (type == OFFICE) {
            if (id != -1) {
                val place = Place(
                    id, title, address, latitude, longitude, "office"
                )
                mainViewModel.updatePlace(place)
            }
        } else {
            val place = Place(
                title, address, latitude, longitude, "other"
            )
            mainViewModel.insertPlace(place)
        }
    }

    private fun showLocationOnMap(
        name: String,
        address: String,
        latitude: String,
        longitude: String
    ) {
        // Coordinates are kept as strings. Empty or non-numeric text, for example latitude "",
        // throws NumberFormatException, which shows a toast instead of opening the map.
        try {
            val lat_lng = LatLng(latitude.toDouble(), longitude.toDouble())
            val intent = Intent(this, ShowLocationOnMapActivity::class.java)
            // The place name is sent under both the "tag" and "name" keys.
            intent.putExtra("tag", name)
            intent.putExtra("lat_lng", lat_lng)
            intent.putExtra("name", name)
            intent.putExtra("address", address)
            startActivity(intent)

        } catch (e: NumberFormatException) {
            Toast.makeText(this, R.string.location_error_message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The checks run in order: internet, then permission, then location services. Only when all
     * three pass is AddPlaceActivity launched, with the row id in "ID" (-1 for a new place).
     */
    @SuppressLint("NewApi")
    private fun startAddPlaceActivity(type: String, id: Int) {
        if (!isInternetAvailable()) {
            noInternetDialog()
        } else {
            if (LocationHelper.hasLocationPermission(this)) {
                if (LocationHelper.locationEnabled(this)) {
                    val intent = Intent(this, AddPlaceActivity::class.java)
                    intent.putExtra("ID", id)
                    if (type == HOME) {
                        locationHomeResultLauncher.launch(intent)
                    } else if (type == OFFICE) {
                        locationWorkResultLauncher.launch(intent)
                    } else {
                        placeResultLauncher.launch(intent)
                    }
                } else {
                    enableLocationDialog()
                }
            } else if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                permissionRationalDialog()
            } else {
                LocationHelper.requestLocationPermission(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityMyPlacesBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.appToolbar.title.text = getString(R.string.my_places)
        mainViewModel = ViewModelProvider(this@MyPlacesActivity).get(
            MainViewModel::class.java
        )
        // Inserts, updates and deletes made through mainViewModel come back through this observer,
        // so the list refreshes without explicit reload calls.
        mainViewModel.places.observe(this) { placesList -> populatePlacesList(placesList) }
        with(ClickUtils) {
            // The floating button always starts the OTHER flow with id -1, so its result is
            // inserted as a new row.
            binding.fabAddPlace.setOneClickListener {
                startAddPlaceActivity(OTHER, -1)
            }
        }
        binding.appToolbar.arrowBack.setOnClickListener {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Dismisses any popup the adapter has open when the activity pauses.
        if (placesAdapter != null) {
            placesAdapter!!.dismissPopup()
        }
    }

    /**
     * An empty latitude marks an unset home or office slot, which opens the add flow for that row.
     * Set slots and all other places open the map.
     */
    override fun onPlaceClicked(place: Place) {
        if (place.type == HOME) {
            if (place.latitude.isEmpty()) {
                startAddPlaceActivity(HOME, place.id)
            } else {
                showLocationOnMap(
                    place.name, place.address, place.latitude, place.longitude
                )
            }
        } else if (place.type == OFFICE) {
            if (place.latitude.isEmpty()) {
                startAddPlaceActivity(OFFICE, place.id)
            } else {
                showLocationOnMap(
                    place.name, place.address, place.latitude, place.longitude
                )
            }
        } else {
            showLocationOnMap(
                place.name, place.address, place.latitude, place.longitude
            )
        }
    }

    override fun onPlaceDelete(place: Place) {
        // Both coordinates empty means an unset placeholder, so there is nothing to delete and
        // only a toast is shown.
        if (place.latitude.isEmpty() && place.longitude.isEmpty()) {
            Toast.makeText(this, getString(R.string.no_data_found), Toast.LENGTH_SHORT)
                .show()
        } else {
            val title = getString(R.string.str_delete_place)
            val message = getString(R.string.do_you_want_to_delete_this_place)
            deleteDialog(
                title, message
            ) {
                // Home and office rows are never removed. They are rewritten with their
                // placeholder title, address text and empty coordinates, so they show up as unset
                // again. Any other type is deleted.
                if (place.type == HOME) {
                    if (place.latitude.isNotEmpty()) {
                        val placeHome = Place(
                            place.id,
                            getString(R.string.homeLocation), getString(R.string.set_location),
                            "", "", place.type
                        )
                        mainViewModel.updatePlace(placeHome)
                    }
                } else if (place.type == OFFICE) {
                    if (place.latitude.isNotEmpty()) {
                        val placeOffice = Place(
                            place.id,
                            getString(R.string.workLocation), getString(R.string.set_location),
                            "", "", place.type
                        )
                        mainViewModel.updatePlace(placeOffice)
                    }
                } else {
                    mainViewModel.deletePlace(place)
                }
            }
        }
    }

    /**
     * Editing reopens the add flow for home and office rows only; other types do nothing here.
     */
    override fun onPlaceEdit(place: Place) {
        if (place.type == HOME) {
            startAddPlaceActivity(HOME, place.id)
        } else if (place.type == OFFICE) {
            startAddPlaceActivity(OFFICE, place.id)
        }
    }
}
