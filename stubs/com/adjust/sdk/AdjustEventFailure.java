// Stand-in for the Adjust SDK's AdjustEventFailure (com.adjust.sdk:adjust-android, not served here): no instance
// is made here, since nothing is tracked.
package com.adjust.sdk;

public final class AdjustEventFailure {
    private AdjustEventFailure() {
    }
}
