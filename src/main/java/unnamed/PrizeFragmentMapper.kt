/*
 * Builds a CountryFragment from a reader. Typename and code are required and throw if absent,
 * while name, topCountriesIndex and states may be null. A states list that is present must not
 * contain null items.
 */
package unnamed

import app.fragments.CountryFragment
import app.fragments.StateReader
import com.apollographql.apollo.api.internal.ResponseReader

object PrizeFragmentMapper : Function1<ResponseReader, CountryFragment> {
  override operator fun invoke(reader: ResponseReader): CountryFragment = CountryFragment(
      typename = reader.readString(CountryFragment.FIELDS[0])!!,
      code = reader.readString(CountryFragment.FIELDS[1])!!,
      name = reader.readString(CountryFragment.FIELDS[2]),
      topCountriesIndex = reader.readInt(CountryFragment.FIELDS[3]),
      states = reader.readList(CountryFragment.FIELDS[4], StateReader)?.map { it!! }
  )
}
