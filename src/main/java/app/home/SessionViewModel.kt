/*
 * Refreshes the stored user on demand. refresh() returns at once when no auth token is saved;
 * otherwise it launches loadUser in viewModelScope, which is cancelled together with the view
 * model.
 */
package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repositories.UserRepository
import kotlinx.coroutines.launch
import preferences.AppPreferences

/**
 * Keeps the signed-in user's stored profile (balances, flags) current while the dashboard is
 * shown. A guest without a session token has nothing to refresh.
 */
class SessionViewModel(
    private val userRepository: UserRepository,
    private val prefs: AppPreferences
) : ViewModel() {

    fun refresh() {
        if (prefs.getAuthToken() == null) return
        viewModelScope.launch {
            // Only the success callback is given, so a failed load writes nothing to the
            // preferences.
            userRepository.loadUser(true, { user -> prefs.saveUser(user) }, null)
        }
    }
}
