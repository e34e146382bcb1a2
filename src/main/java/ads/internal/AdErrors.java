/*
 * Turns throwables into ErrorInfo values, keeping a request code and an ErrorInfo cause where the
 * exception type has them.
 */
package ads.internal;

public final class AdErrors {
    public static ErrorInfo create(int code, String message, ErrorInfo cause) {
        // A null message becomes an empty string, so messages built here are never null.
        return new ErrorInfo(code, message == null ? "" : message, cause);
    }

    public static ErrorInfo toErrorInfo(Throwable th) {
        // Must be tested before InternalRequestException, since a coded exception is also one and
        // would lose its cause. Any other throwable gets code 0.
        if (th instanceof CodedRequestException coded) {
            return create(coded.code, th.getMessage(), coded.cause);
        }
        if (th instanceof InternalRequestException internal) {
            return create(internal.code, th.getMessage(), null);
        }
        return create(0, th.getMessage(), null);
    }
}
