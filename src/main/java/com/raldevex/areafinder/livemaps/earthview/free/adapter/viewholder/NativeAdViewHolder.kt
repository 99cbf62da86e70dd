/*
 * Prepares a native ad row once, when the holder is created. It finds the NativeAdView, registers
 * its asset views so that NativeAdsManger.requestNativeAd can later fill adView, and sets the
 * media view's height from a dp setting converted to pixels.
 */
package com.raldevex.areafinder.livemaps.earthview.free.adapter.viewholder

import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.nativead.NativeAdView
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls

/**
 * Binds one native ad row of a list. The view must contain R.id.ad_view.
 */
class NativeAdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val adView: NativeAdView = view.findViewById(R.id.ad_view)

    init {
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        // The height is changed on the layoutParams object and then assigned back, so the view is
        // laid out again at the new size.
        val mediaLayoutParams = (adView.mediaView as FrameLayout).layoutParams
        mediaLayoutParams.height = dpToPx(Controls.ADMOB_NATIVE_MEDIA_HEIGHT.toInt())
        (adView.mediaView as FrameLayout).layoutParams = mediaLayoutParams
    }

    private fun dpToPx(dp: Int): Int {
        val density = itemView.resources.displayMetrics.density
        // Adding 0.5 before toInt rounds to the nearest pixel. For example, 101 dp at density 1.5
        // gives 151.5 + 0.5 = 152.
        return (dp * density + 0.5f).toInt()
    }
}
