// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads SDK, play-services-ads).
// The real SDK is not served by the package registry here and needs Google Play services and the
// network. This one only records what it is told: initialisation always "completes", ads never load.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Domain carried by the errors this stand-in hands out. */
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    /** True once initialize has been called. */
    public static volatile boolean initialized;
    /** Last value given to setAppMuted. */
    public static volatile boolean appMuted;

    private MobileAds() {
    }

    @Deprecated
    public static void initialize(Context context) {
        initialize(context, null);
    }

    /**
     * Marks the SDK initialised and calls the listener back on the main looper (posted, as the real
     * SDK answers asynchronously on the main thread).
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initialized = true;
        if (listener != null) {
            final InitializationStatus status = new InitializationStatus();
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
        }
    }

    public static void setAppMuted(boolean muted) {
        appMuted = muted;
    }
}
