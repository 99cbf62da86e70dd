/*
 * Shows a searchable list of countries loaded through CountryViewModel, with a banner ad below it.
 * onCreate sets the content view before calling super, registers an observer on the view model's
 * LiveData, then builds the list and search view. The observer hides the loading view and feeds
 * the adapter on success, or shows the error layout on failure. Each change to the search text is
 * trimmed and passed to the adapter's filter.
 */
package com.raldevex.areafinder.livemaps.earthview.free.countries.info

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.adapter.CountryInfoAdapter
import com.raldevex.areafinder.livemaps.earthview.free.admob.BannerAdActivity
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls
import com.raldevex.areafinder.livemaps.earthview.free.countries.info.main.CountryViewModel
import com.raldevex.areafinder.livemaps.earthview.free.countries.info.model.Country
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ActivityCountryInfoBinding
import com.raldevex.areafinder.livemaps.earthview.free.utils.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

class CountryInfoActivity : BannerAdActivity(), SearchView.OnQueryTextListener {

    companion object {
        private const val TAG = "countries_info"
    }

    private lateinit var binding: ActivityCountryInfoBinding
    private lateinit var adapter: CountryInfoAdapter
    private val viewModel by viewModel<CountryViewModel>()

    /**
     * The adapter only gets the data through addData, so notifyDataSetChanged is needed afterwards
     * to redraw every row.
     */
    private fun retrieveList(list: List<Country>) {
        adapter.addData(list)
        adapter.notifyDataSetChanged()
    }

    @SuppressLint("LogNotTimber")
    private fun setupObservers() {
        viewModel.getCountriesInfo().observe(this) {
            it?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        // A success with null data leaves the loading view showing and adds no
                        // rows.
                        resource.data?.let { list ->
                            binding.loadingView.visibility = View.GONE
                            retrieveList(list)
                            Log.d(TAG, list.toString())
                        }
                    }
                    Status.ERROR -> {
                        binding.loadingView.visibility = View.GONE
                        binding.errorLayout.visibility = View.VISIBLE

                        Log.e(TAG, it.toString())
                    }
                    Status.LOADING -> {
                        Log.d(TAG, "Loading")
                    }
                }
            }
        }
    }

    private fun setupUI() {

        binding.searchView.queryHint = getString(R.string.search_here)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        adapter = CountryInfoAdapter(this, arrayListOf())
        binding.recyclerView.adapter = adapter

        binding.searchView.setOnClickListener { binding.searchView.isIconified = false }
        binding.searchView.setOnQueryTextListener(this)

        binding.appToolbar.arrowBack.setOnClickListener { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityCountryInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        binding.appToolbar.title.text = getString(R.string.country_info)
        // The observer is registered before setupUI creates the adapter. LiveData only delivers
        // once the activity is started, which is after onCreate returns, so the lateinit adapter
        // is set by then.
        setupObservers()
        setupUI()
        showBanner(Controls.ADMOB_BANNER_COUNTRY_INFO_ENABLED)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home item triggers a back press, and the call still falls through to the
            // superclass result.
            android.R.id.home -> super.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Trimming means a query of only spaces filters with an empty string, and a null query
        // passes null on.
        adapter.filter.filter(newText?.trim())
        return true
    }

    /**
     * Returning false leaves the submit action to SearchView, since filtering already happens
     * while typing.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

}
