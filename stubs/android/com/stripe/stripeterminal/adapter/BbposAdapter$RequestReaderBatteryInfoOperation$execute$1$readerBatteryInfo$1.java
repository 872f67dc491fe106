package com.stripe.stripeterminal.adapter;

import com.stripe.core.hardware.status.ReaderException;
import com.stripe.core.hardware.status.ReaderInfo;

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven. The name is the one the consumers
// in this package call (a callback of a coroutine in the SDK).
public final class BbposAdapter$RequestReaderBatteryInfoOperation$execute$1$readerBatteryInfo$1 {
    private BbposAdapter$RequestReaderBatteryInfoOperation$execute$1$readerBatteryInfo$1() {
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

    /** The battery answer is ready: the device is asked for its info, which [onReaderInfo] takes. */
    public static void onBatteryInfoReady(BbposAdapter adapter, kotlinx.coroutines.channels.ProducerScope continuation, vs.q_2 ready) {
        adapter.deviceController.getDeviceInfo();
    }
}
