package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds PrizeFragment.Category. The typename and the shared category fragment are both required,
 * and `!!` throws on null.
 */
internal object LinkFragmentMapper : (ResponseReader) -> PrizeFragment.Category {
  override fun invoke(reader: ResponseReader): PrizeFragment.Category {
    val typename = reader.readString(PrizeFragment.Category.RESPONSE_FIELDS[0])!!
    // The fragment is keyed by CategoryFragments.fields[0] and parsed by OrdersQueryReader.
    val sharedCategoryFragment =
        reader.readFragment(PrizeFragment.Category.Fragments.RESPONSE_FIELDS[0]) { reader ->
          CategoryFragment.Parser.parse(reader)
        }!!
    return PrizeFragment.Category(
        __typename = typename,
        fragments = PrizeFragment.Category.Fragments(
            categoryFragment = sharedCategoryFragment,
        ),
    )
  }
}
