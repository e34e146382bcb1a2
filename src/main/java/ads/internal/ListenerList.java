/*
 * A thread-safe listener list that applies one action to every listener in order.
 */
package ads.internal;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerList<L> extends CopyOnWriteArrayList<L> {
    public final void dispatch(ObjectConsumer<L> action) {
        // Iterates a snapshot, so listeners added or removed during dispatch do not affect this
        // pass.
        for (L listener : this) {
            action.accept(listener);
        }
    }
}
