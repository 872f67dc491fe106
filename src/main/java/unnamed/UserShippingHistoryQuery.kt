/*
 * Defines a GraphQL query for the current user's orders, paged by an optional offset and limit,
 * and turns the reply into typed objects. Both paging values are Input wrappers. The value map and
 * the marshaller each include a value only when its defined flag is set, so both paths carry the
 * same variables. The companion holds one minified document that contains the query and every
 * fragment it spreads, along with the operation name. On reply, the data mapper reads an optional
 * currentUser into Data, nested types list their expected fields in RESPONSE_FIELDS, and each
 * order is kept as a UserOrderFragment.
 */
package unnamed

import okio.ByteString
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import app.fragments.UserOrderFragment
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Both arguments default to Input(null, false); the defined flag governs whether a variable is sent, so an
 * explicit Input(null, true) differs from the default and sends a null value.
 */
class UserShippingHistoryQuery(val offset: Input<String?> = Input.absent(), val limit: Input<Int?> = Input.absent()) : Query<UserShippingHistoryQuery.Data, UserShippingHistoryQuery.Data, Operation.Variables>, OperationDefaults<UserShippingHistoryQuery.Data, UserShippingHistoryQuery.Data, Operation.Variables> {

    override fun operationId(): String = "afecf3d91368a885ee72bbea0daab0f86a8b0cb27226b96f892de8d9e2218f58"

    override fun name(): OperationName = OPERATION_NAME

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun wrapData(data: Data?): Data? =
        data as Data?

    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new marshaller on each call, which reads offset and limit from this query when
        // marshal runs.
        override fun marshaller(): InputFieldMarshaller = UserShippingHistoryVariablesMarshaller(this@UserShippingHistoryQuery)

        // Only variables whose defined flag is set are added, so with defaults the map is empty and the
        // server applies its own paging.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            if (this@UserShippingHistoryQuery.offset.defined) {
                // A defined input that holds null still adds the key, mapping "offset" to null;
                // the absent default adds nothing.
                result["offset"] = this@UserShippingHistoryQuery.offset.value
            }
            if (this@UserShippingHistoryQuery.limit.defined) {
                result["limit"] = this@UserShippingHistoryQuery.limit.value
            }
            return result
        }
    }

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = UserShippingHistoryDataMapper()

    override fun toString(): String {
        return "UserShippingHistoryQuery(offset=$offset, limit=$limit)"
    }

    /**
     * Compares the Input wrappers with their own equals, not just the values they hold.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserShippingHistoryQuery) return false
        if (this.offset != other.offset) return false
        if (this.limit != other.limit) return false
        return true
    }

    override fun hashCode(): Int {
        var result = offset.hashCode()
        // Combines the two hashes with a multiplier of 31. For example, offset hash 2 and limit
        // hash 5 give 31*2+5 = 67, and swapping them gives 31*5+2 = 157, so order matters.
        result = 31 * result + limit.hashCode()
        return result
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    companion object {
        /**
         * Both variables are declared nullable, matching the optional inputs, and orders passes
         * them straight through. Every fragment spread, whether direct or nested, is defined in
         * this same text, from UserOrderFragment down to BrandFragment and CategoryFragment.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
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

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "UserShippingHistory"
        }
    }

    class UserShippingHistoryVariablesMarshaller(private val query: UserShippingHistoryQuery) : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            // An absent input leaves the variable out entirely, while a defined null is written as
            // null through writeString or writeInt.
            if (query.offset.defined) {
                writer.writeString("offset", query.offset.value)
            }
            if (query.limit.defined) {
                writer.writeInt("limit", query.limit.value)
            }
        }

    }

    class UserShippingHistoryDataMapper : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            // No !! is used here, so a null currentUser yields Data(null) rather than an
            // exception, matching the field's optional flag; a non-null value of another type
            // still fails the cast.
            val currentUser = reader.readObject(
                Data.RESPONSE_FIELDS[0],
                PrizeCategoryReader
            ) as CurrentUser?
            return Data(currentUser)
        }
    }

    data class Data(val currentUser: CurrentUser?) : Operation.Data, DataDefaults {
        companion object {
            /**
             * The empty map means the field takes no arguments, and true marks it optional.
             */
            val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
                ResponseField.forObject("currentUser", "currentUser", emptyMap(), true, emptyList())
            )
        }
    }

    data class CurrentUser(val __typename: String,
                           val orders: Orders?) {
        companion object {
            /**
             * orders binds its offset and limit arguments to the query variables of the same
             * names, and it is optional, matching the nullable property.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("orders", "orders", mapOf(Pair<String, Any?>("offset", mapOf(Pair("kind", "Variable"), Pair("variableName", "offset"))), Pair<String, Any?>("limit", mapOf(Pair("kind", "Variable"), Pair("variableName", "limit")))), true, null)
            )
        }
    }

    data class Orders(val __typename: String,
                      val data: List<Data1>,
                      val nextOffset: String?) {
        companion object {
            /**
             * data is required but may be an empty list; nextOffset is optional, matching its
             * nullable property.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("data", "data", null, false, null),
                ResponseField.forString("nextOffset", "nextOffset", null, true, null)
            )
        }
    }

    /**
     * Each order keeps its __typename plus a Fragments holder, whose userOrderFragment carries the
     * order's fields.
     */
    data class Data1(val __typename: String, val fragments: Fragments) {
        data class Fragments(val userOrderFragment: UserOrderFragment) {
            companion object {
                /**
                 * A single fragment entry on __typename, with an empty list of type conditions.
                 */
                val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }

        companion object {
            val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }
}
