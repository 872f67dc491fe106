package unnamed

import app.fragments.BannerFragment

/**
 * The name does not match what it builds: it maps a reader to PromoBannersQuery.PromoBannerImage.
 */
object MachineViewerFragmentMapper : (p7.j_2) -> PromoBannersQuery.PromoBannerImage {

    override fun invoke(reader: p7.j_2): PromoBannersQuery.PromoBannerImage {
        // Both the typename and the BannerFragment are required; if either is absent, the !!
        // throws.
        return PromoBannersQuery.PromoBannerImage(reader.h(PromoBannersQuery.PromoBannerImage.RESPONSE_FIELDS[0])!!, PromoBannersQuery.PromoBannerImage.PromoBannerImageFragments(reader.b(PromoBannersQuery.PromoBannerImage.PromoBannerImageFragments.RESPONSE_FIELDS[0], DetailedItemReader)!! as BannerFragment))
    }
}
