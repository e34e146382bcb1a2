/*
 * Packs a view's current width, height and visibility into a new Bundle under those three key
 * names.
 */
package ads.internal;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public final class ViewSignalCollector {
    public static Bundle collect(Context context, View view, AdConfiguration config) {
        Bundle signals = new Bundle();
        // Width and height are the laid-out size, so a view that has not been laid out gives 0,
        // while the test's 30 by 20 layout gives 30 and 20.
        signals.putInt("width", view.getWidth());
        signals.putInt("height", view.getHeight());
        signals.putInt("visibility", view.getVisibility());
        return signals;
    }
}
