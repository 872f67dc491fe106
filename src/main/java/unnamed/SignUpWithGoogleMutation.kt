/*
 * Defines the GraphQL mutation that signs a user on with Google tokens and a birthday, together
 * with its typed response model and the mapper that builds that model. The caller supplies the id
 * token, access token, birthday and an optional conversion-metadata string, and the client id
 * comes from a constant. Apollo asks the operation for its document, name, id and variables,
 * writes the variables into the request body, and later passes the response reader to
 * SignUpWithGoogleMapper. The mapper produces Data holding a SignOnWithGoogle whose currentUser,
 * token and error may each be null.
 */
package unnamed

import app.fragments.ErrorFragment
import app.fragments.UserFragment
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import kotlin.jvm.Transient
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import okio.ByteString

/**
 * Equality and hashing cover all five variables, including clientId. Because clientId is the same
 * constant for every instance, only the four constructor values can tell two mutations apart.
 */
class SignUpWithGoogleMutation(
        val conversionMetadataJson: Input<String>,
        val token: String,
        val birthday: String,
        val accessToken: String
) : Mutation<SignUpWithGoogleMutation.Data, SignUpWithGoogleMutation.Data, Operation.Variables>, OperationDefaults<SignUpWithGoogleMutation.Data, SignUpWithGoogleMutation.Data, Operation.Variables> {
    /**
     * Returns the shared string that is minified once when the companion object loads, so
     * queryDocument does no work per call and every instance returns the same document.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the same variables object on every call. That object does not snapshot anything; its
     * methods read the mutation's properties each time they run.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * kotlin.jvm.Transient marks the backing field as transient on the JVM, so Java serialization
     * of a mutation leaves this object out.
     */
    @Transient
    val variables =
            object : Operation.Variables() {
                // The keys are the variable names declared in QUERY_DOCUMENT, not the server
                // argument names. conversionMetadataJson is stored as its Input wrapper, while the
                // other four entries are plain strings.
                override fun valueMap(): Map<String, Any> =
                        mapOf(
                                "clientId" to clientId,
                                "accessToken" to accessToken,
                                "token" to token,
                                "conversionMetadataJson" to conversionMetadataJson,
                                "birthday" to birthday
                        )

                // Apollo writes the request's variables with the marshaller, not from valueMap.
                override fun marshaller() = InputFieldMarshaller { writer ->
                    writer.writeString("clientId", clientId)
                    // These are written on every call because the document declares them as
                    // non-null String!. The value written under the name token is what FIELDS
                    // passes to the server argument idToken.
                    writer.writeString("accessToken", accessToken)
                    writer.writeString("token", token)
                    // If the caller passed an absent Input (defined is false), the variable is
                    // left out of the request entirely. The document allows this because
                    // $conversionMetadataJson is a nullable String. A defined Input writes its
                    // value, which may itself be null.
                    if (conversionMetadataJson.defined) writer.writeString("conversionMetadataJson", conversionMetadataJson.value)
                    writer.writeString("birthday", birthday)
                }
            }

    /**
     * Data is already the type handed to callers, so wrapping is the identity and a null response
     * stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Builds a new mapper on each call. The mapper keeps no state, so sharing one instance would
     * behave the same.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
            SignUpWithGoogleMapper()

    /**
     * Root of the response. signOnWithGoogle is null when the server returns null for the field,
     * which the FIELDS entry permits by marking the field optional.
     */
    class Data(val signOnWithGoogle: SignOnWithGoogle?) : Operation.Data, DataDefaults {

        override fun toString(): String {
            return "Data(signOnWithGoogle=$signOnWithGoogle)"
        }

        // Equality and the hash below depend only on signOnWithGoogle, so two Data values with
        // equal nested results are equal. A null field hashes to 0.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (signOnWithGoogle != other.signOnWithGoogle) return false

            return true
        }

        override fun hashCode(): Int {
            return signOnWithGoogle?.hashCode() ?: 0
        }

        companion object {
            /**
             * Describes the single root field for the response reader. The response name and field
             * name are both signOnWithGoogle, and each argument refers to a document variable by
             * name, so the server argument idToken takes $token. true marks the field as nullable,
             * and the final null means the field has no conditions.
             */
            val FIELDS =
                    arrayOf(
                            ResponseField.forObject(
                                    "signOnWithGoogle",
                                    "signOnWithGoogle",
                                    mapOf(
                                            "clientId" to
                                                    mapOf("kind" to "Variable", "variableName" to "clientId"),
                                            "accessToken" to
                                                    mapOf(
                                                            "kind" to "Variable",
                                                            "variableName" to "accessToken"
                                                    ),
                                            "idToken" to
                                                    mapOf("kind" to "Variable", "variableName" to "token"),
                                            "conversionMetadataJson" to
                                                    mapOf(
                                                            "kind" to "Variable",
                                                            "variableName" to
                                                                    "conversionMetadataJson"
                                                    ),
                                            "birthday" to
                                                    mapOf("kind" to "Variable", "variableName" to "birthday")
                                    ),
                                    true,
                                    null
                            )
                    )
        }
    }

    /**
     * One sign-on result. typename is always present, while currentUser, token and error may each
     * be null; the code does not tie which of them are set together.
     */
    class SignOnWithGoogle(
            val typename: String,
            val currentUser: CurrentUser?,
            val token: String?,
            val error: Error?
    ) {

        override fun toString(): String {
            return "SignOnWithGoogle(__typename=$typename, currentUser=$currentUser, token=$token, error=$error)"
        }

        /**
         * Compares the four properties in declaration order. A nullable property matches when both
         * sides are null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SignOnWithGoogle) return false

            if (typename != other.typename) return false
            if (currentUser != other.currentUser) return false
            if (token != other.token) return false
            if (error != other.error) return false

            return true
        }

        /**
         * Combines the properties in declaration order with the usual factor of 31, and a null
         * part adds 0. For example, with only typename set the result is 961 × typename.hashCode()
         * after the next two steps, wrapping on Int overflow.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (currentUser?.hashCode() ?: 0)
            result = 31 * result + (token?.hashCode() ?: 0)
            result = 31 * result + (error?.hashCode() ?: 0)
            return result
        }

        companion object {
            /**
             * The order and nullability here mirror the selection set in the document: __typename
             * is non-null (false), and currentUser, token and error are optional (true).
             */
            val FIELDS =
                    arrayOf(
                            ResponseField.forString("__typename", "__typename", null, false, null),
                            ResponseField.forObject(
                                    "currentUser",
                                    "currentUser",
                                    null,
                                    true,
                                    null
                            ),
                            ResponseField.forString("token", "token", null, true, null),
                            ResponseField.forObject("error", "error", null, true, null)
                    )
        }
    }

    /**
     * A signed-on user: its typename plus a Fragments wrapper around UserFragment. Both are
     * non-null, so equality and hashing never meet a null here.
     */
    class CurrentUser(val typename: String, val fragments: Fragments) {

        override fun toString(): String {
            return "CurrentUser(__typename=$typename, fragments=$fragments)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CurrentUser) return false

            if (typename != other.typename) return false
            if (fragments != other.fragments) return false

            return true
        }

        /**
         * The hash is 31 × typename.hashCode() + fragments.hashCode(), wrapping on overflow.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        companion object {
            val FIELDS =
                    arrayOf(
                            ResponseField.forString("__typename", "__typename", null, false, null),
                            ResponseField.forString("__typename", "__typename", null, false, null)
                    )
        }

        /**
         * Holds the UserFragment that the document spreads into currentUser. Equality, hashing and
         * the string form all delegate to that one value.
         */
        class Fragments(val userFragment: UserFragment) {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false

                if (userFragment != other.userFragment) return false

                return true
            }

            override fun hashCode(): Int {
                return userFragment.hashCode()
            }

            override fun toString(): String {
                return "Fragments(userFragment=$userFragment)"
            }

            companion object {
                /**
                 * A single fragment entry keyed on __typename, with no conditions (null).
                 */
                val FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))
            }
        }
    }

    /**
     * Same shape as CurrentUser, but wrapping ErrorFragment. In the document, ErrorFragment
     * selects code, message and a details list of field and message pairs.
     */
    class Error(val typename: String, val fragments: Fragments) {

        override fun toString(): String {
            return "Error(__typename=$typename, fragments=$fragments)"
        }

        /**
         * Two errors are equal only when both their typename and their wrapped ErrorFragment are
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Error) return false

            if (typename != other.typename) return false
            if (fragments != other.fragments) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        companion object {
            val FIELDS =
                    arrayOf(
                            ResponseField.forString("__typename", "__typename", null, false, null),
                            ResponseField.forString("__typename", "__typename", null, false, null)
                    )
        }

        /**
         * Holds the ErrorFragment spread into error. Equality, hashing and the string form
         * delegate to it alone.
         */
        class Fragments(val errorFragment: ErrorFragment) {

            override fun toString(): String {
                return "Fragments(errorFragment=$errorFragment)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false

                if (errorFragment != other.errorFragment) return false

                return true
            }

            override fun hashCode(): Int {
                return errorFragment.hashCode()
            }

            companion object {
                val FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))
            }
        }
    }

    /**
     * Stateless mapper that reads only the root field. Everything nested is left to the object
     * reader passed below.
     */
    class SignUpWithGoogleMapper : ResponseFieldMapper<Data> {
        /**
         * readObject receives the root field description and ErrorDecoder as the object reader,
         * and the result is cast to SignOnWithGoogle?. A null result therefore gives Data with a
         * null field, while a non-null result of another type fails with ClassCastException.
         */
        override fun map(reader: ResponseReader): Data =
                Data(signOnWithGoogle = reader.readObject(Data.FIELDS[0], ErrorDecoder) as SignOnWithGoogle?)
    }

    /**
     * Returns the shared name object, whose name matches the operation name declared in
     * QUERY_DOCUMENT.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Delegates to Apollo's composer. The two flags decide whether the body carries the full
     * document, the persisted-query hash, or both, and the variables come from the marshaller
     * above.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Mixes the same five values that equals compares, so equal mutations always hash alike.
     * conversionMetadataJson contributes the hash of its Input wrapper, and clientId shifts every
     * instance's hash by the same amount.
     */
    override fun hashCode(): Int {
        var result = token.hashCode()
        result = 31 * result + conversionMetadataJson.hashCode()
        result = 31 * result + clientId.hashCode()
        result = 31 * result + birthday.hashCode()
        result = 31 * result + accessToken.hashCode()
        return result
    }

    override fun toString(): String {
        return "SingUpWithGoogleMutation(token=$token, conversionMetadataJson=$conversionMetadataJson, clientId=$clientId, birthday=$birthday, accessToken=$accessToken)"
    }

    /**
     * Checks the same five values as hashCode, which keeps the equals/hashCode contract. Input
     * values compare as wrappers, so an absent Input and a defined null Input are compared by
     * Input's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignUpWithGoogleMutation) return false

        if (token != other.token) return false
        if (conversionMetadataJson != other.conversionMetadataJson) return false
        if (clientId != other.clientId) return false
        if (birthday != other.birthday) return false
        if (accessToken != other.accessToken) return false

        return true
    }

    /**
     * Fixed for every instance. With automatic persisted queries, Apollo sends this as the hash
     * that stands for the document, so it has to change whenever QUERY_DOCUMENT changes.
     */
    override fun operationId(): String = "452e260f8b35be3e3670879f20614b4c90832895ff7b9bb0651ce568219b4cdb"

    companion object {
        /** The app's Google OAuth client id, sent as clientId by the Google sign-on and link mutations. */
        const val CLIENT_ID: String = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com"

        /**
         * One shared name object. Its name must stay identical to the operation name written in
         * QUERY_DOCUMENT, including its spelling.
         */
        val OPERATION_NAME =
                object : OperationName {
                    override fun name(): String = "SingUpWithGoogle"
                }

        /**
         * Built once at class load; QueryDocumentMinifier collapses the layout whitespace. Every
         * fragment reachable from the selection is defined in this same string, because GraphQL
         * requires each spread fragment to appear in the document. payments(limit: 20) and
         * platform: GOOGLE_PLAY are literals, so callers cannot vary them.
         */
        val QUERY_DOCUMENT: String =
                QueryDocumentMinifier.minify("mutation SingUpWithGoogle(\$token: String!, \$conversionMetadataJson: String, \$clientId: String!, \$birthday: String!, \$accessToken: String!) {\n" +
                        "  signOnWithGoogle(clientId: \$clientId, accessToken: \$accessToken, idToken: \$token, conversionMetadataJson: \$conversionMetadataJson, birthday: \$birthday) {\n" +
                        "    __typename\n" +
                        "    currentUser {\n" +
                        "      __typename\n" +
                        "      ...UserFragment\n" +
                        "    }\n" +
                        "    token\n" +
                        "    error {\n" +
                        "      __typename\n" +
                        "      ...ErrorFragment\n" +
                        "    }\n" +
                        "  }\n" +
                        "}\n" +
                        "fragment UserFragment on CurrentUser {\n" +
                        "  __typename\n" +
                        "  id\n" +
                        "  email\n" +
                        "  username\n" +
                        "  tutorialPlaysRemaining\n" +
                        "  balances {\n" +
                        "    __typename\n" +
                        "    gems\n" +
                        "    tickets\n" +
                        "  }\n" +
                        "  username\n" +
                        "  firstName\n" +
                        "  lastName\n" +
                        "  profileImageUrl\n" +
                        "  facebookAccountLinked\n" +
                        "  googleAccountLinked\n" +
                        "  shippingAddress {\n" +
                        "    __typename\n" +
                        "    ...AddressFragment\n" +
                        "  }\n" +
                        "  wonPrizes {\n" +
                        "    __typename\n" +
                        "    ...WonPrizeFragment\n" +
                        "  }\n" +
                        "  paymentMethods {\n" +
                        "    __typename\n" +
                        "    ...PaymentMethodFragment\n" +
                        "  }\n" +
                        "  payments(limit: 20) {\n" +
                        "    __typename\n" +
                        "    ...UserPaymentsFragment\n" +
                        "  }\n" +
                        "  orders {\n" +
                        "    __typename\n" +
                        "    ...UserOrdersFragment\n" +
                        "  }\n" +
                        "  ...UserPlayLogFragment\n" +
                        "  newsletterConsent\n" +
                        "}\n" +
                        "fragment UserPlayLogFragment on CurrentUser {\n" +
                        "  __typename\n" +
                        "  id\n" +
                        "  currentPlay {\n" +
                        "    __typename\n" +
                        "    ...PlayFragment\n" +
                        "  }\n" +
                        "}\n" +
                        "fragment AddressFragment on Address {\n" +
                        "  __typename\n" +
                        "  firstName\n" +
                        "  lastName\n" +
                        "  country\n" +
                        "  state\n" +
                        "  stateCode\n" +
                        "  city\n" +
                        "  zip\n" +
                        "  address1\n" +
                        "  address2\n" +
                        "  phoneNumber\n" +
                        "}\n" +
                        "fragment WonPrizeFragment on WonPrize {\n" +
                        "  __typename\n" +
                        "  id\n" +
                        "  prize {\n" +
                        "    __typename\n" +
                        "    ...PrizeFragment\n" +
                        "  }\n" +
                        "  createdAt\n" +
                        "  expiresAt\n" +
                        "  readyForCheckout\n" +
                        "  freeShippingEnabled\n" +
                        "}\n" +
                        "fragment PrizeFragment on Prize {\n" +
                        "  __typename\n" +
                        "  id\n" +
                        "  title\n" +
                        "  imageUrl\n" +
                        "  description\n" +
                        "  dimensions\n" +
                        "  weightInGrams\n" +
                        "  createdAt\n" +
                        "  wonImageSharingUrl\n" +
                        "  label\n" +
                        "  brand {\n" +
                        "    __typename\n" +
                        "    ...BrandFragment\n" +
                        "  }\n" +
                        "  categories {\n" +
                        "    __typename\n" +
                        "    ...CategoryFragment\n" +
                        "  }\n" +
                        "  trendiness\n" +
                        "}\n" +
                        "fragment BrandFragment on Brand {\n" +
                        "  __typename\n" +
                        "  name\n" +
                        "}\n" +
                        "fragment CategoryFragment on PrizeCategory {\n" +
                        "  __typename\n" +
                        "  id\n" +
                        "  title\n" +
                        "}\n" +
                        "fragment PaymentMethodFragment on PaymentMethod {\n" +
                        "  __typename\n" +
                        "  id\n" +
                        "  card {\n" +
                        "    __typename\n" +
                        "    ...CardFragment\n" +
                        "  }\n" +
                        "}\n" +
                        "fragment CardFragment on Card {\n" +
                        "  __typename\n" +
                        "  last4\n" +
                        "  brand\n" +
                        "  expiryMonth\n" +
                        "  expiryYear\n" +
                        "}\n" +
                        "fragment UserPaymentsFragment on PaginatedPayments {\n" +
                        "  __typename\n" +
                        "  data {\n" +
                        "    __typename\n" +
                        "    ...PaymentFragment\n" +
                        "  }\n" +
                        "  nextOffset\n" +
                        "}\n" +
                        "fragment PaymentFragment on Payment {\n" +
                        "  __typename\n" +
                        "  id\n" +
                        "  name\n" +
                        "  status\n" +
                        "  amount {\n" +
                        "    __typename\n" +
                        "    ...MoneyFragment\n" +
                        "  }\n" +
                        "  sourceDescription\n" +
                        "  gemPack {\n" +
                        "    __typename\n" +
                        "    ...GemPackFragment\n" +
                        "  }\n" +
                        "  invoiceUrl\n" +
                        "  createdAt\n" +
                        "}\n" +
                        "fragment MoneyFragment on Money {\n" +
                        "  __typename\n" +
                        "  value\n" +
                        "  formatted\n" +
                        "  formattedValue\n" +
                        "}\n" +
                        "fragment GemPackFragment on GemPack {\n" +
                        "  __typename\n" +
                        "  id\n" +
                        "  name\n" +
                        "  shortDescription\n" +
                        "  price(platform: GOOGLE_PLAY) {\n" +
                        "    __typename\n" +
                        "    ...MoneyFragment\n" +
                        "  }\n" +
                        "  discountedPrice(platform: GOOGLE_PLAY) {\n" +
                        "    __typename\n" +
                        "    ...MoneyFragment\n" +
                        "  }\n" +
                        "  currency\n" +
                        "  gems\n" +
                        "  increasedGems\n" +
                        "  appStoreId\n" +
                        "  promoted\n" +
                        "  theme {\n" +
                        "    __typename\n" +
                        "    ...GemPackThemeFragment\n" +
                        "  }\n" +
                        "}\n" +
                        "fragment GemPackThemeFragment on GemPackTheme {\n" +
                        "  __typename\n" +
                        "  background\n" +
                        "  gemsBackground\n" +
                        "  priceBackground\n" +
                        "  priceText\n" +
                        "}\n" +
                        "fragment UserOrdersFragment on PaginatedOrders {\n" +
                        "  __typename\n" +
                        "  data {\n" +
                        "    __typename\n" +
                        "    ...UserOrderFragment\n" +
                        "  }\n" +
                        "  nextOffset\n" +
                        "}\n" +
                        "fragment UserOrderFragment on Order {\n" +
                        "  __typename\n" +
                        "  id\n" +
                        "  name\n" +
                        "  shippingMethod {\n" +
                        "    __typename\n" +
                        "    ...ShippingMethodRecodFragment\n" +
                        "  }\n" +
                        "  shippingAddress {\n" +
                        "    __typename\n" +
                        "    ...ShippingAddressFragment\n" +
                        "  }\n" +
                        "  boxes {\n" +
                        "    __typename\n" +
                        "    ...BoxFragment\n" +
                        "  }\n" +
                        "  fulfilledAt\n" +
                        "  cancelledAt\n" +
                        "  createdAt\n" +
                        "  status\n" +
                        "}\n" +
                        "fragment ShippingMethodRecodFragment on ShippingMethodRecord {\n" +
                        "  __typename\n" +
                        "  id\n" +
                        "}\n" +
                        "fragment ShippingAddressFragment on Address {\n" +
                        "  __typename\n" +
                        "  firstName\n" +
                        "  lastName\n" +
                        "  country\n" +
                        "  state\n" +
                        "  stateCode\n" +
                        "  address1\n" +
                        "  address2\n" +
                        "  phoneNumber\n" +
                        "}\n" +
                        "fragment BoxFragment on Box {\n" +
                        "  __typename\n" +
                        "  wonPrizes {\n" +
                        "    __typename\n" +
                        "    ...WonPrizeFragment\n" +
                        "  }\n" +
                        "  totalGrams\n" +
                        "  trackingNumber\n" +
                        "  trackingUrl\n" +
                        "}\n" +
                        "fragment PlayFragment on Play {\n" +
                        "  __typename\n" +
                        "  id\n" +
                        "  machine {\n" +
                        "    __typename\n" +
                        "    id\n" +
                        "  }\n" +
                        "  startedAt\n" +
                        "  gems\n" +
                        "  won\n" +
                        "  status\n" +
                        "  queuedAt\n" +
                        "  dequeuedAt\n" +
                        "  statusUpdatedAt\n" +
                        "  stream1RecordingUrl\n" +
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

    /**
     * This property is declared after variables, and Kotlin runs property initializers in
     * declaration order. That order is harmless here because the variables object reads clientId
     * only when valueMap or marshaller runs, which can only happen once construction has finished
     * and this holds CLIENT_ID.
     */
    val clientId: String = CLIENT_ID
}
