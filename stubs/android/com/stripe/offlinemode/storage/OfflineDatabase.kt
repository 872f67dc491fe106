package com.stripe.offlinemode.storage

import androidx.room.RoomDatabase

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The Room database of offline mode; nothing in this build opens it. */
abstract class OfflineDatabase : RoomDatabase() {
    abstract fun offlineReaderDao(): OfflineReaderDao

    abstract fun offlineConnectionDao(): OfflineConnectionDao

    abstract fun offlinePaymentIntentRequestDao(): OfflinePaymentIntentRequestDao
}
