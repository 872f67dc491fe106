package app.fragments

import p7.j_2

/**
 * Builds a Popup. Only `__typename` is required; title, text and link may all be null.
 */
internal object PopupMapper : (j_2) -> BannerFragment.Popup {
  override fun invoke(reader: j_2): BannerFragment.Popup {
    val fields = BannerFragment.Popup.fields
    val typename = reader.h(fields[0])!!
    val title = reader.h(fields[1])
    val text = reader.h(fields[2])
    // There is no `!!` here, so a null link stays null. The lambda runs only for a present object
    // and reads it against Link.fields, not Popup.fields.
    val link = reader.g(fields[3]) { reader ->
      val fields = BannerFragment.Link.fields
      // The Link typename is required, so a link object without one throws here even though the
      // link itself is optional.
      val typename = reader.h(fields[0])!!
      val text = reader.h(fields[1])
      val url = reader.h(fields[2])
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
