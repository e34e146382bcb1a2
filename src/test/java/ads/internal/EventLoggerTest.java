/*
 * Robolectric tests for EventLogger.logEvent. One rebuilds the expected encoded payload and
 * compares the bytes. The other checks that a disabled logger or a cleared logService sends
 * nothing.
 */
package ads.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import remotelogging.EventBuilder;

@RunWith(RobolectricTestRunner.class)
public class EventLoggerTest {
    private final EventLogger logger = new EventLogger(new ClientContext(RuntimeEnvironment.getApplication(), AdExecutors.defaultExecutor));
    /**
     * This field initializer runs after logger's, so it depends on the field order, reading
     * logService only once the logger has been built.
     */
    private final List<EventBuilder.Event> sent = EventLogger.logService.eventBuilder.sent;

    @Test
    public void logEventSendsTheEncodedEvent() throws Exception {
        Exception error = new IllegalStateException("boom");
        logger.logEvent(7, -1, 1234L, "failed", error);

        StringWriter trace = new StringWriter();
        error.printStackTrace(new PrintWriter(trace));
        // Rebuilds the expected bytes in field order 1 to 5: package name, timestamp 1234,
        // message, full stack trace and exception class name.
        BufferedByteWriter expected = new BufferedByteWriter(new byte[8000], 8000);
        expected.writeString(1, RuntimeEnvironment.getApplication().getPackageName());
        expected.writeUInt64(2, 1234L);
        expected.writeString(3, "failed");
        expected.writeString(4, trace.toString());
        expected.writeString(5, "java.lang.IllegalStateException");
        assertEquals(1, sent.size());
        // Only the written prefix up to position is compared, not the whole 8000-byte buffer.
        assertArrayEquals(Arrays.copyOf(expected.buffer, expected.position), sent.get(0).payload);
        // The first argument 7 comes back as eventType, and eventCode is 0 even though the second
        // argument was -1.
        assertEquals(0, sent.get(0).eventCode);
        assertEquals(7, sent.get(0).eventType);
    }

    @Test
    public void logEventSendsNothingWhenDisabledOrWithoutService() {
        // Only this first call is sent, because the disabled call and the call with no logService
        // are dropped, which leaves exactly one event.
        logger.logEvent(1, 2, 3L, null, null);
        logger.enabled = false;
        logger.logEvent(1, 2, 3L, null, null);
        logger.enabled = true;
        EventLogger.logService = null;
        logger.logEvent(1, 2, 3L, null, null);
        assertEquals(1, sent.size());
    }
}
