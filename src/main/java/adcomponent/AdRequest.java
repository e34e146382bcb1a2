/*
 * Owns one listener registry created with the request; getRegistry returns that same registry
 * every time.
 */
package adcomponent;

import adevents.AdListenerRegistry;

public final class AdRequest {
    public final AdListenerRegistry registry = new AdListenerRegistry();

    public AdListenerRegistry getRegistry() {
        return this.registry;
    }
}
