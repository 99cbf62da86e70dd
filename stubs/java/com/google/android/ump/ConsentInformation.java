// Stand-in for com.google.android.ump.ConsentInformation (Google User Messaging Platform, not served by
// the package registry here; needs Google Play services and the network). The one instance, from
// UserMessagingPlatform.getConsentInformation, says consent is not required and ads may be requested.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {
    /** Calls onSuccess at once (synchronously); the failure listener is never called. */
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    /** Always ConsentStatus.NOT_REQUIRED. */
    int getConsentStatus();

    /** Always true. */
    boolean canRequestAds();

    /** Always false: there is no form to show. */
    boolean isConsentFormAvailable();

    /** Always PrivacyOptionsRequirementStatus.NOT_REQUIRED. */
    PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus();

    void reset();

    @interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    enum PrivacyOptionsRequirementStatus {
        UNKNOWN,
        NOT_REQUIRED,
        REQUIRED
    }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
