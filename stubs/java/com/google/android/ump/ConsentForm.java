// Stand-in for com.google.android.ump.ConsentForm (Google User Messaging Platform, not served by the
// package registry here; needs Google Play services and the network). No form is ever loaded or shown
// in this build; the interface is here for its dismissal listener.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        /** formError is null when there was no error. */
        void onConsentFormDismissed(FormError formError);
    }
}
