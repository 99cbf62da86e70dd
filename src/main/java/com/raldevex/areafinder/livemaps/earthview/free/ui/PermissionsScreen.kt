/*
 * Asks for location, camera and, from API 33, notification permissions in one system dialog, then
 * swaps to an "all set" panel that marks each denied permission in red. Next goes straight to
 * LanguageActivity when permission interstitials are off. Otherwise it hands off to BlankActivity
 * with ad extras, or, when Controls.TEST_UX_CONSULT is set, loads an interstitial here behind a
 * loading overlay. Ad dismissal and both failure callbacks end in doActivityTransaction. isPaused
 * defers an ad that finishes loading in the background until onResume, and every analytics event
 * reuses the single params Bundle.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.admob.Config
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls
import com.raldevex.areafinder.livemaps.earthview.free.admob.InterstitialAdManager
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ActivityPermissionsScreenBinding
import com.raldevex.areafinder.livemaps.earthview.free.utils.FirebaseAnalyticsHelper
import com.raldevex.areafinder.livemaps.earthview.free.utils.LocationHelper
import com.raldevex.areafinder.livemaps.earthview.free.utils.PrefManager

class PermissionsScreen : AppCompatActivity() {
    companion object {
        private const val TAG = "permission_screen"
        /**
         * Checked in onRequestPermissionsResult so that only the result of this screen's own
         * request switches the panels.
         */
        private const val REQUEST_CODE_PERMISSIONS = 2
    }

    /**
     * Inflated on first access, which is setContentView in onCreate; every later use touches the
     * same view tree.
     */
    internal val binding: ActivityPermissionsScreenBinding by lazy {
        ActivityPermissionsScreenBinding.inflate(layoutInflater)
    }
    /**
     * Holds only the ad loaded by loadInterstitialAd; it is cleared once that ad is shown or fails
     * to load, so the delayed check in onResume cannot show it twice.
     */
    internal var mInterstitialAd: InterstitialAd? = null
    /**
     * Created in onCreate and never reset, so every logged event carries all keys put so far; the
     * callbacks' !! relies on onCreate having run.
     */
    internal var params: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        params = Bundle()

        debugLog("TEST_UX_CONSULT = ${Controls.TEST_UX_CONSULT}")
        // The shared manager preloads only outside TEST_UX_CONSULT mode, which is the
        // BlankActivity path; test mode loads its own ad when Next is tapped.
        if (!Controls.TEST_UX_CONSULT && Controls.ADMOB_INTERSTITIAL_PERMISSIONS_ENABLED) {
            InterstitialAdManager.instance()!!.loadInterstitial(this)
        }

        // The notification permission exists only from API 33, and permissions() omits it below
        // that, so its row is hidden too.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            binding.layoutPermissionsRequired.layoutNotificationPermission.isVisible = false
        }

        binding.layoutPermissionsRequired.btnGrantPermissions.setOnClickListener {
            requestPermission()
        }

        binding.layoutAllSet.btnNext.setOnClickListener {
            if (Controls.ADMOB_INTERSTITIAL_PERMISSIONS_ENABLED) {
                showInterstitialAd()
            } else {
                doActivityTransaction()
            }
            // Neither startActivity nor finish stops this listener, so the seen flag is saved on
            // every branch.
            PrefManager.with(this).save(Config.PERMISSION_SCREEN_SEEN, true)
        }

        binding.arrowBack.setOnClickListener {
            finish()
        }
    }

    fun showInterstitialAd() {
        if (Controls.TEST_UX_CONSULT) {
            binding.layoutAllSet.btnNext.visibility = View.GONE
            binding.loadingAd.loadingAdLay.visibility = View.VISIBLE
            loadInterstitialAd()
        } else {
            // Leaves showing the ad to BlankActivity, which reads these two extras.
            startActivity(
                Intent(this@PermissionsScreen, BlankActivity::class.java)
                    .putExtra("activity", 200)
                    .putExtra("show_interstitial", true)
            )
            finish()
        }
    }

    internal fun doActivityTransaction() {
        startActivity(Intent(this@PermissionsScreen, LanguageActivity::class.java))
        finish()
    }


    private fun requestPermission() {
        ActivityCompat.requestPermissions(this, permissions(), REQUEST_CODE_PERMISSIONS)
    }

    /**
     * Example: on API 33 the dialog lists four permissions; on API 32 it lists three, without
     * POST_NOTIFICATIONS.
     */
    fun permissions(): Array<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.POST_NOTIFICATIONS
            )
        } else arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA
        )
    }

    private fun checkPermission(permission: String): Boolean {
        // Reads the live grant state instead of grantResults, so the panel reflects what the app
        // actually holds.
        return checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Any result for this code switches panels, even when the dialog was cancelled. Only
        // denied rows are rewritten, so granted rows keep the layout's default look.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            binding.layoutPermissionsRequired.permissionsRequired.visibility = View.INVISIBLE
            binding.layoutAllSet.allSet.visibility = View.VISIBLE
            if (!LocationHelper.hasLocationPermission(this)) {
                binding.layoutAllSet.tvLocationPermissionStatus.text = "Denied"
                binding.layoutAllSet.tvLocationPermissionStatus.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.textColorRed
                    )
                )
                binding.layoutAllSet.ivLocationPermissionStatus.setImageResource(R.drawable.ic_permission_denied)
            }

            if (!checkPermission(Manifest.permission.CAMERA)) {
                binding.layoutAllSet.tvCameraPermissionStatus.text = "Denied"
                binding.layoutAllSet.tvCameraPermissionStatus.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.textColorRed
                    )
                )
                binding.layoutAllSet.ivCameraPermissionStatus.setImageResource(R.drawable.ic_permission_denied)
            }

            // Below API 33 there is no notification permission, so the row is hidden in the "all
            // set" panel as well.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!checkPermission(Manifest.permission.POST_NOTIFICATIONS)) {
                    binding.layoutAllSet.tvNotificationPermissionStatus.text = "Denied"
                    binding.layoutAllSet.tvNotificationPermissionStatus.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.textColorRed
                        )
                    )
                    binding.layoutAllSet.ivNotificationPermissionStatus.setImageResource(R.drawable.ic_permission_denied)
                }


            } else {
                binding.layoutAllSet.tvNotificationPermissionStatus.visibility = View.GONE
                binding.layoutAllSet.layoutNotificationPermission.visibility = View.GONE
            }
        }
    }

    // Variable used to handle pause or resume state
    // of the application.
    private var isPaused = false

    /**
     * Marks that onAdLoaded must not show an ad now; onResume will show it instead.
     */
    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        if (isPaused) {
            isPaused = false
            // Runs only on a return from pause. After 700 ms it shows an ad that loaded while
            // paused; it does nothing if the ad was already shown and cleared, or never loaded.
            Handler(Looper.myLooper()!!).postDelayed({
                if (mInterstitialAd != null) {
                    showInterstitial()
                }
            }, 700)
        }
    }

    // Method to show ads
    private fun showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd!!.show(this)
        } else {
            // Reached only when no ad is held; it moves on to LanguageActivity and sets the
            // manager's showInterstitialAd flag.
            doActivityTransaction()
            InterstitialAdManager.showInterstitialAd = true
        }

    }

    @SuppressLint("VisibleForTests")
    private fun loadInterstitialAd() {
        val adRequest: AdRequest = AdRequest.Builder().build()
        params!!.putString("ad_request", "Ad Requested")
        InterstitialAd.load(this, Controls.ADMOB_AD_UNIT_INTERSTITIAL_ID, adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The ad is stored and its callbacks are attached before showInterstitial may
                    // show it, so dismissal and failures are always handled.
                    mInterstitialAd = interstitialAd
                    mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            doActivityTransaction()
                            debugLog("The ad was dismissed.")
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            // Called when fullscreen content failed to show.
                            debugLog("The ad failed to show.")
                            params!!.putString("on_ad_failed_to_show", "The ad failed to show: ${adError.message}")
                            FirebaseAnalyticsHelper.getInstance(this@PermissionsScreen).logEvent("permission_interstitial", params)
                            doActivityTransaction()

                        }

                        // Swaps the loading overlay for a blank screen, so no controls are left
                        // behind the ad when it is dismissed.
                        override fun onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            // Make sure to set your reference to null so you don't
                            // show it a second time.
                            mInterstitialAd = null
                            binding.loadingAd.loadingAdLay.visibility = View.GONE
                            binding.blankScreen.visibility = View.VISIBLE
                            params!!.putString("ad_shown", "The ad was shown.")
                            FirebaseAnalyticsHelper.getInstance(this@PermissionsScreen).logEvent("permission_interstitial", params)
                            debugLog("Permission Interstitial Ad Was Shown.")

                        }
                    }
                    // When the load completes while paused, showing waits for onResume's delayed
                    // check.
                    if (!isPaused) showInterstitial()
                    debugLog("Permission Interstitial Ad Loaded")

                    // This key is only put into the bundle, not logged here; it appears in later
                    // events such as ad_shown.
                    params!!.putString("on_ad_loaded", "Ad Loaded: ")
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Handle the error
                    errorLog("Permission Interstitial Ad FailedToLoad: $adError")
                    params!!.putString("on_ad_failed_to_loaded", "Ad Failed To Load: ${adError.message}")
                    FirebaseAnalyticsHelper.getInstance(this@PermissionsScreen).logEvent("permission_interstitial", params)
                    mInterstitialAd = null
                    // Moves on so the user is not left on the loading overlay once the load has
                    // failed.
                    doActivityTransaction()
                }
            })
        debugLog("Permission Interstitial Ad Requested")

    }

    @SuppressLint("LogNotTimber")
    internal fun debugLog(msg: String) {
        Log.d(TAG, msg)
    }

    @SuppressLint("LogNotTimber")
    private fun errorLog(msg: String) {
        Log.e(TAG, msg)
    }
}
