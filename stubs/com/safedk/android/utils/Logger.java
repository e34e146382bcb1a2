// Stand-in for SafeDK's logger (an ad-SDK monitor not served by any registry): writes to android.util.Log.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
