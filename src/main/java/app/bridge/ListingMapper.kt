/*
 * Maps banner fragments from the server to Banner models and passes the list on.
 */
package app.bridge

import app.fragments.BannerFragment
import app.model.Banner
import app.model.Popup

/**
 * Turns the fetched banner fragments into [Banner]s, in server order, and hands them on. Missing
 * texts and links become empty strings, and a banner without a popup gets an empty one.
 */
class ListingMapper(
    private val onBanners: (List<Banner>) -> Unit,
) : (List<BannerFragment>) -> Unit {

    /**
     * The list keeps the fragments' order and size, so one banner comes out for each fragment.
     */
    override fun invoke(fragments: List<BannerFragment>) {
        onBanners(fragments.map { fragment ->
            val popup = fragment.popup
            // The id and the image URL are taken as they are; only the link and the popup fields
            // get "" defaults.
            Banner(
                id = fragment.id,
                mobileImageUrl = fragment.mobileImageUrl,
                link = fragment.url ?: "",
                popup = Popup(
                    title = popup?.title ?: "",
                    description = popup?.text ?: "",
                    buttonDescription = popup?.link?.text ?: "",
                    link = popup?.link?.url ?: ""
                )
            )
        })
    }
}
