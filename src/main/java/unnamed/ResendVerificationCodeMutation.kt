package unnamed

import app.fragments.ErrorFragment

/**
 * Mutation that sends token to resendVerificationEmail; the data class equality covers only token.
 */
data class ResendVerificationCodeMutation(
    val token: String
) : n7.l_2<ResendVerificationCodeMutation.ResendVerificationCodeData, ResendVerificationCodeMutation.ResendVerificationCodeData, n7.m_2.b_2> {
    override fun d() = "8ca829ac6ea47e3cd633cabec626313e25f24cb5082679b1f4e0265debb9f96c"

    override fun b() = QUERY_DOCUMENT

    override fun c(data: ResendVerificationCodeData?) = data

    override fun f() = variables

    /**
     * Transient keeps the variables object out of serialization; it only reads token on demand.
     */
    @Transient
    private val variables: n7.m_2.b_2 = object : n7.m_2.b_2() {
        override fun b(): p7.d_2 {
            return object : p7.d_2 {
                /**
                 * Writes token under the same name as the $token variable in QUERY_DOCUMENT.
                 */
                override fun a(writer: p7.e_2) {
                    writer.a("token", token)
                }
            }
        }

        // Gives the same single token entry as a map, for consumers that want plain values instead
        // of a writer.
        override fun c(): Map<String, Any> {
            return mutableMapOf<String, Any>().apply {
                put("token", token)
            }
        }
    }

    override fun a(): p7.i<ResendVerificationCodeData> = ResendVerificationCodeParser()

    override fun e(persistQueries: Boolean, includeDocument: Boolean, scalarTypeAdapters: n7.s_2): fx.h_2 =
        ah.z0_2.i(this, scalarTypeAdapters, persistQueries, includeDocument)

    override fun name() = OPERATION_NAME

    /**
     * The error payload is kept only as ErrorFragment data, plus __typename.
     */
    data class ResendVerificationError(
        val typename: String,
        val fragments: ResendVerificationErrorFragments
    ) {
        override fun toString() = "Error(__typename=$typename, fragments=$fragments)"

        data class ResendVerificationErrorFragments(val errorFragment: ErrorFragment) {
            override fun toString() = "Fragments(errorFragment=$errorFragment)"

            companion object {
                val RESPONSE_FIELDS: Array<n7.q_2> = arrayOf(
                    n7.q_2(10, "__typename", "__typename", emptyMap(), false, emptyList())
                )
            }
        }

        companion object {
            val RESPONSE_FIELDS: Array<n7.q_2> = arrayOf(
                n7.q_2.b_2.h("__typename", "__typename", false),
                n7.q_2.b_2.h("__typename", "__typename", false)
            )
        }
    }

    data class ResendVerificationEmail(
        val typename: String,
        val success: Boolean?,
        val error: ResendVerificationError?
    ) {
        override fun toString() = "ResendVerificationEmail(__typename=$typename, success=$success, error=$error)"

        companion object {
            /**
             * Only __typename is required; success and error are nullable, so a response may carry
             * either, both or neither.
             */
            val RESPONSE_FIELDS: Array<n7.q_2> = arrayOf(
                n7.q_2.b_2.h("__typename", "__typename", false),
                n7.q_2.b_2.a("success", "success", true),
                n7.q_2.b_2.g("error", "error", null, true)
            )
        }
    }

    data class ResendVerificationCodeData(val resendVerificationEmail: ResendVerificationEmail) : n7.m_2.a_2 {
        override fun toString() = "Data(resendVerificationEmail=$resendVerificationEmail)"

        companion object {
            val RESPONSE_FIELDS: Array<n7.q_2> = arrayOf(
                n7.q_2(
                    7,
                    "resendVerificationEmail",
                    "resendVerificationEmail",
                    mapOf("token" to mapOf("kind" to "Variable", "variableName" to "token")),
                    false,
                    emptyList()
                )
            )
        }
    }

    class ResendVerificationCodeParser : p7.i<ResendVerificationCodeData> {
        override fun a(reader: e8.a_2): ResendVerificationCodeData {
            // resendVerificationEmail is required; a null payload throws NullPointerException.
            return ResendVerificationCodeData(reader.g(ResendVerificationCodeData.RESPONSE_FIELDS[0], ResendVerificationEmailMapper)!!)
        }
    }

    companion object {
        val OPERATION_NAME: n7.n_2 = object : n7.n_2 {
            // Starts with a lowercase letter, matching the mutation name in the document rather
            // than the class name.
            override fun name() = "resendVerificationCode"
        }

        val QUERY_DOCUMENT = b6.m_2.w(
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
