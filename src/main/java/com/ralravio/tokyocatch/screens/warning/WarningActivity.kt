/*
 * Reads the link from FeatureFlags in onCreate. An empty link hides the link button; otherwise the
 * button gets a TapHandler carrying the link. The continue button always gets a
 * DialogClickListener holding this activity.
 */
package com.ralravio.tokyocatch.screens.warning

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.bridge.FeatureFlags
import app.crane.DialogClickListener
import app.listeners2.TapHandler
import com.ralravio.tokyocatch.R
import org.koin.android.ext.android.inject

/**
 * The remote kill-switch screen, opened at start when the `android_warning_link` flag holds a
 * link: one button opens that link, the other goes on to the sign-in screen.
 */
class WarningActivity : AppCompatActivity() {

    private val featureFlags by inject<FeatureFlags>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_warning)
        val link = featureFlags.getString("android_warning_link")
        val linkButton = findViewById<View>(R.id.warningLinkButton)
        // With an empty link the button is hidden, so only the continue button remains.
        if (link.isEmpty()) {
            linkButton?.visibility = View.GONE
        } else {
            linkButton?.setOnClickListener(TapHandler(2, link, this))
        }
        findViewById<View>(R.id.warningContinueButton)?.setOnClickListener(DialogClickListener(this, 2))
    }

    companion object {
        @JvmField
        var initTrigger: Int = 0
    }
}
