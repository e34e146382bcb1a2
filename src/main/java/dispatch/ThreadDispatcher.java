/*
 * Posts a runnable to the main looper, creating a new Handler on each call.
 */
package dispatch;

import android.os.Handler;
import android.os.Looper;

public final class ThreadDispatcher {
    public static void dispatch(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
