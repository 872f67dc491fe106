/*
 * Apollo query class for checkValidAddress. The client takes the minified document, the id and the
 * name from the companion, and composeRequestBody builds the request body. responseFieldMapper
 * reads the response into Data, whose currentUser and shippingAddress may each be null, so the
 * answer is data.currentUser?.shippingAddress?.isValidForShipping. Each nested class lists its
 * fields in RESPONSE_FIELDS in the order the readers use them.
 */
package unnamed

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
 * Asks whether the signed-in user's shipping address can be shipped to
 * (currentUser.shippingAddress.isValidForShipping). Takes no variables; the user is read by
 * [NamedObjectReader] and the address by [TokenMapper].
 */
class CheckValidAddressQuery : Query<CheckValidAddressQuery.Data, CheckValidAddressQuery.Data, Operation.Variables>, OperationDefaults<CheckValidAddressQuery.Data, CheckValidAddressQuery.Data, Operation.Variables> {
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun operationId(): String = OPERATION_ID

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The query has no arguments, so the shared empty variables are sent.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * Data is returned as is, with no wrapper type.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        // RESPONSE_FIELDS[0] is currentUser, the only top-level field.
        override fun map(reader: ResponseReader): Data =
            Data(reader.readObject(Data.RESPONSE_FIELDS[0], NamedObjectReader))
    }

    /**
     * Delegates to Apollo's composer, which includes the document or only the operation id
     * according to the two flags.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * currentUser is null when nobody is signed in.
     */
    data class Data(val currentUser: CurrentUser?) : Operation.Data, DataDefaults {
        companion object {
            /**
             * The fourth argument marks the field optional, which matches the nullable
             * currentUser.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("currentUser", "currentUser", null, true, null)
            )
        }
    }

    /**
     * shippingAddress is null when the user has not entered one.
     */
    data class CurrentUser(
        val typename: String,
        val shippingAddress: ShippingAddress?
    ) {
        companion object {
            /**
             * __typename is required and shippingAddress is optional, in this order.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("shippingAddress", "shippingAddress", null, true, null)
            )
        }
    }

    data class ShippingAddress(
        val typename: String,
        val isValidForShipping: Boolean
    ) {
        companion object {
            /**
             * isValidForShipping is declared non-null, matching its Boolean type.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("isValidForShipping", "isValidForShipping", null, false, null)
            )
        }
    }

    companion object {
        const val OPERATION_ID: String = "ddcc444c157c3532cbfdb324b9734bf95ffc548c1932a71163dac4ee4e1500ec"

        /**
         * Minified once when the companion is initialised; editing this text also changes what the
         * server receives.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query checkValidAddress {\n  currentUser {\n    __typename\n    shippingAddress {\n      __typename\n      isValidForShipping\n    }\n  }\n}")

        val OPERATION_NAME: OperationName = object : OperationName {
            // Must match the operation name inside QUERY_DOCUMENT.
            override fun name(): String = "checkValidAddress"
        }
    }
}
