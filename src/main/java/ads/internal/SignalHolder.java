/*
 * Holds one Context in a final field, and the tests hand it to ViewCallable.
 */
package ads.internal;

import android.content.Context;

public final class SignalHolder {
    public final Context signalContext;

    public SignalHolder(Context signalContext) {
        this.signalContext = signalContext;
    }
}
