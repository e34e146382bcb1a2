/*
 * An empty final class with no state, so its instances carry only their identity.
 */
package ads.internal;

public final class ModuleInfo {
}
