/*
 * Runs one of two tasks chosen at construction, passing its three stored objects as arguments.
 */
package com.stripe.stripeterminal.adapter;

import com.stripe.core.hardware.reactive.emv.MerchantNameData;

import java.util.List;

public final class BbposUpdateTaskRunnable implements Runnable {
    // Selects which task run() performs.
    public final int caseId;
    /**
     * The meaning of the three slots depends on caseId. For 0 they are the BbposAdapter, its
     * CheckForUpdateOperation and the MerchantNameData, in that order.
     */
    public final Object first;
    /**
     * For any caseId other than 0, the order becomes List, BbposBluetoothAdapterLegacy,
     * DiscoverBluetoothReadersOperation, with the list in first rather than the adapter.
     */
    public final Object second;
    public final Object third;

    public BbposUpdateTaskRunnable(int i, Object obj, Object obj2, Object obj3) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                BbposAdapter.CheckForUpdateOperation.onMerchantNameData((BbposAdapter) this.first, (BbposAdapter.CheckForUpdateOperation) this.second, (MerchantNameData) this.third);
                return;
            // Swapping slots to match case 0's order would throw ClassCastException on the first
            // cast.
            default:
                BbposBluetoothAdapterLegacy.DiscoverBluetoothReadersOperation.onReadersDiscovered((List) this.first, (BbposBluetoothAdapterLegacy) this.second, (BbposBluetoothAdapterLegacy.DiscoverBluetoothReadersOperation) this.third);
                return;
        }
    }
}
