/*
 * Mutable request settings with defaults, turned into a RequestParcel by build. build fills the
 * remaining constructor slots with fixed values such as 8, -1L, false and null.
 */
package ads.internal;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class RequestOptions {
    public Bundle extras = new Bundle();
    public List<String> tags = new ArrayList<>();
    public boolean flag = false;
    public int mode = -1;
    public final Bundle bundle = new Bundle();
    public final Bundle sharedBundle = new Bundle();
    public final ArrayList items =  new ArrayList();
    public int priority = -1;
    public String label = null;
    public final ArrayList list = new ArrayList();
    public int timeoutMillis = 60000;

    /**
     * Field values are read at call time, and the argument order must match RequestParcel's
     * constructor.
     */
    public final RequestParcel build() {
        return new RequestParcel(8, -1L, this.extras, -1, this.tags, this.flag, this.mode, false, null, null, null, null, this.bundle, this.sharedBundle, this.items, null, null, false, null, this.priority, this.label, this.list, this.timeoutMillis, null);
    }
}
