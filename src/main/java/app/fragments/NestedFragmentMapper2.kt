/*
 * Reads a UserPlayLogFragment.CurrentPlay, taking its __typename from CurrentPlay.FIELDS[0] and
 * its embedded play fragment through PlayFragmentReader at Fragments.FIELDS[0], and both are
 * required, so a null read throws.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object NestedFragmentMapper2 : (ResponseReader) -> UserPlayLogFragment.CurrentPlay {
    override fun invoke(reader: ResponseReader): UserPlayLogFragment.CurrentPlay {
        return UserPlayLogFragment.CurrentPlay(
            typename = reader.readString(field = UserPlayLogFragment.CurrentPlay.FIELDS[0])!!,
            fragments = UserPlayLogFragment.CurrentPlay.Fragments(
                playFragment = reader.readFragment(
                    field = UserPlayLogFragment.CurrentPlay.Fragments.FIELDS[0],
                    PlayFragmentReader
                )!!
            )
        )
    }
}
