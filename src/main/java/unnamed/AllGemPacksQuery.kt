/*
 * Describes the AllGemPacks query for the Apollo client: the minified document text, a fixed
 * operation id, no variables, and AllGemPacksDataMapper as the parser for its response. The client
 * asks this object for its request body and its mapper. OperationRequestBodyComposer builds the
 * body from this same object, and wrapData passes parsed data back unchanged. Data holds the
 * non-null gemPacks list, and each GemPack carries its __typename plus the GemPackFragment
 * selected in the document.
 */
package unnamed

import app.fragments.GemPackFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.ByteString

class AllGemPacksQuery : Query<AllGemPacksQuery.Data, AllGemPacksQuery.Data, Operation.Variables>, OperationDefaults<AllGemPacksQuery.Data, AllGemPacksQuery.Data, Operation.Variables> {
    /**
     * A new mapper is created on every call; the mapper class has no fields, so nothing carries
     * over between parses.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = AllGemPacksDataMapper()
    override fun queryDocument(): String = QUERY
    override fun wrapData(data: Data?): Data? = data
    /**
     * The composer reads the name, variables, document and id back from this object, so those
     * overrides must agree with one another.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES
    override fun name(): OperationName = OPERATION_NAME
    override fun operationId(): String = OPERATION_ID

    data class Data(val gemPacks: List<GemPack>) : Operation.Data, DataDefaults {
        companion object {
            /**
             * AllGemPacksDataMapper reads index 0 of this array. The false flag marks the list as
             * non-nullable, which matches the !! the mapper applies to it.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList("gemPacks", "gemPacks", emptyMap(), false, emptyList())
            )
        }
    }

    data class GemPack(val __typename: String, val fragments: Fragments) {
        data class Fragments(val gemPackFragment: GemPackFragment) {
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

    companion object {
        const val OPERATION_ID = "618c642ab2307242c2df0adc0c763d3e4ef1893f47427eb81b9b45feb38c19a0"
        /**
         * Minified once, when the companion object loads. The text spreads GemPackFragment, which
         * in turn spreads MoneyFragment for both prices and GemPackThemeFragment for theme, so all
         * three fragment definitions are sent with the query.
         */
        val QUERY: String =
            QueryDocumentMinifier.minify("query AllGemPacks {\n  gemPacks {\n    __typename\n    ...GemPackFragment\n  }\n}\nfragment GemPackFragment on GemPack {\n  __typename\n  id\n  name\n  shortDescription\n  price(platform: GOOGLE_PLAY) {\n    __typename\n    ...MoneyFragment\n  }\n  discountedPrice(platform: GOOGLE_PLAY) {\n    __typename\n    ...MoneyFragment\n  }\n  currency\n  gems\n  increasedGems\n  appStoreId\n  promoted\n  theme {\n    __typename\n    ...GemPackThemeFragment\n  }\n}\nfragment MoneyFragment on Money {\n  __typename\n  value\n  formatted\n  formattedValue\n}\nfragment GemPackThemeFragment on GemPackTheme {\n  __typename\n  background\n  gemsBackground\n  priceBackground\n  priceText\n}")
        /**
         * The name reported to the client, which matches the operation name written in QUERY.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "AllGemPacks"
        }
    }
}
