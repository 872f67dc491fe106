package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads an [Order] together with its user order fragment.
 */
object CurrentPlayWrapperReader : (ResponseReader) -> Order {
  /**
   * Reads the typename first, then the fragment; the cast fails with ClassCastException if
   * PlayLogReader yields another type.
   */
  override fun invoke(reader: ResponseReader) =
      Order(
          reader.readString(Order.FIELDS[0])!!,
          Order.OrderFragments(reader.readFragment(Order.OrderFragments.FIELDS[0], PlayLogReader) as app.fragments.UserOrderFragment)
      )
}
