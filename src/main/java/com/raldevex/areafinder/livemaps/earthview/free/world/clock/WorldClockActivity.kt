/*
 * One RecyclerView switches between two adapters: a fresh TimeZoneAdapter over a copy of
 * pickedZones, and the single zoneListAdapter over every zone id the runtime knows. pickedZones is
 * the shared state. A tap in either adapter changes it, saves it as comma-joined ids and then
 * rebuilds the clocks. The saved ids are read in a coroutine at start, so the clock adapter is
 * first set only when that read returns.
 */
package com.raldevex.areafinder.livemaps.earthview.free.world.clock

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.adapter.TimeZoneAdapter
import com.raldevex.areafinder.livemaps.earthview.free.adapter.TimeZoneListAdapter
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ActivityTimeZoneBinding
import com.raldevex.areafinder.livemaps.earthview.free.utils.DataStoreUtil.read
import com.raldevex.areafinder.livemaps.earthview.free.utils.DataStoreUtil.write
import kotlinx.coroutines.launch
import java.util.TimeZone

/**
 * The world clock: the list shows the picked zones' clocks. The search button, or typing in the
 * filter, shows every zone instead, narrowed by the filter; a tapped zone joins the clocks. The
 * picked zone ids are kept in the DataStore.
 */
class WorldClockActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTimeZoneBinding
    private lateinit var zoneListAdapter: TimeZoneListAdapter
    private val pickedZones = ArrayList<WorldClockTimeZone>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTimeZoneBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.appToolbar.title.text = getString(R.string.world_clock)
        binding.appToolbar.arrowBack.setOnClickListener { onBackPressed() }
        binding.rvTimeZone.layoutManager = LinearLayoutManager(this)

        // Each WorldClockTimeZone fixes its texts when it is made, so the times in this list are
        // those of when the screen opened.
        val allZones = TimeZone.getAvailableIDs().mapTo(ArrayList()) {
            WorldClockTimeZone(TimeZone.getTimeZone(it))
        }
        zoneListAdapter = TimeZoneListAdapter(this, allZones) { zone ->
            pickedZones.add(zone)
            saveZones()
            // When the filter holds text, clearing it fires afterTextChanged, which shows the zone
            // list again, so showClocks must come after this line.
            binding.inputTimeZoneFilter.text?.clear()
            showClocks()
        }

        binding.iconSearch.setOnClickListener { showZoneList() }
        binding.inputTimeZoneFilter.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                showZoneList()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        lifecycleScope.launch {
            // An empty saved string splits to one empty item, which the filter drops, so no saved
            // picks gives no clocks.
            read(KEY_ZONES, "").split(",").filter { it.isNotEmpty() }.mapTo(pickedZones) {
                WorldClockTimeZone(TimeZone.getTimeZone(it))
            }
            showClocks()
        }
    }

    private fun showClocks() {
        // A new adapter over an array copy is made each time, so a removal shows only through this
        // rebuild.
        binding.rvTimeZone.adapter = TimeZoneAdapter(this, pickedZones.toTypedArray()) { zone ->
            pickedZones.remove(zone)
            saveZones()
            showClocks()
        }
    }

    private fun showZoneList() {
        // Setting the adapter only when it differs means typing just refilters the list instead of
        // rebinding it.
        if (binding.rvTimeZone.adapter !== zoneListAdapter) {
            binding.rvTimeZone.adapter = zoneListAdapter
        }
        zoneListAdapter.filter.filter(binding.inputTimeZoneFilter.text.toString().trim())
    }

    private fun saveZones() {
        // Two picks such as Europe/Paris and Asia/Tokyo are saved as "Europe/Paris,Asia/Tokyo",
        // which the split in onCreate reads back.
        val ids = pickedZones.joinToString(",") { it.id!! }
        lifecycleScope.launch { write(KEY_ZONES, ids) }
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // While every zone is shown, back returns to the clocks.
        if (binding.rvTimeZone.adapter === zoneListAdapter) {
            showClocks()
        } else super.onBackPressed()
    }

    companion object {
        private const val KEY_ZONES = "world_clock_zones"
    }
}
