package app.fragments

import p7.j_2

/**
 * Builds PrizeFragment.Category2. The typename and the shared category fragment are both required,
 * and `!!` throws on null.
 */
internal object LinkFragmentMapper : (j_2) -> PrizeFragment.Category2 {
  override fun invoke(reader: j_2): PrizeFragment.Category2 {
    val typename = reader.h(PrizeFragment.Category2.fields[0])!!
    // The fragment is keyed by CategoryFragments.fields[0] and parsed by OrdersQueryReader.
    val sharedCategoryFragment =
        reader.b(PrizeFragment.Category2.CategoryFragments.fields[0]) { reader ->
          OrdersQueryReader(reader)
        }!!
    return PrizeFragment.Category2(
        typename = typename,
        fragments = PrizeFragment.Category2.CategoryFragments(
            sharedCategoryFragment = sharedCategoryFragment,
        ),
    )
  }
}
