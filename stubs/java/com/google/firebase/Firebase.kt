// Stand-in for com.google.firebase.Firebase (Firebase core's Kotlin entry object, not served by the
// package registry here; the real one needs google-services configuration and Google Play
// services). It is only a receiver for extensions such as com.google.firebase.analytics.analytics.
package com.google.firebase

object Firebase
