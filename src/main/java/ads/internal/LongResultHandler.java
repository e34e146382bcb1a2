/*
 * Narrows ElementList to Long elements and declares no members of its own.
 */
package ads.internal;

public interface LongResultHandler extends ElementList<Long> {
}
