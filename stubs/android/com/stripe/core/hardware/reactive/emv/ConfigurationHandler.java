package com.stripe.core.hardware.reactive.emv;

/** Stand-in for the Stripe Terminal SDK's EMV configuration handler (not served), with its R8-named result consumer. */
public class ConfigurationHandler {
    public Boolean lastResult;

    public static void b(ConfigurationHandler handler, Boolean result) {
        handler.lastResult = result;
    }
}
