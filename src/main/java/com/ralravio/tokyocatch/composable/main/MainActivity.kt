/*
 * Activity that makes the status bar transparent before setting its whole Compose content to
 * AppNavHost.NavHostPreview.
 */
package com.ralravio.tokyocatch.composable.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.compose.setContent
import app.crane.state.setupTransparentStatusBar
import app.navigation.AppNavHost

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupTransparentStatusBar(this)

        setContent {
            AppNavHost.NavHostPreview()
        }
    }
}
