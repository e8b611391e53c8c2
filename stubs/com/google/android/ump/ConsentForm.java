// Stand-in for Google's User Messaging Platform ConsentForm (user-messaging-platform, not served
// here): only its dismissal callback is named by the app.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
