// Stand-in for the Adjust SDK's AdjustSessionSuccess (com.adjust.sdk:adjust-android, not served here): no instance
// is made here, since nothing is tracked.
package com.adjust.sdk;

public final class AdjustSessionSuccess {
    private AdjustSessionSuccess() {
    }
}
