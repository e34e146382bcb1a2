/*
 * A checked request failure that carries an int code.
 */
package ads.internal;

public class InternalRequestException extends Exception {
    public final int code;

    public InternalRequestException(int code) {
        this.code = code;
    }
}
