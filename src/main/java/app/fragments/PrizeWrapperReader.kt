/*
 * Builds a NotificationFragment.WonPrize2 from a response reader. The required typename comes from
 * index 0, then the nested fragment is read through WonPrizeFragmentMapper and cast to
 * WonPrizeFragment. A null typename makes the !! throw.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a [NotificationFragment.WonPrize2] together with its won prize fragment.
 */
object PrizeWrapperReader : (ResponseReader) -> NotificationFragment.WonPrize2 {
  override fun invoke(reader: ResponseReader) =
      NotificationFragment.WonPrize2(
          reader.readString(NotificationFragment.WonPrize2.fields[0])!!,
          NotificationFragment.WonPrize2.Fragments(reader.readFragment(NotificationFragment.WonPrize2.Fragments.fields[0], WonPrizeFragmentMapper) as app.fragments.WonPrizeFragment)
      )
}
