/*
 * Chooses a cache directory, and prefers external storage only when asked to.
 */
package ads.internal;

import android.content.Context;

import java.io.File;

public final class StorageUtils {
    public static File getCacheDirectory(Context context, boolean preferExternal) {
        File cacheDir = preferExternal ? context.getExternalCacheDir() : null;
        // When getExternalCacheDir() gives null, or preferExternal is false, the result is
        // context.getCacheDir().
        return cacheDir != null ? cacheDir : context.getCacheDir();
    }
}
