/*
 * Passes named events, with an optional Bundle of parameters, straight to the Firebase Analytics
 * SDK.
 */
package com.raldevex.areafinder.livemaps.earthview.free.utils

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs the app's events to Firebase Analytics.
 */
class FirebaseAnalyticsHelper private constructor(context: Context) {

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    fun logEvent(name: String, params: Bundle?) {
        firebaseAnalytics.logEvent(name, params)
    }

    companion object {
        /**
         * Builds a new wrapper on each call, while FirebaseAnalytics.getInstance returns the SDK's
         * shared instance.
         */
        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalyticsHelper = FirebaseAnalyticsHelper(context)
    }
}
