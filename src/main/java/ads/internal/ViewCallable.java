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
        SignalHolder holder = this.holder;
        View view = this.view;
        AdConfiguration signals = this.signals;
        return FutureUtils.immediate(ViewSignalCollector.collect(holder.signalContext, view, signals));
    }
}
