/*
 * Shows four countries with their dialing prefixes and, when one is tapped, loads that country's
 * city codes from a bundled JSON asset into a second list that replaces the country list. The
 * tapped row's position is the only link between the two lists: getCountriesList fixes the order,
 * and readJSON maps the same indices to asset files. Typing in the city field filters the current
 * codes adapter. Back press first closes the codes panel and leaves the screen only from the
 * country list.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.adapter.StdCodesAdapter
import com.raldevex.areafinder.livemaps.earthview.free.adapter.StdCountriesAdapter
import com.raldevex.areafinder.livemaps.earthview.free.admob.BannerAdActivity
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ActivityStdCodeBinding
import com.raldevex.areafinder.livemaps.earthview.free.model.CodeModel
import com.raldevex.areafinder.livemaps.earthview.free.model.CountryModel
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class StdCodeActivity : BannerAdActivity() {

    private lateinit var binding: ActivityStdCodeBinding
    /**
     * Assigned only in getCodesGson, so it exists once a country has been chosen; each new choice
     * replaces it with a fresh adapter.
     */
    private lateinit var codesAdapter: StdCodesAdapter

    /**
     * Expects an object whose "data" array holds items with string "cityName" and "code" fields.
     * On a JSONException the panels keep their current visibility.
     */
    private fun getCodesGson(position: Int) {
        val list = ArrayList<CodeModel>()
        try {
            val jsonObject = JSONObject(readJSON(position).toString())
            val dataArray = jsonObject.getJSONArray("data")

            for (i in 0 until dataArray.length()) {
                val obj = dataArray.getJSONObject(i)
                val cityName = obj.getString("cityName")
                val code = obj.getString("code")
                list.add(CodeModel(cityName, code))
            }
            binding.rvCodes.hasFixedSize()
            binding.rvCodes.layoutManager = LinearLayoutManager(this)

            codesAdapter = StdCodesAdapter(list)
            binding.rvCodes.adapter = codesAdapter
            // This visibility swap is the state onBackPressed checks to decide whether to return
            // to the country list.
            binding.rvCountries.visibility = View.GONE
            binding.stdCodesLayout.visibility = View.VISIBLE

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Set again on every country choice. The Done action hides the keyboard and consumes the
        // event; any other action returns false, so default handling still runs.
        binding.inputCity.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
                true
            } else false
        }
    }

    /**
     * List order defines the positions passed to getCodesGson: 0 UK, 1 USA, 2 India, 3 Pakistan.
     * It must stay aligned with the branches in readJSON.
     */
    private fun getCountriesList(): ArrayList<CountryModel> {
        val list = ArrayList<CountryModel>()
        list.add(
            CountryModel(
                "UK",
                "+44",
                R.drawable.ic_std_uk_flag
            )
        )
        list.add(
            CountryModel(
                "USA",
                "+1",
                R.drawable.ic_std_usa_flag
            )
        )
        list.add(
            CountryModel(
                "India",
                "+91",
                R.drawable.ic_std_india_flag
            )
        )
        list.add(
            CountryModel(
                "Pakistan",
                "+92",
                R.drawable.ic_std_pakistan_flag
            )
        )

        return list
    }

    private fun hideKeyboard() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(this)
        }
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun populateCountriesList() {
        binding.rvCountries.hasFixedSize()
        binding.rvCountries.layoutManager = LinearLayoutManager(this)
        // The callback receives the tapped row's position, which is forwarded unchanged as the
        // asset index.
        binding.rvCountries.adapter = StdCountriesAdapter(getCountriesList()) { position ->
            getCodesGson(position)
        }
    }

    private fun readJSON(position: Int): String? {
        var json: String?
        try {
            // Positions outside 0 to 3 give a null stream.
            val inputStream = when (position) {
                0 -> assets.open("uk_code.json")
                1 -> assets.open("usa_code.json")
                2 -> assets.open("india_code.json")
                3 -> assets.open("pakistan_code.json")
                else -> null
            }
            // The buffer is sized from available(), the asset is read in one call, and the bytes
            // are decoded as UTF-8.
            val buffer = ByteArray(inputStream!!.available())
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
            // Returns null on read failure, and getCodesGson then parses the text "null".
            return null
        }
        return json
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // When the codes panel is showing, back restores the country list and does not finish the
        // activity.
        if (binding.stdCodesLayout.visibility == View.VISIBLE) {
            binding.rvCountries.visibility = View.VISIBLE
            binding.stdCodesLayout.visibility = View.GONE
        } else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The content view is set from the binding before super.onCreate runs.
        binding = ActivityStdCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        binding.appToolbar.title.text = getString(R.string.std_code)
        // The banner is shown according to this screen's flag in Controls.
        showBanner(Controls.ADMOB_BANNER_STD_CODE_ENABLED)

        binding.appToolbar.arrowBack.setOnClickListener { onBackPressed() }

        populateCountriesList()

        binding.inputCity.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // The text is trimmed before filtering, so "  abc " filters on "abc"; a null
                // Editable passes null to the filter.
                codesAdapter.filter.filter(p0?.trim())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item calls super.onBackPressed directly, skipping the panel check above, and
        // then still falls through to the superclass handler.
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }
}
