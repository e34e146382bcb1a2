/*
 * A two-step adapter: canHandle checks a request and client, and adapt starts the asynchronous
 * result.
 */
package ads.internal;

public interface RequestAdapter<T> {
    boolean canHandle(AdRequestState request, AdConfiguration client);

    AsyncResult<T> adapt(AdRequestState request, AdConfiguration client);
}
