package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.app.Application
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls
import com.raldevex.areafinder.livemaps.earthview.free.model.Place
import com.raldevex.areafinder.livemaps.earthview.free.utils.ClickUtils

/** The places the route screens' tests go between. */
object RoutePlaces {
    val WESTMINSTER = "Westminster Bridge, London SE1 7PB, UK" to LatLng(51.5007, -0.1246)
    val WINDSOR = "Windsor Castle, Windsor SL4 1NJ, UK" to LatLng(51.4839, -0.6044)
    val TOWER_BRIDGE = "Tower Bridge Road, London SE1 2UP, UK" to LatLng(51.5055, -0.0754)
}

/**
 * The phone at Westminster Bridge with location on and permitted, its geocoder knowing the
 * [RoutePlaces], the directions stand-in at [baseUrl], a token the stand-in takes, and nothing
 * left from an earlier test.
 */
fun Application.readyForRoutes(baseUrl: String) {
    MapScreensGeocoder.knows(RoutePlaces.WESTMINSTER, RoutePlaces.WINDSOR, RoutePlaces.TOWER_BRIDGE)
    phoneAt(RoutePlaces.WESTMINSTER.second.latitude, RoutePlaces.WESTMINSTER.second.longitude)
    System.setProperty("api.base.url", baseUrl)
    Controls.MAPBOX_ACCESS_TOKEN = "pk.test-token"
    NavigationLauncher.clearLastOptions()
    ClickUtils.lastClickTime = 0
    Place.PLACES.clear()
}

/** A base URL where nothing answers: the phone without a network. */
fun unreachableBaseUrl() = "http://127.0.0.1:${java.net.ServerSocket(0).use { it.localPort }}/"
