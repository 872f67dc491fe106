package app.fragments

import p7.j_2

/**
 * Maps a reader into UserOrderFragment.Box. Both the typename and the nested box fragment are
 * required, and each `!!` throws if its value comes back null.
 */
internal object FragmentWrapperMapper : (j_2) -> UserOrderFragment.Box {
  override fun invoke(reader: j_2): UserOrderFragment.Box {
    val typename = reader.h(UserOrderFragment.Box.fields[0])!!
    // The box fragment is read through the first BoxFragments field, not through a Box field.
    val boxFragment = reader.b(UserOrderFragment.Box.BoxFragments.fields[0]) { reader ->
      BoxQuery.BoxFragmentMapper.read(reader)
    }!!

    return UserOrderFragment.Box(
        typename = typename,
        fragments = UserOrderFragment.Box.BoxFragments(
            boxFragment = boxFragment,
        ),
    )
  }
}
