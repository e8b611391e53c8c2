/*
 * Turns consent-form callbacks into analytics events and stored flags. A confirmed result saves
 * the consent flag and restarts the app at the splash screen. A refusal clears the stored consent
 * state. Skipping marks the user as global. The start, load and status-change callbacks do
 * nothing.
 */
package app.main.callbacks

import analytics.AnalyticsLogger
import android.app.Activity
import android.content.Intent
import com.book.android.muslim.alquaran.ui.component.main.MainActivity
import com.book.android.muslim.alquaran.ui.component.splash.SplashActivity
import com.google.android.ump.FormError
import privacy.ConsentManager.consentInformation
import consent.ConsentCallbacks
import app.support.PreferenceUtils

// Reacts to UMP consent form events: logs each step and stores the user's choice.
class ConsentFormListener(override val activity: MainActivity) : ConsentCallbacks {
    override fun onConsentFormDisplayed() {
        AnalyticsLogger.getInstance().logEvent(null, "display_consent_2")
    }

    override fun onConsentFormError(formError: FormError) {
        AnalyticsLogger.getInstance().logEvent(null, "consent_error_2")
    }

    override fun onConsentResult(confirmed: Boolean) {
        if (confirmed) {
            AnalyticsLogger.getInstance().logEvent(null, "agree_consent_2")

            // The flag is written before the splash screen is started below.
            PreferenceUtils.putPreference("key_confirm_consent", true, activity.getAppPreferences())

            // restart the app from the splash screen in a fresh task
            val intent = Intent(activity, SplashActivity::class.java).apply {
                // CLEAR_TASK, used with NEW_TASK, removes the current task's activities, including
                // this MainActivity, before the splash screen starts.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                // Records MainActivity under the tracking key as the screen the launch came from.
                putExtra("key_tracking_screen_from", "MainActivity")
            }
            activity.startActivity(intent)
        }
        else {
            // Logs the refusal. The reset below does nothing when consentInformation is null.
            AnalyticsLogger.getInstance().logEvent(null, "refuse_consent_2")
            // reset the stored consent information
            consentInformation?.reset()
        }
    }

    override fun onConsentSkipped() {
        AnalyticsLogger.getInstance().logEvent(null, "not_using_display_consent_2")
        // Skipping sets only the global-user flag. The confirm-consent flag is left as it was.
        PreferenceUtils.putPreference("key_is_user_global", true, activity.getAppPreferences())
    }

    override fun onConsentStarted() {

    }

    override fun onConsentLoaded() {

    }

    override fun onConsentStatusChanged(status: Int) {}


}
