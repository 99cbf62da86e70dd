/*
 * Builds the home screen in onCreate: the saved language is applied first, then an interstitial is
 * loaded, the tiles and buttons are wired, billing starts, the stored places are observed and the
 * native ad is requested. Every ad decision reads the preference "purchased" at the moment it is
 * made, and a completed "remove_ads" purchase sets it and hides the ad views at once. On return,
 * onResume reloads the native ad when NativeAdsManger.refreshHomeNative was raised, and Back
 * leaves the app through an exit path instead of the default.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.PurchaseInfo
import com.mapbox.mapboxsdk.geometry.LatLng
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.adapter.HomeScreenAdapter
import com.raldevex.areafinder.livemaps.earthview.free.adapter.viewholder.HomeNativeAdViewHolder
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls
import com.raldevex.areafinder.livemaps.earthview.free.admob.InterstitialAdManager
import com.raldevex.areafinder.livemaps.earthview.free.admob.NativeAdsManger
import com.raldevex.areafinder.livemaps.earthview.free.database.model.Place
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ActivityMainBinding
import com.raldevex.areafinder.livemaps.earthview.free.extentions.exitApp
import com.raldevex.areafinder.livemaps.earthview.free.extentions.exitAppWithAd
import com.raldevex.areafinder.livemaps.earthview.free.main.MainViewModel
import com.raldevex.areafinder.livemaps.earthview.free.utils.PrefManager
import com.raldevex.areafinder.livemaps.earthview.free.utils.constants.HomeItems
import java.util.Locale

/**
 * Home screen: the 21 tiles (each opens its screen through BlankActivity, which may show an
 * interstitial first), the home and work quick locations, Settings, Remove ads, the native ad and
 * the exit dialog on Back.
 */
class MainActivity : AppCompatActivity(), HomeScreenAdapter.OnHomeItemClickListener,
    BillingProcessor.IBillingHandler {
    /**
     * Lazy, so inflation waits until setContentView, which runs after configureLanguage has
     * changed the locale of the resources.
     */
    private val binding: ActivityMainBinding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    private lateinit var mainViewModel: MainViewModel
    /**
     * Created in onCreate, then released and nulled in onDestroy; the click handler uses ?. so it
     * does nothing once bp is gone.
     */
    private var bp: BillingProcessor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before the layout is inflated, so the views are built in
        // the saved language.
        configureLanguage()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // BlankActivity only shows the interstitial, so it is loaded here beforehand.
        InterstitialAdManager.instance()!!.loadInterstitial(this)

        // The tiles in HomeItems' order, so each takes its item's code and interstitial flag.
        val tiles = listOf(
            binding.btnMyLocation, binding.btnSatelliteMap, binding.btnTrafficMap, binding.btnDrivingRoute,
            binding.btnVoiceRoute, binding.btnSubwayMaps, binding.btnNearbyMe, binding.btnParking,
            binding.btnFavoritePlaces, binding.btnFamousPlaces, binding.btnDistance, binding.btnSavedDistance,
            binding.btnCountryInfo, binding.btnWeather, binding.btnMeetInMiddle, binding.btnCompass,
            binding.btnSpeedometer, binding.btnCurrencyExchange, binding.btnStdCode, binding.btnWorldClock,
            binding.btnQrCode
        )
        // Item i of the list is wired to tiles[i]. A list longer than the 21 tiles fails with an
        // index error, and a shorter one leaves the last tiles without a click handler.
        HomeItems.getHomeItemsList(this).forEachIndexed { index, homeItem ->
            tiles[index].setOnClickListener {
                onHomeItemClicked(homeItem.itemPositionNumber, homeItem.hasInterstitial)
            }
        }

        // Settings' Back starts this screen again, so this one finishes.
        binding.btnSettings.setOnClickListener {
            startActivity(Intent(this, SettingsActivity::class.java))
            finish()
        }

        val publicKey = "YOUR_GOOGLE_PLAY_LICENSE_KEY" // PUT YOUR KEY FROM GOOGLE PLAY HERE
        bp = BillingProcessor(this, publicKey, this)
        bp!!.initialize()
        // A purchase made earlier is read from the preference, so the button is hidden without
        // waiting for billing to start.
        if (PrefManager.with(this).getBoolean("purchased", false)) {
            binding.btnRemoveAds.visibility = View.GONE
        }
        binding.btnRemoveAds.setOnClickListener {
            // The result arrives in onProductPurchased, not here, and the product id must match
            // the one checked there.
            bp?.purchase(this, "remove_ads")
        }

        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        // Each update of the stored places refills both quick locations. The first place of each
        // type wins, and a type with no place leaves its card as laid out.
        mainViewModel.places.observe(this) { places ->
            places.firstOrNull { it.type == MyPlacesActivity.HOME }?.let {
                showQuickLocation(it, binding.quickLocations.tvHome, binding.quickLocations.tvHomeLatLon, binding.quickLocations.homeParent)
            }
            places.firstOrNull { it.type == MyPlacesActivity.OFFICE }?.let {
                showQuickLocation(it, binding.quickLocations.tvWork, binding.quickLocations.tvWorkLatLon, binding.quickLocations.officeParent)
            }
        }
        binding.quickLocations.morePalaceParent.setOnClickListener {
            startActivity(Intent(this, MyPlacesActivity::class.java))
        }

        loadNativeAd()
    }

    private fun configureLanguage() {
        // Falls back to "en" when no language was chosen.
        val languageCode = PrefManager.with(this).getString("prefs_language_code", "en")
        val locale = Locale(languageCode!!)
        // Locale.setDefault changes the process-wide default, which Locale.getDefault() calls in
        // other screens then return.
        Locale.setDefault(locale)
        val configuration = Configuration()
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /**
     * The interstitial is asked for only when the tile has it on and ads were not removed.
     */
    override fun onHomeItemClicked(position: Int, hasInterstitial: Boolean) {
        // Example: a tile with hasInterstitial true sends show_interstitial true, but after the
        // remove_ads purchase the same tile sends false. The preference is read on each click, so
        // a purchase made in this session counts at once.
        startActivity(
            Intent(this, BlankActivity::class.java)
                .putExtra("activity", position)
                .putExtra("show_interstitial", hasInterstitial && !PrefManager.with(this).getBoolean("purchased", false))
        )
    }

    /**
     * A place whose coordinates are empty is the unset placeholder: it opens My places to set it.
     */
    private fun showQuickLocation(place: Place, tvName: TextView, tvLatLon: TextView, parent: View) {
        // Both strings must be non-empty before they are parsed as doubles for the map screen.
        // Example: a latitude of "" shows the address line instead, and the card opens My places.
        val isSet = place.latitude.isNotEmpty() && place.longitude.isNotEmpty()
        tvName.text = place.name
        tvLatLon.text = if (isSet) "${place.latitude}, ${place.longitude}" else place.address
        // The listener captures isSet as it is now; a later update of places installs a new
        // listener.
        parent.setOnClickListener {
            if (isSet) {
                startActivity(
                    Intent(this, ShowLocationOnMapActivity::class.java)
                        .putExtra("tag", place.name)
                        .putExtra("lat_lng", LatLng(place.latitude.toDouble(), place.longitude.toDouble()))
                        .putExtra("name", place.name)
                        .putExtra("address", place.address)
                )
            } else {
                startActivity(Intent(this, MyPlacesActivity::class.java))
            }
        }
    }

    /**
     * The ad view goes into the placeholder; NativeAdsManger hides it when no ad comes.
     */
    private fun loadNativeAd() {
        // With native ads switched off in Controls or ads removed, the whole container is hidden
        // and no request is made.
        if (!Controls.ADMOB_NATIVE_MAIN_MENU_ENABLED || PrefManager.with(this).getBoolean("purchased", false)) {
            binding.nativeAdContainer.visibility = View.GONE
            return
        }
        val adViewHolder = HomeNativeAdViewHolder(
            this, layoutInflater.inflate(R.layout.ad_unified_home, binding.flAdPlaceholder, false)
        )
        // Cleared first because onResume can call this again; without it each reload would stack
        // another ad view in the placeholder.
        binding.flAdPlaceholder.removeAllViews()
        binding.flAdPlaceholder.addView(adViewHolder.itemView)
        NativeAdsManger(this).requestNativeAd(adViewHolder.adView, "Main Menu")
    }

    override fun onResume() {
        super.onResume()
        // BlankActivity asks for a fresh ad each time a tile's screen is opened.
        if (NativeAdsManger.refreshHomeNative) {
            // The flag is reset before loading, so each raise leads to one request.
            NativeAdsManger.refreshHomeNative = false
            loadNativeAd()
        }
    }

    private fun exitApplication() {
        // The same rule as the home native ad: the exit ad needs its switch in Controls on and no
        // purchase.
        if (Controls.ADMOB_NATIVE_EXIT_ENABLED && !PrefManager.with(this).getBoolean("purchased", false)) {
            exitAppWithAd()
        } else {
            exitApp()
        }
    }

    /**
     * The default Back, which would finish the activity, is replaced: super is never called, and
     * leaving goes through exitApplication.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        exitApplication()
    }

    override fun onProductPurchased(productId: String, details: PurchaseInfo?) {
        if (productId == "remove_ads") {
            // Later checks in this class read the preference each time, so they skip ads from now
            // on. The views are hidden directly because nothing re-reads the preference for them
            // until the next onCreate.
            PrefManager.with(this).save("purchased", true)
            binding.btnRemoveAds.visibility = View.GONE
            binding.nativeAdContainer.visibility = View.GONE
        }
    }

    override fun onPurchaseHistoryRestored() {
    }

    override fun onBillingError(errorCode: Int, error: Throwable?) {
    }

    override fun onBillingInitialized() {
    }

    override fun onDestroy() {
        // Releases the processor started with initialize in onCreate.
        bp?.release()
        bp = null
        super.onDestroy()
    }
}
