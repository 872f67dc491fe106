/*
 * Routes CleverTap in-app notification button clicks to app screens, and forwards events and user
 * profiles to CleverTap. The constructor registers the instance as CleverTap's button listener, so
 * each click arrives at onInAppButtonClick and is dispatched on its "type" value. Crane actions
 * load crane details on a background coroutine and then open the crane screen. Dashboard actions
 * first write a flag or value into shared preferences and then start the dashboard. All screens
 * are started from the application context.
 */
package app.bridge

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import preferences.AppPreferences
import app.repositories.CountryRepository
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.InAppNotificationButtonListener
import com.ralravio.tokyocatch.composable.elralin.ElraLinScreenActivity
import com.ralravio.tokyocatch.models.Crane
import com.ralravio.tokyocatch.models.User
import com.ralravio.tokyocatch.screens.crane.CraneActivity
import com.ralravio.tokyocatch.screens.dashboard.DashboardActivity
import transport.CraneMapper
import transport.CraneTransporter
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Handle CleverTap actions. */
class CleverTapManager(
    application: Application,
    private val craneManager: CraneManager,
    private val prefs: AppPreferences,
    private val countryRepository: CountryRepository,
    val cleverTapApi: CleverTapAPI,
) : InAppNotificationButtonListener {

    /**
     * Activities started from this non-Activity context need FLAG_ACTIVITY_NEW_TASK, which both
     * intents built in this class set.
     */
    private val context: Context = application

    init {
        // Registration happens during construction, so clicks are routed here as soon as the
        // instance exists.
        cleverTapApi.setInAppNotificationButtonListener(this)
    }

    override fun onInAppButtonClick(payload: HashMap<String, String>?) {
        // A null payload becomes an empty map, which has no "type" key, so nothing happens.
        val properties: HashMap<String, String> = payload ?: HashMap()

        if (properties.containsKey("type")) {
            when (val type = properties["type"]) {
                // The key can be present with a null value; that case does nothing.
                null -> {}
                "CRANE_IS_READY" -> {
                    // Without an "id" nothing is loaded and no screen opens.
                    properties["id"]?.let { id ->
                        CoroutineScope(Dispatchers.Default).launch {
                            // The arguments are a success callback, a failure callback and then
                            // the crane id.
                            craneManager.service.getCraneDetails({ fragment ->
                                val crane: Crane = CraneMapper.toCrane(CraneTransporter(fragment))
                                CraneActivity.CraneLauncher.startWithDetails(context, crane,
                                    openInfo = false,
                                    startPlay = true
                                )
                            }, {
                                // A failed load is only logged, and the user sees no screen.
                                timber.log.Timber.d("Crane load is impossible for id: $id")
                            }, id)
                        }
                    }
                }
                "OPEN_CRANE", "OPEN_CRANE_INFO" -> {
                    properties["id"]?.let { id ->
                        CoroutineScope(Dispatchers.Default).launch {
                            craneManager.service.getCraneDetails({ fragment ->
                                val crane: Crane = CraneMapper.toCrane(CraneTransporter(fragment))
                                // For example, "OPEN_CRANE" gives openInfo false and
                                // "OPEN_CRANE_INFO" gives true; both start play.
                                CraneActivity.CraneLauncher.startWithDetails(context, crane,
                                    openInfo = type == "OPEN_CRANE_INFO",
                                    startPlay = true
                                )
                            }, {
                                timber.log.Timber.d("Crane load is impossible for id: $id")
                            }, id)
                        }
                    }
                }
                "OPEN_CATEGORY" -> {
                    properties["id"]?.let {
                        // apply() updates the in-memory preferences at once, so the value is set
                        // before openDashboard runs. The dashboard opens even when no id is given.
                        prefs.sharedPreferences.edit().putString("deepLinkCategoryId", it).apply()
                    }
                    openDashboard()
                }
                "OPEN_STORE" -> {
                    Intent(context, ElraLinScreenActivity::class.java).apply {
                        // CLEAR_TOP removes activities above an existing instance of this screen
                        // in its task.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }.also {
                        context.startActivity(it)
                    }
                }
                "OPEN_HOME" -> {
                    openDashboard()
                }
                "LOGIN_BONUS" -> {
                    prefs.sharedPreferences.edit().putBoolean("openDailyBonus", true).apply()

                    openDashboard()
                }
                "USER_GUIDE" -> {
                    prefs.sharedPreferences.edit().putBoolean("openUserGuide", true).apply()

                    openDashboard()
                }
                "SEARCH" -> {
                    properties["query"]?.let {
                        prefs.sharedPreferences.edit().putString("searchQuery", it).apply()
                    }

                    openDashboard()
                }
                else -> {
                    // Unknown types are only logged.
                    timber.log.Timber.d("Unknown action, clevertap navigation")
                }
            }
        }
    }

    /** Send events to CleverTap. */
    fun pushEvent(evtName: String?, eventActions: Map<String, Any>) {
        cleverTapApi.pushEvent(evtName, eventActions)
    }

    /** Send user profile to CleverTap. */
    fun logUser(user: User) {
        // The profile is built and pushed on a background coroutine, so the caller does not wait.
        CoroutineScope(Dispatchers.Default).launch {
            // Set the Profile Fields
            val profileUpdate: HashMap<String, Any?> = HashMap()
            profileUpdate["Name"] = user.fullName
            profileUpdate["Identity"] = user.id
            profileUpdate["Email"] = user.email
            // A missing address or city is sent as an empty string, not null.
            profileUpdate["City"] = user.address?.city ?: ""
            // Only the exact ja_JP locale selects Japanese; any other locale, including "ja"
            // without a country, selects US English. Lowercasing uses Locale.ROOT so
            // locale-specific case rules don't apply.
            profileUpdate["Language"] = if (Locale.getDefault() == Locale.JAPAN)
                Locale.JAPAN.displayLanguage.lowercase(Locale.ROOT) else Locale.US.displayLanguage.lowercase(Locale.ROOT)
            countryRepository.getCountryByCountryCode({
                // A null country result is sent as an empty string.
                profileUpdate["Country"] = it?.code ?: ""
            }, user.address?.country)

            // This is the notification permission state at the moment the profile is built.
            profileUpdate["Notification Allowed"] = NotificationManagerCompat.from(context).areNotificationsEnabled()
            // Post to CleverTap Dashboard
            cleverTapApi.pushProfile(profileUpdate)
        }
    }

    /** Lets CleverTap show in-app notifications again after they were suspended. */
    fun resumeInAppNotifications() {
        cleverTapApi.resumeInAppNotifications()
    }

    /** Open dashboard. */
    fun openDashboard() {
        Intent(context, DashboardActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }.also {
            context.startActivity(it)
        }
    }

    /**
     * Lets Java callers push an event with an empty data map.
     */
    companion object {
        /** Send event with no data. */
        @JvmStatic
        fun pushEventNamed(manager: CleverTapManager, name: String?) = manager.pushEvent(name, HashMap())
    }

}
