// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics, not served by the
// package registry here; the real one needs Google Play services and the network). Events and consent
// are kept in memory, in the public fields below, and sent nowhere. One instance per process.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    /** The one instance; also handed out by the Kotlin extension Firebase.analytics. */
    static final FirebaseAnalytics SHARED = new FirebaseAnalytics();

    /** Logged events, oldest first: name and a copy of the parameters (null when none were given). */
    public final List<Pair<String, Bundle>> events = Collections.synchronizedList(new ArrayList<>());
    /** The consent last set for each type. */
    public final Map<ConsentType, ConsentStatus> consent =
            Collections.synchronizedMap(new EnumMap<>(ConsentType.class));

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return SHARED;
    }

    /** Keeps a copy of params, since callers may go on changing the bundle they passed. */
    public void logEvent(String name, Bundle params) {
        events.add(new Pair<>(name, params == null ? null : new Bundle(params)));
    }

    public void setConsent(Map<ConsentType, ConsentStatus> consentSettings) {
        consent.putAll(consentSettings);
    }

    public enum ConsentType {
        AD_STORAGE,
        ANALYTICS_STORAGE,
        AD_USER_DATA,
        AD_PERSONALIZATION
    }

    public enum ConsentStatus {
        GRANTED,
        DENIED
    }
}
