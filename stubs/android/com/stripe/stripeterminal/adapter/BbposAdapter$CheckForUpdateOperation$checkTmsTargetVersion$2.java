package com.stripe.stripeterminal.adapter;

import com.stripe.core.hardware.status.ReaderException;

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven. The name is the one the consumers
// in this package call (a callback of a coroutine in the SDK).
public final class BbposAdapter$CheckForUpdateOperation$checkTmsTargetVersion$2 {
    private BbposAdapter$CheckForUpdateOperation$checkTmsTargetVersion$2() {
    }

    /** The reader failed: the waiting operation ends with the error. */
    public static void onReaderException(cw.r_2 continuation, ReaderException e) {
        continuation.close(e);
    }
}
