/*
 * Holds two mutable static defaults: a Boolean set to true and a float starting at 0.
 */
package prayer.model;

public final class PrayerDefaults {

    public static Boolean defaultEnabled = true;
    public static float defaultVolume;
}
