/*
 * Maps string keys to RegisteredItem values in an unsynchronized HashMap.
 */
package ads.internal;

import java.util.HashMap;
import java.util.Map;

public final class ItemRegistry {
    public final Map<String, RegisteredItem> items = new HashMap<>();
}
