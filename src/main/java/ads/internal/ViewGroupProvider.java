/*
 * Adapts provideViewGroup() to InstanceProvider, so get() returns that method's result.
 */
package ads.internal;

import android.view.ViewGroup;

public interface ViewGroupProvider extends InstanceProvider<ViewGroup> {
    ViewGroup provideViewGroup();

    @Override
    default ViewGroup get() {
        return provideViewGroup();
    }
}
