/*
 * Wraps one AdMob interstitial for a host whose Context must also implement AdsCallBack. The
 * constructor builds the ad and its listener. loadInterstitial requests a fill, and
 * showInterstitial displays the ad once it has loaded. Closing the ad is forwarded to the host's
 * onAdClosed.
 */
package com.raldevex.areafinder.livemaps.earthview.free.Ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.raldevex.areafinder.livemaps.earthview.free.R;

public class InterstitialAdsManger {

    private InterstitialAd mInterstitialAd;
    private AdsCallBack adsCallBack;

    public InterstitialAdsManger(Context context) {

        initInterstitialAd(context);
        // The cast throws ClassCastException unless the given Context implements AdsCallBack.
        adsCallBack = (AdsCallBack) context;
    }

    private void initInterstitialAd(Context context) {
        Log.e("InterstitialAdsManger", "newInterstitialAd()");
        mInterstitialAd = new InterstitialAd(context);

        mInterstitialAd.setAdUnitId(context.getString(R.string.ad_inter_admob));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e("InterstitialAdsManger", "newInterstitialAd " + errorCode);
            }

            @Override
            public void onAdClosed() {
                adsCallBack.onAdClosed();
            }
        });
    }

    public void loadInterstitial() {
        // Skips the request when an ad is already held or still loading, so repeated calls start
        // at most one load.
        if (!mInterstitialAd.isLoaded() && !mInterstitialAd.isLoading()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
            Log.e("InterstitialAdsManger", "loadInterstitial()");
        }
    }

    public void showInterstitial() {
        // If nothing has loaded yet this does nothing, and no AdsCallBack method fires.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        }
    }
}
