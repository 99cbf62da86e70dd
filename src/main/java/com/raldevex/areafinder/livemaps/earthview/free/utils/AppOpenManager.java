/*
 * Loads and shows one app open ad for an Activity that must also implement AdsCallBack. fetchAd
 * requests an ad unless one is already held, and reports success through onAdLoaded.
 * showAdIfAvailable then displays that ad. When no ad can be shown, when the ad is dismissed, and
 * when it fails to show, the host gets onAdClosed and can continue.
 */
package com.raldevex.areafinder.livemaps.earthview.free.utils;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.raldevex.areafinder.livemaps.earthview.free.Ads.AdsCallBack;
import com.raldevex.areafinder.livemaps.earthview.free.R;

public class AppOpenManager {
    private final Activity mActivity;
    private static final String LOG_TAG = "AppOpenManager";
    /**
     * Static, so the flag is shared by every instance; it is set when an ad appears and cleared
     * when one is dismissed.
     */
    private static boolean isShowingAd = false;

    private AdsCallBack adsCallBack;
    public AppOpenManager(Activity activity) {
        this.mActivity = activity;
        // The cast throws ClassCastException unless the Activity implements AdsCallBack.
        adsCallBack = (AdsCallBack) activity;
    }

    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;

    public void fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return;
        }
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    /**
                     * Called when an app open ad has loaded.
                     *
                     * @param ad the loaded app open ad.
                     */


                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        // Holding the ad makes isAdAvailable true, so later fetchAd calls return
                        // early until the ad is shown and dismissed.
                        appOpenAd = ad;
                        adsCallBack.onAdLoaded();

                    }

                    /**
                     * Called when an app open ad has failed to load.
                     *
                     * @param loadAdError the error.
                     */
                    @Override
                    public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                        // On failure appOpenAd stays null and no callback reaches the host, so a
                        // later fetchAd call tries again.
                        Log.e(LOG_TAG, "Error: " +loadAdError.getMessage() );
                    }
                };
        AdRequest request = getAdRequest();
        AppOpenAd.load(
                mActivity,
                mActivity.getString(R.string.app_open_ad),
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback);
    }

    /**Creates and returns ad request.*/
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }



    public void showAdIfAvailable() {
        // If the app open ad is already showing, do not show the ad again.
        if (isShowingAd || !isAdAvailable()) {
            // Reports closed straight away, so a caller waiting on the ad still proceeds when none
            // can be shown.
            adsCallBack.onAdClosed();
            return;
        }

        Log.d(LOG_TAG, "Will show ad.");
      FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Clearing the ad lets the next fetchAd load a fresh one.
                        appOpenAd = null;

                        isShowingAd = false;
                        adsCallBack.onAdClosed();

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        adsCallBack.onAdClosed();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        isShowingAd = true;
                    }
                };
        appOpenAd.show(mActivity, fullScreenContentCallback);

    }

}
