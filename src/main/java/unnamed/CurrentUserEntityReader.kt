/*
 * Reads one list item as an object, hands its fields to RootReader, and casts the result to
 * CountriesQuery.Country.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object CurrentUserEntityReader : (ResponseReader.ListItemReader) -> CountriesQuery.Country {
    override fun invoke(reader: ResponseReader.ListItemReader): CountriesQuery.Country {
        return reader.readObject(RootReader) as CountriesQuery.Country
    }
}
