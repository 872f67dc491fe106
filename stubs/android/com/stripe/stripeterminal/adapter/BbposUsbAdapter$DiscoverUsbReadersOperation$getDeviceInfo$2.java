package com.stripe.stripeterminal.adapter;

import android.hardware.usb.UsbDevice;
import com.stripe.core.hardware.status.ReaderInfo;

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven. The name is the one the consumers
// in this package call (a callback of a coroutine in the SDK).
public final class BbposUsbAdapter$DiscoverUsbReadersOperation$getDeviceInfo$2 {
    private BbposUsbAdapter$DiscoverUsbReadersOperation$getDeviceInfo$2() {
    }

    /** The USB device answered with its info: the discovery flow takes the pair. */
    public static void resumeWithDeviceInfo(kotlinx.coroutines.channels.ProducerScope continuation, UsbDevice device, ReaderInfo info) {
        DeviceInfoFlowKt.resumeWithDeviceInfo(continuation, device, info);
    }
}
