/*
 * Helpers that chain AsyncResult values: they attach success and failure callbacks, derive one
 * result from another, or wrap a ready value.
 */
package ads.internal;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class FutureUtils {
    /**
     * get() does not block here, since the listener runs only after completion. An
     * ExecutionException is unwrapped to the exception the task threw, while an interrupt is
     * passed on as is.
     */
    public static void addCallback(AsyncResult<SQLiteDatabase> result, DatabaseCallback callback, Executor executor) {
        result.addListener(() -> {
            SQLiteDatabase database;
            try {
                database = result.get();
            } catch (ExecutionException | InterruptedException e) {
                callback.onFailure(e.getCause() != null ? e.getCause() : e);
                return;
            }
            callback.onSuccess(database);
        }, executor);
    }

    public static <A, B> AsyncResult<B> transform(AsyncResult<A> input, Transformer<A, B> transformer, Executor executor) {
        // The output task is itself the listener, so it runs on executor once input finishes. If
        // input failed, get() throws inside it and the output fails with that exception.
        AsyncResult<B> output = new AsyncResult<>(() -> transformer.apply(input.get()));
        input.addListener(output, executor);
        return output;
    }

    public static <T> AsyncResult<T> immediate(T value) {
        // run() completes the task before returning, so listeners added later run at once.
        AsyncResult<T> result = new AsyncResult<>(() -> value);
        result.run();
        return result;
    }
}
