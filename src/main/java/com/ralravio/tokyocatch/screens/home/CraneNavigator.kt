package com.ralravio.tokyocatch.screens.home

import com.ralravio.tokyocatch.models.Crane
import helpers.ComposerSetter
import logging.ErrorLogger

class CraneNavigator(
    private val fragment: HomeFragment,
    private val cranes: List<Crane>
) : (String) -> Unit {
    /**
     * Navigates to search carrying the full crane list and the keyword.
     */
    override fun invoke(keyword: String) {
        try {
            val navController = ComposerSetter.findNavController(fragment)
            val action = HomeFragmentDirections.actionHomeToSearch(
                craneList = cranes.toTypedArray(),
                keyword = keyword
            )
            navController.navigate(action)
        } catch (e: Exception) {
            ErrorLogger.error("Navigation impossible from this destination")
        }
    }
}
