/*
 * Holds one fixed Object value in a final field, as given.
 */
package components;

public final class ConstantFactory {
    public final Object value;

    public ConstantFactory(Object value) {
        this.value = value;
    }
}
