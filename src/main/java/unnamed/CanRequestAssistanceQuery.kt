/*
 * Describes a GraphQL query with no variables that asks whether the current user's current play
 * allows requesting assistance, and turns its response into nested data classes. The companion
 * holds the minified query text, a fixed operation id and the operation name, which the overriding
 * methods return unchanged. responseFieldMapper reads the root currentUser object through
 * LatestVersionContinuation and wraps it in Data. Readers take fields by their position in the
 * nested RESPONSE_FIELDS arrays, so the array order and the query text must stay in step.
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

class CanRequestAssistanceQuery : Query<CanRequestAssistanceQuery.Data, CanRequestAssistanceQuery.Data, Operation.Variables>, OperationDefaults<CanRequestAssistanceQuery.Data, CanRequestAssistanceQuery.Data, Operation.Variables> {
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Hands back the parsed data unchanged, so a null response body stays null.
     */
    override fun wrapData(data: Data?): Data? {
        return data as Data?
    }

    /**
     * The query takes no arguments, so the shared empty variables object is sent.
     */
    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(reader: ResponseReader): Data {
                // The cast expects LatestVersionContinuation to yield a CurrentUser or null; any
                // other type throws ClassCastException, and a null user gives Data with a null
                // currentUser.
                val currentUser = reader.readObject(Data.RESPONSE_FIELDS[0], LatestVersionContinuation) as CurrentUser?
                return Data(currentUser)
            }
        }
    }

    /**
     * Both flags and the adapters pass straight to OperationRequestBodyComposer along with this
     * operation.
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
            /**
             * Marked optional (true) to match the nullable currentUser property, so an absent user
             * is allowed.
             */
            val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject("currentUser", "currentUser", emptyMap(), true, emptyList()))
        }
    }

    data class CurrentUser(
            val __typename: String,
            val currentPlay: CurrentPlay?
    ) {
        companion object {
            val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("currentPlay", "currentPlay", null, true, null))
        }
    }

    data class CurrentPlay(
            val __typename: String,
            val canRequestAssistance: Boolean
    ) {
        companion object {
            /**
             * canRequestAssistance is non-optional and a non-null Boolean, unlike the optional
             * currentPlay field above it.
             */
            val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forBoolean("canRequestAssistance", "canRequestAssistance", null, false, null))
        }
    }

    companion object {
        internal val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
                "query CanRequestAssistanceAssist {\n" +
                        "  currentUser {\n" +
                        "    __typename\n" +
                        "    currentPlay {\n" +
                        "      __typename\n" +
                        "      canRequestAssistance\n" +
                        "    }\n" +
                        "  }\n" +
                        "}")
        const val OPERATION_ID = "e2f82236311a99905f08d2008817062350196a6a717dde95dcec27577c2b5ee8"
        internal val OPERATION_NAME = object : OperationName {
            override fun name(): String {
                return "CanRequestAssistanceAssist"
            }
        }
    }
}
