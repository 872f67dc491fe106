package wallet;

import android.os.IBinder;

/** Stand-in for the wallet service's binder proxy: its interface token and binder. */
public class WalletServiceProxy {
    public final String descriptor;
    public final IBinder remote;

    public WalletServiceProxy(String descriptor, IBinder remote) {
        this.descriptor = descriptor;
        this.remote = remote;
    }
}
