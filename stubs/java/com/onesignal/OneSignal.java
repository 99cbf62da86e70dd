// Stand-in for com.onesignal.OneSignal (OneSignal push SDK, v4-style static API; not served by the
// package registry here, and push needs Google Play services and the network). Keeps what it is set
// to; registers nothing and receives nothing.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    public static volatile LOG_LEVEL logLevel = LOG_LEVEL.WARN;
    public static volatile LOG_LEVEL visualLogLevel = LOG_LEVEL.NONE;
    public static volatile Context appContext;
    public static volatile String appId;

    private OneSignal() {
    }

    public enum LOG_LEVEL {
        NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
    }

    public static void setLogLevel(LOG_LEVEL inLogCatLevel, LOG_LEVEL inVisualLogLevel) {
        logLevel = inLogCatLevel;
        visualLogLevel = inVisualLogLevel;
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String newAppId) {
        appId = newAppId;
    }
}
