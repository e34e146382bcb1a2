/*
 * A process-wide single instance, created at class load, that owns one ConfigFlags object.
 */
package ads.internal;

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public final ConfigFlags flags = new ConfigFlags();
}
