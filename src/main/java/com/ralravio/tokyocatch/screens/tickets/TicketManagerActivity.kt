/*
 * Shows activity_ticket_manager, whose back button finishes the activity. The named companion
 * TicketManagerLauncher starts it from any Context.
 */
package com.ralravio.tokyocatch.screens.tickets

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralravio.tokyocatch.R

/**
 * The tickets and promotions hub: hosts TicketManagerFragment (promotions, active tickets and
 * ticket history tabs).
 */
class TicketManagerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ticket_manager)
        // The safe call means a layout without that button has no back action of its own.
        findViewById<android.view.View>(R.id.ticketManagerBackButton)?.setOnClickListener { finish() }
    }

    companion object TicketManagerLauncher {
        @JvmStatic
        fun start(context: Context) {
            // context should be an Activity. From other contexts Android requires
            // FLAG_ACTIVITY_NEW_TASK, which is not set here.
            context.startActivity(Intent(context, TicketManagerActivity::class.java))
        }
    }
}
