/*
 * A request failure that carries an ErrorInfo cause in its own field, apart from the Throwable
 * cause.
 */
package ads.internal;

public final class CodedRequestException extends InternalRequestException {
    public final ErrorInfo cause;

    public CodedRequestException(int code, ErrorInfo cause) {
        super(code);
        this.cause = cause;
    }
}
