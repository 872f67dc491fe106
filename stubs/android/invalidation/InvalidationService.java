package invalidation;

import android.os.RemoteException;

/** Stand-in for Room's IMultiInstanceInvalidationService under the name the copies use. */
public interface InvalidationService {
    int registerCallback(Object callback, String name) throws RemoteException;
}
