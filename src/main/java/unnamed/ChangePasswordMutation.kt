/*
 * Defines a GraphQL mutation that sends a current and a new password and turns the reply into
 * typed Kotlin objects. The outer class gives the Apollo runtime the operation name, the minified
 * document, a constant operation id and the variables, and OperationRequestBodyComposer builds the
 * request body from them. For the response, ChangePasswordDataMapper reads the single
 * changePassword field described by Data.RESPONSE_FIELDS and passes the nested object to
 * ToggleReader. The RESPONSE_FIELDS arrays of Data, ChangePassword and Error describe the expected
 * shape, and readers look fields up by their index in these arrays.
 */
package unnamed

import app.fragments.ErrorFragment
import java.io.IOException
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
 * Equality and hashing use only the two password strings, because variablesValue is declared in
 * the body and not in the constructor.
 */
data class ChangePasswordMutation(
    val currentPassword: String,
    val newPassword: String
) : Mutation<ChangePasswordMutation.Data, ChangePasswordMutation.Data, Operation.Variables>, OperationDefaults<ChangePasswordMutation.Data, ChangePasswordMutation.Data, Operation.Variables> {
    /**
     * Built once per instance; the transient marker leaves it out of any Java serialization of the
     * mutation.
     */
    @Transient
    private val variablesValue: Operation.Variables = object : Operation.Variables() {
        // A new map is built on every call, and both entries are non-null strings to match the
        // String! declarations in the document.
        override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
            put("currentPassword", currentPassword)
            put("newPassword", newPassword)
        }

        // The marshaller reads the passwords from the enclosing mutation rather than from
        // valueMap, so a new variable has to be added in both places.
        override fun marshaller(): InputFieldMarshaller = ChangePasswordVariablesMarshaller(this@ChangePasswordMutation)
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variablesValue

    /**
     * Data is both the raw and the wrapped type, so the parsed response is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun operationId(): String =
        "35b1caf17adea8a7aeaf661efc7ded28868f57e131a847e1296d651e25e7793a"

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        ChangePasswordDataMapper()

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)


    data class Data(
        val changePassword: ChangePassword
    ) : Operation.Data, DataDefaults {
        companion object {
            /**
             * The argument map tells the reader that both changePassword arguments take their
             * values from the operation variables with the same names, and false marks the field
             * as non-null.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "changePassword",
                    "changePassword",
                    mapOf(
                        "currentPassword" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "currentPassword"
                        ),
                        "newPassword" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "newPassword"
                        )
                    ),
                    false,
                    emptyList()
                )
            )
        }
    }

    data class ChangePassword(
        val __typename: String,
        val success: Boolean,
        val error: Error?
    ) {
        companion object {
            /**
             * success must be present, but error is optional, so a reply without an error object
             * gives error = null.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("success", "success", null, false, null),
                ResponseField.forObject("error", "error", null, true, null)
            )
        }
    }

    data class Error(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val errorFragment: ErrorFragment
        ) {
            companion object {
                /**
                 * The fragment entry is keyed on __typename, so ErrorFragment is read from the
                 * same object as the error's own type name.
                 */
                val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        emptyList()
                    )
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

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "ChangePassword"
        }

        /**
         * The escaped dollar signs stay literal in the Kotlin string, and minify removes the extra
         * whitespace; the header must declare every variable that valueMap supplies.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation ChangePassword(\$currentPassword: String!, \$newPassword: String!) {\n" + "  changePassword(currentPassword: \$currentPassword, newPassword: \$newPassword) {\n" + "    __typename\n" + "    success\n" + "    error {\n" + "      __typename\n" + "      ...ErrorFragment\n" + "    }\n" + "  }\n" + "}\n" + "fragment ErrorFragment on Error {\n" + "  __typename\n" + "  code\n" + "  message\n" + "  details {\n" + "    __typename\n" + "    field\n" + "    message\n" + "  }\n" + "}"
        )

    }

    class ChangePasswordDataMapper : ResponseFieldMapper<Data> {
        /**
         * The !! throws a NullPointerException if changePassword is null, which matches its
         * non-null declaration.
         */
        override fun map(reader: ResponseReader): Data = Data(
            changePassword = reader.readObject(Data.RESPONSE_FIELDS[0], ToggleReader)!!
        )
    }

    class ChangePasswordVariablesMarshaller(val mutation: ChangePasswordMutation) :
        InputFieldMarshaller {
        @Throws(IOException::class)
        override fun marshal(writer: InputFieldWriter) {
            // Uses the same names and order as the variables declared in the document.
            writer.writeString("currentPassword", mutation.currentPassword)
            writer.writeString("newPassword", mutation.newPassword)
        }
    }
}
