/*
 * Defines the Countries GraphQL query for the Apollo client. It supplies the minified query text,
 * a fixed operation id, the operation name and empty variables, and turns a response into
 * CountriesData. The client gets the mapper from responseFieldMapper, and CountriesQueryParser
 * reads the countries list through CurrentUserEntityReader into Country items. The RESPONSE_FIELDS
 * arrays in the companions tell the reader which response keys to read, by index.
 */
package unnamed

import app.fragments.CountryFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * Query for the country list; the variables come from Operation.EMPTY_VARIABLES, so this operation takes no
 * arguments.
 */
class CountriesQuery : Query<CountriesQuery.CountriesData, CountriesQuery.CountriesData, Operation.Variables>, OperationDefaults<CountriesQuery.CountriesData, CountriesQuery.CountriesData, Operation.Variables> {
    /**
     * Constant id returned on every call; with no variables, nothing in the request changes
     * between calls.
     */
    override fun operationId() = "84d52d794b4720b60bc00211f157574732039141223ac4d3d633fb384a5de0f2"

    override fun queryDocument() = QUERY_DOCUMENT

    /**
     * The data type and the wrapped result type are the same here, so the parsed value is returned
     * unchanged, null included.
     */
    override fun wrapData(data: CountriesData?) = data

    override fun variables() = Operation.EMPTY_VARIABLES

    override fun responseFieldMapper(): ResponseFieldMapper<CountriesData> = CountriesQueryParser()

    /**
     * OperationRequestBodyComposer.compose receives the persistQueries and includeDocument flags as given and decides what
     * goes into the body.
     */
    override fun composeRequestBody(persistQueries: Boolean, includeDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, persistQueries, includeDocument, scalarTypeAdapters)

    override fun name() = OPERATION_NAME

    data class Country(
        val typename: String,
        val fragments: CountryFragments
    ) {
        override fun toString() = "Country(__typename=$typename, fragments=$fragments)"

        /**
         * Holds the CountryFragment selected by the ...CountryFragment spread in QUERY_DOCUMENT;
         * its only response field is a fragment field keyed on __typename.
         */
        data class CountryFragments(val countryFragment: CountryFragment) {
            override fun toString() = "Fragments(countryFragment=$countryFragment)"

            companion object {
                val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    data class CountriesData(val countries: List<Country>) : Operation.Data, DataDefaults {
        override fun toString() = "Data(countries=$countries)"

        companion object {
            /**
             * The parser reads index 0 directly, so this single list entry must stay first; it is
             * declared non-nullable and takes no arguments.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList("countries", "countries", emptyMap(), false, emptyList())
            )
        }
    }

    class CountriesQueryParser : ResponseFieldMapper<CountriesData> {
        override fun map(reader: ResponseReader): CountriesData {
            // Both the list and each element are forced non-null, so a missing countries field or
            // any null entry throws a NullPointerException rather than giving a partial list; an
            // empty list yields empty countries.
            return CountriesData(reader.readList(CountriesData.RESPONSE_FIELDS[0], CurrentUserEntityReader)!!.map { it!! })
        }
    }

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "Countries"
        }

        /**
         * trimIndent strips the shared indentation before minifying; the text carries both
         * fragments that the query spreads, CountryFragment and StateFragment, so the document
         * sent is complete.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            """
                query Countries {
                  countries {
                    __typename
                    ...CountryFragment
                  }
                }
                fragment CountryFragment on Country {
                  __typename
                  code
                  name
                  topCountriesIndex
                  states {
                    __typename
                    ...StateFragment
                  }
                }
                fragment StateFragment on State {
                  __typename
                  name
                  abbreviation
                }
            """.trimIndent()
        )
    }
}
