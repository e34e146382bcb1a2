/*
 * An action run against a ScriptEngine that may throw any exception.
 */
package ads.internal;

public interface EngineAction {
    void apply(ScriptEngine engine) throws Exception;
}
