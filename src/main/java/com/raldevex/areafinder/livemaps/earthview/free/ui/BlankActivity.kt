/*
 * Acts as a routing screen between a caller and a feature screen, driven by the integer "activity"
 * extra. When "show_interstitial" is false, onCreate calls onAdClosed(false) at once, before any
 * layout is set. Otherwise it shows a loading layout, registers itself as the
 * InterstitialAdManager callback and asks the manager to show an ad. onAdClosed then maps the code
 * to a target activity, starts it and finishes this screen. It shares state with the ad managers:
 * it flips InterstitialAdManager.showInterstitialAd, sets NativeAdsManger.refreshHomeNative, and
 * reports its pause state through setActivityPaused.
 */
package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.mapbox.mapboxsdk.geometry.LatLng
import com.raldevex.areafinder.livemaps.earthview.free.R
import com.raldevex.areafinder.livemaps.earthview.free.admob.InterstitialAdManager
import com.raldevex.areafinder.livemaps.earthview.free.admob.NativeAdsManger
import com.raldevex.areafinder.livemaps.earthview.free.countries.info.CountryInfoActivity
import com.raldevex.areafinder.livemaps.earthview.free.currency.exchange.CurrencyExchangeActivity
import com.raldevex.areafinder.livemaps.earthview.free.subway.MetroMainActivity
import com.raldevex.areafinder.livemaps.earthview.free.subway.data.model.Metro
import com.raldevex.areafinder.livemaps.earthview.free.utils.FirebaseAnalyticsHelper
import com.raldevex.areafinder.livemaps.earthview.free.utils.PrefManager
import com.raldevex.areafinder.livemaps.earthview.free.world.clock.WorldClockActivity
import java.util.Locale

class BlankActivity : AppCompatActivity(), InterstitialAdManager.AdCallback {

    private var mCategory: String? = null
    private var mPosition: Int = 0
    /**
     * Screen code read from the "activity" extra, -1 when absent. It selects the target in
     * onAdClosed, and codes 100 and 200 get special ad and analytics handling there.
     */
    private var mCounter: Int = 0
    private var mTag: String? = null

    private var latLng: LatLng? = null
    private var placeName: String? = null
    private var placeAddress: String? = null

    /**
     * Container passed to showInterstitial; it is only looked up on the ad path, after
     * setContentView.
     */
    private var loadingAdLay: LinearLayout? = null

    private var metros: ArrayList<Metro>? = null

    /**
     * Applies the saved language code (default "en") as the JVM default locale and to this
     * activity's resources. onCreate runs it before any layout is inflated.
     */
    private fun configureLanguage() {
        val prefs = PrefManager.with(this@BlankActivity)
        val languageCode = prefs.getString("prefs_language_code", "en")
        val locale = Locale(languageCode!!)
        Locale.setDefault(locale)
        val config = Configuration()
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /**
     * Maps mCounter to the next screen and an analytics label. A code without a branch, such as
     * -1, leaves nextActivity null, so nothing is started and finish is not called. shown only
     * matters for code 100.
     */
    override fun onAdClosed(shown: Boolean) {
        var nextActivity: Intent? = null

        // Analytics parameters for the main_activity event; codes 100 and 200 put nothing in it.
        val bundle = Bundle()

        // Determine the activity and log the event
        when (mCounter) {
            0 -> {
                nextActivity = Intent(this, CurrentLocationActivity::class.java)
                bundle.putString("btn_click", "CurrentLocationActivity")
            }
            1 -> {
                nextActivity = Intent(this, SatelliteMapActivity::class.java)
                bundle.putString("btn_click", "SatelliteViewActivity")
            }
            2 -> {
                nextActivity = Intent(this, TrafficMapActivity::class.java)
                bundle.putString("btn_click", "TrafficMapActivity")
            }
            3 -> {
                nextActivity = Intent(this, FindRouteActivity::class.java)
                bundle.putString("btn_click", "DrivingRouteActivity")
            }
            4 -> {
                nextActivity = Intent(this, VoiceRouteActivity::class.java)
                bundle.putString("btn_click", "VoiceRouteActivity")
            }
            5 -> {
                nextActivity = Intent(this, MetroMainActivity::class.java)
                bundle.putString("btn_click", "SubwayMapsActivity")
            }
            6 -> {
                nextActivity = Intent(this, NearbyPlacesActivity::class.java)
                bundle.putString("btn_click", "NearbyPlacesActivity")
            }
            7 -> {
                nextActivity = Intent(this, ParkingActivity::class.java)
                bundle.putString("btn_click", "ParkingActivity")
            }
            8 -> {
                nextActivity = Intent(this, FavouritePlacesActivity::class.java)
                bundle.putString("btn_click", "FavouritePlacesActivity")
            }
            9 -> {
                nextActivity = Intent(this, FamousPlacesActivity::class.java)
                bundle.putString("btn_click", "FamousPlacesActivity")
            }
            10 -> {
                nextActivity = Intent(this, MeasureDistanceActivity::class.java)
                bundle.putString("btn_click", "DistanceMeasureActivity")
            }
            11 -> {
                nextActivity = Intent(this, SavedDistanceActivity::class.java)
                bundle.putString("btn_click", "SavedDistanceActivity")
            }
            12 -> {
                nextActivity = Intent(this, CountryInfoActivity::class.java)
                bundle.putString("btn_click", "CountryInfoActivity")
            }
            13 -> {
                nextActivity = Intent(this, WeatherActivity::class.java)
                bundle.putString("btn_click", "WeatherActivity")
            }
            15 -> {
                nextActivity = Intent(this, CompassActivity::class.java)
                bundle.putString("btn_click", "CompassActivity")
            }
            16 -> {
                nextActivity = Intent(this, SpeedometerActivity::class.java)
                bundle.putString("btn_click", "SpeedometerActivity")
            }
            17 -> {
                nextActivity = Intent(this, CurrencyExchangeActivity::class.java)
                bundle.putString("btn_click", "CurrencyExchangeActivity")
            }
            18 -> {
                nextActivity = Intent(this, StdCodeActivity::class.java)
                bundle.putString("btn_click", "StdCodeActivity")
            }
            // Code 14 sits after 18, but when matches by value, so the order of branches has no
            // effect.
            14 -> {
                nextActivity = Intent(this, MeetInMiddleActivity::class.java)
                bundle.putString("btn_click", "MeetInTheMiddleActivity")
            }
            19 -> {
                nextActivity = Intent(this, WorldClockActivity::class.java)
                bundle.putString("btn_click", "WorldClockActivity")
            }
            20 -> {
                nextActivity = Intent(this, FullScannerActivity::class.java)
                bundle.putString("btn_click", "QRCodeActivity")
            }
            // Codes 100 and 200 set no btn_click label.
            100 -> {
                nextActivity = Intent(this, PermissionsScreen::class.java)
            }
            200 -> {
                nextActivity = Intent(this, LanguageActivity::class.java)
            }
        }

        // Start the next activity
        if (nextActivity != null) {
            startActivity(nextActivity)

            // Handle ad display logic
            if (mCounter == 100) {
                if (!shown) {
                    InterstitialAdManager.showInterstitialAd = true
                }
            } else {
                // Every other started code, 200 included, flips the flag (true becomes false and
                // back) and logs main_activity. For 200 that event carries an empty bundle.
                InterstitialAdManager.showInterstitialAd =
                    !InterstitialAdManager.showInterstitialAd
                FirebaseAnalyticsHelper.getInstance(this).logEvent("main_activity", bundle)
            }

            // Trigger the native ad refresh logic
            if (mCounter != 100 && mCounter != 200) {
                NativeAdsManger.refreshHomeNative = true
            }

            // Finishing removes this routing screen from the back stack, so Back from the target
            // does not land here.
            finish()
        }
    }


    override fun onAdShowed() {
    }

    /**
     * Empty override with no super call, so Back presses do nothing on this screen.
     */
    override fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureLanguage()
        // -1 when absent, which matches no branch in onAdClosed.
        mCounter = intent.getIntExtra("activity", -1)
        // Place and position extras are read only for code 0.
        if (mCounter == 0) {
            latLng = intent.getParcelableExtra("lat_lng")
            placeName = intent.getStringExtra("name")
            placeAddress = intent.getStringExtra("address")
            mTag = intent.getStringExtra("tag")
            mPosition = intent.getIntExtra("position", 0)
        }

        // Without this flag, navigation happens immediately with shown=false. onCreate then
        // returns before the layout, ad callback, metros and category are set up.
        if (!intent.getBooleanExtra("show_interstitial", false)) {
            onAdClosed(false)
            return
        }
        setContentView(R.layout.activity_blank)

        loadingAdLay = findViewById(R.id.loading_ad_lay)
        // The callback is registered before showInterstitial is called, so onAdClosed is in place
        // before the ad flow starts.
        val mInterstitialManager = InterstitialAdManager.instance()!!
        mInterstitialManager.setCallbackListener(this@BlankActivity)
        val interstitialManager = InterstitialAdManager.instance()!!
        interstitialManager.showInterstitial(this, loadingAdLay!!)
        // The metro list is read only for code 2. API 33 and later use the typed overload, older
        // versions the untyped one.
        if (mCounter == 2) {
            metros = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableArrayListExtra("metros", Metro::class.java) as ArrayList<Metro>?
            } else {
                intent.getParcelableArrayListExtra("metros")
            }
        }
        // Category and tag are read only on the ad path, and this overwrites any tag already read
        // for code 0.
        try {
            mCategory = intent.getStringExtra("category")
            mTag = intent.getStringExtra("tag")
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the manager's paused flag back to false; onPause sets it to true.
     */
    override fun onDestroy() {
        super.onDestroy()
        val interstitialManager = InterstitialAdManager.instance()!!
        interstitialManager.setActivityPaused(false)
    }

    /**
     * Tells the ad manager this screen is paused; instance() must be non-null here because of the
     * !!.
     */
    override fun onPause() {
        super.onPause()
        val interstitialManager = InterstitialAdManager.instance()!!
        interstitialManager.setActivityPaused(true)
    }
}
