package com.raldevex.areafinder.livemaps.earthview.free.adapter.viewholder

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.nativead.NativeAdView
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls

/**
 * Binds the native ad row of the languages list. The parent view must contain R.id.ad_view, or the
 * non-null adView throws during construction.
 */
class LanguagesNativeAdViewHolder(
    private val context: Activity,
    view: View
) : RecyclerView.ViewHolder(view) {
    val adView: NativeAdView = view.findViewById(R.id.ad_view)

    init {
        // The asset views are registered with NativeAdView once, when the holder is built, so each
        // reuse only has to fill them in.
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        // The media view must be a FrameLayout, or this cast throws.
        val mediaLayoutParams = (adView.mediaView as FrameLayout).layoutParams
        mediaLayoutParams.height =
            dpToPx(Controls.ADMOB_NATIVE_MEDIA_HEIGHT.toInt())
        (adView.mediaView as FrameLayout).layoutParams = mediaLayoutParams
    }

    private fun dpToPx(dp: Int): Int {
        val density = context.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel. For example, 150 dp at density 2.625 is 393.75,
        // so 394 px.
        return (dp * density + 0.5f).toInt()
    }
}
