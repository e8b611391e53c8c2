// Stand-in for the Adjust SDK's Adjust (com.adjust.sdk:adjust-android, not served here): it keeps
// the configuration it is given and sends nothing anywhere.
package com.adjust.sdk;

public final class Adjust {
    private static AdjustConfig config;

    private Adjust() {
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    public static void trackEvent(AdjustEvent event) {
    }
}
