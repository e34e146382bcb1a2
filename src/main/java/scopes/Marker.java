/*
 * Holds a symbol string in a final field, as passed.
 */
package scopes;

public final class Marker {
    public final String symbol;

    public Marker(String symbol) {
        this.symbol = symbol;
    }
}
