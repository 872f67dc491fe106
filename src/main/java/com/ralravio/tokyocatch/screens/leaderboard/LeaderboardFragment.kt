/*
 * Returns a ComposeView as the fragment's view and sets the leaderboard composable as its content.
 */
package com.ralravio.tokyocatch.screens.leaderboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.leaderboard.LeaderboardScreens

/**
 * The leaderboard tab of the dashboard: hosts the Compose leaderboard (season, month and week
 * rankings).
 */
class LeaderboardFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle ends, not the fragment's
        // own. A view recreated from the back stack therefore composes afresh.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { LeaderboardScreens.LeaderboardContent() }
    }
}
