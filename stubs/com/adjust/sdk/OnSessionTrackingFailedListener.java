// Stand-in for the Adjust SDK's OnSessionTrackingFailedListener (com.adjust.sdk:adjust-android, not served here): never called
// here, since nothing is tracked.
package com.adjust.sdk;

public interface OnSessionTrackingFailedListener {
    void onFinishedSessionTrackingFailed(AdjustSessionFailure sessionFailureResponseData);
}
