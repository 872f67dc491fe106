/*
 * Builds a NotificationFragment.Order from a response reader. It reads the required typename at
 * index 0, throwing at the !! if it is null, then reads the nested fragment through PlayLogReader
 * and casts the result to UserOrderFragment.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads an [Order] together with its user order fragment.
 */
object CurrentPlayWrapperReader : (ResponseReader) -> NotificationFragment.Order {
  override fun invoke(reader: ResponseReader) =
      NotificationFragment.Order(
          reader.readString(NotificationFragment.Order.fields[0])!!,
          NotificationFragment.Order.Fragments(reader.readFragment(NotificationFragment.Order.Fragments.fields[0], PlayLogReader) as app.fragments.UserOrderFragment)
      )
}
