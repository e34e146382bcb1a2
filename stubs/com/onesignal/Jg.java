// Stand-in for the OneSignal push SDK (its service can't be reached here): keeps the settings, context and app id it is given.
package com.onesignal;

import android.content.Context;

public final class Jg {
    public static int if__9;
    public static int do__24;
    public static Context context;
    public static String appId;

    public static void finally_(Context context) {
        Jg.context = context.getApplicationContext();
    }

    public static void e(String appId) {
        Jg.appId = appId;
    }
}
