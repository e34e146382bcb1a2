// Stand-in for the Google Mobile Ads internal service holder: zzy() gives the set of tasks still running.
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.internal.util.zzb;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class zzt {
    private static final zzt instance = new zzt();
    public final Set<zzb> activeTasks = ConcurrentHashMap.newKeySet();

    public static zzt zzy() {
        return instance;
    }
}
