/*
 * Defines an Apollo GraphQL query that fetches the current user's payments page, with an optional
 * limit and offset. The two Input properties feed the variables object, whose marshaller and
 * valueMap emit only the defined ones when the request body is composed. Data.Mapper parses a
 * response and reads currentUser through ErrorFragmentFactory. The nested FIELDS arrays describe
 * each level's fields by position, and the payments field binds its limit and offset arguments to
 * the limit and nextOffset variables.
 */
package unnamed

import com.apollographql.apollo.api.ResponseField
import app.fragments.UserPaymentsFragment
import java.io.IOException
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * Both constructor properties are Input wrappers, so each can be absent, set to a value, or
 * explicitly set to null; data class equality compares them, and with them the variables.
 */
data class UserPurchasesHistoryQuery(
    val nextOffset: Input<String?>,
    val limit: Input<Int?>
) : Query<UserPurchasesHistoryQuery.Data, UserPurchasesHistoryQuery.Data, Operation.Variables>, OperationDefaults<UserPurchasesHistoryQuery.Data, UserPurchasesHistoryQuery.Data, Operation.Variables> {

    /**
     * Entry point for response parsing: the same Data.Mapper object is returned on every call.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper
    override fun queryDocument() = QUERY_DOCUMENT
    /**
     * Data serves as both the raw and the wrapped type, so wrapping is only a cast back to Data?.
     */
    override fun wrapData(data: Data?) = data as Data?
    override fun operationId() = "ed6d9077e2e1532f279de08c3befbde4471047ab50eee3db9f453cd6046aebec"
    /**
     * The request body is built from this operation, which supplies the query document, operation
     * id and variables defined here, along with the two flags and the scalar adapters.
     */
    override fun composeRequestBody(first: Boolean, second: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, first, second, scalarTypeAdapters)
    /**
     * Returns the single variables object created when this query is constructed.
     */
    override fun variables(): Operation.Variables = variables
    override fun name() = OPERATION

    /**
     * With both inputs absent, the marshaller writes nothing and valueMap returns an empty map.
     */
    constructor() : this(Input.absent(), Input.absent())

    /**
     * currentUser is nullable because its response field is declared optional in FIELDS.
     */
    data class Data(
        val currentUser: CurrentUser?
    ) : Operation.Data, DataDefaults {

        object Mapper : ResponseFieldMapper<Data> {
            override fun map(p1: ResponseReader): Data {
                // Reads position 0 of FIELDS, the currentUser object, and a null object becomes a
                // null currentUser instead of throwing.
                return Data(p1.readObject(FIELDS[0], ErrorFragmentFactory))
            }
        }

        companion object {

            /**
             * lazyOf wraps a value that is already computed, so this array is built when the
             * companion object initializes, not on first access.
             */
            private val bstore by lazyOf(
                arrayOf(
                    ResponseField.forObject(
                        "currentUser",
                        "currentUser",
                        emptyMap(),
                        true,
                        emptyList()
                    )
                )
            )

            /**
             * Mappers read fields by index, so reordering this array changes which field each read
             * returns.
             */
            val FIELDS: Array<ResponseField>
                get() = bstore
        }
    }

    /**
     * The typename is required, while payments may be null, matching the optional flag on its
     * field definition.
     */
    data class CurrentUser(
        val __typename: String,
        val payments: Payments?
    ) {
        companion object {
            /**
             * In the payments arguments, each inner map marks its value as a variable reference.
             * The server argument limit takes the variable limit, and offset takes the variable
             * nextOffset, matching the query text.
             */
            private val bstore by lazyOf(
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject(
                        "payments",
                        "payments",
                        mapOf(
                            Pair(
                                "limit",
                                mapOf(
                                    Pair("kind", "Variable"),
                                    Pair("variableName", "limit")
                                )
                            ),
                            Pair(
                                "offset",
                                mapOf(
                                    Pair("kind", "Variable"),
                                    Pair("variableName", "nextOffset")
                                )
                            )
                        ),
                        true
                    , null)
                )
            )

            val FIELDS: Array<ResponseField>
                get() = bstore
        }
    }

    data class Payments(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Holds the UserPaymentsFragment that is read from the fragment spread inside payments.
         */
        data class Fragments(
            val userPaymentsFragment: UserPaymentsFragment
        ) {
            companion object {

                /**
                 * A single fragment field with an empty condition list, keyed on __typename, which
                 * is where the UserPaymentsFragment spread is read.
                 */
                private val bstore by lazyOf(
                    arrayOf(
                        ResponseField.forFragment(
                            "__typename",
                            "__typename",
                            emptyList()
                        )
                    )
                )

                val FIELDS: Array<ResponseField>
                    get() = bstore
            }
        }

        companion object {

            /**
             * Two entries, both for the __typename string field.
             */
            private val bstore by lazyOf(
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
                )
            )

            val FIELDS: Array<ResponseField>
                get() = bstore
        }
    }

    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        // Writes only variables whose wrapper flag defined is set, so an unset variable is omitted
        // instead of being serialized as null.
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                @Throws(IOException::class)
                override fun marshal(writer: InputFieldWriter) {
                    val nextOffset = this@UserPurchasesHistoryQuery.nextOffset
                    // An Input that is defined but holds null still passes this check, so the
                    // variable is written with an explicit null value.
                    if (nextOffset.defined) {
                        writer.writeString("nextOffset", nextOffset.value as String?)
                    }
                    val limit = this@UserPurchasesHistoryQuery.limit
                    if (limit.defined) {
                        writer.writeInt("limit", limit.value as Int?)
                    }
                }
            }
        }

        // Applies the same defined check as the marshaller. A LinkedHashMap keeps nextOffset
        // before limit. For example, with limit defined as 20 and nextOffset absent, the map is
        // {limit=20}. If nextOffset is defined as null, the map also holds the nextOffset key with
        // a null value.
        override fun valueMap(): Map<String, *> {
            val linkedHashMap = LinkedHashMap<String, Any?>()
            val nextOffset = this@UserPurchasesHistoryQuery.nextOffset
            if (nextOffset.defined) {
                linkedHashMap["nextOffset"] = nextOffset.value
            }
            val limit = this@UserPurchasesHistoryQuery.limit
            if (limit.defined) {
                linkedHashMap["limit"] = limit.value
            }
            return linkedHashMap
        }
    }

    companion object {
        /**
         * This name matches the operation name declared at the head of QUERY_DOCUMENT.
         */
        val OPERATION = object : OperationName {
            override fun name() = "UserPurchasesHistory"
        }

        /**
         * The query document passes through QueryDocumentMinifier.minify before use; every fragment spread in the text
         * must be defined below it, or the server rejects the query.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("query UserPurchasesHistory(\$nextOffset: String, \$limit: Int) {\n" +
                "  currentUser {\n" +
                "    __typename\n" +
                "    payments(limit: \$limit, offset: \$nextOffset) {\n" +
                "      __typename\n" +
                "      ...UserPaymentsFragment\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment UserPaymentsFragment on PaginatedPayments {\n" +
                "  __typename\n" +
                "  data {\n" +
                "    __typename\n" +
                "    ...PaymentFragment\n" +
                "  }\n" +
                "  nextOffset\n" +
                "}\n" +
                "fragment PaymentFragment on Payment {\n" +
                "  __typename\n" +
                "  id\n" +
                "  name\n" +
                "  status\n" +
                "  amount {\n" +
                "    __typename\n" +
                "    ...MoneyFragment\n" +
                "  }\n" +
                "  sourceDescription\n" +
                "  gemPack {\n" +
                "    __typename\n" +
                "    ...GemPackFragment\n" +
                "  }\n" +
                "  invoiceUrl\n" +
                "  createdAt\n" +
                "}\n" +
                "fragment MoneyFragment on Money {\n" +
                "  __typename\n" +
                "  value\n" +
                "  formatted\n" +
                "  formattedValue\n" +
                "}\n" +
                "fragment GemPackFragment on GemPack {\n" +
                "  __typename\n" +
                "  id\n" +
                "  name\n" +
                "  shortDescription\n" +
                "  price(platform: GOOGLE_PLAY) {\n" +
                "    __typename\n" +
                "    ...MoneyFragment\n" +
                "  }\n" +
                "  discountedPrice(platform: GOOGLE_PLAY) {\n" +
                "    __typename\n" +
                "    ...MoneyFragment\n" +
                "  }\n" +
                "  currency\n" +
                "  gems\n" +
                "  increasedGems\n" +
                "  appStoreId\n" +
                "  promoted\n" +
                "  theme {\n" +
                "    __typename\n" +
                "    ...GemPackThemeFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment GemPackThemeFragment on GemPackTheme {\n" +
                "  __typename\n" +
                "  background\n" +
                "  gemsBackground\n" +
                "  priceBackground\n" +
                "  priceText\n" +
                "}")
    }
}
