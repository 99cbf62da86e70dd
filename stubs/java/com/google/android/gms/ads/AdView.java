// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK, not served by the package
// registry here; needs Google Play services and the network). A real, empty FrameLayout that keeps
// its size, unit id and listener; every load fails with "no fill", posted to the main looper so the
// caller can set its listener after loadAd (as admob/BannerAdActivity does).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    /** Number of loadAd calls. */
    public int loadCount;
    public boolean paused;
    public boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loadCount++;
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener;
            if (!destroyed && listener != null) {
                listener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        destroyed = true;
    }
}
