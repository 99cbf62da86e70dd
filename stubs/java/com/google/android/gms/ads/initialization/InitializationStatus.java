// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Google Mobile Ads SDK).
// The real SDK is not served by the package registry here and needs Google Play services. The app
// never reads the status, so it carries nothing.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
