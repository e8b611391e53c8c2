// Stand-in for the Adjust SDK's OnAttributionChangedListener (com.adjust.sdk:adjust-android, not served here): never called
// here, since nothing is tracked.
package com.adjust.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
