/*
 * Static process-wide flag; it starts false, so Adjust stays off until it is set.
 */
package tracking;

/** Which tracking services are set up; GlobalApp turns Adjust on when its credentials allow. */
public final class AnalyticsFlags {
    public static boolean adjustEnabled = false;

    private AnalyticsFlags() {
    }
}
