/*
 * The callback set for the consent flow, with one method per stage, from start through form
 * display to the final ad decision or a skip.
 */
package consent

import android.app.Activity
import com.google.android.ump.FormError

/** The steps of the consent flow that ConsentManager runs for [activity]. */
interface ConsentCallbacks {
    val activity: Activity

    fun onConsentStarted()

    fun onConsentLoaded()

    fun onConsentStatusChanged(status: Int)

    fun onConsentFormDisplayed()

    fun onConsentFormError(formError: FormError)

    /** [canRequestAds] is false when the user refused. */
    fun onConsentResult(canRequestAds: Boolean)

    /** No consent is required where the user is. */
    fun onConsentSkipped()
}
