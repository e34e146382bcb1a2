/*
 * Thrown for a surrogate char that lacks its pair; the message names the index.
 */
package ads.internal;

public final class IllFormedUtf16Exception extends IllegalArgumentException {
    public IllFormedUtf16Exception(int index) {
        super("Unpaired surrogate at index " + index);
    }
}
