/*
 * Describes a component by its class, an int kind and a ConstantFactory. The private constructor
 * means specs come only from Builder: builder(type) fixes the type, kind and factory default to 0
 * and null, and build() copies all three.
 */
package components;

public final class ComponentSpec {
    public final Class<?> type;
    public final int kind;
    public final ConstantFactory factory;

    private ComponentSpec(Class<?> type, int kind, ConstantFactory factory) {
        this.type = type;
        this.kind = kind;
        this.factory = factory;
    }

    public static Builder builder(Class<?> type) {
        return new Builder(type);
    }

    public static final class Builder {
        public final Class<?> type;
        public int kind;
        public ConstantFactory factory;

        Builder(Class<?> type) {
            this.type = type;
        }

        public ComponentSpec build() {
            return new ComponentSpec(this.type, this.kind, this.factory);
        }
    }
}
