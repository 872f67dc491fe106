package app.measurement;

import android.os.RemoteException;

/** Stand-in for a GMS measurement client task (an R8-merged internal): runs against the service, stamped when made. */
public abstract class ClientTask implements Runnable {
    public final MeasurementClient client;
    public final boolean withTimestamp;
    public final long timestamp = System.currentTimeMillis();

    protected ClientTask(MeasurementClient client, boolean withTimestamp) {
        this.client = client;
        this.withTimestamp = withTimestamp;
    }

    public abstract void execute() throws RemoteException;

    @Override
    public void run() {
        try {
            execute();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
