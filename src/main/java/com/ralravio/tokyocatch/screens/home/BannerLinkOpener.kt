package com.ralravio.tokyocatch.screens.home

import app.home.SearchKeyHandler
import app.crane.state.NavigationUtils

class BannerLinkOpener(
    private val holder: BannerAdapter.BannerViewHolder,
    private val adapter: BannerAdapter
) : (String) -> Unit {
    /**
     * Uses the holder's view context, so the holder must still be attached when the link is
     * opened.
     */
    override fun invoke(link: String) {
        val context = holder.itemView.context
        NavigationUtils.openUrl(
            context = context,
            url = link,
            target = "OPEN_BROWSER",
            action = SearchKeyHandler(adapter)
        )
    }
}
