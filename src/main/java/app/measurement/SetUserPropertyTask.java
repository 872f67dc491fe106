package app.measurement;

import android.os.RemoteException;
import common.Checks;
import wrapper.WrappedValue;

/**
 * Client task that sets one user property through the measurement proxy. The constructor captures
 * origin, name and value, and always sets overwrite to true. When execute runs, the service's
 * proxy must be non-null. The value is wrapped and sent along with the task's timestamp.
 */
public final class SetUserPropertyTask extends ClientTask {
    public final MeasurementClient service;
    public final String origin;
    public final String name;
    public final Object value;
    public final boolean overwrite;

    public SetUserPropertyTask(MeasurementClient service, String origin, String name, Object value) {
        super(service, true);
        this.service = service;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.overwrite = true;
    }

    @Override
    public final void execute() throws RemoteException {
        MeasurementProxy client = service.proxy;
        // Fails here, before any remote call, if the service has no proxy.
        Checks.checkNotNull(client);
        client.setUserProperty(origin, name, new WrappedValue<>(value), overwrite, timestamp);
    }
}
