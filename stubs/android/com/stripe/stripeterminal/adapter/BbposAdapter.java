package com.stripe.stripeterminal.adapter;

/** Stand-in for the Stripe Terminal SDK's BBPOS reader adapter (not served), with its R8-named disconnect: no reader here. */
public class BbposAdapter {
    public boolean disconnected;

    public static void i(BbposAdapter adapter) {
        adapter.disconnected = true;
    }
}
