/*
 * A process-wide volatile slot for one AppCallback, which stays null until something stores one.
 */
package hooks;

import appcallback.AppCallback;

public final class AppCallbackHolder {
    public static volatile AppCallback callback;
}
