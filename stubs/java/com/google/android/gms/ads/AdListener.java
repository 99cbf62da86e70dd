// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads SDK, not served by the package
// registry here; needs Google Play services). Banner / legacy interstitial events; in this build only
// onAdFailedToLoad is ever called.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    /**
     * Called when a load fails. By default it passes the code on to the older
     * onAdFailedToLoad(int), which the legacy caller Ads/InterstitialAdsManger overrides, so each
     * failure reaches a listener exactly once whichever form it overrides.
     */
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        onAdFailedToLoad(loadAdError.getCode());
    }

    /** The pre-v20 form of the failure callback. */
    @Deprecated
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
