/*
 * Pairs a context with a code, both fixed at construction; the ThreadDispatcher callback is a
 * separate public field, null until set.
 */
package adconfig;

import android.content.Context;

import dispatch.ThreadDispatcher;

public final class PrimaryAdConfig {
    public final Context context;
    public final String code;
    public ThreadDispatcher callback;

    public PrimaryAdConfig(Context context, String code) {
        this.context = context;
        this.code = code;
    }
}
