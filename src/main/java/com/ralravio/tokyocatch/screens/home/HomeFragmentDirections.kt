/*
 * Offers one factory that wraps a crane array and a search keyword in
 * ActionHomeFragmentToSearchFragment, a NavDirections that can be passed to
 * NavController.navigate.
 */
package com.ralravio.tokyocatch.screens.home

import androidx.navigation.NavDirections
import app.home.ActionHomeFragmentToSearchFragment
import com.ralravio.tokyocatch.models.Crane

/** Navigation actions from HomeFragment (the Safe Args form of the home graph). */
object HomeFragmentDirections {
    fun actionHomeFragmentToSearchFragment(craneList: Array<Crane>, keyword: String): NavDirections =
        ActionHomeFragmentToSearchFragment(craneList, keyword)
}
