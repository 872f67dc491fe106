/*
 * Builds a UserOrderFragment.Box by reading the required typename and then the box fragment
 * through BoxFragment.BoxFragmentMapper, wrapping it in Box.Fragments. If either value is null,
 * `!!` throws.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

internal object FragmentWrapperMapper : (ResponseReader) -> UserOrderFragment.Box {
  override fun invoke(reader: ResponseReader): UserOrderFragment.Box {
    val typename = reader.readString(UserOrderFragment.Box.FIELDS[0])!!
    val boxFragment = reader.readFragment(UserOrderFragment.Box.Fragments.FIELDS[0]) { reader ->
      BoxFragment.BoxFragmentMapper.parse(reader)
    }!!

    return UserOrderFragment.Box(
        __typename = typename,
        fragments = UserOrderFragment.Box.Fragments(
            boxFragment = boxFragment,
        ),
    )
  }
}
