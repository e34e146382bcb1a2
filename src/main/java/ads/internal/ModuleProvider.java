/*
 * A single-method interface that supplies a ModuleInfo on each getModule() call.
 */
package ads.internal;

public interface ModuleProvider {
    ModuleInfo getModule();
}
