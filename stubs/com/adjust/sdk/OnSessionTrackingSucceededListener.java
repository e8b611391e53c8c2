// Stand-in for the Adjust SDK's OnSessionTrackingSucceededListener (com.adjust.sdk:adjust-android, not served here): never called
// here, since nothing is tracked.
package com.adjust.sdk;

public interface OnSessionTrackingSucceededListener {
    void onFinishedSessionTrackingSucceeded(AdjustSessionSuccess sessionSuccessResponseData);
}
