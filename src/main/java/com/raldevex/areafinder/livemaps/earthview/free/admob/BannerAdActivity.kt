/*
 * Provides a base activity that shows an adaptive AdMob banner inside a container taken from the
 * subclass's layout. Callers use showBanner, which checks the ad unit id, the requested state and
 * a stored purchase flag. From these it either hides the container, or builds a fresh AdView,
 * sizes the container to the adaptive banner and starts a load. The lifecycle overrides pass pause
 * and resume to the current banner, and onDestroy tears down every AdView left in the container.
 */
package com.raldevex.areafinder.livemaps.earthview.free.admob

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.utils.PrefManager

import java.util.UUID

open class BannerAdActivity : AppCompatActivity() {
    private lateinit var adContainerView: FrameLayout
    /**
     * This is null until showBanner creates a banner, and it is reset to null on a load failure or
     * by destroyBanner. Pause and resume only reach a non-null banner.
     */
    private var mAdView: AdView? = null
    private var showBanner = true

    @SuppressLint("LogNotTimber")
    private val adListener = object : AdListener() {

        override fun onAdLoaded() {
            super.onAdLoaded()
            debugLog("Admob Banner Ad Loaded")
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            super.onAdFailedToLoad(loadAdError)
            errorLog("Admob Banner Ad FailedToLoad: $loadAdError")
            // Only the reference is cleared; the failed AdView stays in the container. Later pause
            // and resume calls skip it, while destroyBanner still finds it by scanning the
            // container's children.
            mAdView = null
        }
    }

    private fun destroyBanner() {
        // The loop walks backwards so that removing a child does not shift the index of children
        // not yet visited.
        for (i in adContainerView.childCount - 1 downTo 0) {
            val child = adContainerView.getChildAt(i)
            if (child is AdView) {
                child.destroy()
                adContainerView.removeViewAt(i)
            }
        }
        mAdView = null
    }

    @SuppressLint("LogNotTimber")
    private fun debugLog(msg: String) {
        Log.d(TAG, msg)
    }

    @SuppressLint("LogNotTimber")
    private fun errorLog(msg: String) {
        Log.e(TAG, msg)
    }

    private fun getAdSize(adContainerView: FrameLayout): AdSize {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val density = displayMetrics.density

        // Before the container is laid out its width is 0, so the full screen width is used
        // instead. For example, 1080 px at density 2.625 gives 411 dp for the adaptive size.
        var adWidthPixels = adContainerView.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = displayMetrics.widthPixels.toFloat()
        }

        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(applicationContext, adWidth)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout holding ad_view_container must already be set when this runs, so a subclass
        // sets its content view before calling super.onCreate.
        adContainerView = findViewById(R.id.ad_view_container)
    }

    override fun onPause() {
        mAdView?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mAdView?.resume()
    }

    override fun onDestroy() {
        destroyBanner()
        super.onDestroy()
    }

    fun showBanner(show: Boolean) {
        showBanner = show

        val adUnitId = Controls.ADMOB_AD_UNIT_BANNER_ID
        // The banner is hidden when no ad unit id is set, when show is false, or when the
        // "purchased" preference is true. A new banner is requested only when all three conditions
        // are clear.
        var hideBanner = adUnitId.isEmpty()
        if (!hideBanner) {
            if (!showBanner) {
                hideBanner = true
            }
            if (PrefManager.with(this).getBoolean("purchased", false)) {
                hideBanner = true
            }
        }
        if (hideBanner) {
            adContainerView.visibility = View.GONE
            return
        }
        adContainerView.visibility = View.VISIBLE

        // Each call replaces any previous AdView in the container with a new one.
        destroyBanner()
        mAdView = AdView(this)
        mAdView!!.adUnitId = adUnitId

        val builder = AdRequest.Builder()
        val extras = Bundle()
        // These extras ask AdMob for a collapsible banner anchored at the bottom. A new random
        // request id is made on every call.
        extras.putString("collapsible", "bottom")
        extras.putString("collapsible_request_id", UUID.randomUUID().toString())
        val adRequest = builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()

        val adSize = getAdSize(adContainerView)
        // The cast requires the container's parent to be a RelativeLayout.
        val params = adContainerView.layoutParams as RelativeLayout.LayoutParams
        val outMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(outMetrics)
        val density = outMetrics.density
        // The adaptive size is in dp, so it is scaled to pixels. For example, a 50 dp height at
        // density 2.625 gives 131 px.
        params.height = (adSize.height * density).toInt()
        params.width = (adSize.width * density).toInt()
        adContainerView.layoutParams = params

        mAdView!!.setAdSize(adSize)
        mAdView!!.loadAd(adRequest)
        mAdView!!.adListener = adListener

        debugLog("Admob Banner Ad Requested")

        // The AdView is added to the container only after its size, request and listener are set.
        adContainerView.addView(mAdView)
    }

    companion object {
        private const val TAG = "banner_ad"
    }
}
