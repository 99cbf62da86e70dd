package com.raldevex.areafinder.livemaps.earthview.free.admob

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.raldevex.areafinder.livemaps.earthview.free.utils.PrefManager

/**
 * One interstitial shared by the screens: preloaded with loadInterstitial, shown with
 * showInterstitial. The callback set last is told once per show, through onAdClosed, whether an ad
 * was shown or not; with no ad ready it is told at once, so the caller never waits.
 */
@SuppressLint("LogNotTimber")
class InterstitialAdManager private constructor() {

    interface AdCallback {
        fun onAdClosed(shown: Boolean)
        fun onAdShowed()
    }

    private var interstitialAd: InterstitialAd? = null
    private var isLoading = false
    private var activityPaused = false
    private var callback: AdCallback? = null

    fun setCallbackListener(callback: AdCallback) {
        this.callback = callback
    }

    fun setActivityPaused(paused: Boolean) {
        activityPaused = paused
    }

    /**
     * Loads one ad unless one is loaded or loading, ads are off, the unit id is empty or ads were
     * removed by purchase.
     */
    fun loadInterstitial(context: Context) {
        val adUnitId = Controls.ADMOB_AD_UNIT_INTERSTITIAL_ID
        if (interstitialAd != null || isLoading || !Controls.ADMOB_INTERSTITIAL_ENABLED || adUnitId.isEmpty() ||
            PrefManager.with(context).getBoolean("purchased", false)
        ) {
            return
        }
        isLoading = true
        InterstitialAd.load(context.applicationContext, adUnitId, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    isLoading = false
                    interstitialAd = ad
                    Log.d(TAG, "Interstitial Ad Loaded")
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoading = false
                    interstitialAd = null
                    Log.e(TAG, "Interstitial Ad FailedToLoad: $loadAdError")
                }
            })
    }

    /**
     * Shows the loaded ad when showInterstitialAd is set and the screen is not paused; loadingView
     * stays up until the ad closes. Otherwise the callback is told onAdClosed(false) at once.
     */
    fun showInterstitial(activity: Activity, loadingView: View? = null) {
        val adCallback = callback
        // The callback belongs to this show only, so a later show from another screen does not
        // reach a screen that has gone.
        callback = null
        val ad = interstitialAd
        if (ad == null || !showInterstitialAd || activityPaused) {
            adCallback?.onAdClosed(false)
            loadInterstitial(activity)
            return
        }
        interstitialAd = null
        loadingView?.visibility = View.VISIBLE
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                adCallback?.onAdShowed()
            }

            override fun onAdDismissedFullScreenContent() {
                loadingView?.visibility = View.GONE
                adCallback?.onAdClosed(true)
                loadInterstitial(activity)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.e(TAG, "Interstitial Ad FailedToShow: $adError")
                loadingView?.visibility = View.GONE
                adCallback?.onAdClosed(false)
                loadInterstitial(activity)
            }
        }
        ad.show(activity)
    }

    companion object {
        private const val TAG = "interstitial_ad"

        /** Whether the next showInterstitial may show an ad; screens raise it, BlankActivity toggles it. */
        @JvmStatic
        var showInterstitialAd = false

        private var sharedInstance: InterstitialAdManager? = null

        @JvmStatic
        fun instance(): InterstitialAdManager? {
            if (sharedInstance == null) {
                sharedInstance = InterstitialAdManager()
            }
            return sharedInstance
        }
    }
}
