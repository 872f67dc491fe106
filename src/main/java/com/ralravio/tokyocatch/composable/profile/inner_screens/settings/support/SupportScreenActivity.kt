/*
 * Shows one help page selected by a HelpOption. start sends the option's name in SUPPORT_EXTRA,
 * and onCreate reads it, defaulting to "Faq", and renders SupportScreen, whose close callback
 * finishes the activity. onStart sets the slide-from-bottom entry animation and registers a back
 * handler that closes with a slide-down exit.
 */
package com.ralravio.tokyocatch.composable.profile.inner_screens.settings.support

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.ralravio.tokyocatch.R
import app.help.HelpOption
import support.SupportScreen

class SupportScreenActivity : AppCompatActivity() {

    companion object SupportScreenLauncher {
        fun start(context: Context, page: HelpOption) {
            val intent = Intent(context, SupportScreenActivity::class.java)
            // Only the enum name is sent, so the receiving side gets a string, not a HelpOption.
            intent.putExtra("SUPPORT_EXTRA", page.name)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val extra = intent.extras?.getString("SUPPORT_EXTRA") ?: "Faq"
        setContent {
            SupportScreen(extra) {
                finish()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        val slideIn = R.anim.slide_from_bottom
        val stay = R.anim.stay
        overridePendingTransition(slideIn, stay)

        this.onBackPressedDispatcher.addCallback {
            finish()
            overridePendingTransition(R.anim.stay, R.anim.slide_to_bottom)
        }
    }
}
