/*
 * Passes an id and an optional extra straight to the home fragment's handleDeepLink.
 */
package com.ralravio.tokyocatch.screens.home

class HomeFragmentIdHandler(
    private val fragment: HomeFragment
) : (String, String?) -> Unit {
    override fun invoke(id: String, extra: String?) {
        fragment.handleDeepLink(id, extra)
    }
}
