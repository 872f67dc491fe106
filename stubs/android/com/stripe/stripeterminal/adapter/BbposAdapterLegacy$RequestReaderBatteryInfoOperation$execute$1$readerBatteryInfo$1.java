package com.stripe.stripeterminal.adapter;

import com.stripe.core.hardware.status.ReaderException;
import com.stripe.core.hardware.status.ReaderInfo;

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven. The name is the one the consumers
// in this package call (a callback of a coroutine in the SDK).
public final class BbposAdapterLegacy$RequestReaderBatteryInfoOperation$execute$1$readerBatteryInfo$1 {
    private BbposAdapterLegacy$RequestReaderBatteryInfoOperation$execute$1$readerBatteryInfo$1() {
    }

    /** The reader failed: the waiting operation ends with the error. */
    public static void onReaderException(cw.r_2 continuation, ReaderException e) {
        continuation.close(e);
    }

    /** The reader answered: the waiting operation takes the answer. */
    public static void onReaderInfo(cw.r_2 continuation, ReaderInfo info) {
        util.SendValueKt.sendValue(continuation, info);
        continuation.close(null);
    }
}
