/*
 * Writes warnings and debug lines to the Android log under the single tag "Ads".
 */
package ads.internal;

import android.util.Log;

public final class AdLogger {
    public static final String TAG = "Ads";

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
