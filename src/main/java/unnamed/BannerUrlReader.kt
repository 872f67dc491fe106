package unnamed

import p7.j_2

object BannerUrlReader : (j_2) -> GetActiveTicketsQuery.BannerUrl {
    override operator fun invoke(reader: j_2): GetActiveTicketsQuery.BannerUrl = reader.run {

        // __typename is required and throws via !! when absent; mobile may be null.
        GetActiveTicketsQuery.BannerUrl(
            __typename = h(GetActiveTicketsQuery.BannerUrl.RESPONSE_FIELDS[0])!!,
            mobile = h(GetActiveTicketsQuery.BannerUrl.RESPONSE_FIELDS[1])
        )
    }
}
