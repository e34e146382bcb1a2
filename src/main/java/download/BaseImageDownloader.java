/*
 * Holds a single Context in a final field, stored as passed.
 */
package download;

import android.content.Context;

public final class BaseImageDownloader {
    public final Context context;

    public BaseImageDownloader(Context context) {
        this.context = context;
    }
}
