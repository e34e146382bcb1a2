/*
 * Binder-style remote logger interface for setting a log level, sending a wrapped message and
 * flushing; each call may throw RemoteException.
 */
package ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteLogger extends IInterface {
    void setLogLevel(int level) throws RemoteException;

    void logMessage(WrappedObject messageObject) throws RemoteException;

    void flush() throws RemoteException;
}
