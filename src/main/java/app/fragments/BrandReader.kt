package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a [BrandFragment] from its two string fields.
 */
object BrandFragmentReader : (ResponseReader) -> BrandFragment {
  /**
   * Throws NullPointerException if either string field is absent.
   */
  override fun invoke(reader: ResponseReader): BrandFragment {
    val fields = BrandFragment.FIELDS
    return BrandFragment(
      reader.readString(fields[0])!!,
      reader.readString(fields[1])!!
    )
  }
}
