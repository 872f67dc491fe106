/*
 * Reads a BannerFragment.Popup through the indices of Popup.fields: a required typename, then
 * optional title and text, then an optional link object. The link's own typename is required,
 * while its text and url may be null. A missing link leaves link null, and a missing typename
 * throws through `!!`.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

internal object PopupMapper : (ResponseReader) -> BannerFragment.Popup {
  override fun invoke(reader: ResponseReader): BannerFragment.Popup {
    val fields = BannerFragment.Popup.fields
    val typename = reader.readString(fields[0])!!
    val title = reader.readString(fields[1])
    val text = reader.readString(fields[2])
    val link = reader.readObject(fields[3]) { reader ->
      val fields = BannerFragment.Link.fields
      val typename = reader.readString(fields[0])!!
      val text = reader.readString(fields[1])
      val url = reader.readString(fields[2])
      BannerFragment.Link(
          typename = typename,
          text = text,
          url = url,
      )
    }
    return BannerFragment.Popup(
        typename = typename,
        title = title,
        text = text,
        link = link,
    )
  }
}
