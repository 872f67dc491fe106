/*
 * Defines the resendVerificationCode GraphQL mutation, whose one input is token. The variables
 * object captures token and both writes it into the request and exposes it as a map.
 * ResendVerificationCodeParser reads the resendVerificationEmail object through ViewerMapper into
 * ResendVerificationCodeData. That object holds an optional success flag and an optional
 * ResendVerificationError, which wraps an ErrorFragment. RESPONSE_FIELDS arrays list, by index,
 * the keys that are read.
 */
package unnamed

import app.fragments.ErrorFragment
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * As a data class, equals, hashCode and toString use only token, because variables is not a
 * constructor property.
 */
data class ResendVerificationCodeMutation(
    val token: String
) : Mutation<ResendVerificationCodeMutation.ResendVerificationCodeData, ResendVerificationCodeMutation.ResendVerificationCodeData, Operation.Variables>, OperationDefaults<ResendVerificationCodeMutation.ResendVerificationCodeData, ResendVerificationCodeMutation.ResendVerificationCodeData, Operation.Variables> {
    override fun operationId() = "8ca829ac6ea47e3cd633cabec626313e25f24cb5082679b1f4e0265debb9f96c"

    override fun queryDocument() = QUERY_DOCUMENT

    override fun wrapData(data: ResendVerificationCodeData?) = data

    /**
     * The variables property is set during construction, so it is ready before any caller can
     * reach this method.
     */
    override fun variables() = variables

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // Writes token under the same name as the $token variable declared in
                    // QUERY_DOCUMENT; a different key would leave the variable unbound.
                    writer.writeString("token", token)
                }
            }
        }

        override fun valueMap(): Map<String, Any> {
            return mutableMapOf<String, Any>().apply {
                // Gives the same single entry as the marshaller, for example {"token": "abc"} when
                // token is "abc".
                put("token", token)
            }
        }
    }

    override fun responseFieldMapper(): ResponseFieldMapper<ResendVerificationCodeData> = ResendVerificationCodeParser()

    override fun composeRequestBody(persistQueries: Boolean, includeDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, persistQueries, includeDocument, scalarTypeAdapters)

    override fun name() = OPERATION_NAME

    data class ResendVerificationError(
        val typename: String,
        val fragments: ResendVerificationErrorFragments
    ) {
        override fun toString() = "Error(__typename=$typename, fragments=$fragments)"

        data class ResendVerificationErrorFragments(val errorFragment: ErrorFragment) {
            override fun toString() = "Fragments(errorFragment=$errorFragment)"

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

    /**
     * Both success and error are declared nullable in RESPONSE_FIELDS, so either may be absent in
     * a reply.
     */
    data class ResendVerificationEmail(
        val typename: String,
        val success: Boolean?,
        val error: ResendVerificationError?
    ) {
        override fun toString() = "ResendVerificationEmail(__typename=$typename, success=$success, error=$error)"

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("success", "success", null, true, null),
                ResponseField.forObject("error", "error", null, true, null)
            )
        }
    }

    data class ResendVerificationCodeData(val resendVerificationEmail: ResendVerificationEmail) : Operation.Data, DataDefaults {
        override fun toString() = "Data(resendVerificationEmail=$resendVerificationEmail)"

        companion object {
            /**
             * The token argument is given as a reference to the operation variable named token
             * rather than a literal value.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "resendVerificationEmail",
                    "resendVerificationEmail",
                    mapOf("token" to mapOf("kind" to "Variable", "variableName" to "token")),
                    false,
                    emptyList()
                )
            )
        }
    }

    class ResendVerificationCodeParser : ResponseFieldMapper<ResendVerificationCodeData> {
        override fun map(reader: ResponseReader): ResendVerificationCodeData {
            // A null resendVerificationEmail throws a NullPointerException here, because the field
            // is declared non-nullable.
            return ResendVerificationCodeData(reader.readObject(ResendVerificationCodeData.RESPONSE_FIELDS[0], ViewerMapper)!!)
        }
    }

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            // Matches the operation name written in QUERY_DOCUMENT.
            override fun name() = "resendVerificationCode"
        }

        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            """
                mutation resendVerificationCode(${'$'}token: String!) {
                  resendVerificationEmail(token: ${'$'}token) {
                    __typename
                    success
                    error {
                      __typename
                      ...ErrorFragment
                    }
                  }
                }
                fragment ErrorFragment on Error {
                  __typename
                  code
                  message
                  details {
                    __typename
                    field
                    message
                  }
                }
            """.trimIndent()
        )
    }
}
