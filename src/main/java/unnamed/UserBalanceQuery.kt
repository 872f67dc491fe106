/*
 * Describes a GraphQL query with no variables for the current user's gem and ticket balances, and
 * maps its response into Data, CurrentUser and Balances. The companion keeps the minified query
 * text, operation id and name, which queryDocument, operationId and name return as they are.
 * responseFieldMapper reads the optional root currentUser through WalletReader. Below that level,
 * the data classes allow no null balances object and no null counts.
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

class UserBalanceQuery : Query<UserBalanceQuery.Data, UserBalanceQuery.Data, Operation.Variables>, OperationDefaults<UserBalanceQuery.Data, UserBalanceQuery.Data, Operation.Variables> {
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Returns the parsed data unchanged, so null stays null.
     */
    override fun wrapData(data: Data?): Data? {
        return data as Data?
    }

    /**
     * No arguments are sent, so the shared empty variables object is returned.
     */
    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(reader: ResponseReader): Data {
                // WalletReader's result is cast to CurrentUser?; a null user yields Data(null),
                // and a result of any other type throws ClassCastException.
                val currentUser = reader.readObject(Data.RESPONSE_FIELDS[0], WalletReader) as CurrentUser?
                return Data(currentUser)
            }
        }
    }

    /**
     * The flags and scalar adapters go straight to OperationRequestBodyComposer along with this
     * query.
     */
    override fun composeRequestBody(firstOption: Boolean, secondOption: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, firstOption, secondOption, scalarTypeAdapters)
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    data class Data(val currentUser: CurrentUser?) : Operation.Data, DataDefaults {
        companion object {
            val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject("currentUser", "currentUser", emptyMap(), true, emptyList()))
        }
    }

    data class CurrentUser(
            val __typename: String,
            val balances: Balances
    ) {
        companion object {
            /**
             * Index 1 is balances, marked non-optional (false) to match the non-null Balances
             * property; readers take fields by these positions.
             */
            val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("balances", "balances", null, false, null))
        }
    }

    data class Balances(
            val __typename: String,
            val gems: Int,
            val tickets: Int
    ) {
        companion object {
            /**
             * gems and tickets are both non-optional Ints, so the index order here is typename,
             * gems, tickets.
             */
            val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("gems", "gems", null, false, null), ResponseField.forInt("tickets", "tickets", null, false, null))
        }
    }

    companion object {
        internal val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
                "query UserBalance {\n" +
                        "  currentUser {\n" +
                        "    __typename\n" +
                        "    balances {\n" +
                        "      __typename\n" +
                        "      gems\n" +
                        "      tickets\n" +
                        "    }\n" +
                        "  }\n" +
                        "}")
        const val OPERATION_ID = "c4e0c4b5abd5c70dad10ddde1542426c3ff6afb02df9dd1ddcd165523334119b"
        /**
         * The name matches the operation name written in QUERY_DOCUMENT.
         */
        internal val OPERATION_NAME = object : OperationName {
            override fun name(): String {
                return "UserBalance"
            }
        }
    }
}
