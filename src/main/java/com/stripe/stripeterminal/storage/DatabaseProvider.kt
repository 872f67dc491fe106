/*
 * Holds one process-wide Room database in stripe_terminal.db with all Migrations.allMigrations
 * applied; createInstance must run before instance is read, and destroyInstance closes the
 * database and clears the field so a later createInstance builds a new one.
 */
package com.stripe.stripeterminal.storage

import android.content.Context

import androidx.room.Room

import com.stripe.core.stripeterminal.storage.Migrations
import com.stripe.core.stripeterminal.storage.StripeTerminalDatabase

object DatabaseProvider {
    var instance: StripeTerminalDatabase? = null
        private set

    fun createInstance(context: Context) {
        if (instance == null) {
            synchronized(StripeTerminalDatabase::class) {
                // The application context is used so the database keeps no reference to a
                // shorter-lived context from the caller.
                instance = Room.databaseBuilder(
                    context.applicationContext,
                    StripeTerminalDatabase::class.java,
                    "stripe_terminal.db"
                ).addMigrations(*Migrations.allMigrations)
                    .build()
            }
        }
    }

    fun destroyInstance() {
        instance?.close()
        instance = null
    }
}
