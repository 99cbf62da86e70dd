package com.raldevex.areafinder.livemaps.earthview.free.adapter.viewholder

/**
 * The native ad row of the languages list is bound exactly as the home one: (Activity, View), with
 * the NativeAdView under R.id.ad_view.
 */
typealias LanguagesNativeAdViewHolder = HomeNativeAdViewHolder
