/*
 * Lazily creates one LifecycleTracker and registers it with the Application for activity lifecycle
 * callbacks, so the tracked current activity can be read back and listeners can be attached. The
 * tracker reference and the registered flag are only touched under lock, and listener list changes
 * also take the tracker's own listenerLock. addListener may create the tracker before initialize
 * runs, so initialize reuses an existing tracker rather than replacing it, which keeps earlier
 * listeners. After one successful registration initialize does nothing, but it tries again on
 * later calls if the context could not be turned into an Application.
 */
package ads.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.Nullable;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

@ParametersAreNonnullByDefault
public final class ActivityTracker {

    public final Object lock = new Object();

    @GuardedBy("lock")
    public LifecycleTracker tracker = null;

    @GuardedBy("lock")
    public boolean registered = false;

    /**
     * Returns null when neither initialize nor addListener has created a tracker yet; otherwise
     * returns whatever activity the tracker holds, which may itself be null.
     */
    @Nullable
    public final Activity getCurrentActivity() {
        synchronized(this.lock) {
            LifecycleTracker current = this.tracker;
            if (current == null) {
                return null;
            } else {
                return current.currentActivity;
            }
        }
    }

    public final void initialize(Context context) {
        synchronized(this.lock) {
            if (!this.registered) {
                // Falls back to the passed context when getApplicationContext returns null, so a
                // context that is itself an Application still works.
                Context appContext = context.getApplicationContext();
                if (appContext == null) {
                    appContext = context;
                }

                Application candidate;
                if (appContext instanceof Application) {
                    candidate = (Application)appContext;
                } else {
                    candidate = null;
                }

                Application application = candidate;
                // registered stays false on this path, so a later call with a different context
                // can try again.
                if (application == null) {
                    AdLogger.warn("Can not cast Context to Application");
                } else {
                    if (this.tracker == null) {
                        this.tracker = new LifecycleTracker();
                    }

                    LifecycleTracker activityTracker = this.tracker;
                    // started keeps the same callbacks from being registered twice on one tracker.
                    if (!activityTracker.started) {
                        application.registerActivityLifecycleCallbacks(activityTracker);
                        // Seeds the current activity when the caller passed an Activity, since the
                        // callbacks only see lifecycle events that happen after registration.
                        if (context instanceof Activity) {
                            Activity activity = (Activity)context;
                            activityTracker.setActivity(activity);
                        }

                        activityTracker.application = application;
                        ConfigFlag<Long> delayFlag = ConfigFlags.activityTrackerDelay;
                        // The delay is read from the config flag once, when tracking starts.
                        activityTracker.delayMillis = ServiceRegistry.instance.flags.get(delayFlag).longValue();
                        activityTracker.started = true;
                    }

                    this.registered = true;
                }
            }
        }
    }

    /**
     * Creates the tracker if needed so listeners can be added before initialize; the locks are
     * taken in the same order here as in removeListener: lock, then listenerLock.
     */
    public final void addListener(ActivityListener listener) {
        synchronized(this.lock) {
            if (this.tracker == null) {
                this.tracker = new LifecycleTracker();
            }

            LifecycleTracker activityTracker = this.tracker;
            synchronized (activityTracker.listenerLock) {
                activityTracker.listeners.add(listener);
            }

        }
    }

    public final void removeListener(ActivityListener listener) {
        synchronized(this.lock) {
            LifecycleTracker activityTracker = this.tracker;
            // There is nothing to remove when no tracker exists yet.
            if (activityTracker == null) {
                return;
            }

            synchronized (activityTracker.listenerLock) {
                activityTracker.listeners.remove(listener);
            }

        }
    }

}
