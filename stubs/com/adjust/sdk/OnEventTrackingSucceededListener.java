// Stand-in for the Adjust SDK's OnEventTrackingSucceededListener (com.adjust.sdk:adjust-android, not served here): never called
// here, since nothing is tracked.
package com.adjust.sdk;

public interface OnEventTrackingSucceededListener {
    void onFinishedEventTrackingSucceeded(AdjustEventSuccess eventSuccessResponseData);
}
