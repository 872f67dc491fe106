package com.stripe.core.hardware.status;

/** Stand-in for the Stripe Terminal SDK's card reader info (not served): whether the reader is connected and its battery. */
public class ReaderInfo {
    public boolean connected;
    public int batteryLevel;
}
