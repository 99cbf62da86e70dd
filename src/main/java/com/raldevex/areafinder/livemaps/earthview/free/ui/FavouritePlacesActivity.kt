/*
 * Shows the saved favourite places in a vertical list and lets the user add, open or delete them.
 * A view model supplies the places as observable data, and each emission rebuilds the list and
 * switches an empty-state layout on or off. Adding a place first checks the internet connection,
 * then location permission and whether location is on, and then opens the add screen for a result.
 * The returned string extras become a new Favorite, which is inserted through the view model.
 * Opening a place parses its coordinates and starts a map screen; deleting one asks for
 * confirmation first.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.mapboxsdk.geometry.LatLng
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.adapter.FavouritePlacesAdapter
import com.raldevex.areafinder.livemaps.earthview.free.admob.InterstitialAdManager
import com.raldevex.areafinder.livemaps.earthview.free.database.model.Favorite
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ActivityFavouritePlacesBinding
import com.raldevex.areafinder.livemaps.earthview.free.extentions.deleteDialog
import com.raldevex.areafinder.livemaps.earthview.free.extentions.enableLocationDialog
import com.raldevex.areafinder.livemaps.earthview.free.extentions.isInternetAvailable
import com.raldevex.areafinder.livemaps.earthview.free.extentions.noInternetDialog
import com.raldevex.areafinder.livemaps.earthview.free.extentions.permissionRationalDialog
import com.raldevex.areafinder.livemaps.earthview.free.main.MainViewModel
import com.raldevex.areafinder.livemaps.earthview.free.utils.ClickUtils
import com.raldevex.areafinder.livemaps.earthview.free.utils.LocationHelper

@Suppress("DEPRECATION")
class FavouritePlacesActivity : AppCompatActivity(), FavouritePlacesAdapter.OnPlaceClickListener {
    private lateinit var binding: ActivityFavouritePlacesBinding
    lateinit var mainViewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityFavouritePlacesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        binding.appToolbar.title.text = getString(R.string.favourite_places)

        mainViewModel = ViewModelProvider(this@FavouritePlacesActivity)[MainViewModel::class.java]
        // The observer is tied to this activity's lifecycle, and every new list replaces what is
        // on screen, so inserts and deletes made through the view model need no manual refresh
        // here.
        mainViewModel.favoritePlaces.observe(this@FavouritePlacesActivity) { favPlaces: List<Favorite> ->
            populatePlacesList(
                favPlaces
            )
        }

        with(ClickUtils) {
            // The internet check comes first; with no connection only the dialog appears and none
            // of the permission or location checks run.
            binding.fabAddFavPlace.setOneClickListener {
                if (isInternetAvailable()) {
                    startAddPlaceActivity()
                } else {
                    noInternetDialog()
                }
            }
        }
        binding.appToolbar.arrowBack.setOnClickListener { view ->
            finish()
        }
    }

    /**
     * Runs on every list emission and builds a fresh layout manager and adapter each time instead
     * of updating the old ones. An empty list still gets an adapter with no rows, plus the visible
     * empty layout.
     */
    private fun populatePlacesList(favPlaces: List<Favorite>) {
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvFavouritePlaces.layoutManager = layoutManager
        binding.rvFavouritePlaces.hasFixedSize()

        // The ad container is hidden again on every refresh.
        binding.adViewContainer.isVisible = false
        val favouritePlacesAdapter =
            FavouritePlacesAdapter(this@FavouritePlacesActivity, favPlaces, this)
        binding.rvFavouritePlaces.adapter = favouritePlacesAdapter

        if (favPlaces.isEmpty()) {
            binding.emptyLayout.visibility = View.VISIBLE
        } else {
            binding.emptyLayout.visibility = View.GONE
        }
    }

    private fun showLocationOnMap(
        name: String,
        address: String,
        latitude: String,
        longitude: String
    ) {
        // Coordinates are stored as strings, so a value such as "abc" throws a
        // NumberFormatException here; the catch turns any failure into a short toast, and the map
        // screen does not open.
        try {
            val latLng = LatLng(latitude.toDouble(), longitude.toDouble())
            val intent = Intent(this, ShowLocationOnMapActivity::class.java)
            // The place name goes under both the "tag" and "name" keys, and isFavActivity set to
            // true marks that the map was opened from this list.
            intent.putExtra("tag", name)
            intent.putExtra("lat_lng", latLng)
            intent.putExtra("name", name)
            intent.putExtra("address", address)
            intent.putExtra("isFavActivity", true)
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(
                this,
                R.string.location_error_message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    @SuppressLint("NewApi")
    private fun startAddPlaceActivity() {
        // Order matters: permission first, then the location service, and only then the add screen
        // is launched.
        if (LocationHelper.hasLocationPermission(this)) {
            if (LocationHelper.locationEnabled(this)) {
                val intent = Intent(this, AddPlaceActivity::class.java)
                intent.putExtra("ID", 0)
                placeResultLauncher.launch(intent)
            } else {
                enableLocationDialog()
            }
        } else {
            // When shouldShowRequestPermissionRationale returns false, the rationale dialog is
            // shown; otherwise the permission is requested directly.
            if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                permissionRationalDialog()
            } else {
                LocationHelper.requestLocationPermission(this)
            }
        }
    }

    /**
     * Registered in a property initializer, so the launcher exists before the activity starts,
     * which the Activity Result API requires. Only RESULT_OK adds a place; a cancelled result
     * changes nothing.
     */
    private val placeResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            InterstitialAdManager.instance()!!.showInterstitial(this@FavouritePlacesActivity)
            val name =
                result.data!!.getStringExtra("com.raldevex.areafinder.livemaps.earthview.free.EXTRA_TITLE").toString()
            val address =
                result.data!!.getStringExtra("com.raldevex.areafinder.livemaps.earthview.free.EXTRA_ADDRESS").toString()
            val latitude =
                result.data!!.getStringExtra("com.raldevex.areafinder.livemaps.earthview.free.EXTRA_LATITUDE").toString()
            val longitude = result.data!!.getStringExtra("com.raldevex.areafinder.livemaps.earthview.free.EXTRA_LONGITUDE").toString()
            mainViewModel.insertFavPlace(Favorite(name, address, latitude, longitude))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Back navigation starts here, but the superclass result is still returned.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPlaceClicked(favPlace: Favorite?) {
        // A null place throws at the non-null assertion before any parsing happens.
        showLocationOnMap(
            favPlace!!.name,
            favPlace.address,
            favPlace.latitude,
            favPlace.longitude
        )
    }

    override fun onPlaceDeleted(favPlace: Favorite?) {
        val title = getString(R.string.str_delete_place)
        val message = getString(R.string.do_you_want_to_delete_this_place)

        // The delete runs only inside the confirmation callback, so dismissing the dialog leaves
        // the place stored.
        deleteDialog(title, message) {
            mainViewModel.deleteFavPlace(favPlace!!)
        }
    }
}
