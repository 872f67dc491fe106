/*
 * Holds a banner read from a GraphQL response as three immutable value classes: the banner with a
 * required typename, id and mobile image URL plus an optional url and popup; the popup with
 * optional title, text and link; and the link with optional text and url. Each class compares and
 * hashes field by field. Each companion `fields` array lists its response fields in the order
 * readers consume them. PopupMapper reads Popup and Link by index into these arrays, so reordering
 * an array shifts what each index reads.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import type.CustomType

public class BannerFragment(
  public val typename: String,
  public val id: String,
  public val mobileImageUrl: String,
  public val url: String?,
  public val popup: Popup?,
) {
  public override fun toString(): String =
      "BannerFragment(__typename=$typename, id=$id, mobileImageUrl=$mobileImageUrl, url=$url, popup=$popup)"

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is BannerFragment) return false

    if (typename != other.typename) return false

    if (id != other.id) return false

    if (mobileImageUrl != other.mobileImageUrl) return false

    if (url != other.url) return false

    if (popup != other.popup) return false

    return true
  }

  /**
   * Folds each property into the result by multiplying by 31 before adding the next one. A null
   * url or popup adds 0, so two banners that are equal under equals also hash alike. For a
   * typename hash of 1 and an id hash of 2, the second step gives 31*1+2 = 33.
   */
  public override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + mobileImageUrl.hashCode()
    result = 31 * result + (url?.hashCode() ?: 0)
    result = 31 * result + (popup?.hashCode() ?: 0)
    return result
  }

  public class Popup(
    public val typename: String,
    public val title: String?,
    public val text: String?,
    public val link: Link?,
  ) {
    public override fun toString(): String =
        "Popup(__typename=$typename, title=$title, text=$text, link=$link)"

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Popup) return false

      if (typename != other.typename) return false

      if (title != other.title) return false

      if (text != other.text) return false

      if (link != other.link) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + (title?.hashCode() ?: 0)
      result = 31 * result + (text?.hashCode() ?: 0)
      result = 31 * result + (link?.hashCode() ?: 0)
      return result
    }

    public companion object {
      /**
       * Index 0 typename is required (fourth argument false), while title, text and link at
       * indices 1 to 3 are optional; these match the reads in PopupMapper.
       */
      public val fields: kotlin.Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null,
              false, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forString("text", "text", null, true, null),
          ResponseField.forObject("link", "link",
              null, true, null)
      )
    }
  }

  public class Link(
    public val typename: String,
    public val text: String?,
    public val url: String?,
  ) {
    public override fun toString(): String =
        "Link(__typename=$typename, text=$text, url=$url)"

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Link) return false

      if (typename != other.typename) return false

      if (text != other.text) return false

      if (url != other.url) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + (text?.hashCode() ?: 0)
      result = 31 * result + (url?.hashCode() ?: 0)
      return result
    }

    public companion object {
      /**
       * Link's typename is required; text and url may be null.
       */
      public val fields: kotlin.Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null,
              false, null),
          ResponseField.forString("text", "text", null, true, null),
          ResponseField.forString("url", "url", null, true, null)
      )
    }
  }

  public companion object {
    /**
     * The id entry is a custom type of CustomType.ID rather than a plain string, and url and popup
     * are the only optional entries.
     */
    public val fields: kotlin.Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null,
            false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("mobileImageUrl",
            "mobileImageUrl", null, false, null),
        ResponseField.forString("url", "url", null, true, null),
        ResponseField.forObject("popup", "popup", null,
            true, null)
    )
  }
}
