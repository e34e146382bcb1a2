/*
 * Holds an int kind, fixed at construction.
 */
package ads.internal;

public final class IndexedFunction {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }
}
