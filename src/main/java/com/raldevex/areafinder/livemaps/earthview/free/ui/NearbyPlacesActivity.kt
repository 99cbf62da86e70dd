/*
 * Shows a three-column grid of nearby-place categories and, when one is tapped, opens
 * FindNearbyPlacesActivity for it once the network and fine-location permission checks pass. A tap
 * goes through onPlaceClicked, which checks the network and filters out nulls, into the private
 * startActivity overload. That overload either launches the search screen with category, tag and
 * icon extras or starts the permission flow. When a permission result with request code 0 comes
 * back denied and the system no longer wants a rationale, permissionRequest shows a dialog whose
 * positive button opens settings through gotoSettings.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.adapter.NearbyPlacesAdapter
import com.raldevex.areafinder.livemaps.earthview.free.admob.BannerAdActivity
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ActivityNearbyPlacesBinding
import com.raldevex.areafinder.livemaps.earthview.free.extentions.permissionRationalDialog
import com.raldevex.areafinder.livemaps.earthview.free.model.NearbyPlace
import com.raldevex.areafinder.livemaps.earthview.free.utils.ConnectivityUtils
import com.raldevex.areafinder.livemaps.earthview.free.utils.LocationHelper

class NearbyPlacesActivity : BannerAdActivity(), NearbyPlacesAdapter.OnPlaceClickListener {
    private lateinit var binding: ActivityNearbyPlacesBinding

    /**
     * Sends a plain action intent for the system application settings screen; no package or data
     * is attached to it.
     */
    private fun gotoSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_SETTINGS
        startActivity(intent)
    }

    private fun permissionRequest() {
        // Skipped while the activity is finishing, because a dialog cannot be attached to a
        // closing window; any other failure while building or showing it is only logged.
        if (!isFinishing) {
            try {
                val builder = AlertDialog.Builder(this)
                // Inflated with no parent, so the layout root gets no parent layout params and the
                // builder hosts the view itself.
                val inflate =
                    layoutInflater.inflate(R.layout.dilog_permission, null as ViewGroup?)
                builder.setView(inflate)
                builder.setPositiveButton(
                    "Go to Settings",
                    DialogInterface.OnClickListener { _, _ -> gotoSettings() })
                builder.setNegativeButton(
                    "Cancel",
                    DialogInterface.OnClickListener { d, _ -> d.dismiss() })
                builder.create().show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Has three outcomes. With permission it launches the search screen carrying category, tag and
     * icon as extras. If the system says no rationale is needed, it shows the rationale dialog
     * extension. Otherwise it asks LocationHelper to request the permission. It overloads
     * Activity.startActivity by parameter types, so the inner startActivity(intent) call still
     * reaches the framework method.
     */
    @SuppressLint("NewApi")
    private fun startActivity(categoryId: String, tag: String, icon: Int) {
        val locationHelper = LocationHelper
        if (locationHelper.hasLocationPermission(this)) {
            val intent = Intent(this@NearbyPlacesActivity, FindNearbyPlacesActivity::class.java)
            intent.putExtra("category", categoryId)
            intent.putExtra("tag", tag)
            intent.putExtra("icon", icon)
            startActivity(intent)
        } else if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            permissionRationalDialog()
        } else {
            locationHelper.requestLocationPermission(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityNearbyPlacesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        binding.appToolbar.title.setText(getString(R.string.nearby_places))
        binding.rvNearbyPlaces.hasFixedSize()
        binding.rvNearbyPlaces.layoutManager = GridLayoutManager(this, 3)
        // The adapter receives this activity both as context and as click listener, so taps arrive
        // in onPlaceClicked.
        binding.rvNearbyPlaces.adapter = NearbyPlacesAdapter(this, NearbyPlace.getNearbyPlacesList(this), this)
        binding.appToolbar.arrowBack.setOnClickListener { finish() }

        showBanner(Controls.ADMOB_BANNER_NEARBY_PLACES_ENABLED)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Network is checked before permission, so an offline user only sees the toast; a null
     * category or tag is dropped without feedback.
     */
    override fun onPlaceClicked(categoryId: String?, tag: String?, icon: Int) {
        if (!ConnectivityUtils.isNetworkConnected(this)) {
            Toast.makeText(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show()
        } else if (categoryId != null && tag != null) {
            startActivity(categoryId, tag, icon)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only request code 0 is handled; an empty result array counts as denied, as does a first
        // result other than 0, the value of PERMISSION_GRANTED.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Location permission denied and "don't ask again" chosen: offer the settings screen
        if (requestCode == 0 && (!grantResults.isNotEmpty() || grantResults[0] != 0)) {
            // The version check guards shouldShowRequestPermissionRationale, which exists only
            // from API 23.
            if (Build.VERSION.SDK_INT >= 23 && !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                permissionRequest()
            }
        }
    }
}
