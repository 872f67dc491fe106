package wallet;

import android.os.Bundle;

import api.ApiSpec;

/** Stand-in for the Google Pay client (play-services-wallet is not served): its service and options. */
public class WalletClient implements ApiSpec.ClientHandle {
    public Object service;
    public final Bundle options = new Bundle();

    public Bundle getOptionsBundle() {
        return options;
    }
}
