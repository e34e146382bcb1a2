/*
 * A Runnable that acts only when kind is 0, and otherwise does nothing.
 */
package ads.internal;

import remotelogging.EventBuilder;

public final class LoggerTask implements Runnable {
    public final EventLogger logger;
    public final int kind;

    public LoggerTask(EventLogger logger, int kind) {
        this.logger = logger;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 0) {
            EventLogger.logService = new LogServiceClient(new EventBuilder());
            this.logger.enabled = true;
            // This runs after both writes above, so logService and enabled are already set when
            // serviceReady opens.
            EventLogger.serviceReady.open();
        }
    }
}
