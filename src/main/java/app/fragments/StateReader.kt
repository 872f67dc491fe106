package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a State list item of CountryFragment.
 */
object StateReader : (ResponseReader.ListItemReader) -> CountryFragment.State {
  /**
   * Each list element is read as a nested object by ItemFragmentMapper.
   */
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(ItemFragmentMapper)
}
