/*
 * Robolectric checks for the small helpers. They cover byte XOR and concatenation with their size
 * checks, the debug log gate, item loading, provider-wiring factories, an adapter that maps an
 * async result, view signals and per-thread SecureRandom.
 */
package ads.internal;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void bytesUtil() throws Exception {
        // Bytewise, 1 xor 7 = 6, 2 xor 7 = 5 and 3 xor 7 = 4, which gives {6, 5, 4}.
        byte[] x = {1, 2, 3}, y = {7, 7, 7}, xor = {6, 5, 4};
        ByteBuffer out = ByteBuffer.allocate(3);
        BytesUtil.xorBuffers(out, ByteBuffer.wrap(x), ByteBuffer.wrap(y), 3);
        assertArrayEquals(xor, out.array());
        assertArrayEquals(xor, BytesUtil.xorArrays(x, y));
        // Takes 2 bytes from x at offset 1 and from y at offset 0: 2 xor 7 = 5 and 3 xor 7 = 4.
        assertArrayEquals(new byte[] {5, 4}, BytesUtil.xorRange(x, 1, y, 0, 2));
        // The empty middle array adds nothing, so the result is x followed by 9.
        assertArrayEquals(new byte[] {1, 2, 3, 9}, BytesUtil.concatBytes(x, new byte[0], new byte[] {9}));
        List<String> list = new ArrayList<>();
        // An empty supplied string is skipped, so only "a" reaches the list.
        BytesUtil.addIfNotEmpty(list, () -> "");
        BytesUtil.addIfNotEmpty(list, () -> "a");
        assertEquals(List.of("a"), list);
        // This is logged before the tag becomes loggable, so it is dropped and "loud" is the tag's
        // first entry.
        BytesUtil.logDebug("quiet");
        ShadowLog.setLoggable(AdLogger.TAG, Log.VERBOSE);
        BytesUtil.logDebug("loud");
        assertEquals("loud", ShadowLog.getLogsForTag(AdLogger.TAG).get(0).msg);
        Class<IllegalArgumentException> refused = IllegalArgumentException.class;
        // Lengths 3 and 2 do not match.
        assertThrows(refused, () -> BytesUtil.xorArrays(x, new byte[2]));
        // Offset 2 leaves only one byte of x for a length of 2.
        assertThrows(refused, () -> BytesUtil.xorRange(x, 2, y, 0, 2));
        // The inputs are fresh wraps as in the first call, so the refusal comes from the state of
        // out after that call.
        assertThrows(refused, () -> BytesUtil.xorBuffers(out, ByteBuffer.wrap(x), ByteBuffer.wrap(y), 3));
    }

    @Test
    public void loadersAndFactories() throws Exception {
        ItemRegistry registry = new ItemRegistry();
        RegisteredItem item = new RegisteredItem();
        registry.items.put("a", item);
        ItemLoader loader = new ItemLoader(registry);
        // "a" is found in the registry map and returned with a callback and its id, while the
        // unknown "b" gives null.
        LoadedItem<RegisteredItem, ItemCallback> loaded = loader.loadItem("a", null);
        assertTrue(loaded.item == item && loaded.callback != null && loaded.id.equals("a") && loader.loadItem("b", null) == null);

        EventReporter reporter = new EventReporter();
        // The identity checks show that both supplied values are passed through unchanged.
        ReporterModule module = new ModuleFactory(() -> context, () -> reporter).get();
        assertTrue(module.context == context && module.reporter == reporter);
        // A direct executor runs each task on the calling thread, which keeps the test
        // synchronous.
        FutureExecutor executor = Runnable::run;
        RenderingConfig config = new RenderingConfig();
        FrameLayout group = new FrameLayout(context);
        // Each cast fixes the lambda's target type to the provider interface whose default get()
        // forwards to it.
        AdPresenter p = (AdPresenter) new PresenterFactory(() -> executor, (ContextProvider) () -> context,
                (RenderingConfigProvider) () -> config, (ViewGroupProvider) () -> group).get();
        assertArrayEquals(new Object[] {executor, context, config, group}, new Object[] {p.executor, p.context, p.config, p.viewGroup});

        RequestOptions o = new RequestOptions();
        o.flag = true;
        o.mode = 2;
        o.priority = 3;
        o.label = "l";
        o.timeoutMillis = 5;
        // The two arrays below are compared by position, so they must list the fields in the same
        // order.
        RequestParcel r = o.build();
        assertArrayEquals(new Object[] {o.extras, o.tags, true, 2, o.bundle, o.sharedBundle, o.items, 3, "l", o.list, 5},
                new Object[] {r.extras, r.tags, r.flag, r.mode, r.bundle, r.sharedBundle, r.items, r.priority, r.label, r.list, r.timeoutMillis});
    }

    @Test
    public void transformingAdapterAndViewCallable() throws Exception {
        // pending has not run yet, so adapt returns before any value exists.
        AsyncResult<Integer> pending = new AsyncResult<>(() -> 20);
        TransformingAdapter<Integer, String> adapter = new TransformingAdapter<>(new RequestAdapter<Integer>() {
            public boolean canHandle(AdRequestState request, AdConfiguration client) {
                return request != null;
            }

            public AsyncResult<Integer> adapt(AdRequestState request, AdConfiguration client) {
                return pending;
            }
        }, n -> "n" + (n + 1));
        AdRequestState request = new AdRequestState();
        assertTrue(adapter.canHandle(request, null) && !adapter.canHandle(null, null));
        AsyncResult<String> result = adapter.adapt(request, null);
        // Running pending by hand completes it, and the 1-second bound on get makes a broken chain
        // fail instead of hanging.
        pending.run();
        assertEquals("n21", result.get(1, java.util.concurrent.TimeUnit.SECONDS));

        View view = new View(context);
        // The layout gives the view its 30 by 20 size, because width and height read 0 before any
        // layout.
        view.layout(0, 0, 30, 20);
        view.setVisibility(View.INVISIBLE);
        Bundle s = (Bundle) new ViewCallable(new SignalHolder(context), view, null).call(null).get();
        assertArrayEquals(new int[] {30, 20, View.INVISIBLE}, new int[] {s.getInt("width"), s.getInt("height"), s.getInt("visibility")});
    }

    @Test
    public void secureRandomPerThread() throws Exception {
        SecureRandomHolder holder = new SecureRandomHolder();
        Object[] other = new Object[1];
        // The other thread's value goes into an array because a lambda can only capture
        // effectively final variables.
        Thread thread = new Thread(() -> other[0] = holder.get());
        thread.start();
        thread.join();
        // The same thread gets the same instance twice, while the other thread got a different
        // one.
        assertTrue(holder.get() instanceof SecureRandom && other[0] instanceof SecureRandom && holder.get() == holder.get() && holder.get() != other[0]);
    }
}
