/*
 * Wraps the AdRegistryHolder whose entries it gives access to; the reference never changes.
 */
package adhandlers;

import ads.internal.AdRegistryHolder;

public final class AdHandlerRegistry {
    public final AdRegistryHolder registry;

    public AdHandlerRegistry(AdRegistryHolder registry) {
        this.registry = registry;
    }
}
