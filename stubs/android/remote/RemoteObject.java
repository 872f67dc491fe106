package remote;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for a GMS remote interface under the name the copies use. */
public interface RemoteObject extends IInterface {
    /** Turns a binder into the interface. */
    abstract class Stub {
        public static RemoteObject asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("remote.RemoteObject");
            return local instanceof RemoteObject ? (RemoteObject) local : () -> binder;
        }
    }
}
