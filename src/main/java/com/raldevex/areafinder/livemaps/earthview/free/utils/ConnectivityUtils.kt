package com.raldevex.areafinder.livemaps.earthview.free.utils

import android.content.Context
import com.raldevex.areafinder.livemaps.earthview.free.extentions.isInternetAvailable

object ConnectivityUtils {

    /** True when some network is active (see Context.isInternetAvailable). */
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean = context.isInternetAvailable()
}
