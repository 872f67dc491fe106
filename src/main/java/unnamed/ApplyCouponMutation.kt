/*
 * Defines a GraphQL mutation that sends one coupon code and turns the reply into typed objects.
 * The constructor's code is the only input. The variables object exposes it both as a value map
 * and through a marshaller that writes it as a string. The companion holds the minified document
 * and the operation name, shared by every instance. On the way back, the data mapper reads the
 * single required applyCoupon object into Data, and each nested type lists its expected fields in
 * RESPONSE_FIELDS.
 */
package unnamed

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
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The same Data type serves as both the raw and the wrapped result, so wrapData below only has to
 * cast.
 */
class ApplyCouponMutation(val code: String) : Mutation<ApplyCouponMutation.Data, ApplyCouponMutation.Data, Operation.Variables>, OperationDefaults<ApplyCouponMutation.Data, ApplyCouponMutation.Data, Operation.Variables> {

    override fun operationId(): String = "94ef63ff884207e3b983862f05c592f8a374533f16025035e0759986a46a1592"

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Passes this operation itself to the library composer, so the body is built from this class's
     * own document, id and variables.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Unchecked cast: null passes through as null, but a non-null value of another Operation.Data type
     * throws ClassCastException.
     */
    override fun wrapData(data: Data?): Data? =
        data as Data?

    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new marshaller on each call; it reads code from the enclosing mutation when
        // marshal runs.
        override fun marshaller(): InputFieldMarshaller = ApplyCouponVariablesMarshaller(this@ApplyCouponMutation)

        // Returns a fresh map with one entry on each call, so changing the returned map does not
        // affect the mutation.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["code"] = this@ApplyCouponMutation.code
            return result
        }
    }

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ApplyCouponDataMapper()

    override fun toString(): String {
        return "ApplyCouponMutation(code=$code)"
    }

    /**
     * Equality rests on code alone, matching hashCode, so two mutations with the same code are
     * interchangeable as map keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApplyCouponMutation) return false
        if (this.code != other.code) return false
        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        return result
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    companion object {
        /**
         * Minified once, when the companion is first loaded; the variable is declared String!, and
         * the non-null constructor parameter always satisfies it.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
        mutation applyCoupon(${'$'}code: String!) {
          applyCoupon(code: ${'$'}code) {
            __typename
            success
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
        }
        """.trimIndent()
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "applyCoupon"
        }
    }

    class ApplyCouponVariablesMarshaller(private val mutation: ApplyCouponMutation) : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            // Written every time, since the variable is required and the property cannot be null.
            writer.writeString("code", mutation.code)
        }

    }

    class ApplyCouponDataMapper : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            // The !! throws NullPointerException if applyCoupon is missing or null, and the cast
            // throws ClassCastException if the reader returns another type.
            val applyCoupon = reader.readObject(
                Data.RESPONSE_FIELDS[0],
                SlotReader
            )!! as ApplyCoupon
            return Data(applyCoupon)
        }
    }

    data class Data(
        val applyCoupon: ApplyCoupon) : Operation.Data, DataDefaults {
        companion object {
            /**
             * The argument map binds the field's code argument to the operation variable of the
             * same name; false marks the field as non-optional.
             */
            val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "applyCoupon",
                    "applyCoupon",
                    mapOf(Pair<String, Any?>("code", mapOf(Pair("kind", "Variable"), Pair("variableName", "code")))),
                    false,
                    emptyList()
                )
            )
        }
    }

    data class ApplyCoupon(val __typename: String,
                           val success: String?,
                           val error: Error?) {
        companion object {
            /**
             * success and error are flagged optional, matching their nullable properties, while
             * __typename must be present.
             */
            val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("success", "success", null, true, null),
                ResponseField.forObject("error", "error", null, true, null)
            )
        }
    }

    data class Error(val __typename: String,
                     val code: String,
                     val message: String,
                     val details: List<Detail>
    ) {
        companion object {
            /**
             * All four fields are required, so an error reply must still carry a details list,
             * which may be empty.
             */
            val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("code", "code", null, false, null),
                ResponseField.forString("message", "message", null, false, null),
                ResponseField.forList("details", "details", null, false, null)
            )
        }
    }

    data class Detail(val __typename: String,
                      val field_: String,
                      val message: String) {
        companion object {
            /**
             * The response key field is stored in the property field_.
             */
            val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("field", "field", null, false, null),
                ResponseField.forString("message", "message", null, false, null)
            )
        }
    }
}
