// Stand-in for com.applovin.sdk.AppLovinPrivacySettings (AppLovin SDK, not served by the package
// registry here; it talks to AppLovin's servers). Keeps the consent flag it is given, nothing else.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinPrivacySettings {
    private static volatile boolean hasUserConsent;

    private AppLovinPrivacySettings() {
    }

    public static void setHasUserConsent(boolean isUserConsentSet, Context context) {
        hasUserConsent = isUserConsentSet;
    }

    public static boolean hasUserConsent(Context context) {
        return hasUserConsent;
    }
}
