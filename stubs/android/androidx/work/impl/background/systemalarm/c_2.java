package androidx.work.impl.background.systemalarm;

/** Stand-in for WorkManager's system alarm dispatcher under its R8 name (work-runtime is not served): c processes its commands. */
public class c_2 {
    public int processed;

    public static void c(c_2 dispatcher) {
        dispatcher.processed++;
    }
}
