/*
 * Defines a GraphQL mutation that sends a token and a code and reads back a verifyAccount result
 * carrying an optional new token, an optional current user and an optional error. The constructor
 * values feed the Variables inner class, which exposes them both as an ordered map and through a
 * marshaller that writes them as strings; the argument map in Data.FIELDS names the same two
 * variables. When the response arrives, VerifyAccountMapper reads the nullable verifyAccount
 * object through PaginatedPaymentsMapper into Data. Each nested class is a value holder whose
 * equals and hashCode use the same fields, so the two must change together.
 */
package unnamed

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import app.fragments.ErrorFragment
import app.fragments.UserFragment
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.QueryDocumentMinifier

class VerifyAccountMutation(val token: String, val code: String) : Mutation<VerifyAccountMutation.Data, VerifyAccountMutation.Data, Operation.Variables>, OperationDefaults<VerifyAccountMutation.Data, VerifyAccountMutation.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = Variables()

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Returns the same Variables object on every call instead of building a new one.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * A fresh mapper is created on each call; it holds no state.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return VerifyAccountMapper()
    }

    /**
     * Raw and wrapped data share the Data type, so the value passes through unchanged, even when
     * null.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Hands the operation itself to the composer, forwarding the flags and adapters exactly as
     * given; this class adds nothing to the body on its own.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Prints both constructor values verbatim, so the text holds the token and code exactly as
     * they were passed in.
     */
    override fun toString(): String {
        val builder = StringBuilder()
                .append("VerifyAccountMutation(token=")
                .append(token)
                .append(", code=")
        builder.append(code)
                .append(')')
        return builder.toString()
    }

    /**
     * Two mutations are equal when both token and code are equal strings; the identity check
     * returns early when an instance is compared with itself.
     */
    override fun equals(other: Any?): Boolean {
        if (other !== this) {
            if (other is VerifyAccountMutation) {
                val thisToken = this.token
                val otherToken = other.token
                val thisCode = this.code
                val otherCode = other.code
                if (thisToken != otherToken || thisCode != otherCode) {
                    return false
                }
                return true
            }
            return false
        }
        return true
    }

    /**
     * Mixes the same two fields that equals compares; for example, a token hash of 2 and a code
     * hash of 5 give 31 * 2 + 5 = 67.
     */
    override fun hashCode(): Int {
        return 31 * token.hashCode() + code.hashCode()
    }

    /**
     * Being an inner class, each instance is tied to its mutation and always reflects that
     * mutation's token and code.
     */
    inner class Variables : Operation.Variables() {

        override fun valueMap(): Map<String, Any> {
            // LinkedHashMap keeps insertion order, so entries come out as token then code, the
            // same order the marshaller writes them; the keys must match the $token and $code
            // names in QUERY_DOCUMENT.
            val valueMap = LinkedHashMap<String, Any>()
            valueMap["token"] = token
            valueMap["code"] = code
            return valueMap
        }

        override fun marshaller(): InputFieldMarshaller {
            // Passes the outer mutation explicitly, so the writer reads its fields through that
            // reference.
            return VariablesWriter(this@VerifyAccountMutation)
        }

        inner class VariablesWriter(private val mutation: VerifyAccountMutation) : InputFieldMarshaller {


            /**
             * Both values are non-null Strings, so both variables are always written; the names
             * must stay equal to the valueMap keys and to the variable names in the query.
             */
            override fun marshal(writer: InputFieldWriter) {
                writer.writeString("token", mutation.token)
                writer.writeString("code", mutation.code)
            }
        }
    }

    /**
     * Nested error object of the result: a required typename plus the ErrorFragment carried by
     * Fragments.
     */
    class Error(val typename: String, val fragments: Fragments) {


        /**
         * Fragments is appended through its own toString, so the output nests
         * Fragments(errorFragment=...).
         */
        override fun toString(): String {
            val builder = StringBuilder()
                    .append("Error(__typename=")
                    .append(typename)
                    .append(", fragments=")
            builder.append(fragments)
                    .append(')')
            return builder.toString()
        }

        /**
         * Two errors are equal when their typename and fragments are equal; the fragments are
         * compared through Fragments.equals, which compares the ErrorFragment values.
         */
        override fun equals(other: Any?): Boolean {
            if (other !== this) {
                if (other is Error) {
                    val thisTypename = this.typename
                    val otherTypename = other.typename
                    val thisFragments = this.fragments
                    val otherFragments = other.fragments
                    if (thisTypename != otherTypename || thisFragments != otherFragments) {
                        return false
                    }
                    return true
                }
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // Uses the same 31-based mix as the other holders; for example, hashes 3 and 4 give 31
            // * 3 + 4 = 97.
            return (31 * typename.hashCode() + fragments.hashCode())
        }

        companion object {


            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null)


            )
        }

        /**
         * Wraps the ErrorFragment so callers reach the error's fields through one typed value;
         * equality and hashing delegate entirely to that fragment.
         */
        class Fragments(val errorFragment: ErrorFragment) {


            override fun toString(): String {
                val builder = StringBuilder()
                        .append("Fragments(errorFragment=")
                        .append(errorFragment)
                        .append(')')
                return builder.toString()
            }

            override fun equals(other: Any?): Boolean {
                if (other !== this) {
                    if (other is Fragments) {
                        val thisFragment = this.errorFragment
                        val otherFragment = other.errorFragment
                        if (thisFragment != otherFragment) {
                            return false
                        }
                        return true
                    }
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                return errorFragment.hashCode()
            }

            companion object {


                /**
                 * The fragment entry lists no type conditions.
                 */
                val FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", emptyList()))
            }
        }
    }

    /**
     * Top-level result; verifyAccount is nullable, so a null field in the response yields
     * Data(null) instead of an exception.
     */
    class Data(val verifyAccount: VerifyAccount?) : Operation.Data, DataDefaults {


        override fun toString(): String {
            val builder = StringBuilder()
                    .append("Data(verifyAccount=")
                    .append(verifyAccount)
                    .append(')')
            return builder.toString()
        }

        override fun equals(other: Any?): Boolean {
            if (other !== this) {
                if (other is Data) {
                    val thisVerifyAccount = this.verifyAccount
                    val otherVerifyAccount = other.verifyAccount
                    if (thisVerifyAccount != otherVerifyAccount) {
                        return false
                    }
                    return true
                }
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = 0
            // Null maps to 0, so Data(null) hashes to 0 and still equals any other Data(null)
            // under equals.
            if (verifyAccount == null) result = 0 else result = verifyAccount.hashCode()
            return result
        }

        companion object {


            /**
             * The argument map marks token and code as variable references resolved by name from
             * the operation's variables, so renaming a key in valueMap without changing it here
             * breaks the argument; the true flag makes the field optional, which matches the
             * nullable property.
             */
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("verifyAccount", "verifyAccount", mapOf("token" to mapOf("kind" to "Variable", "variableName" to "token"), "code" to mapOf("kind" to "Variable", "variableName" to "code")), true, emptyList()))


        }
    }

    /**
     * Outcome of verification: the typename is required, while token, currentUser and error may
     * each be absent, and nothing here ties the presence of one to another.
     */
    class VerifyAccount(val typename: String, val token: String?, val currentUser: CurrentUser?, val error: Error?) {


        override fun toString(): String {
            val builder = StringBuilder()
                    .append("VerifyAccount(__typename=")
                    .append(typename)
                    .append(", token=")
                    .append(token)
                    .append(", currentUser=")
                    .append(currentUser)
                    .append(", error=")
            builder.append(error)
                    .append(')')
            return builder.toString()
        }

        override fun equals(other: Any?): Boolean {
            if (other !== this) {
                if (other is VerifyAccount) {
                    val thisTypename = this.typename
                    val otherTypename = other.typename
                    val thisToken = this.token
                    val otherToken = other.token
                    val thisCurrentUser = this.currentUser
                    val otherCurrentUser = other.currentUser
                    val thisError = this.error
                    val otherError = other.error
                    // All four fields take part, and != on nullable values treats two nulls as
                    // equal.
                    if (thisTypename != otherTypename || thisToken != otherToken || thisCurrentUser != otherCurrentUser || thisError != otherError) {
                        return false
                    }
                    return true
                }
                return false
            }
            return true
        }

        /**
         * Folds the four hashes in field order, using 0 for null; hashes 1, 2, 3 and 4 give 31,
         * then (31 + 2) * 31 = 1023, then (1023 + 3) * 31 = 31806, then 31806 + 4 = 31810.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode() * 31
            result = (result + (token?.hashCode() ?: 0)) * 31
            result = (result + (currentUser?.hashCode() ?: 0)) * 31
            return result + (error?.hashCode() ?: 0)
        }

        companion object {


            /**
             * Order matters: index 0 is the required typename, and indices 1 to 3 are the optional
             * token, currentUser and error, in the same order as the constructor.
             */
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("token", "token", null, true, null), ResponseField.forObject("currentUser", "currentUser", null, true, null), ResponseField.forObject("error", "error", null, true, null))


        }
    }

    /**
     * Nested current-user object: a required typename plus the UserFragment carried by Fragments.
     */
    class CurrentUser(val typename: String, val fragments: Fragments) {


        override fun toString(): String {
            val builder = StringBuilder()
                    .append("CurrentUser(__typename=")
                    .append(typename)
                    .append(", fragments=")
            builder.append(fragments)
                    .append(')')
            return builder.toString()
        }

        override fun equals(other: Any?): Boolean {
            if (other !== this) {
                if (other is CurrentUser) {
                    val thisTypename = this.typename
                    val otherTypename = other.typename
                    val thisFragments = this.fragments
                    val otherFragments = other.fragments
                    if (thisTypename != otherTypename || thisFragments != otherFragments) {
                        return false
                    }
                    return true
                }
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return (31 * typename.hashCode() + fragments.hashCode())
        }

        companion object {


            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))


        }

        /**
         * Holds the UserFragment; equals and hashCode delegate entirely to it, so two wrappers
         * match exactly when their fragments match.
         */
        class Fragments(val userFragment: UserFragment) {


            override fun toString(): String {
                val builder = StringBuilder()
                        .append("Fragments(userFragment=")
                        .append(userFragment)
                        .append(')')
                return builder.toString()
            }

            override fun equals(other: Any?): Boolean {
                if (other !== this) {
                    if (other is Fragments) {
                        val thisFragment = this.userFragment
                        val otherFragment = other.userFragment
                        if (thisFragment != otherFragment) {
                            return false
                        }
                        return true
                    }
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                return userFragment.hashCode()
            }

            companion object {


                val FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", emptyList()))
            }
        }
    }


    class VerifyAccountMapper : ResponseFieldMapper<Data> {
        override fun map(response: ResponseReader): Data {
            // Reads the single verifyAccount field at index 0 of Data.FIELDS and hands the nested
            // object to PaginatedPaymentsMapper; no non-null assertion is applied, so a null
            // result becomes Data(null).
            return Data(response.readObject<VerifyAccount>(Data.FIELDS[0], PaginatedPaymentsMapper))
        }
    }

    companion object {
        /**
         * operationId() returns this string unchanged for every instance.
         */
        val OPERATION_ID : String =  "a5965bbc6a6f6f8c7b761590d59221a612d4fc9dc6453d3d50d346c68ce9e741"


        /**
         * Built once when the companion initializes: the mutation text plus every fragment it
         * references through UserFragment and ErrorFragment, minified before use; the operation
         * name inside it must stay in step with OPERATION_NAME.
         */
        val QUERY_DOCUMENT: String  = QueryDocumentMinifier.minify("mutation verifyAccount(\$token: String!, \$code:String!) {\n  verifyAccount(token:\$token, code: \$code) {\n    __typename\n    token\n    currentUser {\n      __typename\n      ...UserFragment\n    }\n    error {\n      __typename\n      ...ErrorFragment\n    }\n  }\n}\nfragment UserFragment on CurrentUser {\n  __typename\n  id\n  email\n  username\n  tutorialPlaysRemaining\n  balances {\n    __typename\n    gems\n    tickets\n  }\n  username\n  firstName\n  lastName\n  profileImageUrl\n  facebookAccountLinked\n  googleAccountLinked\n  shippingAddress {\n    __typename\n    ...AddressFragment\n  }\n  wonPrizes {\n    __typename\n    ...WonPrizeFragment\n  }\n  paymentMethods {\n    __typename\n    ...PaymentMethodFragment\n  }\n  payments(limit: 20) {\n    __typename\n    ...UserPaymentsFragment\n  }\n  orders {\n    __typename\n    ...UserOrdersFragment\n  }\n  ...UserPlayLogFragment\n  newsletterConsent\n}\nfragment UserPlayLogFragment on CurrentUser {\n  __typename\n  id\n  currentPlay {\n    __typename\n    ...PlayFragment\n  }\n}\nfragment AddressFragment on Address {\n  __typename\n  firstName\n  lastName\n  country\n  state\n  stateCode\n  city\n  zip\n  address1\n  address2\n  phoneNumber\n}\nfragment WonPrizeFragment on WonPrize {\n  __typename\n  id\n  prize {\n    __typename\n    ...PrizeFragment\n  }\n  createdAt\n  expiresAt\n  readyForCheckout\n  freeShippingEnabled\n}\nfragment PrizeFragment on Prize {\n  __typename\n  id\n  title\n  imageUrl\n  description\n  dimensions\n  weightInGrams\n  createdAt\n  wonImageSharingUrl\n  label\n  brand {\n    __typename\n    ...BrandFragment\n  }\n  categories {\n    __typename\n    ...CategoryFragment\n  }\n  trendiness\n}\nfragment BrandFragment on Brand {\n  __typename\n  name\n}\nfragment CategoryFragment on PrizeCategory {\n  __typename\n  id\n  title\n}\nfragment PaymentMethodFragment on PaymentMethod {\n  __typename\n  id\n  card {\n    __typename\n    ...CardFragment\n  }\n}\nfragment CardFragment on Card {\n  __typename\n  last4\n  brand\n  expiryMonth\n  expiryYear\n}\nfragment UserPaymentsFragment on PaginatedPayments {\n  __typename\n  data {\n    __typename\n    ...PaymentFragment\n  }\n  nextOffset\n}\nfragment PaymentFragment on Payment {\n  __typename\n  id\n  name\n  status\n  amount {\n    __typename\n    ...MoneyFragment\n  }\n  sourceDescription\n  gemPack {\n    __typename\n    ...GemPackFragment\n  }\n  invoiceUrl\n  createdAt\n}\nfragment MoneyFragment on Money {\n  __typename\n  value\n  formatted\n  formattedValue\n}\nfragment GemPackFragment on GemPack {\n  __typename\n  id\n  name\n  shortDescription\n  price(platform: GOOGLE_PLAY) {\n    __typename\n    ...MoneyFragment\n  }\n  discountedPrice(platform: GOOGLE_PLAY) {\n    __typename\n    ...MoneyFragment\n  }\n  currency\n  gems\n  increasedGems\n  appStoreId\n  promoted\n  theme {\n    __typename\n    ...GemPackThemeFragment\n  }\n}\nfragment GemPackThemeFragment on GemPackTheme {\n  __typename\n  background\n  gemsBackground\n  priceBackground\n  priceText\n}\nfragment UserOrdersFragment on PaginatedOrders {\n  __typename\n  data {\n    __typename\n    ...UserOrderFragment\n  }\n  nextOffset\n}\nfragment UserOrderFragment on Order {\n  __typename\n  id\n  name\n  shippingMethod {\n    __typename\n    ...ShippingMethodRecodFragment\n  }\n  shippingAddress {\n    __typename\n    ...ShippingAddressFragment\n  }\n  boxes {\n    __typename\n    ...BoxFragment\n  }\n  fulfilledAt\n  cancelledAt\n  createdAt\n  status\n}\nfragment ShippingMethodRecodFragment on ShippingMethodRecord {\n  __typename\n  id\n}\nfragment ShippingAddressFragment on Address {\n  __typename\n  firstName\n  lastName\n  country\n  state\n  stateCode\n  address1\n  address2\n  phoneNumber\n}\nfragment BoxFragment on Box {\n  __typename\n  wonPrizes {\n    __typename\n    ...WonPrizeFragment\n  }\n  totalGrams\n  trackingNumber\n  trackingUrl\n}\nfragment PlayFragment on Play {\n  __typename\n  id\n  machine {\n    __typename\n    id\n  }\n  startedAt\n  gems\n  won\n  status\n  queuedAt\n  dequeuedAt\n  statusUpdatedAt\n  stream1RecordingUrl\n}\nfragment ErrorFragment on Error {\n  __typename\n  code\n  message\n  details {\n    __typename\n    field\n    message\n  }\n}")


        /**
         * Matches the name declared in QUERY_DOCUMENT, verifyAccount, including its lower-case
         * first letter.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "verifyAccount"
            }
        }
    }
}
