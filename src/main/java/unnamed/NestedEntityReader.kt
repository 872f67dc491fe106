/*
 * Reads one list item as an object with MachineViewerFragmentMapper and casts the result to
 * PromoBannersQuery.PromoBannerImage.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object NestedEntityReader : (ResponseReader.ListItemReader) -> PromoBannersQuery.PromoBannerImage {
    override fun invoke(reader: ResponseReader.ListItemReader): PromoBannersQuery.PromoBannerImage {
        return reader.readObject(MachineViewerFragmentMapper) as PromoBannersQuery.PromoBannerImage
    }
}
