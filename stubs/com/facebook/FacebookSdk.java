// Stand-in for the Facebook SDK's FacebookSdk (com.facebook.android:facebook-core): an analytics SDK
// that would reach the network, so a stand-in is used even though the registry serves it. It keeps
// the client token and sends nothing.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static String clientToken;
    private static boolean initialized;

    private FacebookSdk() {
    }

    public static void setClientToken(String token) {
        clientToken = token;
    }

    /**
     * This only sets a flag and ignores the context, while the real SDK starts itself up with that
     * context.
     */
    public static void sdkInitialize(Context context) {
        initialized = true;
    }
}
