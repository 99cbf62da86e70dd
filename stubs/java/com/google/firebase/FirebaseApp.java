// Stand-in for com.google.firebase.FirebaseApp (Firebase core, not served by the package registry
// here, and it needs google-services configuration and Google Play services). No app exists until
// initializeApp is called (the real one is also made early by a content provider, which this build
// does not have); initializeApp always succeeds and connects to nothing.
package com.google.firebase;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class FirebaseApp {
    private static final List<FirebaseApp> APPS = new ArrayList<>();

    private FirebaseApp() {
    }

    /** Makes the default app on the first call and returns it on every call. */
    public static FirebaseApp initializeApp(Context context) {
        synchronized (APPS) {
            if (APPS.isEmpty()) {
                APPS.add(new FirebaseApp());
            }
            return APPS.get(0);
        }
    }

    /** The apps made so far: empty before initializeApp, else the default app. */
    public static List<FirebaseApp> getApps(Context context) {
        synchronized (APPS) {
            return new ArrayList<>(APPS);
        }
    }
}
