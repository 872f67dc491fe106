package unnamed

import app.fragments.CountryFragment

/**
 * Query for the country list; the variables come from n7.m_2.a, so this operation takes no
 * arguments.
 */
class CountriesQuery : n7.o_2<CountriesQuery.CountriesData, CountriesQuery.CountriesData, n7.m_2.b_2> {
    /**
     * Fixed hash string returned by d(); change it together with QUERY_DOCUMENT, since the two
     * describe the same operation.
     */
    override fun d() = "84d52d794b4720b60bc00211f157574732039141223ac4d3d633fb384a5de0f2"

    override fun b() = QUERY_DOCUMENT

    /**
     * Returns the parsed data unchanged, so the wrapped and the result type are both
     * CountriesData.
     */
    override fun c(data: CountriesData?) = data

    override fun f() = n7.m_2.a

    override fun a(): p7.i<CountriesData> = CountriesQueryParser()

    /**
     * ah.z0_2.i receives the persistQueries and includeDocument flags as given and decides what
     * goes into the body.
     */
    override fun e(persistQueries: Boolean, includeDocument: Boolean, scalarTypeAdapters: n7.s_2): fx.h_2 =
        ah.z0_2.i(this, scalarTypeAdapters, persistQueries, includeDocument)

    override fun name() = OPERATION_NAME

    data class Country(
        val typename: String,
        val fragments: CountryFragments
    ) {
        override fun toString() = "Country(__typename=$typename, fragments=$fragments)"

        /**
         * Holds the CountryFragment data read from the same object as the country, so its only
         * field entry is __typename.
         */
        data class CountryFragments(val countryFragment: CountryFragment) {
            override fun toString() = "Fragments(countryFragment=$countryFragment)"

            companion object {
                val RESPONSE_FIELDS: Array<n7.q_2> = arrayOf(
                    n7.q_2(10, "__typename", "__typename", emptyMap(), false, emptyList())
                )
            }
        }

        companion object {
            /**
             * Both entries name __typename; the second is the slot for the CountryFragment spread,
             * which has no field name of its own.
             */
            val RESPONSE_FIELDS: Array<n7.q_2> = arrayOf(
                n7.q_2.b_2.h("__typename", "__typename", false),
                n7.q_2.b_2.h("__typename", "__typename", false)
            )
        }
    }

    data class CountriesData(val countries: List<Country>) : n7.m_2.a_2 {
        override fun toString() = "Data(countries=$countries)"

        companion object {
            val RESPONSE_FIELDS: Array<n7.q_2> = arrayOf(
                n7.q_2(8, "countries", "countries", emptyMap(), false, emptyList())
            )
        }
    }

    class CountriesQueryParser : p7.i<CountriesData> {
        override fun a(reader: e8.a_2): CountriesData {
            // Every item is forced non-null, so a null list or a null country throws
            // NullPointerException instead of being dropped.
            return CountriesData(reader.c(CountriesData.RESPONSE_FIELDS[0], CountryItemMapper)!!.map { it!! })
        }
    }

    companion object {
        val OPERATION_NAME: n7.n_2 = object : n7.n_2 {
            override fun name() = "Countries"
        }

        /**
         * The document text must match the spread names, Country and CountryFragment, that the
         * parser expects.
         */
        val QUERY_DOCUMENT = b6.m_2.w(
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
