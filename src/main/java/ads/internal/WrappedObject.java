/*
 * A marker that extends IInterface, so implementers must provide asBinder().
 */
package ads.internal;

import android.os.IInterface;

public interface WrappedObject extends IInterface {
}
