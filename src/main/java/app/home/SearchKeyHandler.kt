/*
 * Forwards each search key string unchanged to the banner adapter's searchKeyCallback.
 */
package app.home

import com.ralravio.tokyocatch.screens.home.BannerAdapter

internal class SearchKeyHandler(val viewModel: BannerAdapter) :
    (String) -> Unit {
    override fun invoke(searchKey: String) {
        viewModel.searchKeyCallback(searchKey)
    }
}
