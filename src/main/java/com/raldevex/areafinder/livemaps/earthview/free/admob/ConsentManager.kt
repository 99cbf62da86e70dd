package com.raldevex.areafinder.livemaps.earthview.free.admob

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * Gathers the user's consent for ads through Google's User Messaging Platform.
 */
class ConsentManager(private val activity: Activity) {
    private val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(activity)

    /** True when ads may be requested: consent was obtained or is not required. */
    fun canRequestAds(): Boolean = consentInformation.canRequestAds()

    /**
     * Updates the consent information and shows the consent form when one is required; the listener
     * gets the error, or null, once that has ended.
     */
    fun gatherConsent(onConsentGatheringComplete: (FormError?) -> Unit) {
        val params = ConsentRequestParameters.Builder().build()
        consentInformation.requestConsentInfoUpdate(activity, params, {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                onConsentGatheringComplete(formError)
            }
        }, { requestConsentError ->
            onConsentGatheringComplete(requestConsentError)
        })
    }
}
