// Stand-in for Google's User Messaging Platform entry point (user-messaging-platform, not served
// here). No network is reached: an update request answers at once that no consent is required
// (no consent region applies here), and no form is ever shown.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private static final LocalConsentInformation consentInformation = new LocalConsentInformation();

    private UserMessagingPlatform() {
    }

    /**
     * The context is ignored, and every caller shares one static instance.
     */
    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }

    /** Shows the form only while consent is required, which it never is here; reports dismissal. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
                                                        ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    private static final class LocalConsentInformation implements ConsentInformation {
        /**
         * Held only in memory, so each process starts at UNKNOWN; the real platform keeps the
         * status across launches.
         */
        private int status = ConsentStatus.UNKNOWN;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            status = ConsentStatus.NOT_REQUIRED;
            onSuccess.onConsentInfoUpdateSuccess();
        }

        @Override
        public int getConsentStatus() {
            return status;
        }

        @Override
        public boolean canRequestAds() {
            return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
        }

        @Override
        public void reset() {
            status = ConsentStatus.UNKNOWN;
        }
    }
}
