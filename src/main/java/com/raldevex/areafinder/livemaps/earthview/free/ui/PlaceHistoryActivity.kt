/*
 * Shows a place's title, address, history text and icon from Intent extras, and closes at once
 * when any of the three strings is missing or empty. The toolbar arrow and the action bar home
 * item both leave the screen.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ActivityPlaceHistoryBinding

class PlaceHistoryActivity : AppCompatActivity() {

    private var title: String? = null
    private var history: String? = null
    private var address: String? = null
    private var placeIcon: Int? = null
    private lateinit var binding: ActivityPlaceHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityPlaceHistoryBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val intent = intent
        if (intent != null) {
            this.title = intent.getStringExtra("title")
            this.history = intent.getStringExtra("history")
            this.address = intent.getStringExtra("address")
            // The default of 0 means placeIcon is non-null whenever an intent exists;
            // setBackgroundResource(0) then just leaves the icon view with no background.
            this.placeIcon = intent.getIntExtra("icon", 0)
        }
        // TextUtils.isEmpty is true for both null and "". finish() does not end onCreate, so the
        // back-arrow listener is still attached.
        if (TextUtils.isEmpty(this.title) || TextUtils.isEmpty(this.history) || TextUtils.isEmpty(
                this.address
            )
        ) {
            finish()
        } else {
            binding.tvTitle.text = title
            binding.appToolbar.title.text = title
            binding.tvAddress.text = address
            binding.tvHistory.text = history
            placeIcon?.let { binding.placeIcon.setBackgroundResource(it) }
        }

        binding.appToolbar.arrowBack.setOnClickListener {
            finish()
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up button falls back to back navigation, then still passes the item to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
