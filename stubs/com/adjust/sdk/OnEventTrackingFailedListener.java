// Stand-in for the Adjust SDK's OnEventTrackingFailedListener (com.adjust.sdk:adjust-android, not served here): never called
// here, since nothing is tracked.
package com.adjust.sdk;

public interface OnEventTrackingFailedListener {
    void onFinishedEventTrackingFailed(AdjustEventFailure eventFailureResponseData);
}
