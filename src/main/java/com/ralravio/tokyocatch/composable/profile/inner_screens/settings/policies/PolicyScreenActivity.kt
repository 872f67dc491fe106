/*
 * Shows one legal page chosen by the caller. start packs the page's enum name into the
 * POLICY_EXTRA extra, and onCreate reads it back and renders it through showSettings. The screen
 * slides up from the bottom when it starts and slides back down when closed with back.
 */
package com.ralravio.tokyocatch.composable.profile.inner_screens.settings.policies

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.ralravio.tokyocatch.R
import settings.legal.LegalPage
import ui.settings.showSettings

class PolicyScreenActivity: AppCompatActivity() {

    companion object PolicyScreenLauncher {
        fun start(context: Context, page: LegalPage) {
            val intent = Intent(context, PolicyScreenActivity::class.java)
            intent.putExtra("POLICY_EXTRA", page.name)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to "Information" when the activity is launched without the extra, for example
        // directly rather than through start.
        val extra = intent.extras?.getString("POLICY_EXTRA") ?: "Information"

        // Back closes the screen with the slide-down exit animation.
        this.onBackPressedDispatcher.addCallback {
            finish()
            overridePendingTransition(R.anim.stay, R.anim.slide_to_bottom)
        }

        setContent {
            showSettings(extra) {
                finish()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        val slideIn = R.anim.slide_from_bottom
        val stay = R.anim.stay
        overridePendingTransition(slideIn, stay)
    }
}
