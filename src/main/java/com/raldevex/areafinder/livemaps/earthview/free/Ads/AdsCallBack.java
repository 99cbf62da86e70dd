/*
 * Callback pair that ad managers use to report an ad loaded or closed.
 */
package com.raldevex.areafinder.livemaps.earthview.free.Ads;

public interface AdsCallBack {
    void onAdLoaded();

    void onAdClosed();
}
