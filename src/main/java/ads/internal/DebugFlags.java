/*
 * verboseLogging asks the Android log, each time it is read, whether tag "Ads" logs at VERBOSE.
 */
package ads.internal;

import android.util.Log;

public final class DebugFlags {
    public static final ValueSource<Boolean> verboseLogging = () -> Log.isLoggable(AdLogger.TAG, Log.VERBOSE);
}
