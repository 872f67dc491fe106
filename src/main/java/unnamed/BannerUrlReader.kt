/*
 * Builds a GetActiveTicketsQuery.BannerUrl from a response reader, taking fields by index; a null
 * __typename throws, while mobile may stay null.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object BannerUrlReader : (ResponseReader) -> GetActiveTicketsQuery.BannerUrl {
    override operator fun invoke(reader: ResponseReader): GetActiveTicketsQuery.BannerUrl = reader.run {

        GetActiveTicketsQuery.BannerUrl(
            __typename = readString(GetActiveTicketsQuery.BannerUrl.RESPONSE_FIELDS[0])!!,
            mobile = readString(GetActiveTicketsQuery.BannerUrl.RESPONSE_FIELDS[1])
        )
    }
}
