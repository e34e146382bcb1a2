// Stand-in for the Google Mobile Ads internal utilities: zza is a Handler on the main thread.
package com.google.android.gms.ads.internal.util;

import android.os.Handler;
import android.os.Looper;

public final class zzt {
    public static final Handler zza = new Handler(Looper.getMainLooper());
}
