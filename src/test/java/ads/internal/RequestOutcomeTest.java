/*
 * Drives RequestCallback against an AdapterRequestTracker whose collaborators are lambdas
 * recording into codes and logs. It checks which outcome code each result maps to and what is
 * stored under the request key. It also checks when failure events and result logs appear, given
 * reportingEnabled and two static ConfigFlags.
 */
package ads.internal;

import static org.junit.Assert.*;

import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;

public class RequestOutcomeTest {
    private final List<Object> codes = new ArrayList<>();
    private final List<Object> logs = new ArrayList<>();
    private final AdapterRequestTracker owner = new AdapterRequestTracker(() -> 100, true,
            (c, s, outcome, e, t) -> codes.add(outcome), new EventQueue(), (s, t, e) -> logs.add(e.code));
    /**
     * With the clock at 100 and the 90 given here, the stored entry reads source:code:10.
     */
    private final RequestCallback cb = new RequestCallback(owner, 90, "k", new AdSourceConfig("src", "d"),
            new RequestContext(), (p, s, data) -> Map.of("data", data), new RequestParams());

    @Test
    public void outcomeCodes() {
        cb.onSuccess("ad");
        assertEquals("src:0:10", owner.outcomes.get("k"));
        for (Throwable th : new Throwable[] {new TimeoutException(), new NoAdapterException(), new CancellationException(),
                new ItemLoadException("x"), new InternalRequestException(3), new InternalRequestException(2), new Exception()}) {
            cb.onFailure(th);
        }
        // Success is 0, then timeout 2, missing adapter 3, cancellation 4 and item load 5.
        // InternalRequestException 3 maps to 1, while code 2 falls through to 6 like a plain
        // Exception.
        assertEquals(List.of(0, 2, 3, 4, 5, 1, 6, 6), codes);
        assertEquals("src:6:10", owner.outcomes.get("k"));
        assertTrue(owner.eventQueue.events.isEmpty() && logs.isEmpty());
    }

    @Test
    public void failureFlags() {
        // With reporting off no outcome reaches codes, yet events and logs still follow the flags.
        owner.reportingEnabled = false;
        ConfigFlags.FAILURE_EVENTS_ENABLED.value = true;
        ConfigFlags.RESULT_LOGGING_ENABLED.value = true;
        try {
            cb.onFailure(new CodedRequestException(3, AdErrors.create(7, "inner", null)));
            cb.onFailure(new CodedRequestException(3, AdErrors.create(7, null, null)));
            cb.onFailure(new Exception("boom"));
        } finally {
            // The flags are static, so they are reset even if a call throws.
            ConfigFlags.FAILURE_EVENTS_ENABLED.value = false;
            ConfigFlags.RESULT_LOGGING_ENABLED.value = false;
        }
        assertEquals(List.of(), codes);
        assertEquals(Collections.nCopies(3, Map.of("data", "d")), new ArrayList<>(owner.eventQueue.events));
        // A coded failure whose inner error has a message logs 13, one without a message logs its
        // own code 3, and a plain exception logs 0.
        assertEquals(List.of(13, 3, 0), logs);
    }

    @Test
    public void notifier() {
        List<String> heard = new ArrayList<>();
        ContentListener listener = new ContentListener() {
            public void onRequestContent(String content) { heard.add("req " + content); }
            public void onResponseContent(String content) { heard.add("resp " + content); }
        };
        new Notifier(new RequestEnvelope("a"), 0).accept(listener);
        new Notifier(new ResponseEnvelope(new ResponseBody("b")), 1).accept(listener);
        assertEquals(List.of("req a", "resp b"), heard);
        byte[] bytes = {1};
        // Mode 2 hands back the very array it was given, not a copy.
        assertSame(bytes, ((ByteArrayPayloadSource) new Notifier(bytes, 2).toSource()).bytes);
    }
}
