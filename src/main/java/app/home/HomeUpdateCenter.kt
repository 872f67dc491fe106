/*
 * Bundles the preferences, services, timer and optional view model that the periodic crane update
 * check reads on every tick.
 */
package app.home

import app.bridge.CraneManager
import preferences.AppPreferences
import app.services.CraneServices
import java.util.Timer

class HomeUpdateCenter(
    val prefs: AppPreferences,
    val craneServices: CraneServices,
    val craneManager: CraneManager,
) {

    var timer = Timer()
    var viewModel: HomeViewModel? = null
}
