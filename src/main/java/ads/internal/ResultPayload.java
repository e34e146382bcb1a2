/*
 * Immutable holder for a response's code, headers, length and body stream. The body may be null,
 * so readers must check it before use.
 */
package ads.internal;

import androidx.annotation.Nullable;

import java.io.InputStream;
import java.util.List;

public final class ResultPayload {
    public final int code;
    public final List<ResponseHeader> headers;
    public final int length;
    @Nullable
    public final InputStream body;

    public ResultPayload(int code, List<ResponseHeader> headers, int length, InputStream body) {
        this.code = code;
        this.headers = headers;
        this.length = length;
        this.body = body;
    }
}
