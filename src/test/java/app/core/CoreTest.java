/*
 * Tests small helpers: context wrapping that supplies a DefaultTask only when none is present,
 * character and radix checks, and conversion of failures to cancellations. It also covers version
 * component specs and a decrypt call that answers with an error message instead of throwing.
 */
package app.core;

import static app.core.CoroutineUtilsKt.*;
import static org.junit.Assert.*;

import app.util.UtilsKt;
import coroutine.ExecutionContext;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import jobs.DefaultTask;
import jobs.Task;
import jobs.TaskScope;
import org.junit.Test;
import versions.VersionInfoImpl;

public class CoreTest {

    @Test
    public void scopes() {
        var plain = new ExecutionContext();
        plain.elements.put("name", "main");
        // The wrapped context gains a DefaultTask under Task.TaskKey.KEY and keeps its other
        // elements.
        var wrapped = wrapContext(plain).getContext();
        assertTrue(wrapped.get(Task.TaskKey.KEY) instanceof DefaultTask);
        assertEquals("main", wrapped.get("name"));
        var task = new DefaultTask(null);
        // An existing task is kept, not replaced.
        assertSame(task, wrapContext(task).getContext().get(Task.TaskKey.KEY));
        assertSame(task, executeWithContext((scope, c) -> ((TaskScope) scope).getContext(), () -> task));
    }

    @Test
    public void charsAndRadix() {
        // A third argument of true makes the comparison ignore case.
        assertTrue(charsEqual('q', 'q', false) && charsEqual('q', 'Q', true));
        assertFalse(charsEqual('q', 'Q', false) || charsEqual('q', 'r', true));
        // The no-break space counts here, though Character.isWhitespace rejects it.
        assertTrue(isWhitespaceOrSpace('\t') && isWhitespaceOrSpace('\u00a0'));
        assertFalse(isWhitespaceOrSpace('x'));
        // 2 and 36 are the inclusive bounds and come back unchanged.
        assertEquals(2, checkRadix(2));
        assertEquals(36, checkRadix(36));
        assertEquals("radix 37 was not in valid range 2..36",
                assertThrows(IllegalArgumentException.class, () -> checkRadix(37)).getMessage());
    }

    @Test
    public void failures() {
        List<CancellationException> got = new ArrayList<>();
        var cancel = new CancellationException();
        var failure = new IOException();
        cancelConsumer(got::add, cancel);
        // A failure that is not a cancellation is wrapped in a new CancellationException with a
        // fixed message and the failure as its cause. A null passes through as null.
        cancelConsumer(got::add, failure);
        cancelConsumer(got::add, null);
        assertSame(cancel, got.get(0));
        assertEquals("Channel was consumed, consumer had failed", got.get(1).getMessage());
        assertSame(failure, got.get(1).getCause());
        assertNull(got.get(2));
        assertSame(failure, assertThrows(IOException.class, () -> throwIfFailure(failureResult(failure))));
        // A plain value is not a failure and passes silently.
        throwIfFailure("value");
    }

    @Test
    public void versionComponent() {
        var spec = buildRequest("core", "1.2");
        VersionInfoImpl info = (VersionInfoImpl) spec.factory.value;
        assertEquals(versions.VersionInfo.class, spec.type);
        assertEquals(1, spec.kind);
        assertEquals("core 1.2", info.name + " " + info.version);
    }

    @Test
    public void decryptAnswersTheFailure() {
        // Each failure comes back as the exception's message. 32 hex digits form one block with
        // bad padding, 7 digits do not fill whole 16-byte blocks, and zz is not hex.
        assertTrue(CryptoAdListener.decrypt("00112233445566778899AABBCCDDEEFF").startsWith("Given final block not properly padded"));
        assertTrue(CryptoAdListener.decrypt("0011223").startsWith("Input length must be multiple of 16"));
        assertEquals("For input string: \"zz\" under radix 16", CryptoAdListener.decrypt("zz11"));
    }

    @Test
    public void utils() {
        assertEquals(System.currentTimeMillis(), UtilsKt.nowMillis(), 1000);
        assertEquals("ab", UtilsKt.concat("a", "b"));
    }
}
