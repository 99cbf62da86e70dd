/*
 * Lists the famous places from FamousPlaces in a vertical RecyclerView. When one is tapped, it
 * opens FamousPlaceLoadingActivity for that place once the network and location permission checks
 * pass. The adapter reports taps back through onPlaceClicked, because this activity is passed to
 * it as its click listener.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.adapter.FamousPlacesAdapter
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ActivityFamousPlacesBinding
import com.raldevex.areafinder.livemaps.earthview.free.extentions.isInternetAvailable
import com.raldevex.areafinder.livemaps.earthview.free.extentions.noInternetDialog
import com.raldevex.areafinder.livemaps.earthview.free.extentions.permissionRationalDialog
import com.raldevex.areafinder.livemaps.earthview.free.model.FamousPlace
import com.raldevex.areafinder.livemaps.earthview.free.utils.ConnectivityUtils
import com.raldevex.areafinder.livemaps.earthview.free.utils.LocationHelper
import com.raldevex.areafinder.livemaps.earthview.free.utils.constants.FamousPlaces

class FamousPlacesActivity : AppCompatActivity(), FamousPlacesAdapter.OnPlaceClickListener {


    private lateinit var binding: ActivityFamousPlacesBinding


    private fun setUpAdapter() {
        // The activity is passed twice: once as the context and once as the OnPlaceClickListener
        // that receives taps.
        val adapter = FamousPlacesAdapter(this, FamousPlaces.getFamousPlacesList(this), this)
        binding.famousRecyclerView.hasFixedSize()
        binding.famousRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.famousRecyclerView.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityFamousPlacesBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.appToolbar.title.text=getString(R.string.famous_places)
        setUpAdapter()

        binding.appToolbar.arrowBack.setOnClickListener { finish() }

    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> super.onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
    }

    @SuppressLint("NewApi")
    override fun onPlaceClicked(famousPlace: FamousPlace) {


        // Two network checks run in turn: failing isInternetAvailable shows a dialog, and failing
        // ConnectivityUtils.isNetworkConnected shows a toast.
        if (!isInternetAvailable()) {
            noInternetDialog()
            return
        }

        if (ConnectivityUtils.isNetworkConnected(this)) {

            // Without location permission nothing opens. The tap ends in either the rationale
            // dialog or a permission request, and after granting, the user must tap the place
            // again.
            if (LocationHelper.hasLocationPermission(this)) {
                val intent = Intent(this, FamousPlaceLoadingActivity::class.java)
                // The place is sent as an extra under the key famous_place, so any reader must use
                // that same key.
                intent.putExtra("famous_place", famousPlace)
                startActivity(intent)

            } else {
                if (!(shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION))) {
                    permissionRationalDialog()
                } else {
                   LocationHelper.requestLocationPermission(this)
                }
            }
        } else {
            Toast.makeText(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show()

        }

    }
}
