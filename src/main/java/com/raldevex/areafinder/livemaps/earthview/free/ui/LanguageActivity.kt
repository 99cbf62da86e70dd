/*
 * Lets the user pick an app language from a list and stores the choice in preferences. Tapping a
 * row only records it in selectedLanguage and reveals the Done button. Done writes the name, index
 * and code to PrefManager and then leaves the screen. The boolean extra "settings_activity"
 * decides where leaving goes: SettingsActivity if it is true, MainActivity otherwise. The back
 * arrow and the system back gesture go to the same place without saving anything.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldevex.areafinder.livemaps.earthview.free.adapter.LanguagesAdapter
import com.raldevex.areafinder.livemaps.earthview.free.admob.InterstitialAdManager
import com.raldevex.areafinder.livemaps.earthview.free.admob.NativeAdsManger
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ActivityLanguageBinding
import com.raldevex.areafinder.livemaps.earthview.free.model.Language
import com.raldevex.areafinder.livemaps.earthview.free.utils.LocaleHelper
import com.raldevex.areafinder.livemaps.earthview.free.utils.PrefManager

class LanguageActivity : AppCompatActivity() {
    private val binding: ActivityLanguageBinding by lazy {
        ActivityLanguageBinding.inflate(layoutInflater)
    }
    private lateinit var languagesAdapter: LanguagesAdapter
    private var languagesList: ArrayList<Language>? = null
    private var selectedLanguage: Language? = null
    /**
     * Read once in onCreate from the "settings_activity" extra, defaulting to false; it picks both
     * the starting button layout and the screen that handleBackPressed opens.
     */
    private var settingsActivity: Boolean = false

    /**
     * Leaves by starting a new SettingsActivity or MainActivity and finishing this one, so the
     * back stack does not return here.
     */
    private fun handleBackPressed() = if (settingsActivity) {
        startActivity(
            Intent(
                this,
                SettingsActivity::class.java
            )
        )
        finish()
    } else {
        startActivity(
            Intent(
                this,
                MainActivity::class.java
            )
        )
        finish()
    }

    /**
     * Saves three keys from the tapped language. If no row was tapped, nothing is written and the
     * earlier values stay. The locale itself is not applied in this method.
     */
    private fun setLanguage() = if (selectedLanguage != null) {
        PrefManager.with(this).save(
            "prefs_language_selected",
            selectedLanguage!!.name
        )
        PrefManager.with(this).save(
            "prefs_language_selected_position",
            selectedLanguage!!.index
        )
        PrefManager.with(this).save(
            "prefs_language_code",
            selectedLanguage!!.code
        )
    } else {
    }

    /**
     * The default back handling is skipped on purpose, so back always runs the same navigation as
     * the arrow.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        handleBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        settingsActivity = intent.getBooleanExtra("settings_activity", false)
        // Without the settings flag, Done is visible from the start and the arrow is hidden, so
        // Done is the only way out even before a row is tapped.
        if (!settingsActivity) {
            binding.btnDone.visibility = View.VISIBLE
            binding.arrowBack.visibility = View.GONE
        } else {
            InterstitialAdManager.showInterstitialAd = true

        }
        languagesList = LocaleHelper.getAvailableLocalList()
        binding.rvLanguages.setLayoutManager(LinearLayoutManager(this))


        languagesAdapter = LanguagesAdapter(this, languagesList, NativeAdsManger(this)
        ) { language ->
            selectedLanguage = language
            binding.btnDone.visibility = View.VISIBLE
        }
        binding.rvLanguages.adapter = languagesAdapter
        // Scrolls to the index saved by setLanguage, or to 0 when no language has been saved yet.
        binding.rvLanguages.scrollToPosition(
            PrefManager.with(this).getInt(
                "prefs_language_selected_position", 0
            )
        )
        // setLanguage runs before handleBackPressed, so the preferences are written before this
        // activity finishes.
        binding.btnDone.setOnClickListener {
            setLanguage()
            handleBackPressed()
        }
        binding.arrowBack.setOnClickListener {
            handleBackPressed()
        }
    }
}
