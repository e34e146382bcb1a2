/*
 * Asynchronous step that ignores its input and returns an already-completed result holding signals
 * collected from the view with the holder's signal context.
 */
package ads.internal;

import android.view.View;

public final class ViewCallable implements AsyncTransform {

    public final SignalHolder holder;
    public final View view;
    public final AdConfiguration signals;

    public ViewCallable(SignalHolder holder, View view, AdConfiguration signals) {
        this.holder = holder;
        this.view = view;
        this.signals = signals;
    }

    @Override
    public final AsyncResult call(Object obj) {
        // Collection runs synchronously on the calling thread, so the returned result is already
        // complete.
        return FutureUtils.immediate(ViewSignalCollector.collect(this.holder.signalContext, this.view, this.signals));
    }
}
