package unnamed

import app.fragments.GemPackFragment

/**
 * Query with no variables, so the empty shared variables object is returned.
 */
class AllGemPacksQuery : n7.o_2<AllGemPacksQuery.Data, AllGemPacksQuery.Data, n7.m_2.b_2> {
    override fun a(): p7.i<Data> = AllGemPacksDataMapper()
    override fun b(): String = QUERY
    override fun c(data: Data?): Data? = data
    override fun e(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: n7.s_2): fx.h_2 =
        ah.z0_2.i(this, scalarTypeAdapters, autoPersistQueries, withQueryDocument)
    override fun f(): n7.m_2.b_2 = n7.m_2.a
    override fun name(): n7.n_2 = OPERATION_NAME
    override fun d(): String = OPERATION_ID

    data class Data(val gemPacks: List<GemPack>) : n7.m_2.a_2 {
        companion object {
            /**
             * The list field is declared non-null; a missing list fails in the mapper.
             */
            val RESPONSE_FIELDS: Array<n7.q_2> = arrayOf(
                n7.q_2(8, "gemPacks", "gemPacks", ws.z_2.a, false, ws.y_2.a)
            )
        }
    }

    data class GemPack(val __typename: String, val fragments: Fragments) {
        data class Fragments(val gemPackFragment: GemPackFragment) {
            companion object {
                val RESPONSE_FIELDS: Array<n7.q_2> = arrayOf(
                    n7.q_2(10, "__typename", "__typename", ws.z_2.a, false, ws.y_2.a)
                )
            }
        }

        companion object {
            /**
             * The duplicated typename entry serves as the fragment condition, as in the other
             * generated types.
             */
            val RESPONSE_FIELDS: Array<n7.q_2> = arrayOf(
                n7.q_2.b_2.h("__typename", "__typename", false),
                n7.q_2.b_2.h("__typename", "__typename", false)
            )
        }
    }

    companion object {
        /**
         * Identifier for persisted queries; it must stay in step with QUERY, which fixes the price
         * platform to Google Play.
         */
        const val OPERATION_ID = "618c642ab2307242c2df0adc0c763d3e4ef1893f47427eb81b9b45feb38c19a0"
        val QUERY: String =
            b6.m_2.w("query AllGemPacks {\n  gemPacks {\n    __typename\n    ...GemPackFragment\n  }\n}\nfragment GemPackFragment on GemPack {\n  __typename\n  id\n  name\n  shortDescription\n  price(platform: GOOGLE_PLAY) {\n    __typename\n    ...MoneyFragment\n  }\n  discountedPrice(platform: GOOGLE_PLAY) {\n    __typename\n    ...MoneyFragment\n  }\n  currency\n  gems\n  increasedGems\n  appStoreId\n  promoted\n  theme {\n    __typename\n    ...GemPackThemeFragment\n  }\n}\nfragment MoneyFragment on Money {\n  __typename\n  value\n  formatted\n  formattedValue\n}\nfragment GemPackThemeFragment on GemPackTheme {\n  __typename\n  background\n  gemsBackground\n  priceBackground\n  priceText\n}")
        val OPERATION_NAME: n7.n_2 = object : n7.n_2 {
            override fun name(): String = "AllGemPacks"
        }
    }
}
