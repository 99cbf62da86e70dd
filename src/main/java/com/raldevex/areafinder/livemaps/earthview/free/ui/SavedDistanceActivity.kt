/*
 * Lists saved distance measurements in a RecyclerView and decides whether a new measurement may
 * start. The list comes from the distance LiveData of MainViewModel, and every emission rebuilds
 * the adapter and toggles the empty placeholder. The adapter reports delete requests through
 * onDistanceDeleted, which asks for confirmation before handing the item to the view model.
 * Starting a measurement checks internet first, then location permission, then whether location
 * services are on.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.adapter.DistanceAdapter
import com.raldevex.areafinder.livemaps.earthview.free.database.model.Distance
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ActivitySavedDistanceBinding
import com.raldevex.areafinder.livemaps.earthview.free.extentions.deleteDialog
import com.raldevex.areafinder.livemaps.earthview.free.extentions.enableLocationDialog
import com.raldevex.areafinder.livemaps.earthview.free.extentions.isInternetAvailable
import com.raldevex.areafinder.livemaps.earthview.free.extentions.noInternetDialog
import com.raldevex.areafinder.livemaps.earthview.free.extentions.permissionRationalDialog
import com.raldevex.areafinder.livemaps.earthview.free.main.MainViewModel
import com.raldevex.areafinder.livemaps.earthview.free.utils.ClickUtils.setOneClickListener
import com.raldevex.areafinder.livemaps.earthview.free.utils.LocationHelper

class SavedDistanceActivity : AppCompatActivity(), DistanceAdapter.OnDistanceDelete {

    /**
     * Assigned as the first step of onCreate, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding : ActivitySavedDistanceBinding
    lateinit var mainViewModel: MainViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivitySavedDistanceBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.appToolbar.title.text = getString(R.string.saved_distance)

        // Scoped to this activity, so the same MainViewModel instance survives configuration
        // changes and the observer below re-attaches to it.
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]

        // Observe LiveData and update UI
        mainViewModel.distance.observe(this, Observer { distances ->
            populateDistances(distances)
        })

        // When there is no connection, the no-internet dialog is shown and none of the location
        // checks run.
        binding.btnAddDistance.setOneClickListener {
            if (isInternetAvailable()){
                startMeasureDistanceActivity()
            } else {
                noInternetDialog()
            }
        }

        binding.appToolbar.arrowBack.setOnClickListener {
            finish()
        }

    }

    /**
     * Builds a fresh adapter and layout manager on each emission instead of updating the existing
     * adapter; it expects a non-null list, because the !! throws on null.
     */
    private fun populateDistances(distances: List<Distance>?) {
        // Populate the recycler view with distances
        val adapter = DistanceAdapter(this, distances!!,this)
        val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.adapter = adapter

        // The placeholder is shown only for a zero-size list; for example, after the last item is
        // deleted, the next emission is empty and the placeholder appears.
        if (distances.isEmpty()){
            binding.emptyLayout.visibility = View.VISIBLE
        } else {
            binding.emptyLayout.visibility = View.GONE
        }
    }

    private fun startMeasureDistanceActivity() {
        if (LocationHelper.hasLocationPermission(this)) {
            if (LocationHelper.locationEnabled(this)) {
                startActivity(Intent(this, MeasureDistanceActivity::class.java))
            } else {
                enableLocationDialog()
            }
        } else {
            // When shouldShowRequestPermissionRationale returns false, the app's rationale dialog
            // is shown; when it returns true, the system permission request is issued through
            // LocationHelper.
            if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                permissionRationalDialog()
            } else {
                LocationHelper.requestLocationPermission(this)
            }
        }
    }

    /**
     * Called by the adapter; nothing is removed until the user confirms, and any change the view
     * model then publishes to distance reaches populateDistances through the observer.
     */
    override fun onDistanceDeleted(distance: Distance) {
        val title = getString(R.string.str_delete_distance)
        val dec = getString(R.string.str_delete_distance_dec)
        deleteDialog(title,dec){
            mainViewModel.deleteDistance(distance)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // For the toolbar home id, back navigation runs, and the superclass result is still
        // returned for every item.
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
