/*
 * Keeps the signed-in session's fields as Compose states on a single shared instance, so
 * composables that read them recompose when they change.
 */
package app.bridge

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Process-wide observable state of the signed-in session (guest flag, token and the profile
 * fields shown in the UI). Logging out replaces every field with a fresh state holding its empty
 * value.
 */
class SessionState private constructor() {
    /**
     * Each field is a var, so a whole new MutableState can be assigned to it. Code that kept the
     * earlier state object keeps reading that object, not the new one.
     */
    var isGuest: MutableState<Boolean> = mutableStateOf(false)
    var token: MutableState<String?> = mutableStateOf(null)
    var username: MutableState<String> = mutableStateOf("")
    var email: MutableState<String?> = mutableStateOf(null)
    var avatarUrl: MutableState<String?> = mutableStateOf(null)

    companion object {
        // The instance is built when the companion is first used. The constructor is private, so
        // every caller gets this same object.
        private val sharedInstance = SessionState()

        /** The single instance shared by the whole process. */
        @JvmStatic
        fun getSharedInstance(): SessionState = sharedInstance
    }
}
