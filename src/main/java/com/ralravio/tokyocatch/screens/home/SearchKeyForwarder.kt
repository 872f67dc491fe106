/*
 * Hands a search key to whichever callback the banner adapter holds, read at call time.
 */
package com.ralravio.tokyocatch.screens.home

class SearchKeyForwarder(
    private val adapter: BannerAdapter
) : (String) -> Unit {
    override fun invoke(searchKey: String) {
        adapter.searchKeyCallback.invoke(searchKey)
    }
}
