/*
 * Navigates from the home fragment to the search screen, passing the cranes as an array and the
 * keyword as arguments. Any exception from finding the controller or navigating is caught and
 * logged, so a call from the wrong destination leaves the screen as it is.
 */
package com.ralravio.tokyocatch.screens.home

import com.ralravio.tokyocatch.models.Crane
import androidx.navigation.fragment.NavHostFragment
import logging.ErrorLogger

class CraneNavigator(
    private val fragment: HomeFragment,
    private val cranes: List<Crane>
) : (String) -> Unit {
    override fun invoke(keyword: String) {
        try {
            val navController = NavHostFragment.findNavController(fragment)
            val action = HomeFragmentDirections.actionHomeFragmentToSearchFragment(
                craneList = cranes.toTypedArray(),
                keyword = keyword
            )
            navController.navigate(action)
        } catch (e: Exception) {
            ErrorLogger.error("Navigation impossible from this destination")
        }
    }
}
