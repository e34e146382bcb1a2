// Stand-in for SafeDK's DexBridge (an ad-SDK monitor not served by any registry): records the application it saw created.
package com.safedk.android.internal;

import android.app.Application;

public final class DexBridge {
    public static volatile Application application;

    public static void appClassOnCreateBefore(Application application) {
        DexBridge.application = application;
    }
}
