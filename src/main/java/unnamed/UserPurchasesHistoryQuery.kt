package unnamed

import com.apollographql.apollo.api.ResponseField
import app.fragments.UserPaymentsFragment
import java.io.IOException

/**
 * Both variables are optional wrappers; an unset wrapper is left out of the request entirely
 * rather than sent as null.
 */
data class UserPurchasesHistoryQuery(
    val nextOffset: n7.j_2<String?>,
    val limit: n7.j_2<Int?>
) : n7.o_2<UserPurchasesHistoryQuery.Data?, UserPurchasesHistoryQuery.Data?, n7.m_2.b_2> {

    override fun a(): p7.i<Data> = Data.Mapper
    override fun b() = QUERY_DOCUMENT
    override fun c(data: n7.m_2.a_2?) = data as Data?
    override fun d() = "ed6d9077e2e1532f279de08c3befbde4471047ab50eee3db9f453cd6046aebec"
    override fun e(first: Boolean, second: Boolean, scalarTypeAdapters: n7.s_2): fx.h_2 = ah.z0_2.i(this, scalarTypeAdapters, first, second)
    override fun f(): n7.m_2.b_2 = variables
    override fun name() = OPERATION

    /**
     * Neither variable is set, so the server applies its own defaults for limit and offset.
     */
    constructor() : this(n7.j_2(null, false), n7.j_2(null, false))

    data class Data(
        val currentUser: CurrentUser?
    ) : n7.m_2.a_2 {

        object Mapper : p7.i<Data> {
            override fun a(p1: e8.a_2): Data {
                // currentUser is nullable in FIELDS, so a missing user yields Data(null) instead
                // of an error.
                return Data(p1.g(FIELDS[0], UserDataMapper) as CurrentUser?)
            }
        }

        companion object {

            /**
             * lazyOf wraps an already built value, so the array is created with the companion, not
             * on first access.
             */
            private val bstore by lazyOf(
                arrayOf(
                    ResponseField(
                        7,
                        "currentUser",
                        "currentUser",
                        emptyMap(),
                        true,
                        emptyList()
                    )
                )
            )

            val FIELDS: Array<ResponseField>
                get() = bstore
        }
    }

    data class CurrentUser(
        val __typename: String,
        val payments: Payments?
    ) {
        companion object {
            /**
             * The payments arguments bind by variable name: "offset" takes nextOffset and "limit"
             * takes limit, matching the query text.
             */
            private val bstore by lazyOf(
                arrayOf(
                    ResponseField.b_2.h("__typename", "__typename", false),
                    ResponseField.b_2.g(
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
                    )
                )
            )

            val FIELDS: Array<ResponseField>
                get() = bstore
        }
    }

    /**
     * Payments holds its typename plus the UserPaymentsFragment spread read through
     * Fragments.FIELDS.
     */
    data class Payments(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val userPaymentsFragment: UserPaymentsFragment
        ) {
            companion object {

                private val bstore by lazyOf(
                    arrayOf(
                        ResponseField(
                            10,
                            "__typename",
                            "__typename",
                            emptyMap(),
                            false,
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
             * Both entries are the same required typename field, so an index-based reader sees
             * "__typename" at index 0 and at index 1.
             */
            private val bstore by lazyOf(
                arrayOf(
                    ResponseField.b_2.h("__typename", "__typename", false),
                    ResponseField.b_2.h("__typename", "__typename", false)
                )
            )

            val FIELDS: Array<ResponseField>
                get() = bstore
        }
    }

    @Transient
    val variables: n7.m_2.b_2 = object : n7.m_2.b_2() {
        // Writes only variables whose wrapper flag b is set, so an unset variable is omitted
        // instead of being serialized as null.
        override fun b(): p7.d_2 {
            return object : p7.d_2 {
                @Throws(IOException::class)
                override fun a(writer: p7.e_2) {
                    val nextOffset = this@UserPurchasesHistoryQuery.nextOffset
                    if (nextOffset.b) {
                        writer.a("nextOffset", nextOffset.a as String?)
                    }
                    val limit = this@UserPurchasesHistoryQuery.limit
                    if (limit.b) {
                        // Unlike nextOffset, limit is written without a name through writer.d;
                        // keep this call in step with the writer's contract if the order here
                        // changes.
                        writer.d(limit.a as Int?)
                    }
                }
            }
        }

        // Insertion order is kept, nextOffset before limit, and an unset variable is absent from
        // the map rather than mapped to null.
        override fun c(): Map<String, *> {
            val linkedHashMap = LinkedHashMap<String, Any?>()
            val nextOffset = this@UserPurchasesHistoryQuery.nextOffset
            if (nextOffset.b) {
                linkedHashMap["nextOffset"] = nextOffset.a
            }
            val limit = this@UserPurchasesHistoryQuery.limit
            if (limit.b) {
                linkedHashMap["limit"] = limit.a
            }
            return linkedHashMap
        }
    }

    companion object {
        val OPERATION = object : n7.n_2 {
            override fun name() = "UserPurchasesHistory"
        }

        /**
         * The query document passes through b6.m_2.w before use; every fragment spread in the text
         * must be defined below it, or the server rejects the query.
         */
        val QUERY_DOCUMENT = b6.m_2.w("query UserPurchasesHistory(\$nextOffset: String, \$limit: Int) {\n" +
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
