package com.stripe.core.bbpos.discovery

import android.bluetooth.le.BluetoothLeScanner
import com.stripe.core.hardware.status.ReaderStatusListener
import kotlinx.coroutines.CoroutineDispatcher

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Scans for Bluetooth LE readers. */
class BbposBluetoothScanner(
    private val dispatcher: CoroutineDispatcher,
    private val readerStatusListener: ReaderStatusListener,
    private val scannerProvider: us.Provider<BluetoothLeScanner>,
)
