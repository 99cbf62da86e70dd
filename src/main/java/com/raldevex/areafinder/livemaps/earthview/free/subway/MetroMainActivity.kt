/*
 * Lists the countries that have subway maps, loaded through a MainViewModel that the activity
 * builds from RetrofitService and MainRepository via ViewModelFactory. onCreate creates the view
 * model and calls getSubwayCountry, which starts the load and observes three LiveData values. A
 * result fills the RecyclerView with a CountriesAdapter, an error shows a toast, and loading
 * turning false swaps the loading view for the list. Tapping a country stores its name in
 * Utils.whichCountry and opens MetroMapsActivity with that country's metros.
 */
package com.raldevex.areafinder.livemaps.earthview.free.subway

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.adapter.CountriesAdapter
import com.raldevex.areafinder.livemaps.earthview.free.admob.BannerAdActivity
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls
import com.raldevex.areafinder.livemaps.earthview.free.admob.InterstitialAdManager
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ActivityMetroMainBinding
import com.raldevex.areafinder.livemaps.earthview.free.subway.data.RetrofitService
import com.raldevex.areafinder.livemaps.earthview.free.subway.data.model.Metro
import com.raldevex.areafinder.livemaps.earthview.free.subway.data.model.SubwayMap
import com.raldevex.areafinder.livemaps.earthview.free.subway.main.MainRepository
import com.raldevex.areafinder.livemaps.earthview.free.subway.main.MainViewModel
import com.raldevex.areafinder.livemaps.earthview.free.subway.main.ViewModelFactory
import com.raldevex.areafinder.livemaps.earthview.free.utils.Utils
import java.util.ArrayList

@SuppressLint("LogNotTimber")
class MetroMainActivity : BannerAdActivity(), CountriesAdapter.OnItemClickListener {

    private val TAG = MetroMainActivity::class.java.name

    private lateinit var binding: ActivityMetroMainBinding

    private lateinit var viewModel: MainViewModel

    private var subwayMaps: SubwayMap? = null

    /**
     * Observers are bound to this activity's lifecycle. LiveData delivers its latest value on
     * start, so a result set before observing is still received.
     */
    private fun getSubwayCountry() {
        viewModel.getSubwayMaps()

        viewModel.subwayMapsList.observe(this) {
            Log.d(TAG, "Response: $it")
            subwayMaps = it
            setupCountriesGrid(it)
        }

        viewModel.errorMessage.observe(this) {
            Toast.makeText(
                this,
                getString(R.string.error_something_went_wrong_unable_to_get_subway_maps),
                Toast.LENGTH_LONG
            ).show()
        }

        // Only the false value is handled; while loading is true the layout's initial visibilities
        // stay as they are.
        viewModel.loadingSubwayMap.observe(this) {
            if (!it) {
                binding.loadingView.visibility = View.GONE
                binding.rvCountriesList.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each emission creates a new layout manager and adapter, replacing the previous list
     * entirely.
     */
    private fun setupCountriesGrid(it: SubwayMap?) {
        val layoutManager = LinearLayoutManager(this)
        binding.rvCountriesList.layoutManager = layoutManager
        val metroCountryList = it!!.metro_maps
        val countryAdapter = CountriesAdapter(this, metroCountryList)
        binding.rvCountriesList.adapter = countryAdapter
    }

    /**
     * super finishes the activity first; the interstitial flag is set afterwards and only when the
     * subway-maps interstitial control is enabled.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (Controls.ADMOB_INTERSTITIAL_SUBWAY_MAPS_ENABLED) {
            InterstitialAdManager.showInterstitialAd = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityMetroMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        binding.appToolbar.title.text = getString(R.string.subway_maps)

        val retrofitService = RetrofitService.getInstance()
        val mainRepository = MainRepository(retrofitService)
        viewModel = ViewModelProvider(this, ViewModelFactory(mainRepository)).get(MainViewModel::class.java)
        getSubwayCountry()

        // Calls finish directly, so unlike back, the toolbar arrow never sets the interstitial
        // flag.
        binding.appToolbar.arrowBack.setOnClickListener {
            finish()
        }

        showBanner(Controls.ADMOB_BANNER_SUBWAY_MAPS_ENABLED)
    }

    /**
     * Clicks are ignored until a result has been stored in subwayMaps. The metros list goes under
     * the "metros" extra as parcelables, and the country name travels through the shared
     * Utils.whichCountry, not the intent.
     */
    override fun onItemClicked(country: String, metros: ArrayList<Metro>) {
        if (subwayMaps != null) {
            Utils.whichCountry = country
            startActivity(
                Intent(this, MetroMapsActivity::class.java)
                    .putParcelableArrayListExtra("metros", metros)
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Routes the home button through onBackPressed so the interstitial flag logic applies,
            // then still returns the superclass result.
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
