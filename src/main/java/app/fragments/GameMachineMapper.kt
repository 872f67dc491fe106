/*
 * Maps a reader onto GameFragment.Machine by reading the typename, then passing the fragment field
 * to CraneFragmentReader; it fails with a null-pointer exception if that fragment comes back null.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.CraneFragmentReader

object GameMachineMapper : (ResponseReader) -> GameFragment.Machine {
  override fun invoke(reader: ResponseReader): GameFragment.Machine {
    val typename = reader.readString(GameFragment.Machine.FIELDS[0])!!
    val craneFragment =
        reader.readFragment(GameFragment.Machine.Fragments.FIELDS[0],
            CraneFragmentReader)
    val fragments = GameFragment.Machine.Fragments(
      craneFragment = craneFragment!!
    )
    return GameFragment.Machine(
      __typename = typename,
      fragments = fragments
    )
  }
}
