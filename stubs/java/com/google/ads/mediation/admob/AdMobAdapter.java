// Stand-in for com.google.ads.mediation.admob.AdMobAdapter (Google Mobile Ads SDK, not served by the
// package registry here; needs Google Play services). Only its class object is used, as the key of
// AdRequest.Builder.addNetworkExtrasBundle.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
