/*
 * Builds a GetActiveCampaignsQuery.BannerUrl from two fields: typename must be present (a null
 * throws), while mobile may be null.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object MessageReader : (ResponseReader) -> Any {
  override fun invoke(reader: ResponseReader): Any {
    val responseFields = GetActiveCampaignsQuery.BannerUrl.RESPONSE_FIELDS
    return GetActiveCampaignsQuery.BannerUrl(
      typename = reader.readString(responseFields[0])!!,
      mobile = reader.readString(responseFields[1])
    )
  }
}
