/*
 * Wraps a RequestAdapter and maps its asynchronous result through a Transformer, while leaving the
 * decision about which requests it handles to the delegate.
 */
package ads.internal;

public final class TransformingAdapter<DelegateT, AdapterT> implements RequestAdapter<AdapterT> {
    public final RequestAdapter<DelegateT> delegate;
    public final Transformer<DelegateT, AdapterT> transformer;

    public TransformingAdapter(RequestAdapter<DelegateT> delegate, Transformer<DelegateT, AdapterT> transformer) {
        this.delegate = delegate;
        this.transformer = transformer;
    }

    @Override
    public final boolean canHandle(AdRequestState request, AdConfiguration client) {
        return this.delegate.canHandle(request, client);
    }

    @Override
    public final AsyncResult<AdapterT> adapt(AdRequestState request, AdConfiguration client) {
        // The transformer runs on AdExecutors.defaultExecutor, applied to the delegate's result.
        return FutureUtils.transform(
                this.delegate.adapt(request, client),
                this.transformer,
                AdExecutors.defaultExecutor
        );
    }
}
