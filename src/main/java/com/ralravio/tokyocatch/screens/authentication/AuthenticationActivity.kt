/*
 * Sets up the authentication screen: it gives the window a transparent status bar, lets it lay out
 * past the screen edges with system bars hidden, then inflates the layout, passes null to the
 * GraphQL client's auth token and attaches the maintenance center to this activity. Both services
 * come from Koin lazily, on their first use in onCreate. resultLauncher finishes the whole task
 * affinity when a launched activity returns RESULT_OK.
 */
package com.ralravio.tokyocatch.screens.authentication

import android.app.Activity
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import com.ralravio.tokyocatch.R
import app.crane.state.ScreenUtils
import app.crane.state.setupTransparentStatusBar
import org.koin.android.ext.android.get
import androidx.core.view.ViewCompat
import app.network.GraphQLClient
import app.maintenance.MaintenanceCenter

class AuthenticationActivity : AppCompatActivity() {

    /**
     * Resolved from Koin only on the first access to value, with locking so that concurrent first
     * reads share one instance.
     */
    private val authServiceLazy: Lazy<GraphQLClient> =
        lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            get<GraphQLClient>()
        }
    private val readinessServiceLazy: Lazy<MaintenanceCenter> =
        lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            get<MaintenanceCenter>()
        }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity is started, as the result API requires.
     */
    val resultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            finishAffinity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setupTransparentStatusBar(this)
        super.onCreate(savedInstanceState)
        ScreenUtils.hideSystemBars(this)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        setContentView(R.layout.onboarding_authentication_activity)
        // This runs on every creation, including recreation after a configuration change, so the
        // token is reset each time.
        authServiceLazy.value.setAuthToken(null)
        // getWindowInsetsController can return null, and the safe call then skips hiding.
        ViewCompat.getWindowInsetsController(window.decorView)?.hide(2)
        readinessServiceLazy.value.attach(this)
    }
}
