/*
 * Shows the details of the country held on MyApplication. It sets the flag from the alpha code and
 * fills text views, joining currencies, time zones and calling codes into single strings.
 * Bordering countries go into a horizontal RecyclerView through BordersAdapter. Any exception
 * while filling the views is logged and the remaining fields are skipped. The banner ad and the
 * toolbar back arrow are still set up afterwards.
 */
package com.raldevex.areafinder.livemaps.earthview.free.countries.info

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.murgupluoglu.flagkit.FlagKit
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.adapter.BordersAdapter
import com.raldevex.areafinder.livemaps.earthview.free.admob.BannerAdActivity
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls
import com.raldevex.areafinder.livemaps.earthview.free.app.MyApplication
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ActivityCountryInfoDetailsBinding

class CountryInfoDetailsActivity : BannerAdActivity() {
    private lateinit var binding: ActivityCountryInfoDetailsBinding

    @SuppressLint("LogNotTimber", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityCountryInfoDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        binding.appToolbar.title.text = getString(R.string.country_details)


        try {
            // The cast and every view update sit inside the try. A failure part way through leaves
            // earlier fields filled and later ones at their layout defaults.
            val app = applicationContext as MyApplication
            // With no country stored, the screen shows only the toolbar title and the layout
            // defaults.
            if (app.country != null) {
                val country = app.country!!

                //UI Code
                binding.txtShrtName.text = country.countryAlphaCode
                binding.imgFlag.setImageResource(
                    FlagKit.getResId(
                        this,
                        country.countryAlphaCode
                    )
                )
                binding.txtCntryName.text = country.countryName
                binding.txtCapital.text = ": "+country.countryCapital

                // An empty currency list leaves txtCurrency untouched. The guard also keeps
                // substring from getting a negative end index.
                if (country.countryCurrencyList.isNotEmpty()) {
                    var str = ""
                    for (currency in country.countryCurrencyList) {
                        str += currency.currencyCode+" - "+currency.currencyName+"\n"
                    }
                    // Drops the trailing newline, so EUR and USD give "EUR - Euro\nUSD - Dollar"
                    // with no blank last line.
                    str = str.substring(0, str.length - 1)
                    binding.txtCurrency.text = str
                }

                val demonym = country.countryDemonym
                binding.txtDemonym.text = demonym
                binding.txtRegion.text = country.countryRegion


                // An empty time zone list leaves txtTimeZone untouched and keeps the two-character
                // cut below from going negative.
                if (country.countryTimeZonesList.isNotEmpty()) {
                    var strr = ""
                    for (tzones in country.countryTimeZonesList) {
                        strr += "$tzones, "
                    }
                    // Cuts the final ", " (two characters), so [UTC+01:00, UTC+02:00] becomes
                    // "UTC+01:00, UTC+02:00".
                    strr = strr.substring(0, strr.length - 2)
                    binding.txtTimeZone.text = strr
                }
                // Each code gets a + prefix and a comma suffix: 1 and 242 give "+1,+242,", which
                // removeSuffix trims to "+1,+242". An empty list yields an empty string.
                var str = ""
                for (callingCode in country.countryCallingCodesList) {
                    str = "$str+$callingCode,"
                }
                binding.txtCallingCode.text = str.removeSuffix(",")
                binding.txtPopulation.text = country.countryPopulation
                binding.recyclerView.hasFixedSize()
                val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                binding.recyclerView.layoutManager = layoutManager
                // With no borders, no adapter is set and the border label is hidden.
                if (country.countryBorders.isNotEmpty()) {
                    binding.recyclerView.adapter = BordersAdapter(this, country.countryBorders)
                } else {
                    binding.txtBorder.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            Log.e("TAG", e.toString())
        }

        // Runs after the try block, so the banner is requested even when filling the country
        // details failed.
        showBanner(Controls.ADMOB_BANNER_COUNTRY_INFO_ENABLED)

        binding.appToolbar.arrowBack.setOnClickListener {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Home triggers the back action, and the method then still returns the superclass
            // result.
            super.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
