/*
 * Pairs a context with a code, both fixed at construction; the SecondaryCallback is a separate
 * public field, null until set.
 */
package adconfig;

import android.content.Context;

import ads.internal.SecondaryCallback;

public final class SecondaryAdConfig {
    public final Context context;
    public final String code;
    public SecondaryCallback callback;

    public SecondaryAdConfig(Context context, String code) {
        this.context = context;
        this.code = code;
    }
}
