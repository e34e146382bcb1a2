/*
 * Lets implementors supply only provideContext; the default get forwards to it.
 */
package ads.internal;

import android.content.Context;

public interface ContextProvider extends InstanceProvider<Context> {
    Context provideContext();

    @Override
    default Context get() {
        return provideContext();
    }
}
