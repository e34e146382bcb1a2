/*
 * Receives a source config, an elapsed time and the error details, for logging.
 */
package ads.internal;

public interface ResultLogger {
    void log(AdSourceConfig source, long elapsed, ErrorInfo error);
}
