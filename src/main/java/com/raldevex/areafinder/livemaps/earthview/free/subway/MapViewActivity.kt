/*
 * Shows one subway map image as a zoomable picture, downloaded from the URL passed in the
 * launching intent under "map_url", with the "metro_name" extra as the toolbar title. onCreate
 * reads both extras and then either starts getImageFromUrl or shows a toast and closes when the
 * URL is null or empty. The download runs on the IO dispatcher after a connectivity check by
 * isNetworkConnected, then switches to the main thread to show the bitmap and hide loadingView, or
 * to toast and finish. System back and the toolbar arrow both go through getInterstitialAd, which
 * finishes the activity.
 */
package com.raldevex.areafinder.livemaps.earthview.free.subway

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.admob.BannerAdActivity
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls
import com.raldevex.areafinder.livemaps.earthview.free.admob.InterstitialAdManager
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ActivityMapViewBinding
import com.raldevex.areafinder.livemaps.earthview.free.subway.data.model.Metro
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.URL
import java.util.ArrayList
import java.util.Locale

class MapViewActivity : BannerAdActivity() {

    private lateinit var binding: ActivityMapViewBinding

    private lateinit var metros: ArrayList<Metro>

    var loadingView: LinearLayout? = null

    /**
     * mapImage is a local captured by the coroutine; the IO block writes it and the main-thread
     * block reads it afterwards in the same coroutine, so the read sees the write. No network, any
     * caught or runCatching-swallowed exception, or decodeStream returning null for undecodable
     * data all leave it null, which leads to the toast-and-finish branch.
     */
    private fun getImageFromUrl(imageUrl: String) {
        var mapImage: Bitmap? = null
        lifecycleScope.launch(Dispatchers.IO) {
            runCatching {
                try {
                    if (isNetworkConnected(this@MapViewActivity)) {
                        // use closes the HTTP stream even when decoding throws.
                        URL(imageUrl).openStream().use { `in` ->
                            mapImage = BitmapFactory.decodeStream(`in`)
                        }
                    }
                } catch (e: IOException) {
                } catch (e: NullPointerException) {
                } catch (e: IllegalArgumentException) {
                }
            }
            // View calls must run on the main thread, hence the switch back from IO.
            withContext(Dispatchers.Main) {
                // set the map image
                if (mapImage != null) {
                    val mapView = findViewById<SubsamplingScaleImageView>(R.id.mapView)
                    mapView.setImage(ImageSource.bitmap(mapImage!!))
                    // loadingView is assigned in onCreate before getImageFromUrl is called, so it
                    // is set by the time this runs.
                    loadingView!!.visibility = View.GONE
                } else {
                    Toast.makeText(this@MapViewActivity, "Map not available", Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        }
    }

    /**
     * Sets InterstitialAdManager.showInterstitialAd only when the subway-maps interstitial control
     * is on; the activity closes either way.
     */
    private fun getInterstitialAd() {
        if (Controls.ADMOB_INTERSTITIAL_SUBWAY_MAPS_ENABLED) {
            InterstitialAdManager.showInterstitialAd = true
        }
        finish()
    }

    /**
     * Below API 23 this uses NetworkInfo and is true only for a connected Wi-Fi or mobile network.
     * From API 23 it is true when the active network has any of five transports. It returns false
     * when there is no active network or no capabilities, and it checks only the transport, not
     * whether the internet is reachable.
     */
    internal fun isNetworkConnected(context: Context): Boolean {
        val connMgr =
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        if (Build.VERSION.SDK_INT < 23) {
            val networkInfo = connMgr.activeNetworkInfo
            if (networkInfo != null) {
                return (networkInfo.isConnected
                        && (networkInfo.type == ConnectivityManager.TYPE_WIFI
                        || networkInfo.type == ConnectivityManager.TYPE_MOBILE))
            }
        } else {
            val network = connMgr.activeNetwork
            if (network != null) {
                val nwInfo = connMgr.getNetworkCapabilities(network)
                if (nwInfo != null) {
                    return (nwInfo.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || nwInfo.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                            || nwInfo.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                            || nwInfo.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || nwInfo.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))
                }
            }
        }
        return false
    }

    @SuppressLint("SourceLockedOrientationActivity", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityMapViewBinding.inflate(layoutInflater)
        // Locks this screen to portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        val imageUrl = intent.getStringExtra("map_url")
        val metroCityName = intent.getStringExtra("metro_name")

        if (metroCityName != null) {
            // Upper-cases only the first character, for example "london" becomes "London".
            binding.appToolbar.title.text =
                metroCityName.substring(0, 1).uppercase(Locale.ROOT) + metroCityName.substring(1)
        }

        loadingView = findViewById(R.id.loading_view)

        if (!imageUrl.isNullOrEmpty()) {
            getImageFromUrl(imageUrl)
        } else {
            Toast.makeText(this, getString(R.string.map_not_available), Toast.LENGTH_SHORT).show()
            finish()
        }

        // The callback is always enabled, so the default back handling never runs and finishing is
        // done by getInterstitialAd.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                getInterstitialAd()
            }
        })

        binding.appToolbar.arrowBack.setOnClickListener {
            getInterstitialAd()
        }

        showBanner(Controls.ADMOB_BANNER_SUBWAY_MAPS_ENABLED)
    }
}
