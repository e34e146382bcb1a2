/*
 * Builds a log-event message holding the package name, the timestamp and optional text and
 * exception details, serializes it, and hands it to the shared LogServiceClient. The constructor
 * queues a LoggerTask on the client executor. logEvent waits on the static serviceReady condition
 * before it reads enabled and logService, so callers block until that condition is opened. Any
 * exception while building or sending is caught, and the event is dropped.
 */
package ads.internal;

import android.os.ConditionVariable;
import android.os.RemoteException;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Objects;
import java.util.Random;

public final class EventLogger {

    /**
     * logEvent reads this only after serviceReady has opened.
     */
    @VisibleForTesting
    public volatile Boolean enabled;
    public final ClientContext appContext;

    @VisibleForTesting
    public static volatile LogServiceClient logService = null;

    /**
     * Created lazily by getRandom.
     */
    public static volatile Random random = null;
    public static final ConditionVariable serviceReady = new ConditionVariable();

    public EventLogger(ClientContext appContext) {
        this.appContext = appContext;
        appContext.executor.execute(new LoggerTask(this, 0));
    }

    /**
     * Double-checked locking: the volatile field makes the new Random visible to other threads,
     * and the class lock ensures at most one is created.
     */
    public static Random getRandom() {
        if (random == null) {
            synchronized (EventLogger.class) {
                if (random == null) {
                    random = new Random();
                }
            }
        }

        return random;
    }

    public final void logEvent(int type, int value, long timestamp, @Nullable String message, @Nullable Exception exc) {
        try {
            // Blocks the calling thread until serviceReady is opened; an opened ConditionVariable
            // stays open until closed, so later calls do not wait.
            serviceReady.block();

            if (this.enabled && logService != null) {
                MessageBuilder<LogEventMessage, ?> builder = LogEventMessage.newBuilder();

                String packageName = appContext.context.getPackageName();
                // Each setter is preceded by this copy-on-write check so the builder owns a
                // private instance before changing it; after the first copy needsCopy is false and
                // later checks do nothing.
                if (builder.needsCopy) {
                    builder.copyOnWrite();
                    builder.needsCopy = false;
                }

                LogEventMessage.setPackageName(builder.instance, packageName);

                if (builder.needsCopy) {
                    builder.copyOnWrite();
                    builder.needsCopy = false;
                }

                LogEventMessage.setTimestamp(builder.instance, timestamp);
                if (message != null) {
                    if (builder.needsCopy) {
                        builder.copyOnWrite();
                        builder.needsCopy = false;
                    }

                    LogEventMessage.setMessage(builder.instance, message);
                }

                if (exc != null) {
                    // The full stack trace is rendered into a string and stored alongside the
                    // exception class name.
                    StringWriter writer = new StringWriter();
                    exc.printStackTrace(new PrintWriter(writer));
                    String stackTrace = writer.toString();
                    if (builder.needsCopy) {
                        builder.copyOnWrite();
                        builder.needsCopy = false;
                    }

                    LogEventMessage.setStackTrace(builder.instance, stackTrace);
                    String exceptionClassName = exc.getClass().getName();
                    if (builder.needsCopy) {
                        builder.copyOnWrite();
                        builder.needsCopy = false;
                    }

                    LogEventMessage.setExceptionClass(builder.instance, exceptionClassName);
                }

                LogServiceClient service = logService;
                byte[] bytes = builder.build().toBytes();
                Objects.requireNonNull(service);
                // An event code of -1 is sent as 0; other values pass through unchanged.
                if (value == -1) {
                    value = 0;
                }

                // When the service is not available, the event is dropped without any error.
                if (service.available) {
                    try {
                        service.eventBuilder.setPayload(bytes);
                        service.eventBuilder.setEventCode(value);
                        service.eventBuilder.setEventType(type);
                        // Payload, code and type must all be set before prepare and send.
                        service.eventBuilder.prepare();
                        service.eventBuilder.send();
                    } catch (RemoteException e) {
                        // The event is dropped.
                    }
                }
            }
        } catch (Exception e) {
            // The event is dropped.
        }
    }
}
