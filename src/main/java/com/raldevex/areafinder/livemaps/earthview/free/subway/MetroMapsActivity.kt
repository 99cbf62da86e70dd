/*
 * Shows a three-column grid of metro entries that arrive in the launching intent under the
 * "metros" key, and opens a map view when one is tapped. The parcelled list goes to MapsAdapter,
 * with this activity as its click listener. On a tap, the same list is passed on to the next
 * screen together with the tapped entry's map and name.
 */
package com.raldevex.areafinder.livemaps.earthview.free.subway

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.adapter.MapsAdapter
import com.raldevex.areafinder.livemaps.earthview.free.admob.BannerAdActivity
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ActivityMetroMapsBinding
import com.raldevex.areafinder.livemaps.earthview.free.subway.data.model.Metro
import com.raldevex.areafinder.livemaps.earthview.free.utils.Utils

@SuppressLint("LogNotTimber")
class MetroMapsActivity : BannerAdActivity(), MapsAdapter.OnItemClickListener {
    private var metros: ArrayList<Metro>? = null
    private lateinit var binding: ActivityMetroMapsBinding
    /**
     * Hides the loading view and shows the grid. It runs whether or not data was found, so an
     * empty result ends with an empty grid and a toast.
     */
    private fun changeUI() {
        binding.loadingView.visibility = View.GONE
        binding.rvMapsList.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityMetroMapsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        // API 33 and above use the class-typed overload, while older versions fall back to the
        // untyped one.
        metros = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra<Metro>("metros", Metro::class.java)
        } else {
            intent.getParcelableArrayListExtra("metros")
        }
        binding.rvMapsList.layoutManager = GridLayoutManager(this, 3)
        if (metros.isNullOrEmpty()) {
            Toast.makeText(this, getString(R.string.no_data_found), Toast.LENGTH_SHORT).show()
        } else {
            // The property is mutable, so the check above doesn't smart-cast it, and `!!` is
            // needed.
            val adapter = MapsAdapter(this, metros!!)
            binding.rvMapsList.adapter = adapter

            binding.appToolbar.title.setText(Utils.whichCountry)
        }
        changeUI()
        binding.appToolbar.arrowBack.setOnClickListener {
            finish()
        }
        showBanner(Controls.ADMOB_BANNER_SUBWAY_MAPS_ENABLED)
    }

    override fun onItemClicked(map: String, metroName: String) {
        startMetroMapViewActivity(map, metroName)
    }

    private fun startMetroMapViewActivity(map: String, metroName: String) {
        val intent = Intent(this, MapViewActivity::class.java)
        intent.putExtra("map_url", map)
        // The whole list goes along with the tapped entry's map and name, under the same "metros"
        // key that this activity reads.
        intent.putExtra(
            "metro_name",
            metroName
        ).putParcelableArrayListExtra("metros", metros)
        startActivity(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
