/*
 * Dispatches one callback value by the integer given at construction. 0 hands a Map to
 * BbposAdapter.onMapReceived, 1 hands a ReaderException to onUnexpectedFailure, and any other
 * value hands a Reader to the Bluetooth reconnect result's onReaderReconnected.
 */
package com.stripe.stripeterminal.adapter;

import com.stripe.core.hardware.Reader;
import com.stripe.core.hardware.status.ReaderException;

import java.util.Map;

public final class BbposAdapterConsumer implements wr.c_2 {
    // Selects which handler accept() forwards to.
    public final int caseId;
    public final Object target;

    public BbposAdapterConsumer(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) throws InterruptedException {
        switch (this.caseId) {
            case 0:
                BbposAdapter.onMapReceived((BbposAdapter) this.target, (Map) obj);
                return;
            case 1:
                ((BbposAdapter) this.target).onUnexpectedFailure((ReaderException) obj);
                return;
            // For caseId 2 or any other unlisted value, target must be a cw.r_2 and obj a Reader.
            default:
                BbposBluetoothAdapterLegacy$ReconnectBluetoothReaderOperation$execute$4$1$reconnectResult$1$1.onReaderReconnected((cw.r_2) this.target, (Reader) obj);
                return;
        }
    }
}
