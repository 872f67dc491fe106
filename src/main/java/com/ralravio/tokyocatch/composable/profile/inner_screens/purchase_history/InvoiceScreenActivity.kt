/*
 * Reads a purchase from the intent extras and shows its invoice screen, passing the activity
 * along. If no purchase is present, it finishes instead. On start it makes the status bar
 * transparent and plays a slide-from-bottom entry animation.
 */
package com.ralravio.tokyocatch.composable.profile.inner_screens.purchase_history

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.models.Purchase
import app.purchases.InvoiceScreen
import app.crane.state.setupTransparentStatusBar

class InvoiceScreenActivity : AppCompatActivity() {

    private var purchase: Purchase? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras or a missing key both leave purchase null. The typed lookup is only
        // available from Android 13.
        purchase = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getParcelable("purchase", Purchase::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.extras?.getParcelable<Purchase>("purchase")
        }
        setContent {
            // Without a purchase, finish() is called during composition and no screen is drawn.
            purchase?.let { InvoiceScreen(it, this) } ?: finish()
        }
    }

    override fun onStart() {
        setupTransparentStatusBar(this)
        super.onStart()
        // This runs after super.onStart and swaps the transition for slide_from_bottom, while the
        // previous screen uses the stay animation.
        overridePendingTransition(R.anim.slide_from_bottom, R.anim.stay)
    }
}
