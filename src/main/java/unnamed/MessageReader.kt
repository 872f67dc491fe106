package unnamed

object MessageReader : (p7.j_2) -> Any {
  override fun invoke(reader: p7.j_2): Any {
    val responseFields = GetActiveCampaignsQuery.BannerUrl.responseFields
    return GetActiveCampaignsQuery.BannerUrl(
      mobileHtml = reader.h(responseFields[0])!!,
      path = reader.h(responseFields[1])
    )
  }
}
