/*
 * A single-method interface that turns its implementer into a PayloadSource.
 */
package ads.internal;

public interface PayloadSourceFactory {
    PayloadSource toSource();
}
