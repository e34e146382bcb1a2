/*
 * A process-wide volatile switch that is off by default, and setEnabled changes it for all
 * threads.
 */
package analytics;

public final class Analytics {
    public static volatile boolean enabled = false;

    public static void setEnabled(boolean enabled) {
        Analytics.enabled = enabled;
    }
}
