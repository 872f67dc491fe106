package com.stripe.core.stripeterminal.storage

import androidx.room.migration.Migration

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The migrations of the SDK's database, oldest first; there are none yet. */
object Migrations {
    val allMigrations: Array<Migration> = emptyArray()
}
