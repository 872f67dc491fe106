package unnamed

import app.fragments.ErrorFragment
import java.io.IOException

/**
 * Mutation changing the password; both the current and the new password travel as variables, never
 * inlined in the document.
 */
data class ChangePasswordMutation(
    val currentPassword: String,
    val newPassword: String
) : n7.l_2<ChangePasswordMutation.Data, ChangePasswordMutation.Data, n7.m_2.b_2> {
    @Transient
    private val variablesValue: n7.m_2.b_2 = object : n7.m_2.b_2() {
        // Keys must match the $currentPassword and $newPassword variables in QUERY_DOCUMENT.
        override fun c(): Map<String, Any> = mutableMapOf<String, Any>().apply {
            put("currentPassword", currentPassword)
            put("newPassword", newPassword)
        }

        override fun b(): p7.d_2 = ChangePasswordVariablesMarshaller(this@ChangePasswordMutation)
    }

    override fun b(): String = QUERY_DOCUMENT

    override fun f(): n7.m_2.b_2 = variablesValue

    override fun c(data: Data?): Data? = data

    /**
     * Fixed hash identifying QUERY_DOCUMENT; recompute it whenever the document changes, or
     * hash-based requests will mismatch.
     */
    override fun d(): String =
        "35b1caf17adea8a7aeaf661efc7ded28868f57e131a847e1296d651e25e7793a"

    override fun name(): n7.n_2 = OPERATION_NAME

    override fun a(): p7.i<Data> =
        ChangePasswordDataMapper()

    override fun e(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: n7.s_2
    ): fx.h_2 = ah.z0_2.i(this, scalarTypeAdapters, autoPersistQueries, withQueryDocument)


    data class Data(
        val changePassword: ChangePassword
    ) : n7.m_2.a_2 {
        companion object {
            /**
             * Both arguments are bound to variables of the same name; the result is declared
             * non-nullable.
             */
            val RESPONSE_FIELDS: Array<n7.q_2> = arrayOf(
                n7.q_2(
                    7,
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
             * Error is the only nullable field, so the mutation can report success with no error
             * object.
             */
            val RESPONSE_FIELDS: Array<n7.q_2> = arrayOf(
                n7.q_2.b_2.h("__typename", "__typename", false),
                n7.q_2.b_2.a("success", "success", false),
                n7.q_2.b_2.g("error", "error", null, true)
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
                 * Fragment spread keyed on __typename, so the ErrorFragment is read from the same
                 * object as the error's typename.
                 */
                val RESPONSE_FIELDS: Array<n7.q_2> = arrayOf(
                    n7.q_2(
                        10,
                        "__typename",
                        "__typename",
                        emptyMap(),
                        false,
                        emptyList()
                    )
                )
            }
        }

        companion object {
            /**
             * Both entries read __typename: the first for the typename itself, the second for the
             * fragment spread on the same object.
             */
            val RESPONSE_FIELDS: Array<n7.q_2> = arrayOf(
                n7.q_2.b_2.h("__typename", "__typename", false),
                n7.q_2.b_2.h("__typename", "__typename", false)
            )
        }
    }

    companion object {
        val OPERATION_NAME: n7.n_2 = object : n7.n_2 {
            override fun name(): String = "ChangePassword"
        }

        /**
         * Includes the ErrorFragment definition, since the mutation spreads it and the document
         * must be self-contained.
         */
        val QUERY_DOCUMENT: String = b6.m_2.w(
            "mutation ChangePassword(\$currentPassword: String!, \$newPassword: String!) {\n" + "  changePassword(currentPassword: \$currentPassword, newPassword: \$newPassword) {\n" + "    __typename\n" + "    success\n" + "    error {\n" + "      __typename\n" + "      ...ErrorFragment\n" + "    }\n" + "  }\n" + "}\n" + "fragment ErrorFragment on Error {\n" + "  __typename\n" + "  code\n" + "  message\n" + "  details {\n" + "    __typename\n" + "    field\n" + "    message\n" + "  }\n" + "}"
        )

    }

    class ChangePasswordDataMapper : p7.i<Data> {
        override fun a(reader: e8.a_2): Data = Data(
            changePassword = reader.g(Data.RESPONSE_FIELDS[0], ToggleReader)!!
        )
    }

    class ChangePasswordVariablesMarshaller(val mutation: ChangePasswordMutation) :
        p7.d_2 {
        @Throws(IOException::class)
        override fun a(writer: p7.e_2) {
            // Writes the same keys as the variables map, in the order the document declares them.
            writer.a("currentPassword", mutation.currentPassword)
            writer.a("newPassword", mutation.newPassword)
        }
    }
}
