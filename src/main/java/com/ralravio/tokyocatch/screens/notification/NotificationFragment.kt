/*
 * Shows the notifications list as Compose content inside a fragment. Before building it, the
 * fragment checks for a stored auth token and sends a screen event to the analytics tracker.
 */
package com.ralravio.tokyocatch.screens.notification

import app.bridge.CleverTapManager
import app.notifications.NotificationsScreens
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ralravio.tokyocatch.R
import org.koin.android.ext.android.inject
import preferences.AppPreferences

class NotificationFragment : Fragment() {
    private val analyticsTracker: CleverTapManager by inject()

    private val sessionProvider: AppPreferences by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val sessionToken =
            sessionProvider.getAuthToken()

        // Without a session the user is sent to the account screen
        if (sessionToken == null || sessionToken.isBlank()) {
            findNavController().navigate(R.id.action_notification_to_account, Bundle())
        }

        // This is sent on each onCreateView, so coming back to the fragment logs the event again.
        CleverTapManager.pushEventNamed(analyticsTracker, "notification_screen")

        return ComposeView(requireContext()).apply {
            setContent {
                NotificationsScreens.NotificationsContent()
            }
        }
    }
}
