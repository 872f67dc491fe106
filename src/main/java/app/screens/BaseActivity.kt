/*
 * Gives every subclass a white status bar with dark icons, set in onCreate after super so the
 * window and its decor view exist.
 */
package app.screens

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.WindowInsetsController
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat

abstract class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val decorView = window.decorView
        // Android R and later use the platform insets controller, passing the flag as both value
        // and mask so only that bit changes; older versions set the same appearance through the
        // compat wrapper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            decorView.windowInsetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            val windowInsetsController =
                WindowInsetsControllerCompat(window, decorView)
            windowInsetsController.isAppearanceLightStatusBars = true
        }

        // last thing, set status bar to white color
        window.statusBarColor = Color.WHITE
    }
}
