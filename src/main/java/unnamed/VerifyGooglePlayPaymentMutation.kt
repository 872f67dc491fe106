/*
 * Describes the verifyGooglePlayPayment GraphQL mutation, which sends a package name plus one
 * purchase token and product id and decodes the result. The three constructor values feed both
 * valueMap, which keys them by variable name, and the marshaller that writes them into the
 * request. The query text wraps token and productId into a payments list with one element.
 * VerifyPaymentDataMapper turns the response into Data, whose nested classes mirror the selection:
 * payment results with an optional payment record and an optional Error with details, plus the
 * user's ticket and gem balances. Each nested class lists its fields in RESPONSE_FIELDS in
 * constructor order.
 */
package unnamed

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.ByteString
import type.CustomType

/**
 * As a data class, two instances with the same package name, token and product id are equal and
 * hash alike.
 */
data class VerifyGooglePlayPaymentMutation (
        val packageName: String,
        val token: String,
        val productId: String
) : Mutation<VerifyGooglePlayPaymentMutation.Data, VerifyGooglePlayPaymentMutation.Data, Operation.Variables>, OperationDefaults<VerifyGooglePlayPaymentMutation.Data, VerifyGooglePlayPaymentMutation.Data, Operation.Variables> {

    override fun queryDocument(): String = VerifyGooglePlayPaymentMutation.QUERY_DOCUMENT

    /**
     * Transient keeps this field out of JVM serialization; its methods read the outer instance's
     * properties each time they are called.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            // A LinkedHashMap keeps insertion order, so the values come out as packageName, token,
            // productId, the same order the marshaller writes them.
            return LinkedHashMap<String, Any>().apply {
                put("packageName", this@VerifyGooglePlayPaymentMutation.packageName)
                put("token", this@VerifyGooglePlayPaymentMutation.token)
                put("productId", this@VerifyGooglePlayPaymentMutation.productId)
            }
        }

        override fun marshaller(): InputFieldMarshaller {
            // Each call builds a new marshaller bound to this mutation instance.
            return VerifyPaymentMarshaller(this@VerifyGooglePlayPaymentMutation)
        }
    }

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    /**
     * A new mapper per call; it reads only the top-level verifyGooglePlayPayment object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = VerifyPaymentDataMapper()

    override fun composeRequestBody(includeRawData: Boolean, withRawData: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, includeRawData, withRawData, scalarTypeAdapters)
    }

    /**
     * The parsed data is passed through unchanged, including null.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    data class Data (
            val verifyGooglePlayPayment: VerifyGooglePlayPaymentMutation.VerifyGooglePlayPayment?
    ) : Operation.Data, DataDefaults {
        internal companion object {
            /**
             * The argument map mirrors the query text. packageName is a variable reference, and
             * payments is a list with one object whose token and productId each name a variable.
             * Each entry is given as a map with kind Variable and a variableName, not as a literal
             * value. The fourth argument, true, marks the whole field as optional.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject(
                            "verifyGooglePlayPayment",
                            "verifyGooglePlayPayment",
                            mapOf<String, Any>(
                                    Pair("packageName", mapOf<String, Any>(
                                            Pair("kind", "Variable"),
                                            Pair("variableName", "packageName"))),
                                    Pair("payments", listOf<Map<String, Any>>(
                                            mapOf(
                                                    Pair("token", mapOf<String, Any>(
                                                            Pair("kind", "Variable"),
                                                            Pair("variableName", "token"))),
                                                    Pair("productId", mapOf<String, Any>(
                                                            Pair("kind", "Variable"),
                                                            Pair("variableName", "productId")))))
                                    )),
                            true,
                            null)
            )
        }
    }

    /**
     * payments is required and non-null, while user may be absent.
     */
    data class VerifyGooglePlayPayment (
            val __typename: String,
            val payments: List<Payment>,
            val user: User?
    ) {
        internal companion object {
            /**
             * payments is read as a list without a nested element mapper here; its elements are
             * Payment objects.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("payments", "payments", null, false, null),
                    ResponseField.forObject("user", "user", null, true, null))
        }
    }

    /**
     * payment and error are both nullable and independent here, so a consumer must check each one.
     */
    data class Payment (
            val __typename: String,
            val payment: Payment1?,
            val error: Error?
    ) {
        internal companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("payment", "payment", null, true, null),
                    ResponseField.forObject("error", "error", null, true, null))
        }
    }

    data class Payment1 (
            val __typename: String,
            val id: String,
            val name: String,
            val invoiceUrl: String
    ) {
        internal companion object {
            /**
             * id is a custom scalar read through CustomType.ID; name and invoiceUrl are required
             * strings.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                    ResponseField.forString("name", "name", null, false, null),
                    ResponseField.forString("invoiceUrl", "invoiceUrl", null, false, null))
        }
    }

    /**
     * All four fields are required, including the details list, so an Error always carries a code,
     * a message and a list, which may be empty.
     */
    data class Error (
            val __typename: String,
            val code: String,
            val message: String,
            val details: List<Detail>
    ) {
        internal companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("code", "code", null, false, null),
                    ResponseField.forString("message", "message", null, false, null),
                    ResponseField.forList("details", "details", null, false, null))
        }
    }

    data class Detail (
            val __typename: String,
            val field_: String,
            val message: String
    ) {
        internal companion object {
            /**
             * The property is named field_, but the response key at index 1 stays field, so
             * readers must use this entry, not the property name.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("field", "field", null, false, null),
                    ResponseField.forString("message", "message", null, false, null))
        }
    }

    data class User (
            val __typename: String,
            val balances: Balances
    ) {
        internal companion object {
            /**
             * balances is required here, so a returned user always has both counts.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("balances", "balances", null, false, null))
        }
    }

    data class Balances (
            val __typename: String,
            val tickets: Int,
            val gems: Int
    ) {
        companion object {
            /**
             * tickets and gems are both required ints, in that order after __typename.
             */
            val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("tickets", "tickets", null, false, null),
                    ResponseField.forInt("gems", "gems", null, false, null)
            )
        }
    }

    internal companion object {
        /**
         * Each ${'$'} yields a literal dollar sign, so the query declares $packageName, $token and
         * $productId rather than Kotlin string templates; the text is trimmed and minified once,
         * when the companion initializes.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
        mutation verifyGooglePlayPayment(${'$'}packageName: String!, ${'$'}token: String!, ${'$'}productId: String!) {
          verifyGooglePlayPayment(packageName: ${'$'}packageName, payments: [{ token: ${'$'}token, productId: ${'$'}productId }]) {
            __typename
            payments {
              __typename
              payment {
                __typename
                id
                name
                invoiceUrl
              }
              error {
                __typename
                code
                message
                details {
                  __typename
                  field
                  message
                }
              }
            }
            user {
              __typename
              balances {
                __typename
                tickets
                gems
              }
            }
          }
        }
    """.trimIndent())

        /**
         * Returned by operationId(); as a companion constant, it is shared by all instances
         * regardless of their variables.
         */
        val OPERATION_ID: String = "a0babf5bc9879e542be48cc1e6a2229b099f8724e942438dbdf4034f6aab923c"

        /**
         * The lower-case name matches the mutation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "verifyGooglePlayPayment"
        }
    }
}
