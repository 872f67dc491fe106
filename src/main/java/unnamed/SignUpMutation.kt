package unnamed

import app.fragments.ErrorFragment

/**
 * Sign-up mutation with its variables; equality and hashing cover all five inputs, so two requests
 * with the same values compare equal.
 */
class SignUpMutation(
    conversionMetadataJson: n7.j_2<String>,
    username: String,
    email: String,
    password: String,
    birthday: String
) : n7.l_2<SignUpMutation.Data, SignUpMutation.Data, n7.m_2.b_2> {

    val username: String = username
    val email: String = email
    val password: String = password
    val conversionMetadataJson: n7.j_2<String> = conversionMetadataJson
    val birthday: String = birthday

    /**
     * Marked transient so serialising the mutation does not carry the variables object, which is
     * rebuilt from this instance.
     */
    @Transient
    private val variables: SignUpMutationVariables = SignUpMutationVariables(this)

    override fun a(): p7.i<Data> {
        return SignUpDataMapper()
    }

    override fun b(): String = QUERY

    override fun c(data: Data?): Data? {
        return data
    }

    override fun e(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: n7.s_2): fx.h_2 {
        return ah.z0_2.i(this, scalarTypeAdapters, autoPersistQueries, withQueryDocument)
    }

    override fun f(): n7.m_2.b_2 = variables

    override fun d(): String = OPERATION_ID

    override fun name(): n7.n_2 = OPERATION_NAME

    /**
     * The printed form includes the password, so logging this object exposes it.
     */
    override fun toString(): String {
        return "SignUpMutation(username=$username, email=$email, password=$password, conversionMetadataJson=$conversionMetadataJson, birthday=$birthday)"
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier combination in the same field order as equals, keeping the two
        // consistent.
        return ((((username.hashCode() * 31 + email.hashCode()) * 31 + password.hashCode()) * 31 + conversionMetadataJson.hashCode()) * 31 + birthday.hashCode())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignUpMutation) return false
        return username == other.username &&
            email == other.email &&
            password == other.password &&
            conversionMetadataJson == other.conversionMetadataJson &&
            birthday == other.birthday
    }

    data class Data(val signUpWithPassword: SignUpWithPassword?) : n7.m_2.a_2 {
        companion object {
            /**
             * Each argument maps a server argument name to a variable reference of the same name,
             * matching the QUERY text.
             */
            val RESPONSE_FIELDS: Array<n7.q_2> = run {
                val fields = arrayOfNulls<n7.q_2>(1)
                val arguments = arrayOfNulls<vs.j_2<String, Any>>(5)
                arguments[0] = vs.j_2("email", ws.h0_2.X(vs.j_2("kind", "Variable"), vs.j_2("variableName", "email")))
                arguments[1] = vs.j_2("username", ws.h0_2.X(vs.j_2("kind", "Variable"), vs.j_2("variableName", "username")))
                arguments[2] = vs.j_2("password", ws.h0_2.X(vs.j_2("kind", "Variable"), vs.j_2("variableName", "password")))
                arguments[3] = vs.j_2("conversionMetadataJson", ws.h0_2.X(vs.j_2("kind", "Variable"), vs.j_2("variableName", "conversionMetadataJson")))
                arguments[4] = vs.j_2("birthday", ws.h0_2.X(vs.j_2("kind", "Variable"), vs.j_2("variableName", "birthday")))
                // requireNoNulls throws if any of the five argument slots was left unset, so the
                // array size must match the assignments.
                val argumentMap = ws.h0_2.X(*arguments.requireNoNulls())
                // The response field is nullable, so Data may hold a null signUpWithPassword.
                fields[0] = n7.q_2(7, "signUpWithPassword", "signUpWithPassword", argumentMap, true, ws.y_2.a)
                fields.requireNoNulls()
            }
        }
    }

    data class Error(val __typename: String, val fragments: Fragments) {
        companion object {
            /**
             * Both entries read the typename: the first for the object itself, the second as the
             * condition for the error fragment.
             */
            val RESPONSE_FIELDS: Array<n7.q_2> = arrayOf(
                n7.q_2.b_2.h("__typename", "__typename", false),
                n7.q_2.b_2.h("__typename", "__typename", false)
            )
        }

        data class Fragments(val errorFragment: ErrorFragment) {
            companion object {
                val RESPONSE_FIELDS: Array<n7.q_2> = arrayOf(
                    n7.q_2(10, "__typename", "__typename", ws.z_2.a, false, ws.y_2.a)
                )
            }
        }
    }

    data class SignUpWithPassword(
        val __typename: String,
        val success: Boolean,
        val verificationToken: String?,
        val error: Error?
    ) {
        companion object {
            /**
             * Order matters: readers index these fields by position, so reordering breaks them.
             */
            val RESPONSE_FIELDS: Array<n7.q_2> = arrayOf(
                n7.q_2.b_2.h("__typename", "__typename", false),
                n7.q_2.b_2.a("success", "success", false),
                n7.q_2.b_2.h("verificationToken", "verificationToken", true),
                n7.q_2.b_2.g("error", "error", null, true)
            )
        }
    }

    companion object {
        /**
         * Identifier sent for persisted queries; it must change whenever QUERY changes or the
         * server will run a different document.
         */
        const val OPERATION_ID = "740016f909a0510042b5c70c0a71cda989e056d1033015c9211d1b299172cafa"
        /**
         * The conversion metadata variable is the only optional one; the rest are declared
         * non-null.
         */
        val QUERY: String = b6.m_2.w("mutation SignUp(\$username: String!, \$email: String!, \$password: String!, \$conversionMetadataJson: String, \$birthday: String!) {\n  signUpWithPassword(email: \$email, username: \$username, password: \$password, conversionMetadataJson: \$conversionMetadataJson, birthday: \$birthday) {\n    __typename\n    success\n    verificationToken\n    error {\n      __typename\n      ...ErrorFragment\n    }\n  }\n}\nfragment ErrorFragment on Error {\n  __typename\n  code\n  message\n  details {\n    __typename\n    field\n    message\n  }\n}")
        val OPERATION_NAME: n7.n_2 = object : n7.n_2 {
            override fun name(): String = "SignUp"
        }
    }
}
