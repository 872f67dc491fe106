/*
 * Pairs a stored object with a continuation value and forwards results by a caseId that the chosen
 * constructor fixes. The adapter constructor sets 0, which passes a vs.q_2 to the battery-info
 * operation's onBatteryInfoReady. The UsbDevice constructor sets 1, which passes a ReaderInfo to
 * the USB discovery's resumeWithDeviceInfo.
 */
package com.stripe.stripeterminal.adapter;

import android.hardware.usb.UsbDevice;

import com.stripe.core.hardware.status.ReaderInfo;

public final class UsbDeviceInfoConsumer implements wr.c_2 {
    // Selects which handler accept() forwards to.
    public final int caseId;
    /**
     * Holds the BbposAdapter when caseId is 0 and the UsbDevice when caseId is 1, so its cast in
     * accept() follows the constructor used.
     */
    public final Object target;
    public final kotlinx.coroutines.channels.ProducerScope continuation;

    /**
     * Hardcodes caseId 0, so this instance always reaches the onBatteryInfoReady branch.
     */
    public UsbDeviceInfoConsumer(BbposAdapter adapter, cw.r_2 continuation) {
        this.caseId = 0;
        this.target = adapter;
        this.continuation = continuation;
    }

    /**
     * Hardcodes caseId 1; target here is the device, which accept() passes alongside the incoming
     * ReaderInfo.
     */
    public UsbDeviceInfoConsumer(kotlinx.coroutines.channels.ProducerScope continuation, UsbDevice device) {
        this.caseId = 1;
        this.continuation = continuation;
        this.target = device;
    }

    @Override
    public final void accept(Object obj) throws InterruptedException {
        switch (this.caseId) {
            case 0:
                BbposAdapter$RequestReaderBatteryInfoOperation$execute$1$readerBatteryInfo$1.onBatteryInfoReady((BbposAdapter) this.target, this.continuation, (vs.q_2) obj);
                return;
            default:
                BbposUsbAdapter$DiscoverUsbReadersOperation$getDeviceInfo$2.resumeWithDeviceInfo(this.continuation, (UsbDevice) this.target, (ReaderInfo) obj);
                return;
        }
    }
}
