/*
 * Builds a StateFragment by reading typename, name and abbreviation in the order of
 * StateFragment.fields. Each value is required, so a null from the reader throws at its !!.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * StateFragment Reader object
 */
object StateFragmentReader : (ResponseReader) -> StateFragment {
  override fun invoke(reader: ResponseReader) = StateFragment(
      reader.readString(StateFragment.fields[0])!!,
      reader.readString(StateFragment.fields[1])!!,
      reader.readString(StateFragment.fields[2])!!
  )
}
