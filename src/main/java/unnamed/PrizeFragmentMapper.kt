package unnamed

import app.fragments.CountryFragment
import fragments.StateItemMapper

object PrizeFragmentMapper : Function1<p7.j_2, CountryFragment> {
  /**
   * Only __typename and code are required; name, the top-countries index and the states list may
   * come back null.
   */
  override operator fun invoke(reader: p7.j_2): CountryFragment = CountryFragment(
      __typename = reader.h(CountryFragment.FIELDS[0])!!,
      code = reader.h(CountryFragment.FIELDS[1])!!,
      name = reader.h(CountryFragment.FIELDS[2]),
      topCountriesIndex = reader.e(CountryFragment.FIELDS[3]),
      states = reader.c(CountryFragment.FIELDS[4], StateItemMapper)
  )
}
