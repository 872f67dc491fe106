/*
 * Defines the UpdateProfile GraphQL mutation: its six input values, the minified query text, a
 * fixed operation id and name, and the nested data classes that hold the reply. A client takes the
 * variables from variables(), whose marshaller and value map are both built from the constructor
 * fields. It builds the body with composeRequestBody and parses the response into
 * UpdateProfileData through UpdateProfileResponseMapper. The reply is a nullable payload that
 * holds an optional user and an optional error, each carrying its data through a fragment.
 * Equality and hashing cover all six inputs, so two mutations with the same arguments compare
 * equal.
 */
package unnamed

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import app.fragments.ErrorFragment
import app.fragments.UserFragment
import okio.ByteString
import type.AddressInput

/**
 * firstName, lastName and birthdate are plain strings and are sent on every request. username,
 * email and shippingAddress are Input wrappers, so a caller can leave one undefined, which omits
 * its key, or define it, possibly as null, which sends it.
 */
class UpdateProfileMutation(
        val firstName: String,
        val lastName: String,
        val username: Input<String>,
        val email: Input<String>,
        val shippingAddress: Input<AddressInput>,
        val birthdate: String
) : Mutation<UpdateProfileMutation.UpdateProfileData, UpdateProfileMutation.UpdateProfileData, Operation.Variables>, OperationDefaults<UpdateProfileMutation.UpdateProfileData, UpdateProfileMutation.UpdateProfileData, Operation.Variables> {
    /**
     * Transient so Java serialization of the mutation skips this anonymous object; it is created
     * once per instance when the mutation is constructed.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Each call makes a fresh UpdateProfileMarshaller over this mutation; what it writes must
        // stay in step with valueMap below.
        override fun marshaller(): InputFieldMarshaller {
            return UpdateProfileMarshaller(mutation = this@UpdateProfileMutation)
        }

        // Mirrors the marshaller: the three required keys are always present, and an optional key
        // appears only when its Input is defined. For example, an undefined email gives a map with
        // no email key, while a defined null email gives email mapped to null.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["firstName"] = firstName
            this["lastName"] = lastName
            if (username.defined) this["username"] = username.value
            if (email.defined) this["email"] = email.value
            if (shippingAddress.defined) this["shippingAddress"] = shippingAddress.value
            this["birthdate"] = birthdate
        }
    }

    /**
     * Returns the same Variables object on every call rather than building a new one.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * A new mapper is created on each call; it reads only the top-level updateProfile object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<UpdateProfileData> = UpdateProfileResponseMapper()

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The data type and the wrapped type are the same here, so parsed data passes through
     * unchanged, null included.
     */
    override fun wrapData(data: UpdateProfileData?): UpdateProfileData? = data

    /**
     * Body building is delegated to OperationRequestBodyComposer.compose, which receives both flags so the query text can be
     * left out when an id is sent instead.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * The same constant is returned for every instance, whatever the variable values, so it
     * identifies the operation rather than a particular call.
     */
    override fun operationId(): String {
        return "6fdcba99cea4bea1cb3129a5cb21239cea4a438080acc6bee5869980ec7bdc7d"
    }

    /**
     * Returns the shared OPERATION_NAME object, whose name() gives UpdateProfile.
     */
    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Top-level response holder; updateProfile is nullable, and UpdateProfileResponseMapper stores
     * whatever its reader returns for that field.
     */
    data class UpdateProfileData(
            val updateProfile: UpdateProfilePayload?
    ) : Operation.Data, DataDefaults {

        override fun toString(): String = "Data(updateProfile=$updateProfile)"

        companion object {
            /**
             * Holds the single entry that UpdateProfileResponseMapper reads at index 0. Its
             * argument map ties each server argument to a query variable, and the server argument
             * birthday takes the variable birthdate, just as in the query text. The true flag
             * marks the field optional, which is why the mapper applies no !! to it.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("updateProfile", "updateProfile", mapOf(
                            "firstName" to mapOf<String, Any>("kind" to "Variable", "variableName" to "firstName"),
                            "lastName" to mapOf<String, Any>("kind" to "Variable", "variableName" to "lastName"),
                            "username" to mapOf<String, Any>("kind" to "Variable", "variableName" to "username"),
                            "email" to mapOf<String, Any>("kind" to "Variable", "variableName" to "email"),
                            "shippingAddress" to mapOf<String, Any>("kind" to "Variable", "variableName" to "shippingAddress"),
                            "birthday" to mapOf<String, Any>("kind" to "Variable", "variableName" to "birthdate")
                    ), true, listOf<ResponseField.Condition>())
            )
        }
    }

    /**
     * Reply of the mutation; user and error are both nullable, so the class itself does not
     * require exactly one of them to be present.
     */
    data class UpdateProfilePayload(
            val typename: String,
            val user: UpdateProfileUser?,
            val error: UpdateProfileError?
    ) {

        override fun toString(): String = "UpdateProfile(__typename=$typename, user=$user, error=$error)"

        companion object {
            /**
             * Readers index into this array, so __typename must stay at 0, user at 1 and error at
             * 2; both objects are marked optional here.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("user", "user", null, true, null),
                    ResponseField.forObject("error", "error", null, true, null)
            )
        }
    }

    /**
     * Carries the user's __typename and a fragments holder; the profile fields themselves live in
     * the UserFragment inside fragments.
     */
    data class UpdateProfileUser(
            val typename: String,
            val fragments: UpdateProfileUserFragments
    ) {

        override fun toString(): String = "User(__typename=$typename, fragments=$fragments)"

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        /**
         * Holds the UserFragment spread from the user selection; its one forFragment entry is
         * keyed on __typename.
         */
        data class UpdateProfileUserFragments(
                val userFragment: UserFragment
        ) {

            override fun toString(): String = "Fragments(userFragment=$userFragment)"

            companion object {
                val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }
    }

    /**
     * Same layout as UpdateProfileUser, with an ErrorFragment that carries the code, message and
     * details selected by the query's ErrorFragment.
     */
    data class UpdateProfileError(
            val typename: String,
            val fragments: UpdateProfileErrorFragments
    ) {

        override fun toString(): String = "Error(__typename=$typename, fragments=$fragments)"

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        /**
         * Holds the ErrorFragment spread from the error selection, with a single forFragment entry
         * keyed on __typename.
         */
        data class UpdateProfileErrorFragments(
                val errorFragment: ErrorFragment
        ) {

            override fun toString(): String = "Fragments(errorFragment=$errorFragment)"

            companion object {
                val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }
    }

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "UpdateProfile"
            }
        }
        /**
         * The text passes through QueryDocumentMinifier.minify before use. The fragments it declares must stay in line
         * with the fields the fragment readers expect, and payments are capped at 20 per request.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation UpdateProfile(\$firstName: String!, \$lastName: String!, \$username: String, \$email: String, \$shippingAddress: AddressInput, \$birthdate: String!) {\n  updateProfile(firstName: \$firstName, lastName: \$lastName, username: \$username, email: \$email, shippingAddress: \$shippingAddress, birthday: \$birthdate) {\n    __typename\n    user {\n      __typename\n      ...UserFragment\n    }\n    error {\n      __typename\n      ...ErrorFragment\n    }\n  }\n}\nfragment UserFragment on CurrentUser {\n  __typename\n  id\n  email\n  username\n  tutorialPlaysRemaining\n  balances {\n    __typename\n    gems\n    tickets\n  }\n  username\n  firstName\n  lastName\n  profileImageUrl\n  facebookAccountLinked\n  googleAccountLinked\n  shippingAddress {\n    __typename\n    ...AddressFragment\n  }\n  wonPrizes {\n    __typename\n    ...WonPrizeFragment\n  }\n  paymentMethods {\n    __typename\n    ...PaymentMethodFragment\n  }\n  payments(limit: 20) {\n    __typename\n    ...UserPaymentsFragment\n  }\n  orders {\n    __typename\n    ...UserOrdersFragment\n  }\n  ...UserPlayLogFragment\n  newsletterConsent\n}\nfragment UserPlayLogFragment on CurrentUser {\n  __typename\n  id\n  currentPlay {\n    __typename\n    ...PlayFragment\n  }\n}\nfragment AddressFragment on Address {\n  __typename\n  firstName\n  lastName\n  country\n  state\n  stateCode\n  city\n  zip\n  address1\n  address2\n  phoneNumber\n}\nfragment WonPrizeFragment on WonPrize {\n  __typename\n  id\n  prize {\n    __typename\n    ...PrizeFragment\n  }\n  createdAt\n  expiresAt\n  readyForCheckout\n  freeShippingEnabled\n}\nfragment PrizeFragment on Prize {\n  __typename\n  id\n  title\n  imageUrl\n  description\n  dimensions\n  weightInGrams\n  createdAt\n  wonImageSharingUrl\n  label\n  brand {\n    __typename\n    ...BrandFragment\n  }\n  categories {\n    __typename\n    ...CategoryFragment\n  }\n  trendiness\n}\nfragment BrandFragment on Brand {\n  __typename\n  name\n}\nfragment CategoryFragment on PrizeCategory {\n  __typename\n  id\n  title\n}\nfragment PaymentMethodFragment on PaymentMethod {\n  __typename\n  id\n  card {\n    __typename\n    ...CardFragment\n  }\n}\nfragment CardFragment on Card {\n  __typename\n  last4\n  brand\n  expiryMonth\n  expiryYear\n}\nfragment UserPaymentsFragment on PaginatedPayments {\n  __typename\n  data {\n    __typename\n    ...PaymentFragment\n  }\n  nextOffset\n}\nfragment PaymentFragment on Payment {\n  __typename\n  id\n  name\n  status\n  amount {\n    __typename\n    ...MoneyFragment\n  }\n  sourceDescription\n  gemPack {\n    __typename\n    ...GemPackFragment\n  }\n  invoiceUrl\n  createdAt\n}\nfragment MoneyFragment on Money {\n  __typename\n  value\n  formatted\n  formattedValue\n}\nfragment GemPackFragment on GemPack {\n  __typename\n  id\n  name\n  shortDescription\n  price(platform: GOOGLE_PLAY) {\n    __typename\n    ...MoneyFragment\n  }\n  discountedPrice(platform: GOOGLE_PLAY) {\n    __typename\n    ...MoneyFragment\n  }\n  currency\n  gems\n  increasedGems\n  appStoreId\n  promoted\n  theme {\n    __typename\n    ...GemPackThemeFragment\n  }\n}\nfragment GemPackThemeFragment on GemPackTheme {\n  __typename\n  background\n  gemsBackground\n  priceBackground\n  priceText\n}\nfragment UserOrdersFragment on PaginatedOrders {\n  __typename\n  data {\n    __typename\n    ...UserOrderFragment\n  }\n  nextOffset\n}\nfragment UserOrderFragment on Order {\n  __typename\n  id\n  name\n  shippingMethod {\n    __typename\n    ...ShippingMethodRecodFragment\n  }\n  shippingAddress {\n    __typename\n    ...ShippingAddressFragment\n  }\n  boxes {\n    __typename\n    ...BoxFragment\n  }\n  fulfilledAt\n  cancelledAt\n  createdAt\n  status\n}\nfragment ShippingMethodRecodFragment on ShippingMethodRecord {\n  __typename\n  id\n}\nfragment ShippingAddressFragment on Address {\n  __typename\n  firstName\n  lastName\n  country\n  state\n  stateCode\n  address1\n  address2\n  phoneNumber\n}\nfragment BoxFragment on Box {\n  __typename\n  wonPrizes {\n    __typename\n    ...WonPrizeFragment\n  }\n  totalGrams\n  trackingNumber\n  trackingUrl\n}\nfragment PlayFragment on Play {\n  __typename\n  id\n  machine {\n    __typename\n    id\n  }\n  startedAt\n  gems\n  won\n  status\n  queuedAt\n  dequeuedAt\n  statusUpdatedAt\n  stream1RecordingUrl\n}\nfragment ErrorFragment on Error {\n  __typename\n  code\n  message\n  details {\n    __typename\n    field\n    message\n  }\n}")
    }

    /**
     * Compares the six constructor fields in declaration order and returns false at the first
     * difference. The Input fields are compared through Input's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateProfileMutation) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (username != other.username) return false
        if (email != other.email) return false
        if (shippingAddress != other.shippingAddress) return false
        if (birthdate != other.birthdate) return false
        return true
    }

    /**
     * Uses the usual 31-multiplier hash over the same six fields as equals, so equal mutations
     * hash alike. For example, if firstName hashed to 1 and lastName to 2, the result after two
     * steps would be 1*31+2 = 33; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = firstName.hashCode()
        result = (result * 31) + lastName.hashCode()
        result = (result * 31) + username.hashCode()
        result = (result * 31) + email.hashCode()
        result = (result * 31) + shippingAddress.hashCode()
        result = (result * 31) + birthdate.hashCode()
        return result
    }

    /**
     * Lists all six inputs; the Input fields are shown through Input's own toString.
     */
    override fun toString(): String =
            "UpdateProfileMutation(firstName=$firstName, lastName=$lastName, username=$username, email=$email, shippingAddress=$shippingAddress, birthdate=$birthdate)"
}
