package unnamed

import fx.h_2
import n7.l_2
import n7.m_2
import n7.n_2
import n7.q_2
import n7.s_2
import p7.d_2
import p7.e_2
import p7.i

/**
 * Mutation that applies a coupon by code; equality, hashing and the variables map depend only on
 * code, so two instances with the same code are interchangeable.
 */
class ApplyCouponMutation(val code: String) : l_2 {

    /**
     * Fixed hex digest string returned as the operation id; it is paired with QUERY_DOCUMENT, so
     * editing the document text without updating this value leaves the two out of step.
     */
    override fun d(): String = "94ef63ff884207e3b983862f05c592f8a374533f16025035e0759986a46a1592"

    override fun name(): n_2 = OPERATION_NAME

    override fun e(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: s_2): h_2 =
        ah.z0_2.i(this, scalarTypeAdapters, autoPersistQueries, withQueryDocument)

    /**
     * Unchecked cast: null passes through as null, but a non-null value of another m_2.a_2 type
     * throws ClassCastException.
     */
    override fun c(data: m_2.a_2?): Any? =
        data as Data?

    @Transient
    val variables: m_2.b_2 = object : m_2.b_2 {
        override fun b(): d_2 = ApplyCouponVariablesMarshaller(this@ApplyCouponMutation)

        // Builds a fresh map on every call with exactly one entry, so callers can mutate the
        // result without affecting the mutation.
        override fun c(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["code"] = this@ApplyCouponMutation.code
            return result
        }
    }

    override fun f(): m_2.b_2 = variables

    override fun a(): i<Data> = ApplyCouponDataMapper()

    override fun toString(): String {
        return "ApplyCouponMutation(code=$code)"
    }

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

    override fun b(): String = QUERY_DOCUMENT

    companion object {
        /**
         * Document declares code as String!, matching the non-null Kotlin property; the variable
         * name here must match the "code" key written by the marshaller and the variables map.
         */
        val QUERY_DOCUMENT: String = b6.m_2.w(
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

        val OPERATION_NAME: n_2 = object : n_2 {
            override fun name(): String = "applyCoupon"
        }
    }

    class ApplyCouponVariablesMarshaller(private val mutation: ApplyCouponMutation) : d_2 {
        override fun a(writer: e_2) {
            writer.a("code", mutation.code)
        }

    }

    class ApplyCouponDataMapper : i<Data> {
        /**
         * The double-bang throws NullPointerException when the reader yields null, because
         * RESPONSE_FIELDS[0] marks applyCoupon as non-nullable (false).
         */
        override fun a(reader: e8.a_2): Data {
            val applyCoupon = reader.g(
                Data.RESPONSE_FIELDS[0],
                SlotReader
            )!! as ApplyCoupon
            return Data(applyCoupon)
        }
    }

    data class Data(
        val applyCoupon: ApplyCoupon) : m_2.a_2 {
        companion object {
            /**
             * Argument map wires the field's code argument to the operation variable named code
             * rather than a literal value.
             */
            val RESPONSE_FIELDS: kotlin.Array<q_2> = arrayOf(
                q_2(
                    7,
                    "applyCoupon",
                    "applyCoupon",
                    mapOf(Pair<String, Any?>("code", mapOf(Pair("kind", "Variable"), Pair("variableName", "code")))),
                    false,
                    emptyList()
                )
            )
        }
    }

    /**
     * success and error are optional and may both be null; only __typename is required by its
     * field definition.
     */
    data class ApplyCoupon(val __typename: String,
                           val success: String?,
                           val error: Error?) {
        companion object {
            val RESPONSE_FIELDS: kotlin.Array<q_2> = arrayOf(
                q_2.b_2.h("__typename", "__typename", false),
                q_2.b_2.h("success", "success", true),
                q_2.b_2.g("error", "error", null, true)
            )
        }
    }

    /**
     * Every field, including the details list, is declared non-nullable, so an error object
     * missing any of them does not fit this shape.
     */
    data class Error(val __typename: String,
                     val code: String,
                     val message: String,
                     val details: List<Detail>
    ) {
        companion object {
            val RESPONSE_FIELDS: kotlin.Array<q_2> = arrayOf(
                q_2.b_2.h("__typename", "__typename", false),
                q_2.b_2.h("code", "code", false),
                q_2.b_2.h("message", "message", false),
                q_2.b_2.f("details", "details", null, false)
            )
        }
    }

    data class Detail(val __typename: String,
                      val field_: String,
                      val message: String) {
        companion object {
            val RESPONSE_FIELDS: kotlin.Array<q_2> = arrayOf(
                q_2.b_2.h("__typename", "__typename", false),
                q_2.b_2.h("field", "field", false),
                q_2.b_2.h("message", "message", false)
            )
        }
    }
}
