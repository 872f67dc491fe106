package com.stripe.stripeterminal.adapter;

import com.stripe.core.hardware.Reader;

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven. The name is the one the consumers
// in this package call (a callback of a coroutine in the SDK).
public final class BbposBluetoothAdapterLegacy$ReconnectBluetoothReaderOperation$execute$4$1$reconnectResult$1$1 {
    private BbposBluetoothAdapterLegacy$ReconnectBluetoothReaderOperation$execute$4$1$reconnectResult$1$1() {
    }

    /** The reader came back: the waiting reconnection takes it. */
    public static void onReaderReconnected(cw.r_2 continuation, Reader reader) {
        util.SendValueKt.sendValue(continuation, reader);
        continuation.close(null);
    }
}
