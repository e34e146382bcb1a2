/*
 * A checked exception raised when an item cannot be loaded.
 */
package ads.internal;

public final class ItemLoadException extends Exception {
    public ItemLoadException(String message) {
        super(message);
    }
}
