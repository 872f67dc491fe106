package com.stripe.core.stripeterminal.storage

import androidx.room.RoomDatabase

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The SDK's database. Its Room implementation is not generated in this build. */
abstract class StripeTerminalDatabase : RoomDatabase()
