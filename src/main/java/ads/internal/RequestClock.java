/*
 * A single-method interface that reports an elapsed time as a long value.
 */
package ads.internal;

public interface RequestClock {
    long elapsedTime();
}
