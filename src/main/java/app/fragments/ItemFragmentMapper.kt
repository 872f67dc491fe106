/*
 * Reads a CountryFragment.State from a response, taking its __typename from State.FIELDS[0] and
 * its nested state fragment through StateFragmentReader, and both are required, so a null from
 * either read throws.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ItemFragmentMapper : (ResponseReader) -> CountryFragment.State {
    override fun invoke(reader: ResponseReader): CountryFragment.State {
        return CountryFragment.State(
            typename = reader.readString(field = CountryFragment.State.FIELDS[0])!!,
            fragments = CountryFragment.State.Fragments(
                stateFragment = reader.readFragment(
                    field = CountryFragment.State.Fragments.FIELDS[0],
                    StateFragmentReader
                )!!
            )
        )
    }
}
