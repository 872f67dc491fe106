package com.stripe.stripeterminal;

/** Stand-in for the Stripe Terminal SDK's connection token manager (not served), with its R8-named refresh: no token server here. */
public class ConnectionTokenManager {
    public int refreshes;

    public static void a(ConnectionTokenManager manager) {
        manager.refreshes++;
    }
}
