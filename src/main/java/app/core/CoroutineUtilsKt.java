/*
 * Static helpers with no shared state, so they can be called in any order. They wrap an execution
 * context in a scope that always carries a task, and cancel a channel with a cause. They also run
 * a block with a continuation's context, build a version component spec, and compare or classify
 * characters. Failures are packaged as results and rethrown unchecked.
 */
package app.core;

import java.util.concurrent.CancellationException;

import ads.internal.BlockStarter;

public class CoroutineUtilsKt {
    public static final jobs.TaskScope wrapContext(coroutine.ExecutionContext context) {
        jobs.Task task = (jobs.Task) context.get(jobs.Task.TaskKey.KEY);
        // A context with no Task under TaskKey gets a new DefaultTask added, so the returned scope
        // always has one; an existing task is kept.
        if (task == null) {
            context = context.plus(new jobs.DefaultTask(null));
        }
        return new scopes.WrappedScope(context);
    }

    public static final boolean charsEqual(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperCase = Character.toUpperCase(first);
        char upperCase2 = Character.toUpperCase(second);
        // Comparing both the upper and lower forms also matches letters whose case mappings
        // differ. With ignoreCase false only exact equality counts, so 'a' against 'A' gives
        // false.
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }

    public static final int checkRadix(int radix) {
        boolean inRange;
        kotlin.ranges.IntRange range = new kotlin.ranges.IntRange(2, 36);
        // Accepts 2 through 36 inclusive: 16 is returned unchanged, while 1 or 37 throws with a
        // message naming the range.
        if (2 <= radix && radix <= range.getLast()) {
            inRange = true;
        } else {
            inRange = false;
        }
        if (inRange) {
            return radix;
        }
        throw new IllegalArgumentException(new StringBuilder("radix ").append(radix).append(" was not in valid range ")
                .append(new kotlin.ranges.IntRange(2, 36)).toString());
    }

    public static final void cancelConsumer(channels.InboundChannel channel, Throwable cause) {
        CancellationException cancellationException;
        CancellationException cancellationException2 = null;
        if (cause != null) {
            if (cause instanceof CancellationException) {
                cancellationException = (CancellationException) cause;
            } else {
                cancellationException = null;
            }
            // A cause that is already a CancellationException is passed through, and any other
            // cause becomes the cause of a new one. A null cause cancels with null.
            if (cancellationException == null) {
                cancellationException2 = new CancellationException("Channel was consumed, consumer had failed");
                cancellationException2.initCause(cause);
            } else {
                cancellationException2 = cancellationException;
            }
        }
        channel.cancel(cancellationException2);
    }

    public static final Object executeWithContext(kotlin.jvm.functions.Function2 block, coroutine.Resumable continuation) {
        scopes.ScopeRunner runner = new scopes.ScopeRunner(continuation.getContext(), continuation);
        // The runner, built from the continuation's own context, is passed as both of
        // startOrReturn's first two arguments.
        return BlockStarter.startOrReturn(runner, runner, block);
    }

    public static components.ComponentSpec buildRequest(String first, String second) {
        versions.VersionInfoImpl info = new versions.VersionInfoImpl(first, second);
        components.ComponentSpec.Builder builder = components.ComponentSpec.builder(versions.VersionInfo.class);
        builder.kind = 1;
        // The factory always supplies the one VersionInfoImpl built from first and second.
        builder.factory = new components.ConstantFactory(info);
        return builder.build();
    }

    public static final Object failureResult(Throwable exception) {
        return new kotlin.Result.Failure(exception);
    }

    public static final boolean isWhitespaceOrSpace(char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    public static final void throwIfFailure(Object obj) {
        try {
            if (obj instanceof kotlin.Result.Failure) {
                // Only a Failure throws its stored exception; any other value returns normally.
                throw ((kotlin.Result.Failure) obj).exception;
            }
        } catch (Throwable thrown) {
            // The catch just rethrows the same throwable, letting checked exceptions escape
            // without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
