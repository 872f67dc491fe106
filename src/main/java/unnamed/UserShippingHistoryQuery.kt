package unnamed

import fx.h_2
import n7.j_2
import n7.m_2
import n7.n_2
import n7.o_2
import n7.q_2
import n7.s_2
import p7.d_2
import p7.e_2
import p7.i
import app.fragments.UserOrderFragment

/**
 * Both arguments default to j_2(null, false); the b flag governs whether a variable is sent, so an
 * explicit j_2(null, true) differs from the default and sends a null value.
 */
class UserShippingHistoryQuery(val offset: j_2<String?> = j_2(null, false), val limit: j_2<Int?> = j_2(null, false)) : o_2 {

    override fun d(): String = "afecf3d91368a885ee72bbea0daab0f86a8b0cb27226b96f892de8d9e2218f58"

    override fun name(): n_2 = OPERATION_NAME

    override fun e(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: s_2): h_2 =
        ah.z0_2.i(this, scalarTypeAdapters, autoPersistQueries, withQueryDocument)

    override fun c(data: m_2.a_2?): Any? =
        data as Data?

    @Transient
    val variables: m_2.b_2 = object : m_2.b_2 {
        override fun b(): d_2 = UserShippingHistoryVariablesMarshaller(this@UserShippingHistoryQuery)

        // Only variables whose b flag is set are added, so with defaults the map is empty and the
        // server applies its own paging.
        override fun c(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            if (this@UserShippingHistoryQuery.offset.b) {
                result["offset"] = this@UserShippingHistoryQuery.offset.a
            }
            if (this@UserShippingHistoryQuery.limit.b) {
                result["limit"] = this@UserShippingHistoryQuery.limit.a
            }
            return result
        }
    }

    override fun f(): m_2.b_2 = variables

    override fun a(): i<Data> = UserShippingHistoryDataMapper()

    override fun toString(): String {
        return "UserShippingHistoryQuery(offset=$offset, limit=$limit)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserShippingHistoryQuery) return false
        if (this.offset != other.offset) return false
        if (this.limit != other.limit) return false
        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier combination over offset and limit, consistent with equals
        // comparing the same two fields.
        var result = offset.hashCode()
        result = 31 * result + limit.hashCode()
        return result
    }

    override fun b(): String = QUERY_DOCUMENT

    companion object {
        /**
         * offset is a String and limit an Int; nextOffset in the response is what a caller passes
         * back as offset for the following page. The fragments below are expanded in Data1 through
         * UserOrderFragment.
         */
        val QUERY_DOCUMENT: String = b6.m_2.w(
            """
        query UserShippingHistory(${'$'}offset: String, ${'$'}limit: Int) {
          currentUser {
            __typename
            orders(offset: ${'$'}offset, limit: ${'$'}limit) {
              __typename
              data {
                __typename
                ...UserOrderFragment
              }
              nextOffset
            }
          }
        }
        fragment UserOrderFragment on Order {
          __typename
          id
          name
          shippingMethod {
            __typename
            ...ShippingMethodRecodFragment
          }
          shippingAddress {
            __typename
            ...ShippingAddressFragment
          }
          boxes {
            __typename
            ...BoxFragment
          }
          fulfilledAt
          cancelledAt
          createdAt
          status
        }
        fragment ShippingMethodRecodFragment on ShippingMethodRecord {
          __typename
          id
        }
        fragment ShippingAddressFragment on Address {
          __typename
          firstName
          lastName
          country
          state
          stateCode
          address1
          address2
          phoneNumber
        }
        fragment BoxFragment on Box {
          __typename
          wonPrizes {
            __typename
            ...WonPrizeFragment
          }
          totalGrams
          trackingNumber
          trackingUrl
        }
        fragment WonPrizeFragment on WonPrize {
          __typename
          id
          prize {
            __typename
            ...PrizeFragment
          }
          createdAt
          expiresAt
          readyForCheckout
          freeShippingEnabled
        }
        fragment PrizeFragment on Prize {
          __typename
          id
          title
          imageUrl
          description
          dimensions
          weightInGrams
          createdAt
          wonImageSharingUrl
          label
          brand {
            __typename
            ...BrandFragment
          }
          categories {
            __typename
            ...CategoryFragment
          }
          trendiness
        }
        fragment BrandFragment on Brand {
          __typename
          name
        }
        fragment CategoryFragment on PrizeCategory {
          __typename
          id
          title
        }
        """.trimIndent()
        )

        val OPERATION_NAME: n_2 = object : n_2 {
            override fun name(): String = "UserShippingHistory"
        }
    }

    class UserShippingHistoryVariablesMarshaller(private val query: UserShippingHistoryQuery) : d_2 {
        /**
         * offset is written by name through writer.a, while limit goes through writer.d without a
         * name, so the two branches use different writer calls.
         */
        override fun a(writer: e_2) {
            if (query.offset.b) {
                writer.a("offset", query.offset.a)
            }
            if (query.limit.b) {
                writer.d(query.limit.a)
            }
        }

    }

    class UserShippingHistoryDataMapper : i<Data> {
        override fun a(reader: e8.a_2): Data {
            // No double-bang here: currentUser is nullable in both the field definition (true) and
            // Data, so a missing user yields Data(null).
            val currentUser = reader.g(
                Data.RESPONSE_FIELDS[0],
                PrizeCategoryReader
            ) as CurrentUser?
            return Data(currentUser)
        }
    }

    data class Data(val currentUser: CurrentUser?) : m_2.a_2 {
        companion object {
            val RESPONSE_FIELDS: kotlin.Array<q_2> = arrayOf(
                q_2(7, "currentUser", "currentUser", emptyMap(), true, emptyList())
            )
        }
    }

    data class CurrentUser(val __typename: String,
                           val orders: Orders?) {
        companion object {
            val RESPONSE_FIELDS: Array<q_2> = arrayOf(
                q_2.b_2.h("__typename", "__typename", false),
                q_2.b_2.g("orders", "orders", mapOf(Pair<String, Any?>("offset", mapOf(Pair("kind", "Variable"), Pair("variableName", "offset"))), Pair<String, Any?>("limit", mapOf(Pair("kind", "Variable"), Pair("variableName", "limit")))), true)
            )
        }
    }

    data class Orders(val __typename: String,
                      val data: List<Data1>,
                      val nextOffset: String?) {
        companion object {
            val RESPONSE_FIELDS: Array<q_2> = arrayOf(
                q_2.b_2.h("__typename", "__typename", false),
                q_2.b_2.f("data", "data", null, false),
                q_2.b_2.h("nextOffset", "nextOffset", true)
            )
        }
    }

    data class Data1(val __typename: String, val fragments: Fragments) {
        data class Fragments(val userOrderFragment: UserOrderFragment) {
            companion object {
                /**
                 * Fragments holds a single __typename condition field of type 10, used for
                 * dispatching the fragment spread.
                 */
                val RESPONSE_FIELDS: kotlin.Array<q_2> = arrayOf(
                    q_2(10, "__typename", "__typename", emptyMap(), false, emptyList())
                )
            }
        }

        companion object {
            /**
             * Both entries name __typename: the first is the plain field, the second stands for
             * the fragment spread keyed on the same name.
             */
            val RESPONSE_FIELDS: kotlin.Array<q_2> = arrayOf(
                q_2.b_2.h("__typename", "__typename", false),
                q_2.b_2.h("__typename", "__typename", false)
            )
        }
    }
}
