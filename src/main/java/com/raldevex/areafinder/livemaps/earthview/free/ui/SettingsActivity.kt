/*
 * Settings screen: it applies the stored language before the activity is created, shows the stored
 * language name, and wires buttons to the language picker, privacy policy, other apps, a rating
 * dialog and exit. Both the toolbar arrow and the system back button go to MainActivity and finish
 * this screen. The rating dialog keeps the chosen star value in a local variable captured by its
 * listeners; a rating of 4 or more opens the store listing through rateUs and openWebUrl, and a
 * lower rating shows a thank-you toast. Each external link uses ACTION_VIEW, logs an analytics
 * event only after startActivity returns, and catches any failure.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ActivitySettingsBinding
import com.raldevex.areafinder.livemaps.earthview.free.databinding.RateUsDialogBinding
import com.raldevex.areafinder.livemaps.earthview.free.extentions.exitApp
import com.raldevex.areafinder.livemaps.earthview.free.extentions.exitAppWithAd
import com.raldevex.areafinder.livemaps.earthview.free.utils.ClickUtils.setOneClickListener
import com.raldevex.areafinder.livemaps.earthview.free.utils.FirebaseAnalyticsHelper
import com.raldevex.areafinder.livemaps.earthview.free.utils.PrefManager
import java.util.Locale

class SettingsActivity : AppCompatActivity() {
    /**
     * Lazy, so the layout is first inflated inside setContentView, after configureLanguage has
     * already updated the resources.
     */
    private val binding : ActivitySettingsBinding by lazy { ActivitySettingsBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate and before the binding is touched, so that strings and
        // layouts resolve under the chosen locale.
        configureLanguage()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Falls back to "English" when no language name has been stored.
        binding.tvLanguage.text = PrefManager.with(this).getString("prefs_language_selected", "English")
        binding.tvVersion.text = "4.7.4"


        binding.arrowBack.setOnClickListener {
            handleBackPressed()
        }


        binding.btnLanguages.setOnClickListener {
            // This screen finishes after launching, so it is not left underneath the language
            // screen; a new SettingsActivity runs configureLanguage again.
            startActivity(Intent(this, LanguageActivity::class.java).putExtra("settings_activity", true))
            finish()
        }

        binding.btnPrivacyPolicy.setOneClickListener {
            privacyPolicy()
        }

        binding.btnMoreApps.setOneClickListener {
            moreApps()
        }

        binding.btnFeedback.setOneClickListener {
            rateUsDialog()
        }

        binding.btnExit.setOnClickListener {
            exitApplication()
        }


    }

    private fun configureLanguage() {
        val languageCode = PrefManager.with(this).getString("prefs_language_code", "en")
        // Builds the locale from the language code alone, with no country, and expects a non-null
        // stored value because of the !!; the "en" default covers a missing key.
        val locale = Locale(languageCode!!)
        Locale.setDefault(locale)
        val configuration = Configuration()
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    private fun exitApplication() {
        // The ad exit path runs only when the flag is enabled and "purchased" is false; for
        // example, flag on with purchased false calls exitAppWithAd, and any other combination
        // calls exitApp.
        if (Controls.ADMOB_NATIVE_EXIT_ENABLED) {
            if (!PrefManager.with(this).getBoolean("purchased", false)) {
                exitAppWithAd()
            } else {
                exitApp()
            }
        } else {
            exitApp()
        }
    }

    /**
     * Starts MainActivity explicitly rather than returning to whatever was below this screen.
     */
    private fun handleBackPressed() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * The superclass is deliberately not called, so the default back behaviour never runs and only
     * handleBackPressed decides where navigation goes.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        handleBackPressed()
    }

    private fun rateUsDialog() {

        // Starts at 0, so pressing rate without touching the stars takes the toast branch in
        // handleRateUs.
        var ratingStars = 0f

        val dialogBinding: RateUsDialogBinding = RateUsDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Dialog takes the full screen width and 80% of the screen height
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val deviceWidth = displayMetrics.widthPixels
        // For example, a display 2000 px tall gives a dialog 1600 px tall.
        val deviceHeight = (displayMetrics.heightPixels * 0.8f).toInt()

        val layoutParams = WindowManager.LayoutParams()
        // Copies the current window attributes first, so only the width and height are overridden.
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = deviceWidth
        layoutParams.height = deviceHeight
        dialog.window!!.attributes = layoutParams

        // Overwritten on every change, so the last value the user picked is the one passed to
        // handleRateUs.
        dialogBinding.ratingStars.setOnRatingBarChangeListener { _, rating, _ ->
            ratingStars = rating
        }

        dialogBinding.cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        dialogBinding.rateUsButton.setOnClickListener {
            handleRateUs(ratingStars)
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun handleRateUs(ratingStars: Float) {
        // The threshold is inclusive: 4.0 opens the store page, and 3.5 shows the toast.
        if (ratingStars >= 4.0) {
            rateUs()
        } else {
            Toast.makeText(this, getString(R.string.str_thank_you_for_feedback), Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun moreApps() {
        // Skips launching anything while the activity is finishing.
        if (!isFinishing) {
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")
                )
                startActivity(intent)
                // Runs after startActivity inside the try, so the event is logged only when the
                // launch did not throw.
                val firebaseAnalyticsHelper = FirebaseAnalyticsHelper.getInstance(this)
                val bundle = Bundle()
                bundle.putString("btn_click", "More Application")
                firebaseAnalyticsHelper.logEvent("main_activity", bundle)
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(
                    this,
                    getString(R.string.something_went_wrong_more_apps_not_loading_try_again_later),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun openWebUrl() {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
            )
            startActivity(intent)
            val firebaseAnalyticsHelper = FirebaseAnalyticsHelper.getInstance(this)
            val bundle = Bundle()
            bundle.putString("btn_click", "Feedback")
            firebaseAnalyticsHelper.logEvent("main_activity", bundle)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun privacyPolicy() {
        if (!isFinishing) {
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://policy.example/privacy")
                )
                startActivity(intent)
                val firebaseAnalyticsHelper = FirebaseAnalyticsHelper.getInstance(this)
                val bundle = Bundle()
                bundle.putString("btn_click", "Privacy Policy")
                firebaseAnalyticsHelper.logEvent("main_activity", bundle)
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(
                    this,
                    getString(R.string.something_went_wrong_privacy_not_loading_try_again_later),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun rateUs() {
        // The same finishing guard as the other links, applied before delegating to openWebUrl.
        if (!isFinishing) {
            openWebUrl()
        }
    }
}
