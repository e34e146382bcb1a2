/*
 * Robolectric tests for ActivityTracker, TaskRunner's numbered modes, CallbackTask and
 * ExecutableTask. Each test appends what it observes to the shared seen list and compares the
 * whole list at the end. ConfigFlags values are static and are reset in finally blocks so later
 * tests see them off.
 */
package ads.internal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;

import java.util.*;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TrackingAndTasksTest {
    private final List<Object> seen = new ArrayList<>();

    @Test
    public void activityTracker() {
        ActivityTracker tracker = new ActivityTracker();
        // A context whose application context is null leaves the tracker unregistered.
        tracker.initialize(new ContextWrapper(null) {
            public Context getApplicationContext() { return null; }
        });
        assertFalse(tracker.registered);
        ActivityController<Activity> a = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> b = Robolectric.buildActivity(Activity.class).create();
        tracker.initialize(a.get());
        tracker.initialize(b.get());
        // a, already resumed, stays current even though b is passed in later.
        assertSame(a.get(), tracker.getCurrentActivity());
        ActivityListener listener = seen::add;
        tracker.addListener(listener);
        a.pause();
        b.start().resume();
        idle();
        assertSame(b.get(), tracker.getCurrentActivity());
        b.pause();
        idle();
        a.resume();
        tracker.removeListener(listener);
        a.pause();
        idle();
        // The listener is removed before a's last pause, so only false and then true are recorded.
        assertEquals(List.of(false, true), seen);
    }

    @Test
    public void taskRunner() {
        ListenerHost host = new ListenerHost();
        // Without a listener the run adds nothing and does not throw.
        new TaskRunner(host, 0).run();
        host.listener = new DefaultHostListener() {
            public void onPrepared() { seen.add("prepared"); }
            public void onCompleted() { seen.add("completed"); }
        };
        new TaskRunner(host, 0).run();
        // Mode 2 reports error code 6; mode 3 invokes the host's callback.
        new TaskRunner(new ErrorSource(e -> seen.add(e.code)), 2).run();
        new TaskRunner(new CallbackOwner(new CallbackHost(() -> seen.add("tick"))), 3).run();
        Initializer init = new Initializer(new InitEventReporter(seen::add));
        init.listeners.add(() -> seen.add("init"));
        Runnable initRun = new TaskRunner(init, 1);
        initRun.run();
        ConfigFlags.INIT_EVENTS_ENABLED.value = true;
        ConfigFlags.INIT_EVENTS_SUPPRESSED.value = true;
        try {
            initRun.run();
            ConfigFlags.INIT_EVENTS_SUPPRESSED.value = false;
            initRun.run();
            initRun.run();
        } finally {
            ConfigFlags.INIT_EVENTS_ENABLED.value = false;
        }
        // Every initializer run calls the listener. The init_finished event appears once, on the
        // first run with events enabled and not suppressed, ahead of that run's listener call.
        assertEquals(List.of("prepared", "completed", 6, "tick", "init", "init", Map.of("action", "init_finished"), "init", "init"), seen);
        assertTrue(init.initialized);
    }

    @Test
    public void callbackTask() {
        ScriptEngine engine = new ScriptEngine() {};
        EngineHost host = new EngineHost(engine) {
            public void notifyResult(String name, boolean ok) { seen.add(name + ok); }
        };
        new CallbackTask(host, seen::add, "a").run();
        // Only the failing callback is reported, as b with false; success passes the engine to the
        // consumer without a report.
        new CallbackTask(host, e -> { throw new Exception(); }, "b").run();
        host.engineRef.clear();
        // After engineRef is cleared the task adds nothing, just as a ListenerOwner without a
        // listener adds nothing.
        new CallbackTask(host, seen::add, "c").run();
        ListenerOwner owner = new ListenerOwner();
        new CallbackTask(owner, "id", "v").run();
        owner.listener = (DefaultEventSink) (id, value) -> seen.add(id + "=" + value);
        new CallbackTask(owner, "id", "v").run();
        assertEquals(List.of(engine, "bfalse", "id=v"), seen);
    }

    @Test
    public void executableTask() throws Exception {
        run(true);
        ConfigFlags.BACKGROUND_TASKS_ENABLED.value = true;
        try {
            run(false);
            run(true);
        } finally {
            ConfigFlags.BACKGROUND_TASKS_ENABLED.value = false;
        }
        // Every case runs on a thread whose name begins with Thread, except async with background
        // tasks enabled, which runs on a pool thread.
        assertEquals(List.of("cmdxThread", "cmdxThread", "cmdxpool"), seen);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS);
    }

    private void run(boolean async) throws Exception {
        // Records the command, its first argument and the thread name up to its first hyphen.
        CommandHandler plain = (n, a) -> seen.add(n + a[0] + Thread.currentThread().getName().split("-")[0]);
        AsyncCommandHandler background = plain::execute;
        ExecutableTask task = new ExecutableTask(null, async ? background : plain, "cmd", new String[] {"x"});
        // The task is listed in activeTasks from construction until it has finished and the looper
        // has run.
        Set<?> active = com.google.android.gms.ads.internal.zzt.zzy().activeTasks;
        assertTrue(active.contains(task));
        task.zzb().get(5, TimeUnit.SECONDS);
        idle();
        assertFalse(active.contains(task));
    }
}
