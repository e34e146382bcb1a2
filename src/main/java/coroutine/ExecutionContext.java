/*
 * A map from keys to elements with lookup by key, and plus merges two contexts into a new one.
 */
package coroutine;

import java.util.HashMap;
import java.util.Map;

public class ExecutionContext {
    public final Map<Object, Object> elements = new HashMap<>();

    public Object get(Object key) {
        return this.elements.get(key);
    }

    public ExecutionContext plus(ExecutionContext other) {
        ExecutionContext sum = new ExecutionContext();
        sum.elements.putAll(this.elements);
        // other is copied second, so its element wins on a shared key, and neither input is
        // changed.
        sum.elements.putAll(other.elements);
        return sum;
    }
}
