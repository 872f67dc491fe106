package app.measurement;

import android.os.RemoteException;

import wrapper.WrappedValue;

/** Stand-in for GMS measurement's remote service interface (an R8-merged internal). */
public interface MeasurementProxy {
    void setUserProperty(String origin, String name, WrappedValue<?> value, boolean overwrite, long timestamp) throws RemoteException;
}
