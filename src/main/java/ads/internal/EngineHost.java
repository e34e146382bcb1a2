/*
 * The base only keeps the engine reference; subclasses decide what a named result means.
 */
package ads.internal;

import java.lang.ref.WeakReference;

// Holds its script engine weakly and hears when a named callback fails.
public abstract class EngineHost {
    /**
     * get() returns null once the engine has been collected, so every use must check for null.
     */
    public final WeakReference<ScriptEngine> engineRef;

    protected EngineHost(ScriptEngine engine) {
        this.engineRef = new WeakReference<>(engine);
    }

    public abstract void notifyResult(String name, boolean ok);
}
