/*
 * Defines a GraphQL query that sends a list of won prize ids and reads back the current user's
 * free-shipping availability, its start value and a paid shipping price. The ids are stored on the
 * query and exposed to the request through a variables object. They also drive toString, equals
 * and hashCode, so two queries with the same ids compare equal. When a response arrives,
 * FreeShippingAvailabilityMapper reads currentUser through FreeShippingCurrentUserReader, which
 * resolves fields by their index in FreeShippingCurrentUser.FIELDS.
 */
package unnamed

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import java.util.ArrayList
import okio.ByteString
import type.FreeShippingAvailability
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseReader
import type.CustomType

class FreeShippingAvailabilityQuery(
    wonPrizeIds: ArrayList<String>
) : Query<FreeShippingAvailabilityQuery.Data, FreeShippingAvailabilityQuery.Data, Operation.Variables>, OperationDefaults<FreeShippingAvailabilityQuery.Data, FreeShippingAvailabilityQuery.Data, Operation.Variables> {
    /**
     * The property refers to the caller's ArrayList itself, seen only through the read-only List
     * type.
     */
    val wonPrizeIds: List<String> = wonPrizeIds

    override fun operationId(): String = "2017add8db8fa4c25d154e3bccdd48a84675e1b9a32bd9f378d7ae7fcd150c45"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun wrapData(data: Data?): Data? = data

    @Transient
    val variables: WonPrizeIdsVariables = WonPrizeIdsVariables(this)

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = FreeShippingAvailabilityMapper()

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun toString(): String = "FreeShippingAvailabilityQuery(wonPrizeIds=$wonPrizeIds)"

    /**
     * Equality depends only on wonPrizeIds, compared element by element in order, so queries built
     * from ["a","b"] and ["b","a"] are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FreeShippingAvailabilityQuery) {
            return false
        }
        val equals = this.wonPrizeIds == other.wonPrizeIds
        return equals
    }

    /**
     * Uses the same single field as equals, so equal queries always hash alike.
     */
    override fun hashCode(): Int = wonPrizeIds.hashCode()

    data class Data(
        val currentUser: FreeShippingCurrentUser?
    ) : Operation.Data, DataDefaults {
        companion object {
            // Type 7 is the object field type of the shrunk ResponseField.
            val FIELDS = arrayOf(
            ResponseField.forObject("currentUser", "currentUser", emptyMap<String, Any>(), true, emptyList())
        )
        }
    }

    data class FreeShippingCurrentUser(
       val typename: String,
val id: String,
val freeShippingAvailability: FreeShippingAvailability,
val freeShippingAvailableFrom: String?,
val paidShippingPrice: String?
    ) {
        override fun toString(): String =
            "CurrentUser(__typename=$typename, id=$id, freeShippingAvailability=$freeShippingAvailability, " +
                "freeShippingAvailableFrom=$freeShippingAvailableFrom, paidShippingPrice=$paidShippingPrice)"

        companion object {
            /**
             * These positions are the indexes FreeShippingCurrentUserReader uses: 0 typename, 1
             * id, 2 availability, 3 availableFrom and 4 paidShippingPrice; only the last two are
             * nullable.
             */
            val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
            // The argument is bound to the query's wonPrizeIds variable.
            ResponseField.forEnum(
                "freeShippingAvailability", "freeShippingAvailability",
                mapOf(Pair("wonPrizeIds", mapOf(Pair("kind", "Variable"), Pair("variableName", "wonPrizeIds")))),
                false
            , null),
            ResponseField.forString("freeShippingAvailableFrom", "freeShippingAvailableFrom", null, true, null),
            ResponseField.forString("paidShippingPrice", "paidShippingPrice", null, true, null)
        )
        }
    }

    class FreeShippingAvailabilityOperationName : OperationName {
        override fun name(): String = "FreeShippingAvailability"
    }

    class FreeShippingAvailabilityMapper : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            // The nullable cast lets a missing currentUser through as null, which matches its
            // nullable descriptor.
            val currentUser = reader.readObject(Data.FIELDS[0], FreeShippingCurrentUserReader) as FreeShippingCurrentUser?

            return Data(
                currentUser = currentUser
            )
        }
    }

    companion object {
        /**
         * The document declares wonPrizeIds as a non-null list of non-null IDs, and ${'$'} emits a
         * literal dollar sign so that Kotlin does not treat $wonPrizeIds as a string template.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        """
        |query FreeShippingAvailability(${'$'}wonPrizeIds: [ID!]!) {
        |  currentUser {
        |    __typename
        |    id
        |    freeShippingAvailability(wonPrizeIds: ${'$'}wonPrizeIds)
        |    freeShippingAvailableFrom
        |    paidShippingPrice
        |  }
        |}
        """.trimMargin()
    )
        val OPERATION_NAME = FreeShippingAvailabilityOperationName()
    }
}
