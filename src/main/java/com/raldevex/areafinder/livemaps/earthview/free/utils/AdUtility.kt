package com.raldevex.areafinder.livemaps.earthview.free.utils

object AdUtility {

    /**
     * Tags of the places whose map raises no interstitial on Back. Nothing adds one, so every
     * nearby place raises it.
     */
    @JvmField
    val TAG = ArrayList<String>()
}
