// Stand-in for the Adjust SDK's AdjustConfig (com.adjust.sdk:adjust-android, not served here): the
// settings the app passes to Adjust.onCreate; the listeners are kept but never called.
package com.adjust.sdk;

import android.content.Context;

/**
 * Stores each setting it is given in a field and acts on none of them, starting at log level INFO;
 * unlike the SDK's class, its constructor takes any app token and environment without validating
 * them.
 */
public final class AdjustConfig {
    public final Context context;
    public final String appToken;
    public final String environment;
    private LogLevel logLevel = LogLevel.INFO;
    private boolean preinstallTrackingEnabled;
    private boolean sendInBackground;
    private OnAttributionChangedListener attributionChangedListener;
    private OnEventTrackingSucceededListener eventTrackingSucceededListener;
    private OnEventTrackingFailedListener eventTrackingFailedListener;
    private OnSessionTrackingSucceededListener sessionTrackingSucceededListener;
    private OnSessionTrackingFailedListener sessionTrackingFailedListener;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public void setPreinstallTrackingEnabled(boolean enabled) {
        this.preinstallTrackingEnabled = enabled;
    }

    public void setSendInBackground(boolean sendInBackground) {
        this.sendInBackground = sendInBackground;
    }

    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
        this.attributionChangedListener = listener;
    }

    public void setOnEventTrackingSucceededListener(OnEventTrackingSucceededListener listener) {
        this.eventTrackingSucceededListener = listener;
    }

    public void setOnEventTrackingFailedListener(OnEventTrackingFailedListener listener) {
        this.eventTrackingFailedListener = listener;
    }

    public void setOnSessionTrackingSucceededListener(OnSessionTrackingSucceededListener listener) {
        this.sessionTrackingSucceededListener = listener;
    }

    public void setOnSessionTrackingFailedListener(OnSessionTrackingFailedListener listener) {
        this.sessionTrackingFailedListener = listener;
    }
}
