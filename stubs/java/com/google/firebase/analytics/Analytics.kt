// Stand-in for the Kotlin extension com.google.firebase.analytics.analytics (Firebase Analytics, not
// served by the package registry here; the real one needs Google Play services and the network).
// It hands out the one in-memory FirebaseAnalytics of this process.
package com.google.firebase.analytics

import com.google.firebase.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.SHARED
