// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads SDK, not served by the
// package registry here; needs Google Play services and the network). Every load in this build fails
// with noFill().
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /**
     * The one error this stand-in hands out: nothing to show (no ad server is reached). Not part of
     * the real API; used by the other ad stand-ins.
     */
    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill: ads never load in this build.",
                MobileAds.ERROR_DOMAIN);
    }
}
