/*
 * Hosts the Compose profile screen in a fragment. It first redirects users without an auth token
 * to the account screen, then records an "account_screen" analytics event.
 */
package com.ralravio.tokyocatch.screens.profile

import app.bridge.CleverTapManager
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
import app.profile.nav.ProfileScreen

class ProfileFragment : Fragment() {
    private val sessionProvider: AppPreferences by inject()

    private val analyticsTracker: CleverTapManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val sessionToken =
            sessionProvider.getAuthToken()

        // Without a session the user is sent to the account screen
        if (sessionToken == null || sessionToken.isBlank()) {
            findNavController().navigate(R.id.action_profile_to_account, Bundle())
        }

        // This event is logged even when the redirect above was requested.
        CleverTapManager.pushEventNamed(analyticsTracker, "account_screen")

        return ComposeView(requireContext()).apply {
            // A fresh ComposeView is returned each time the fragment's view is recreated.
            setContent { ProfileScreen() }
        }
    }
}
