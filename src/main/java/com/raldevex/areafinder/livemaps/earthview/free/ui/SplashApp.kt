package com.raldevex.areafinder.livemaps.earthview.free.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.applovin.sdk.AppLovinPrivacySettings
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.raldevex.areafinder.livemaps.earthview.free.admob.Config
import com.raldevex.areafinder.livemaps.earthview.free.admob.ConsentManager
import com.raldevex.areafinder.livemaps.earthview.free.admob.Controls
import com.raldevex.areafinder.livemaps.earthview.free.admob.InterstitialAdManager
import com.raldevex.areafinder.livemaps.earthview.free.app.MyApplication
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.PurchaseInfo
import com.raldevex.areafinder.livemaps.earthview.free.databinding.ActivitySplashViewBinding
import com.raldevex.areafinder.livemaps.earthview.free.listener.RemoteConfigFetchListener
import com.raldevex.areafinder.livemaps.earthview.free.main.MainViewModel
import com.raldevex.areafinder.livemaps.earthview.free.utils.FirebaseAnalyticsHelper
import com.raldevex.areafinder.livemaps.earthview.free.utils.PrefManager
import java.util.EnumMap
import java.util.Locale

@SuppressLint("LogNotTimber")
class SplashApp : AppCompatActivity(), BillingProcessor.IBillingHandler {
    companion object {
        private const val TAG = "splash_screen"
    }
    lateinit var binding: ActivitySplashViewBinding
    private lateinit var mainViewModel: MainViewModel
    var params: Bundle? = null
    var mInterstitialAd: InterstitialAd? = null
    private var consentManager: ConsentManager? = null
    private var bp: BillingProcessor? = null

    private var isPaused = false






    /**
     * Applies the saved language code, or "en" if none is saved. It becomes both the process
     * default locale and this activity's resource configuration.
     */
    private fun configureLanguage() {
        val languageCode = PrefManager.with(this).getString(
            "prefs_language_code",
            "en"
        )

        val locale = Locale(languageCode!!)
        Locale.setDefault(locale)
        val configuration = Configuration()
        configuration.locale = locale

        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    fun debugLog(message: String) {
        Log.d(TAG, message)
    }

    private fun errorLog(message: String) {
        Log.e(TAG, message)
    }







    // Loads the splash interstitial and shows it as soon as it is loaded, unless the activity is paused.
    @SuppressLint("VisibleForTests")
    private fun initInterstitialAd() {
        val adUnitId = Controls.ADMOB_AD_UNIT_INTERSTITIAL_LOADING_ID


        val adRequest = AdRequest.Builder().build()
        // params is one bundle shared by every event. Keys build up, so each logged event also
        // carries the keys from earlier events.
        params!!.putString("ad_request", "Ad Requested")
        InterstitialAd.load(
            this,
            adUnitId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    errorLog("Loading Interstitial Ad FailedToLoad: $loadAdError")
                    params!!.putString("on_ad_failed_to_loaded", "Ad Failed To Load: " + loadAdError.message)
                    FirebaseAnalyticsHelper.getInstance(this@SplashApp).logEvent("loading_interstitial", params)


                    mInterstitialAd = null
                    // A failed load goes straight on without an ad.
                    startNextActivity()
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    mInterstitialAd!!.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                startNextActivity()
                                Log.d(TAG, "The ad was dismissed.")


                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {

                                Log.d(TAG, "The ad failed to show.")

                                params!!.putString("on_ad_failed_to_show", "The ad failed to show: " + adError.message)
                                FirebaseAnalyticsHelper.getInstance(this@SplashApp).logEvent("loading_interstitial", params)


                                // A failed show also moves on, just as a dismissal does, so the
                                // user is never left on the overlay.
                                startNextActivity()
                            }

                            override fun onAdShowedFullScreenContent() {
                                // The reference is cleared once shown, so the onResume retry
                                // cannot show the same ad a second time.
                                mInterstitialAd = null
                                // Swaps the loading overlay for a blank screen while the ad covers
                                // the activity.
                                binding.loadingAd.loadingAdLay.visibility= View.GONE
                                binding.blankScreen.visibility= View.VISIBLE

                                params!!.putString("ad_shown", "The ad was shown.")
                                FirebaseAnalyticsHelper.getInstance(this@SplashApp).logEvent("loading_interstitial", params)
                                debugLog("Loading Interstitial Ad Was Shown.")
                            }
                        }


                    // If the ad finishes loading while the activity is paused, it is kept in
                    // mInterstitialAd and not shown. onResume shows it later.
                    if (!isPaused) {


                           showInterstitial()



                    }

                    debugLog("Loading Interstitial Ad Loaded")
                    params!!.putString("on_ad_loaded", "Ad Loaded: ")

                }

            })
        debugLog("Loading Interstitial Ad Requested")
    }






    private fun initializeAdsSdk() {

        // The Get Started button appears only after initialization completes. Because of that, the
        // tap that loads the interstitial always comes after the SDK is ready.
        MobileAds.initialize(this) { initializationStatus ->






                MobileAds.setAppMuted(true)
                showStartedButton()

        }
    }
    /**
     * Any active network counts, even one without working internet access.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        return activeNetwork != null
    }


    @SuppressLint("LogNotTimber")
    private fun requestConsentInfo() {
        // Create new ConsentManager
        consentManager = ConsentManager(this)
        // The ads SDK is initialized whichever way consent goes. The outcome only changes the
        // AppLovin flag and Firebase consent, where all four types are either granted or denied
        // together.
        consentManager!!.gatherConsent { consentError ->
            if (consentError != null) {
                // Consent not obtained
                val message = String.format(
                    "%s: %s",
                    consentError.errorCode,
                    consentError.message
                )
                Log.i(TAG, "Consent Error: $message")
            }

            // If consent has already been obtained, we can now load ads
            if (consentManager!!.canRequestAds()) {

                AppLovinPrivacySettings.setHasUserConsent(true,this)
                initializeAdsSdk()

                val consentMap = EnumMap<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>(FirebaseAnalytics.ConsentType::class.java)
                consentMap[FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE] = FirebaseAnalytics.ConsentStatus.GRANTED
                consentMap[FirebaseAnalytics.ConsentType.AD_STORAGE] = FirebaseAnalytics.ConsentStatus.GRANTED
                consentMap[FirebaseAnalytics.ConsentType.AD_USER_DATA] = FirebaseAnalytics.ConsentStatus.GRANTED
                consentMap[FirebaseAnalytics.ConsentType.AD_PERSONALIZATION] = FirebaseAnalytics.ConsentStatus.GRANTED
                Firebase.analytics.setConsent(consentMap)

            } else {


                initializeAdsSdk()
                val consentMap = EnumMap<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>(FirebaseAnalytics.ConsentType::class.java)
                consentMap[FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE] = FirebaseAnalytics.ConsentStatus.DENIED
                consentMap[FirebaseAnalytics.ConsentType.AD_STORAGE] = FirebaseAnalytics.ConsentStatus.DENIED
                consentMap[FirebaseAnalytics.ConsentType.AD_USER_DATA] = FirebaseAnalytics.ConsentStatus.DENIED
                consentMap[FirebaseAnalytics.ConsentType.AD_PERSONALIZATION] = FirebaseAnalytics.ConsentStatus.DENIED
                Firebase.analytics.setConsent(consentMap)
                Log.i(TAG, "Consent not available to request ads")
            }
        }
    }

    private fun showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd!!.show(this@SplashApp)
        } else {
            startNextActivity()
            InterstitialAdManager.showInterstitialAd = true

        }
    }


    private fun showStartedButton() {
        binding.loading.visibility= View.GONE

        binding.btnGetStarted.visibility= View.VISIBLE


    }


    /**
     * Goes to onboarding until INTRO_SCREEN_SEEN is set, then to permissions until
     * PERMISSION_SCREEN_SEEN is set, then to the main screen.
     */
    fun startNextActivity() {



        val prefManager = PrefManager.with(this)
        val isFirstTimeOpen = prefManager.getBoolean(Config.INTRO_SCREEN_SEEN, false)


        if (!isFirstTimeOpen) {
            startActivity(Intent(this,
               OnboardingActivity::class.java))

        } else {

            val permissionScreenIsOpenFirstTime = PrefManager.with(this).getBoolean(Config.PERMISSION_SCREEN_SEEN, false)

            if (!permissionScreenIsOpenFirstTime){
                startActivity(Intent(this, PermissionsScreen::class.java))

            }else{
                startActivity(Intent(this, MainActivity::class.java))
            }
        }



        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish()



    }



    override fun onBillingError(errorCode: Int, error: Throwable?) {

    }

    /**
     * Saves the "remove_ads" purchase under "purchased", which the remote config callback reads.
     * The flag is only ever set to true here, never cleared.
     */
    override fun onBillingInitialized() {
        if (bp != null) {
            if (bp!!.isPurchased("remove_ads")) {
                PrefManager.with(this).save("purchased",true)
            }
        }
    }

    @SuppressLint("CommitPrefEdits", "SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before the binding is inflated and before super.onCreate, so inflated views pick up
        // strings for the saved locale rather than the device one.
        configureLanguage()
        binding = ActivitySplashViewBinding.inflate(layoutInflater)

        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        val publicKey = "YOUR_GOOGLE_PLAY_LICENSE_KEY" // PUT YOUR KEY FROM GOOGLE PLAY HERE
        bp = BillingProcessor(this, publicKey, this)
        bp!!.initialize()


        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        params = Bundle()



        FirebaseApp.initializeApp(this)


        // With no active network, ads are skipped and the app moves on after 2000 ms.
        if (!isNetworkAvailable()) {

            Handler(Looper.getMainLooper()).postDelayed({

                startNextActivity()

            }, 2000)

        }

        // Hiding the button stops repeated taps from starting more ad loads. The loading overlay
        // stays up until the ad shows or the app moves on.
        binding.btnGetStarted.setOnClickListener {


            binding.btnGetStarted.visibility = View.GONE
            binding.loadingAd.loadingAdLay.visibility = View.VISIBLE

            initInterstitialAd()

        }




        (applicationContext as MyApplication).setRemoteConfigCallback(object : RemoteConfigFetchListener {
            // The success flag is not consulted. Only the saved "purchased" flag decides whether
            // consent and ads are skipped.
            override fun onRemoteConfigFetched(success: Boolean) {



                    if (PrefManager.with(this@SplashApp).getBoolean("purchased", false)) {
                        startNextActivity()
                    } else {
                        requestConsentInfo()
                    }


            }
        })

    }

    override fun onDestroy() {
        // Setting bp to null makes the null check in onBillingInitialized skip any callback that
        // arrives after release.
        if (bp != null) {
            bp!!.release()
            bp = null
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onProductPurchased(productId: String, details: PurchaseInfo?) {

    }

    override fun onPurchaseHistoryRestored() {

    }


    override fun onResume() {
        super.onResume()
        // Acts only after a real pause. The 700 ms delay lets the activity settle before showing.
        // The ad is shown only if one was loaded but has not been shown yet.
        if (isPaused) {
            isPaused = false


            Handler(Looper.myLooper()!!).postDelayed({


                // A null ad here means it was already shown or never loaded. In that case the
                // resume does nothing, and the ad callbacks drive navigation.
                if (mInterstitialAd != null) {
                    showInterstitial()

                }





            }, 700)
        }



    }



}
