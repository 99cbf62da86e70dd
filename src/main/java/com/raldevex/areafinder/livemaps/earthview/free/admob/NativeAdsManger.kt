package com.raldevex.areafinder.livemaps.earthview.free.admob

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.raldevex.areafinder.livemaps.earthview.free.databinding.AdUnifiedRecyclerViewBinding
import com.raldevex.areafinder.livemaps.earthview.free.utils.PrefManager

import java.util.WeakHashMap

/**
 * Loads native ads into the ad views of a screen. When no ad comes (ads off, no unit id, ads
 * removed by purchase, or the load fails) the ad area is hidden.
 */
@SuppressLint("LogNotTimber")
class NativeAdsManger(private val activity: Activity) {

    private val loadedAds = WeakHashMap<NativeAdView, NativeAd>()

    /** Loads an ad into adView, whose asset views are already registered by its view holder. */
    fun requestNativeAd(adView: NativeAdView, screenName: String) {
        loadAd(Controls.ADMOB_AD_UNIT_NATIVE_ID, screenName, { nativeAd ->
            populate(nativeAd, adView)
            loadedAds.put(adView, nativeAd)?.destroy()
            adView.visibility = View.VISIBLE
        }, {
            adView.visibility = View.GONE
        })
    }

    /** Loads the exit ad into adPlaceholder; loadingLayout shows until the load ends. */
    fun requestNativeExitAd(adPlaceholder: FrameLayout, loadingLayout: LinearLayout) {
        loadAd(Controls.ADMOB_AD_UNIT_NATIVE_EXIT_ID, "Exit", { nativeAd ->
            val binding = AdUnifiedRecyclerViewBinding.inflate(activity.layoutInflater)
            val adView = binding.adView
            adView.mediaView = binding.adMedia
            adView.headlineView = binding.adHeadline
            adView.callToActionView = binding.adCallToAction
            adView.iconView = binding.adAppIcon
            adView.starRatingView = binding.adStars
            adView.advertiserView = binding.adAdvertiser
            populate(nativeAd, adView)
            adPlaceholder.removeAllViews()
            adPlaceholder.addView(adView)
            loadingLayout.visibility = View.GONE
        }, {
            loadingLayout.visibility = View.GONE
            adPlaceholder.visibility = View.GONE
        })
    }

    private fun loadAd(adUnitId: String, screenName: String, onLoaded: (NativeAd) -> Unit, onNoAd: () -> Unit) {
        if (!Controls.ADMOB_NATIVE_ENABLED || adUnitId.isEmpty() ||
            PrefManager.with(activity).getBoolean("purchased", false)
        ) {
            onNoAd()
            return
        }
        AdLoader.Builder(activity, adUnitId)
            .forNativeAd { nativeAd ->
                // An ad that arrives after the screen has gone is dropped.
                if (activity.isDestroyed || activity.isFinishing) {
                    nativeAd.destroy()
                } else {
                    onLoaded(nativeAd)
                }
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.e(TAG, "$screenName Native Ad FailedToLoad: $loadAdError")
                    onNoAd()
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
        Log.d(TAG, "$screenName Native Ad Requested")
    }

    private fun populate(nativeAd: NativeAd, adView: NativeAdView) {
        (adView.headlineView as? TextView)?.text = nativeAd.headline
        (adView.callToActionView as? TextView)?.text = nativeAd.callToAction
        (adView.advertiserView as? TextView)?.text = nativeAd.advertiser
        (adView.iconView as? ImageView)?.setImageDrawable(nativeAd.icon?.drawable)
        (adView.starRatingView as? RatingBar)?.rating = nativeAd.starRating?.toFloat() ?: 0f
        adView.setNativeAd(nativeAd)
    }

    companion object {
        private const val TAG = "native_ad"

        /** Set when the home screen's native ad should be loaded again on its next resume. */
        @JvmStatic
        var refreshHomeNative = false
    }
}
