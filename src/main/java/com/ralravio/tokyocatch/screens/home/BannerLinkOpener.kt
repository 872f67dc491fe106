/*
 * Opens a banner link using the context of the holder's item view, asking openUrl for the browser
 * target and passing a SearchKeyHandler built on the adapter as its local callback.
 */
package com.ralravio.tokyocatch.screens.home

import app.home.SearchKeyHandler
import app.crane.state.openUrl

class BannerLinkOpener(
    private val holder: BannerAdapter.BannerViewHolder,
    private val adapter: BannerAdapter
) : (String) -> Unit {
    override fun invoke(link: String) {
        val context = holder.itemView.context
        openUrl(
            context = context,
            url = link,
            linkTarget = "OPEN_BROWSER",
            localCallback = SearchKeyHandler(adapter)
        )
    }
}
