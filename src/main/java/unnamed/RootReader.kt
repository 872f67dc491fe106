/*
 * Reads a CountriesQuery.Country from its type name and one required fragment, built by
 * PrizeFragmentMapper and wrapped in CountryFragments.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import app.fragments.CountryFragment

object RootReader : (ResponseReader) -> CountriesQuery.Country {
    override fun invoke(reader: ResponseReader): CountriesQuery.Country {
        val typename = reader.readString(CountriesQuery.Country.RESPONSE_FIELDS[0])!!
        // The fragment descriptor comes from CountryFragments, not from Country, and a null
        // fragment throws at !!.
        val fragment = reader.readFragment(CountriesQuery.Country.CountryFragments.RESPONSE_FIELDS[0], PrizeFragmentMapper)!!
        return CountriesQuery.Country(typename, CountriesQuery.Country.CountryFragments(fragment))
    }
}
