/*
 * Maps string keys to AdHandlerEntry values in a plain HashMap with no locking of its own.
 */
package ads.internal;

import adhandlers.AdHandlerEntry;
import java.util.HashMap;
import java.util.Map;

public final class AdRegistryHolder {
    public final Map<String, AdHandlerEntry> entries = new HashMap<>();
}
