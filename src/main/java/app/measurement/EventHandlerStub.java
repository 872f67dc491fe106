/*
 * Receives binder transactions under a fixed interface descriptor and dispatches them to the
 * concrete subclass. That subclass must be an ErrorFragmentObjectReader, because both branches
 * cast this to it. Code 1 delivers an event with no reply payload. Code 2 replies with the handler
 * id as an int. Any other code returns false, meaning the call was not handled here.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class EventHandlerStub extends BinderStub implements EventHandlerProxy {
    public EventHandlerStub() {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            int result = ((ErrorFragmentObjectReader) this).getHandlerId();
            reply.writeNoException();
            reply.writeInt(result);
        } else {
            // Fields are read in the caller's write order: name, origin, bundle, then timestamp.
            // Reordering these reads would misparse the parcel.
            String name = data.readString();
            String origin = data.readString();
            Bundle bundle = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
            long timestamp = data.readLong();
            ParcelHelper.checkFullyConsumed(data);
            ((ErrorFragmentObjectReader) this).onEvent(timestamp, bundle, name, origin);
            reply.writeNoException();
        }
        return true;
    }
}
