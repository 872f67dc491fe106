package com.stripe.core.hardware.reactive.status;

import com.stripe.core.hardware.status.ReaderInfo;

/** Stand-in for the Stripe Terminal SDK's reader status listener (not served), with its R8-named filters over reader info. */
public class ReactiveReaderStatusListener {
    /** Whether the reader is connected. */
    public static boolean a(ReaderInfo info) {
        return info.connected;
    }

    /** Whether the reader is disconnected. */
    public static boolean b(ReaderInfo info) {
        return !info.connected;
    }
}
