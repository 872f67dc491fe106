/*
 * Holds app-wide user state in StateFlows, with one lazily created shared instance returned by
 * getInstance.
 */
package app.bridge

import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow

class UserState {

	var statusText: MutableStateFlow<String> = MutableStateFlow("")

	var sessionInfo: MutableStateFlow<Pair<UUID, Int?>?> = MutableStateFlow(null)

	fun setSessionId(sessionId: Int?) {
        while (true)
            // Each call pairs the ID with a fresh random UUID, so the new value never equals the
            // old one and collectors see an emission even when the ID repeats.
            if (sessionInfo.compareAndSet(sessionInfo.value, UUID.randomUUID() to sessionId))
                break
    }

	var loggedIn: MutableStateFlow<Boolean> = MutableStateFlow(false)

	fun setLoggedIn(loggedIn: Boolean) {
        while (true)
            if (this.loggedIn.compareAndSet(this.loggedIn.value, loggedIn))
                break
    }

	var pendingUpdate: MutableStateFlow<Any?> = MutableStateFlow(null)

	var pendingResult: MutableStateFlow<Any?> = MutableStateFlow(null)

    companion object {
        private val shared by lazy {
            UserState()
        }

        fun getInstance(): UserState = shared
    }
}
