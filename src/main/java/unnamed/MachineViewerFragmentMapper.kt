/*
 * Builds a PromoBannersQuery.PromoBannerImage from a reader. It reads RESPONSE_FIELDS[0] as a
 * required string, then reads the fragment field with DetailedItemReader, casts the result to
 * BannerFragment and wraps it. A null from either read makes !! throw.
 */
package unnamed

import app.fragments.BannerFragment
import com.apollographql.apollo.api.internal.ResponseReader

object MachineViewerFragmentMapper : (ResponseReader) -> PromoBannersQuery.PromoBannerImage {

    override fun invoke(reader: ResponseReader): PromoBannersQuery.PromoBannerImage {
        return PromoBannersQuery.PromoBannerImage(reader.readString(PromoBannersQuery.PromoBannerImage.RESPONSE_FIELDS[0])!!, PromoBannersQuery.PromoBannerImage.PromoBannerImageFragments(reader.readFragment(PromoBannersQuery.PromoBannerImage.PromoBannerImageFragments.RESPONSE_FIELDS[0], DetailedItemReader)!! as BannerFragment))
    }
}
