// Stand-in for the Adjust SDK's AdjustSessionFailure (com.adjust.sdk:adjust-android, not served here): no instance
// is made here, since nothing is tracked.
package com.adjust.sdk;

public final class AdjustSessionFailure {
    private AdjustSessionFailure() {
    }
}
