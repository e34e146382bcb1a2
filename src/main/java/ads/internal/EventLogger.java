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

    @VisibleForTesting
    public volatile Boolean enabled;
    public final ClientContext appContext;

    @VisibleForTesting
    public static volatile LogServiceClient logService = null;

    public static volatile Random random = null;
    public static final ConditionVariable ConditionVariable = new ConditionVariable();

    public EventLogger(ClientContext appContext) {
        this.appContext = appContext;
        appContext.executor.execute(new LoggerTask(this, 0));
    }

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
            ConditionVariable.block();

            if (this.enabled && logService != null) {
                MessageBuilder builder = LogEventMessage.newBuilder();

                String parcel = appContext.context.getPackageName();
                if (builder.needsCopy) {
                    builder.copyOnWrite();
                    builder.needsCopy = false;
                }

                LogEventMessage.setPackageName((LogEventMessage) builder.instance, parcel);

                if (builder.needsCopy) {
                    builder.copyOnWrite();
                    builder.needsCopy = false;
                }

                LogEventMessage.setTimestamp((LogEventMessage) builder.instance, timestamp);
                if (message != null) {
                    if (builder.needsCopy) {
                        builder.copyOnWrite();
                        builder.needsCopy = false;
                    }

                    LogEventMessage.setMessage((LogEventMessage) builder.instance, message);
                }

                if (exc != null) {
                    StringWriter writer1 = new StringWriter();
                    exc.printStackTrace(new PrintWriter(writer1));
                    String value2 = writer1.toString();
                    if (builder.needsCopy) {
                        builder.copyOnWrite();
                        builder.needsCopy = false;
                    }

                    LogEventMessage.setStackTrace((LogEventMessage) builder.instance, value2);
                    String exceptionClassName = exc.getClass().getName();
                    if (builder.needsCopy) {
                        builder.copyOnWrite();
                        builder.needsCopy = false;
                    }

                    LogEventMessage.setExceptionClass((LogEventMessage) builder.instance, exceptionClassName);
                }

                LogServiceClient service = logService;
                byte[] bytes = ((LogEventMessage) builder.build()).toBytes();
                Objects.requireNonNull(service);
                if (value == -1) {
                    value = 0;
                }

                if (service.available) {
                    try {
                        service.eventBuilder.setPayload(bytes);
                        service.eventBuilder.setEventCode(value);
                        service.eventBuilder.setEventType(type);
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
