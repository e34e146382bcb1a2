/*
 * Binder-style callback for remote logging: one method delivers wrapped log data, and the others
 * signal start, stop, error and finish, each able to throw RemoteException.
 */
package ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface ILogCallback extends IInterface {

    void onLogged(WrappedObject cannedLogData) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void onError() throws RemoteException;

    void onFinish() throws RemoteException;
}
