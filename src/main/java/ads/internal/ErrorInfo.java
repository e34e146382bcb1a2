/*
 * One error with a code and a message, linked through cause to the error behind it; a null cause
 * ends the chain.
 */
package ads.internal;

public final class ErrorInfo {
    public final int code;
    public final String message;
    public final ErrorInfo cause;

    public ErrorInfo(int code, String message, ErrorInfo cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }
}
