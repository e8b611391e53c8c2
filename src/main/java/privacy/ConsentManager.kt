/*
 * Callbacks arrive in a fixed order. First comes started. After the asynchronous update come
 * loaded and then status changed. Last comes either skipped, or a result or an error, with form
 * displayed before those when the status is REQUIRED. A failed update reports only
 * onConsentFormError, with no loaded step.
 */
package privacy

import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import consent.ConsentCallbacks

/** Runs the consent flow of the User Messaging Platform and reports each step to its callbacks. */
object ConsentManager {
    /** Set by requestConsent; null before the first request. */
    var consentInformation: ConsentInformation? = null

    /**
     * Asks for the consent state. Where none is required the user is reported as skipped;
     * otherwise the form shows when needed and the result tells whether ads may be requested.
     */
    fun requestConsent(callbacks: ConsentCallbacks) {
        val activity = callbacks.activity
        callbacks.onConsentStarted()
        val information = UserMessagingPlatform.getConsentInformation(activity)
        // This is stored before the update finishes, so a reader in between sees a state that has
        // not been refreshed yet.
        consentInformation = information
        information.requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            {
                callbacks.onConsentLoaded()
                val status = information.consentStatus
                callbacks.onConsentStatusChanged(status)
                if (status == ConsentInformation.ConsentStatus.NOT_REQUIRED) {
                    callbacks.onConsentSkipped()
                } else {
                    if (status == ConsentInformation.ConsentStatus.REQUIRED) {
                        callbacks.onConsentFormDisplayed()
                    }
                    // This also runs for OBTAINED or UNKNOWN. When no form is needed, the library
                    // calls back with a null error, so those users also reach onConsentResult.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                        if (formError != null) {
                            callbacks.onConsentFormError(formError)
                        } else {
                            callbacks.onConsentResult(information.canRequestAds())
                        }
                    }
                }
            },
            { formError -> callbacks.onConsentFormError(formError) }
        )
    }
}
