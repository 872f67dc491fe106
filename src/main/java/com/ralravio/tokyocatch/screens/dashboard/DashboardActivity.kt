/*
 * Hosts a bottom-navigation screen built from five navigation graphs and sends deep links into the
 * home tab's fragment. Links can come from new intents, from the launch intent's data or from a
 * saved post-login redirect. onCreate inflates the layout, builds navigation on first creation
 * (onRestoreInstanceState rebuilds it otherwise) and observes the dashboard view model through a
 * force-update observer. Two seconds later it hands the activity to ViewSetup on the main thread,
 * which starts the PollingTask loop on the shared handler and wires the report-problem panel. The
 * deepLinkHandled flag lets one link be dispatched per visible session: it is set on dispatch and
 * cleared in onStop, and onDestroy removes the pending polling callback.
 */
package com.ralravio.tokyocatch.screens.dashboard

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import preferences.AppPreferences
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.composable.elralin.ElraLinScreenActivity
import com.ralravio.tokyocatch.screens.home.HomeFragment
import app.crane.state.ScreenUtils
import app.crane.state.setupTransparentStatusBar
import gq.setupWithNavController
import app.net.DeepLinkRouter.handleDeepLink
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.clevertap.android.sdk.CleverTapAPI
import app.dashboard.ForceUpdateObserver
import app.dashboard.DashboardViewModel
import app.databinding.BottomNavigationBaseBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.home.ReservationCenter
import app.home.SessionViewModel
import timber.log.Timber
import app.maintenance.AppPreferencesHolder
import app.maintenance.MaintenanceCenter

class DashboardActivity :
    AppCompatActivity() {
    /**
     * Assigned in onCreate; ViewSetup and the companion helpers read it, so they must only run
     * after onCreate has set it, or the lateinit access throws.
     */
    internal lateinit var binding: BottomNavigationBaseBinding
    private val sessionManager: SessionViewModel by viewModel()
    private val dashboardViewModel: DashboardViewModel by viewModel()
    private val reviewManager: AppPreferencesHolder by inject()
    /**
     * Stays null until setupNavigation runs, and onSupportNavigateUp then returns false.
     */
    private var navController: LiveData<NavController>? = null
    val preferences: AppPreferences by inject()
    internal val pollingManager: MaintenanceCenter by inject()
    private val appConfig: ReservationCenter by inject()
    /**
     * Shared with ViewSetup and PollingTask; it stays null until ViewSetup.apply assigns it two
     * seconds after onCreate, so removeCallbacks in onDestroy does nothing before then.
     */
    internal var handler: Handler? = null
    /**
     * A single instance, so the Runnable that ViewSetup posts and that reposts itself is the same
     * reference onDestroy removes.
     */
    internal val pollingTask = PollingTask(this)
    /**
     * Guard shared by onNewIntent and onResume so a link is handled once until onStop resets it.
     */
    private var deepLinkHandled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        setupTransparentStatusBar(this)

        super.onCreate(savedInstanceState)
        ScreenUtils.hideSystemBars(this)

        // Resolves the injected config eagerly
        appConfig

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.home_activity_dashboard
        )

        binding.lifecycleOwner = this

        // Only on first creation; when state is restored, onRestoreInstanceState calls
        // setupNavigation instead, so navigation is built once per instance.
        if (savedInstanceState == null) {
            setupNavigation()
        }
        // A null tint list shows the menu icons in their own colours instead of tinting them.
        binding.bottomNavigation.itemIconTintList = null
        // Converts 48 dp to pixels: a density of 3.0 gives 144 px, and 2.625 gives 126 because
        // toInt truncates the fraction.
        binding.bottomNavigation.itemIconSize = (48 * resources.displayMetrics.density).toInt()

        // Bound to this activity's lifecycle, so force-update state reaches the observer only
        // while the activity is started.
        dashboardViewModel.state.observe(this, Observer(ForceUpdateObserver(this)))

        // After 2000 ms the Timer thread launches a coroutine on the main dispatcher, and
        // isDestroyed is checked there because the activity may have closed during the delay.
        Timer().schedule(
            object : TimerTask() {
                override fun run() {
                    CoroutineScope(Dispatchers.Main + Job()).launch {
                        if (!isDestroyed) {
                            ViewSetup.apply(this@DashboardActivity)
                        }
                    }
                }
            },
            2000
        )

        // The stored type is cleared before the store screen starts, so a later onCreate does not
        // open it again.
        if (this.preferences.notificationType == "OPEN_STORE") {
            this.preferences.updateNotificationType(null)
            startActivity(
                Intent(this, ElraLinScreenActivity::class.java)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        this.handler?.removeCallbacks(pollingTask)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            // On Android 12 (API 31) and newer, the notification click is reported to CleverTap
            // from this intent's extras.
            CleverTapAPI.getDefaultInstance(this)?.pushNotificationClickedEvent(intent!!.extras)
        }

        // The link is read from the first extras key starting with "dl", in keySet iteration order
        // when several match.
        val keyDL = intent?.extras?.keySet()?.firstOrNull { it.startsWith("dl") }
        val deepLink = intent?.extras?.getString(keyDL ?: "")

        // Missing or empty values are skipped, and the flag blocks a second dispatch until onStop
        // clears it.
        if (!deepLink.isNullOrEmpty() && !deepLinkHandled) {
            deepLinkHandled = true

            val parsedUri = Uri.parse(deepLink)

            // The two lambdas let handleDeepLink pass an id and payload, or a URL, back to the
            // home fragment through the companion helpers.
            handleDeepLink(
                this,
                appConfig,
                parsedUri,
                preferences,
                { id, payload ->
                    Companion.handleDeepLinkInHome(this, id, payload)
                },
                { url ->
                    Companion.handleDeepLinkFragment(this, url)
                }
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupNavigation()
    }

    override fun onResume() {
        super.onResume()
        ScreenUtils.hideSystemBars(this)
        // Both reloads run on every return to the foreground, not only on first start.
        dashboardViewModel.load()
        sessionManager.refresh()
        // The intent's data URI takes priority; the stored "afterLoginRedirectUrl" is used only
        // when the intent carries no data.
        val redirectUrl = if (intent?.data != null) {
            intent?.data
        } else {
            val redirectUrl = this.preferences.sharedPreferences.getString("afterLoginRedirectUrl", null)
            if (redirectUrl != null) Uri.parse(redirectUrl) else null
        }

        if (redirectUrl != null && !deepLinkHandled) {
            deepLinkHandled = true
            handleDeepLink(
                this,
                appConfig,
                redirectUrl,
                preferences,
                { id, payload ->
                    Companion.handleDeepLinkInHome(this, id, payload)
                },
                { url ->
                    Companion.handleDeepLinkFragment(this, url)
                }
            )

            // Clearing both sources after dispatch stops a later onResume from replaying the same
            // link once onStop has reset the flag.
            setIntent(null)
            preferences.saveString(null, "afterLoginRedirectUrl")
        }

        // The two logging objects are passed as the review prompt's callbacks.
        this.reviewManager.showReviewIfNeeded(
            this,
            supportFragmentManager,
            LogRequestSent,
            LogReviewFailed
        )
    }

    override fun onStop() {
        super.onStop()

        // Clearing the flag lets the next start handle a new link.
        deepLinkHandled = false
    }

    fun selectFirstTab(isReset: Boolean) {
        binding.bottomNavigation.selectedItemId = binding.bottomNavigation.menu.getItem(0).itemId

        if (isReset) {
            // With isReset, RESULT_OK is set for the caller that started this activity for a
            // result.
            setResult(RESULT_OK)
        }
    }

    fun setupNavigation() {
        val bottomNavigationMenuItems = listOf(
            R.navigation.home,
            R.navigation.leaderboard,
            R.navigation.notification,
            R.navigation.myitems,
            R.navigation.profile
        )

        val bottomNav = binding.bottomNavigation
        val fragmentManager = supportFragmentManager
        val intent = intent

        // The result is stored so onSupportNavigateUp can read the current controller.
        val controller = bottomNav.setupWithNavController(
            navGraphIds = bottomNavigationMenuItems,
            fragmentManager = fragmentManager,
            intent = intent
        )

        this.navController = controller
    }

    override fun onSupportNavigateUp(): Boolean {
        // Navigates up in the current controller, or reports false when no controller exists yet.
        return navController?.value?.navigateUp() ?: false
    }

    fun toggleReportProblemView() {
        // Only GONE counts as hidden; VISIBLE or INVISIBLE both switch to GONE.
        if (binding.reportProblemView.visibility == View.GONE) {
            binding.reportProblemView.visibility = View.VISIBLE
        } else {
            binding.reportProblemView.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Finds the first HomeFragment among the nav host's child fragments and passes it the id
         * and payload; if none is present nothing happens, and lookup exceptions are logged
         * through Timber instead of thrown.
         */
        private fun handleDeepLinkInHome(
            activity: DashboardActivity,
            id: String,
            payload: String?
        ) {
            try {
                val navHostFragment = activity.binding.navHostContainer
                    .getFragment<NavHostFragment>()

                val homeFragment = navHostFragment.childFragmentManager.fragments
                    .filterIsInstance<HomeFragment>()
                    .firstOrNull()
                homeFragment?.handleDeepLink(id, payload)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        /**
         * Same lookup as handleDeepLinkInHome, but it hands the URL to the home fragment's
         * openSearch.
         */
        private fun handleDeepLinkFragment(
            activity: DashboardActivity,
            url: String
        ) {
            try {
                val navHostFragment = activity.binding.navHostContainer
                    .getFragment<NavHostFragment>()

                val homeFragment = navHostFragment.childFragmentManager.fragments
                    .filterIsInstance<HomeFragment>()
                    .firstOrNull()
                homeFragment?.openSearch(url)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
