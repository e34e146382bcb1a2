// Stand-in for the Google Mobile Ads internal task base: zza() is the work, zzb() runs it on a thread of its own.
package com.google.android.gms.ads.internal.util;

import ads.internal.AsyncResult;

public abstract class zzb {
    public abstract void zza();

    public AsyncResult<?> zzb() {
        AsyncResult<Void> result = new AsyncResult<>(() -> {
            zza();
            return null;
        });
        new Thread(result).start();
        return result;
    }
}
