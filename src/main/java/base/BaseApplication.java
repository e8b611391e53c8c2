/*
 * Holds one public ad configuration field, which is null until something assigns it.
 */
package base;

import android.app.Application;

import config.GamAdConfig;

/** The application base of the ad layer: holds the ad configuration the app sets in onCreate. */
public class BaseApplication extends Application {
    public GamAdConfig gamConfig;
}
