/*
 * Defines the RequestResetPassword GraphQL mutation. It sends one required email and parses a
 * success flag plus an optional error. As a data class whose only constructor property is email,
 * its equals, hashCode and toString depend on email alone. The Apollo client takes the name,
 * minified document, variables and request body from the overrides. DataReader turns the response
 * into Data, and the nested shapes are described by companion FIELDS arrays.
 */
package unnamed

import app.fragments.ErrorFragment
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer

data class RequestResetPasswordMutation(
    val email: String
) : Mutation<RequestResetPasswordMutation.Data, RequestResetPasswordMutation.Data, Operation.Variables>, OperationDefaults<RequestResetPasswordMutation.Data, RequestResetPasswordMutation.Data, Operation.Variables> {

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "RequestResetPassword"
            }
        }
        /**
         * The error selection spreads ErrorFragment, so its definition must stay in this same
         * string. $email is declared String!, which matches the non-null email property.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation RequestResetPassword(${'$'}email: String!) {\n" +
                "  requestResetPassword(email: ${'$'}email) {\n" +
                "    __typename\n" +
                "    success\n" +
                "    error {\n" +
                "      __typename\n" +
                "      ...ErrorFragment\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment ErrorFragment on Error {\n" +
                "  __typename\n" +
                "  code\n" +
                "  message\n" +
                "  details {\n" +
                "    __typename\n" +
                "    field\n" +
                "    message\n" +
                "  }\n" +
                "}"
        )
    }

    @Transient
    private val variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            val __result = mutableMapOf<String, Any>()
            // email is non-null, so every map holds exactly this one entry. An empty string is
            // sent unchanged.
            __result["email"] = email
            return __result
        }

        override fun marshaller(): InputFieldMarshaller {
            return VariablesWriter(this@RequestResetPasswordMutation)
        }
    }

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * A fixed identifier string, not computed from QUERY_DOCUMENT here, so editing the document
     * does not change it.
     */
    override fun operationId(): String {
        return "3c2b4dbbf0ebdd640ac28ec3c2e447ee5343867d4108c5375a7832409755910c"
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is its own wrapped form, so the parsed value passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataReader()
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // Request body building is left to Apollo's composer, with both flags passed through.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Writes email with writeString as a plain String, the same single value valueMap reports.
     */
    class VariablesWriter(private val mutation: RequestResetPasswordMutation) : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            writer.writeString("email", mutation.email)
        }
    }

    data class Data(
        val requestResetPassword: RequestResetPassword?
    ) : Operation.Data, DataDefaults {
        companion object {
            /**
             * Binds the email argument to the $email variable. optional=true lets
             * requestResetPassword come back null, which Data models as a nullable property.
             */
            val FIELDS = arrayOf(ResponseField.forObject(
                "requestResetPassword",
                "requestResetPassword",
                mapOf("email" to mapOf("kind" to "Variable", "variableName" to "email")),
                true,
                listOf()
            ))
        }
    }

    class DataReader : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            // Reads the top-level object through Data.FIELDS[0] and hands its contents to
            // FlaggedEntityMapper.
            return Data(reader.readObject<RequestResetPassword>(Data.FIELDS[0], FlaggedEntityMapper))
        }
    }

    data class RequestResetPassword(
        val typename: String,
        val success: Boolean,
        val error: Error?
    ) {
        companion object {
            /**
             * Entries follow the constructor order. success has optional=false, so it is required,
             * while error has true, matching its nullable type.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean(
                    "success",
                    "success", null,
                    false
                , null),
                ResponseField.forObject(
                    "error",
                    "error",
                    null,
                    true,
                    listOf()
                )
            )
        }
    }

    data class Error(
        val typename: String,
        val fragments: Fragments
    ) {
        companion object {
            /**
             * __typename appears twice, one entry for each constructor parameter in the same
             * order: typename, then fragments.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        data class Fragments(
            val errorFragment: ErrorFragment
        ) {
            companion object {
                /**
                 * forFragment is given an empty condition list, so the ErrorFragment entry carries
                 * no type conditions.
                 */
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", listOf())
                )
            }
        }
    }
}
