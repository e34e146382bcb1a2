/*
 * Prints a message to Android's log under a fixed tag, and appends the stack trace when a
 * throwable is given.
 */
package logging;

import android.util.Log;

public final class AppLog {
    public static volatile boolean debugEnabled = false;

    public static void log(int priority, Throwable throwable, String message, Object... args) {
        // Formatting only when args exist keeps a message with a literal %, such as "100%", from
        // being parsed.
        if (args.length > 0) {
            message = String.format(message, args);
        }
        if (throwable != null) {
            message = message + "\n" + Log.getStackTraceString(throwable);
        }
        Log.println(priority, "ImageLoader", message);
    }
}
