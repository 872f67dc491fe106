package app.fragments

import p7.j_2

/**
 * Reads a [BrandFragment] from its two string fields.
 */
object BrandFragmentReader : (j_2) -> BrandFragment {
  /**
   * Throws NullPointerException if either string field is absent.
   */
  override fun invoke(reader: j_2): BrandFragment {
    val fields = BrandFragment.RESPONSE_FIELDS
    return BrandFragment(
      reader.h(fields[0])!!,
      reader.h(fields[1])!!
    )
  }
}
