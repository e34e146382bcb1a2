/*
 * Turns activity resume and pause callbacks into foreground changes for the registered
 * ActivityListeners. All timing runs through one Handler on the main looper, and listeners hear
 * only real changes, never repeats.
 */
package ads.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

// Follows the resumed activity; the app is in the background when none resumes within delayMillis of a pause.
public final class LifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final Object listenerLock = new Object();
    public final List<ActivityListener> listeners = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Runs on the main thread once posted by onActivityPaused; removeCallbacks with this same
     * object cancels it.
     */
    public final Runnable backgroundCheck = () -> this.setForeground(false);
    /**
     * Volatile so other threads read the latest resumed activity.
     */
    public volatile Activity currentActivity;
    public Application application;
    public long delayMillis;
    public boolean started;
    /**
     * Starts true, so the first resume sends no notification.
     */
    public boolean foreground = true;

    public final void setActivity(Activity activity) {
        this.currentActivity = activity;
    }

    public final void setForeground(boolean foreground) {
        // A repeated value returns here, so listeners hear only changes.
        if (this.foreground == foreground) {
            return;
        }
        this.foreground = foreground;
        List<ActivityListener> current;
        synchronized (this.listenerLock) {
            // Copies under the lock and calls outside it, so a listener may add or remove
            // listeners during its callback.
            current = new ArrayList<>(this.listeners);
        }
        for (ActivityListener listener : current) {
            listener.onAppStateChanged(foreground);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.setActivity(activity);
        // For example, A pauses and B resumes 500 ms later with delayMillis 3000. The check is
        // removed before it runs, foreground stays true and nobody is notified.
        this.handler.removeCallbacks(this.backgroundCheck);
        this.setForeground(true);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // A delayMillis left at 0 still posts the check, which then runs on a later pass of the
        // main loop.
        this.handler.postDelayed(this.backgroundCheck, this.delayMillis);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
