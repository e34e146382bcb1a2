/*
 * Holds the Android context it was built with; the field never changes.
 */
package adcomponent;

import android.content.Context;

public final class AdManager {
    public final Context context;

    public AdManager(Context context) {
        this.context = context;
    }
}
