/*
 * Startup gate screen that decides where the app goes next. A non-empty remote flag sends the user
 * to WarningActivity. Otherwise it copies notification launch extras into shared preferences,
 * inflates the layout and asks for notification permission on newer Android versions. It then runs
 * the session check: a stored token triggers a user refresh whose outcome the view-model observers
 * route to ConfigurationUpdateHandler or LogoutHandler, and no token opens AuthenticationActivity.
 * It also trims an oversized cache and records the bottom system-bar inset once attached.
 */
package com.ralravio.tokyocatch.screens.configuration

import app.account.AccountViewModel
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.WindowInsets
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.analytics.FirebaseAnalytics
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.TokyoCatchApplication
import com.ralravio.tokyocatch.screens.authentication.AuthenticationActivity
import com.ralravio.tokyocatch.screens.warning.WarningActivity
import configuration.ConfigurationUpdateHandler
import configuration.LogoutHandler
import app.databinding.AppInfoBaseBinding
import java.io.File
import logging.ErrorLogger
import app.network.GraphQLClient
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.bridge.FeatureFlags
import preferences.AppPreferences
import unnamed.PrefsAndBuilderHelpers
import unnamed.TicketStatusHelpers
import utils.EventObserver
import app.crane.state.ScreenUtils

class ConfigurationActivity : AppCompatActivity() {

    private lateinit var binding: AppInfoBaseBinding

    private val remoteConfig by inject<FeatureFlags>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    /**
     * Kept as a Lazy rather than a delegated property, so callers must read it through .value, as
     * checkSessionAndProceed does.
     */
    val serviceLookup = inject<GraphQLClient>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val viewModel: AccountViewModel by viewModel()
    val preferences by inject<AppPreferences>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val cleverTap by inject<CleverTapAPI>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    // Proceeds whether or not the notification permission was granted
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                checkSessionAndProceed()
            } else {
                checkSessionAndProceed()
            }
        }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // In-app messages from CleverTap are held back while this gate screen is in front.
        cleverTap.suspendInAppNotifications()

        // Lets the layout extend under the system bars, which are then hidden so the screen is
        // full-bleed.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        ScreenUtils.hideSystemBars(this)
        // A non-empty warning link diverts to WarningActivity, and finishAffinity clears this task
        // so none of the setup below runs and back cannot return here.
        if (remoteConfig
                .getString(
                    "android_warning_link"
                ).isNotEmpty()
        ) {
            startActivity(Intent(this, WarningActivity::class.java))
            finishAffinity()
        } else {
            ErrorLogger.instance
                .log("Firebase Analytics configuration initialization...")
            FirebaseAnalytics.getInstance(this)
            ErrorLogger.instance
                .log("Firebase Analytics configuration complete...")
            val extras: Bundle? = intent.extras

            // Extras from a notification tap are matched by key name; getString yields null for a
            // key whose value is not a String, and that null is stored as is.
            extras?.let {
                for (key in extras.keySet()) {
                    val value: String? = extras.getString(key)
                    // The id is stored under two keys, firebaseCraneId and deepLinkCategoryId.
                    if (key == "id") {
                        preferences.sharedPreferences.edit().putString("firebaseCraneId", value).apply()
                        PrefsAndBuilderHelpers.putStringPref(
                            preferences.sharedPreferences,
                            "deepLinkCategoryId",
                            value
                        )
                    }
                    if (key == "type") {
                        preferences.updateNotificationType(value)
                    }
                    if (key == "url") {
                        PrefsAndBuilderHelpers.putStringPref(preferences.sharedPreferences, "deepLinkUrl", value)
                    }
                    if (key == "query") {
                        PrefsAndBuilderHelpers.putStringPref(
                            preferences.sharedPreferences,
                            "searchQuery",
                            value
                        )
                    }
                    // Rewritten on every key iteration, so the final value follows
                    // notificationType after the whole loop; if no "type" extra arrives, the
                    // previously stored type decides it.
                    preferences
                        .sharedPreferences.edit().putBoolean(
                            "openDailyBonus",
                            preferences.notificationType ==
                                    "LOGIN_BONUS"
                        ).apply()
                    TicketStatusHelpers.putBooleanPref(
                        preferences.sharedPreferences, "openUserGuide",
                        preferences.notificationType ==
                                "USER_GUIDE"
                    )
                }
                // For OPEN_CATEGORY the crane id is cleared after the loop, leaving only
                // deepLinkCategoryId set from the same id.
                if (preferences.notificationType ==
                    "OPEN_CATEGORY"
                ) {
                    PrefsAndBuilderHelpers.putStringPref(
                        preferences.sharedPreferences, "firebaseCraneId",
                        null
                    )
                }
            }

            binding = DataBindingUtil.setContentView(
                this, R.layout
                    .activity_configuration
            )
            binding.setLifecycleOwner(this)

            // From Android 13 on, the post-notifications permission is a runtime prompt, so
            // navigation waits for the user's answer and continues from the launcher callback;
            // when already granted, or below 13, it proceeds at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        android
                            .Manifest.permission.POST_NOTIFICATIONS
                    ) ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    checkSessionAndProceed()
                } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS)) {
                    permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                }
            } else {
                checkSessionAndProceed()
            }

            // These observers receive the outcome of refreshUser started by
            // checkSessionAndProceed: user info goes to ConfigurationUpdateHandler, errors to
            // LogoutHandler.
            viewModel.userInfo.observe(this, EventObserver(
                ConfigurationUpdateHandler(
                    this
                )
            ))
            viewModel.userError.observe(this, EventObserver(LogoutHandler(this)))

            binding.versionView.text = this.getString(R.string.version) + " 2.12.0 (304)"

            // Sums length() of every entry walked under cacheDir, the directory itself included.
            try {
                val dir: File = this.cacheDir
                val walker: FileTreeWalk = dir.walk()
                var size: Long = 0L
                for (file: File in walker) {
                    size += file.length()
                }

                // Clear the cache once it grows beyond 80 MB
                val space: Long = size / 1024
                // Example: 90,000,000 bytes becomes 87,890 KB, which exceeds 81,920, so the whole
                // cache directory is removed recursively.
                if (space > (1024 * 80)) {
                    val dir: File = this.cacheDir
                    dir.deleteRecursively()
                }
            } catch (e: Exception) {
                // A failure while walking or deleting is only logged; startup carries on.
                val logger = ErrorLogger.instance
                logger.log("Erase storage error: $e")
            }
        }
    }



    /**
     * A stored token is installed on the GraphQL client before the user is refreshed; with no
     * token the user goes to AuthenticationActivity and this task is finished.
     */
    private fun checkSessionAndProceed() {
        val sessionId: String? = preferences.getAuthToken()
        sessionId?.let {
            serviceLookup.value.setAuthToken(it)
            viewModel.refreshUser()
        } ?: run {
            startActivity(
                Intent(this, AuthenticationActivity::class.java)
            )
            finishAffinity()
        }
    }



    /**
     * Saves the bottom system-bar inset in a shared static for use elsewhere; it is read here
     * because window insets are available once the window is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30+ the inset is read ignoring visibility, so the bars hidden in onCreate
            // still count.
            TokyoCatchApplication.Counter2.count = windowManager
                .currentWindowMetrics
                .windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type
                    .systemBars()
            ).bottom
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On API 29 stable insets are used, falling back to 0 if root insets are not yet
            // available; below API 29 the stored value is left unchanged.
            val insets = window.decorView.rootWindowInsets?.stableInsets
            TokyoCatchApplication.Counter2.count = insets?.bottom ?: 0
        }
    }

}
