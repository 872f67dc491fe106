/*
 * Describes the SignUp mutation for the Apollo client: the five sign-up inputs, the minified
 * document that passes them to signUpWithPassword, a fixed operation id, and SignUpDataMapper as
 * the response parser. SignUpMutationVariables is built from this instance and returned by
 * variables(), and OperationRequestBodyComposer turns the whole object into the request body. The
 * response gives Data with an optional SignUpWithPassword, which holds success, an optional
 * verificationToken and an optional Error wrapping ErrorFragment. Equality and hashing use all
 * five inputs, so two mutations with the same values are equal.
 */
package unnamed

import app.fragments.ErrorFragment
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.ByteString

/**
 * conversionMetadataJson is an Input so that it can be left undefined. The other four are plain
 * strings, matching the String! types declared in QUERY.
 */
class SignUpMutation(
    conversionMetadataJson: Input<String>,
    username: String,
    email: String,
    password: String,
    birthday: String
) : Mutation<SignUpMutation.Data, SignUpMutation.Data, Operation.Variables>, OperationDefaults<SignUpMutation.Data, SignUpMutation.Data, Operation.Variables> {

    val username: String = username
    val email: String = email
    val password: String = password
    val conversionMetadataJson: Input<String> = conversionMetadataJson
    val birthday: String = birthday

    @Transient
    private val variables: SignUpMutationVariables = SignUpMutationVariables(this)

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return SignUpDataMapper()
    }

    override fun queryDocument(): String = QUERY

    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Returns the same variables object each time instead of building a new one.
     */
    override fun variables(): Operation.Variables = variables

    override fun operationId(): String = OPERATION_ID

    override fun name(): OperationName = OPERATION_NAME

    override fun toString(): String {
        return "SignUpMutation(username=$username, email=$email, password=$password, conversionMetadataJson=$conversionMetadataJson, birthday=$birthday)"
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier over the five inputs in a fixed order. The variables field
        // is left out here and in equals, so equal mutations always hash alike.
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

    data class Data(val signUpWithPassword: SignUpWithPassword?) : Operation.Data, DataDefaults {
        companion object {
            /**
             * Built inside run so the argument map can be assembled step by step. Each entry maps
             * a GraphQL argument name to a Variable reference, for example email mapped to kind
             * Variable with variableName email. This makes the field's arguments refer to the
             * operation's variables rather than to literal values.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = run {
                val fields = arrayOfNulls<ResponseField>(1)
                val arguments = arrayOfNulls<Pair<String, Any>>(5)
                arguments[0] = Pair("email", mapOf(Pair("kind", "Variable"), Pair("variableName", "email")))
                arguments[1] = Pair("username", mapOf(Pair("kind", "Variable"), Pair("variableName", "username")))
                arguments[2] = Pair("password", mapOf(Pair("kind", "Variable"), Pair("variableName", "password")))
                arguments[3] = Pair("conversionMetadataJson", mapOf(Pair("kind", "Variable"), Pair("variableName", "conversionMetadataJson")))
                arguments[4] = Pair("birthday", mapOf(Pair("kind", "Variable"), Pair("variableName", "birthday")))
                // requireNoNulls throws if any of the five slots was left unset, so adding an
                // argument also means growing the array.
                val argumentMap = mapOf(*arguments.requireNoNulls())
                // The true flag marks signUpWithPassword as nullable, matching the nullable Data
                // property and the missing !! in SignUpDataMapper.
                fields[0] = ResponseField.forObject("signUpWithPassword", "signUpWithPassword", argumentMap, true, emptyList())
                fields.requireNoNulls()
            }
        }
    }

    data class Error(val __typename: String, val fragments: Fragments) {
        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        data class Fragments(val errorFragment: ErrorFragment) {
            companion object {
                val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }
    }

    /**
     * success is required, while verificationToken and error may be null, as the nullable flags in
     * RESPONSE_FIELDS record.
     */
    data class SignUpWithPassword(
        val __typename: String,
        val success: Boolean,
        val verificationToken: String?,
        val error: Error?
    ) {
        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("success", "success", null, false, null),
                ResponseField.forString("verificationToken", "verificationToken", null, true, null),
                ResponseField.forObject("error", "error", null, true, null)
            )
        }
    }

    companion object {
        const val OPERATION_ID = "740016f909a0510042b5c70c0a71cda989e056d1033015c9211d1b299172cafa"
        /**
         * The dollar signs are escaped so that Kotlin keeps them as GraphQL variable markers
         * instead of string templates. The text also carries the ErrorFragment definition it
         * spreads.
         */
        val QUERY: String = QueryDocumentMinifier.minify("mutation SignUp(\$username: String!, \$email: String!, \$password: String!, \$conversionMetadataJson: String, \$birthday: String!) {\n  signUpWithPassword(email: \$email, username: \$username, password: \$password, conversionMetadataJson: \$conversionMetadataJson, birthday: \$birthday) {\n    __typename\n    success\n    verificationToken\n    error {\n      __typename\n      ...ErrorFragment\n    }\n  }\n}\nfragment ErrorFragment on Error {\n  __typename\n  code\n  message\n  details {\n    __typename\n    field\n    message\n  }\n}")
        /**
         * The name reported to the client, which matches the mutation name in QUERY.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "SignUp"
        }
    }
}
