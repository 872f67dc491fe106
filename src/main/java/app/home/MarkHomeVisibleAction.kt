/*
 * Marks, through a flag shared by all HomeFragment instances, that the newsletter dialog has been
 * shown.
 */
package app.home

import com.ralravio.tokyocatch.screens.home.HomeFragment

internal class MarkHomeVisibleAction(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        HomeFragment.newsletterDialogShown = true
    }
}
