/*
 * Describes the UpdateShipping mutation, which sends one optional AddressInput to updateProfile
 * and maps the reply into typed objects. The Input wrapper carries a three-way choice that
 * valueMap and the marshaller both honour. Absent leaves the variable out, defined-with-null sends
 * an explicit null, and defined-with-a-value sends the address through its own marshaller. The
 * reply flows from UpdateShippingResponseMapper into Data, whose nullable UpdateProfile holds
 * optional User2 and Error parts, each wrapping one fragment. All value classes compare and hash
 * by their fields.
 */
package unnamed

import app.fragments.ErrorFragment
import app.fragments.UserFragment
import java.io.IOException
import type.AddressInput
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * The variable is optional on both sides: AddressInput carries no ! in the document, and Input
 * lets the caller choose between omitting it and sending null.
 */
class UpdateShippingMutation constructor(val shippingAddress: Input<AddressInput>) : Mutation<UpdateShippingMutation.Data, UpdateShippingMutation.Data, Operation.Variables>, OperationDefaults<UpdateShippingMutation.Data, UpdateShippingMutation.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {

        override fun valueMap(): Map<String, Any?> {
            val kingWrench = LinkedHashMap<String, Any?>()
            val input: Input<AddressInput> = this@UpdateShippingMutation.shippingAddress
            // Only a defined Input adds the key. With Input.absent() the map stays empty, while a
            // defined Input holding null adds shippingAddress=null, so the two cases stay
            // distinct.
            if (input.defined) {
                kingWrench.put("shippingAddress", input.value)
            }
            return kingWrench
        }

        override fun marshaller(): InputFieldMarshaller {
            // Each call makes a new marshaller bound to this mutation.
            return UpdateShippingMutation.UpdateShippingVariablesMarshaller(this@UpdateShippingMutation)
        }
    }

    // Starts with the shipping address left undefined.
    constructor() : this(Input.absent<AddressInput>())

    class UpdateShippingVariablesMarshaller(val mutation: UpdateShippingMutation) : InputFieldMarshaller {

        @Throws(IOException::class)
        override fun marshal(writer: InputFieldWriter) {
            val input: Input<AddressInput> = mutation.shippingAddress
            // Mirrors valueMap: nothing at all is written when the input is undefined.
            if (input.defined) {
                // A defined null is written as an explicit null object. Otherwise the address
                // writes its own fields through its marshaller, so the nested field names come
                // from AddressInput, not from here.
                val address = input.value as AddressInput?
                writer.writeObject("shippingAddress", if (address == null) null else address.marshaller())
            }
        }
    }

    class UpdateShippingResponseMapper : ResponseFieldMapper<Data> {

        override fun map(reader: ResponseReader): Data {
            // Reads updateProfile with SummaryReader and casts to a nullable UpdateProfile. There
            // is no !!, so a null field yields Data(null) rather than an exception.
            return Data(reader.readObject(Data.FIELDS[0], SummaryReader) as UpdateShippingMutation.UpdateProfile?)
        }
    }

    companion object {
        /**
         * Nested spreads, such as ...AddressFragment inside UserFragment, need their definitions
         * in this same text. Dropping a definition that another fragment still spreads makes the
         * document invalid. Some arguments are fixed here rather than passed as variables:
         * payments uses limit 20 and the GemPack prices use platform GOOGLE_PLAY, so changing them
         * means editing this string.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation UpdateShipping(\$shippingAddress: AddressInput) {\n  updateProfile(shippingAddress: \$shippingAddress) {\n    __typename\n    user {\n      __typename\n      ...UserFragment\n    }\n    error {\n      __typename\n      ...ErrorFragment\n    }\n  }\n}\nfragment UserFragment on CurrentUser {\n  __typename\n  id\n  email\n  username\n  tutorialPlaysRemaining\n  balances {\n    __typename\n    gems\n    tickets\n  }\n  username\n  firstName\n  lastName\n  profileImageUrl\n  facebookAccountLinked\n  googleAccountLinked\n  shippingAddress {\n    __typename\n    ...AddressFragment\n  }\n  wonPrizes {\n    __typename\n    ...WonPrizeFragment\n  }\n  paymentMethods {\n    __typename\n    ...PaymentMethodFragment\n  }\n  payments(limit: 20) {\n    __typename\n    ...UserPaymentsFragment\n  }\n  orders {\n    __typename\n    ...UserOrdersFragment\n  }\n  ...UserPlayLogFragment\n  newsletterConsent\n}\nfragment UserPlayLogFragment on CurrentUser {\n  __typename\n  id\n  currentPlay {\n    __typename\n    ...PlayFragment\n  }\n}\nfragment AddressFragment on Address {\n  __typename\n  firstName\n  lastName\n  country\n  state\n  stateCode\n  city\n  zip\n  address1\n  address2\n  phoneNumber\n}\nfragment WonPrizeFragment on WonPrize {\n  __typename\n  id\n  prize {\n    __typename\n    ...PrizeFragment\n  }\n  createdAt\n  expiresAt\n  readyForCheckout\n  freeShippingEnabled\n}\nfragment PrizeFragment on Prize {\n  __typename\n  id\n  title\n  imageUrl\n  description\n  dimensions\n  weightInGrams\n  createdAt\n  wonImageSharingUrl\n  label\n  brand {\n    __typename\n    ...BrandFragment\n  }\n  categories {\n    __typename\n    ...CategoryFragment\n  }\n  trendiness\n}\nfragment BrandFragment on Brand {\n  __typename\n  name\n}\nfragment CategoryFragment on PrizeCategory {\n  __typename\n  id\n  title\n}\nfragment PaymentMethodFragment on PaymentMethod {\n  __typename\n  id\n  card {\n    __typename\n    ...CardFragment\n  }\n}\nfragment CardFragment on Card {\n  __typename\n  last4\n  brand\n  expiryMonth\n  expiryYear\n}\nfragment UserPaymentsFragment on PaginatedPayments {\n  __typename\n  data {\n    __typename\n    ...PaymentFragment\n  }\n  nextOffset\n}\nfragment PaymentFragment on Payment {\n  __typename\n  id\n  name\n  status\n  amount {\n    __typename\n    ...MoneyFragment\n  }\n  sourceDescription\n  gemPack {\n    __typename\n    ...GemPackFragment\n  }\n  invoiceUrl\n  createdAt\n}\nfragment MoneyFragment on Money {\n  __typename\n  value\n  formatted\n  formattedValue\n}\nfragment GemPackFragment on GemPack {\n  __typename\n  id\n  name\n  shortDescription\n  price(platform: GOOGLE_PLAY) {\n    __typename\n    ...MoneyFragment\n  }\n  discountedPrice(platform: GOOGLE_PLAY) {\n    __typename\n    ...MoneyFragment\n  }\n  currency\n  gems\n  increasedGems\n  appStoreId\n  promoted\n  theme {\n    __typename\n    ...GemPackThemeFragment\n  }\n}\nfragment GemPackThemeFragment on GemPackTheme {\n  __typename\n  background\n  gemsBackground\n  priceBackground\n  priceText\n}\nfragment UserOrdersFragment on PaginatedOrders {\n  __typename\n  data {\n    __typename\n    ...UserOrderFragment\n  }\n  nextOffset\n}\nfragment UserOrderFragment on Order {\n  __typename\n  id\n  name\n  shippingMethod {\n    __typename\n    ...ShippingMethodRecodFragment\n  }\n  shippingAddress {\n    __typename\n    ...ShippingAddressFragment\n  }\n  boxes {\n    __typename\n    ...BoxFragment\n  }\n  fulfilledAt\n  cancelledAt\n  createdAt\n  status\n}\nfragment ShippingMethodRecodFragment on ShippingMethodRecord {\n  __typename\n  id\n}\nfragment ShippingAddressFragment on Address {\n  __typename\n  firstName\n  lastName\n  country\n  state\n  stateCode\n  address1\n  address2\n  phoneNumber\n}\nfragment BoxFragment on Box {\n  __typename\n  wonPrizes {\n    __typename\n    ...WonPrizeFragment\n  }\n  totalGrams\n  trackingNumber\n  trackingUrl\n}\nfragment PlayFragment on Play {\n  __typename\n  id\n  machine {\n    __typename\n    id\n  }\n  startedAt\n  gems\n  won\n  status\n  queuedAt\n  dequeuedAt\n  statusUpdatedAt\n  stream1RecordingUrl\n}\nfragment ErrorFragment on Error {\n  __typename\n  code\n  message\n  details {\n    __typename\n    field\n    message\n  }\n}")

        /**
         * Matches the operation name in the document, UpdateShipping.
         */
        val OPERATION_NAME: OperationName = object : OperationName {

            override fun name(): String {
                return "UpdateShipping"
            }
        }
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun operationId(): String {
        // Fixed for the class; it does not vary with shippingAddress.
        return "90f45833a25318a3aea3381f5a2231bd9cfbe415679eef7f840b37fb9cd695a7"
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun toString(): String {
        // Appends the Input wrapper as a whole, not just its value.
        return StringBuilder("UpdateShippingMutation(shippingAddress=").append(this.shippingAddress).append(')').toString()
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun hashCode(): Int {
        // Equality and hashing both go through the Input wrapper, so two mutations compare equal
        // exactly when Input's own equals says their wrappers are equal.
        return this.shippingAddress.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (!(this === other)) {
            if (other !is UpdateShippingMutation) {
                return false
            } else if (this.shippingAddress != other.shippingAddress) {
                return false
            }
            return true
        }
        return true
    }

    override fun wrapData(data: Data?): Data? {
        // Data is both the raw and the wrapped type, so data passes through unchanged.
        return data
    }

    /**
     * updateProfile may be null because its response field is marked optional in FIELDS.
     */
    class Data constructor(val updateProfile: UpdateShippingMutation.UpdateProfile?) : Operation.Data, DataDefaults {

        override fun toString(): String {
            return StringBuilder("Data(updateProfile=").append(this.updateProfile).append(')').toString()
        }

        override fun equals(other: Any?): Boolean {
            // True for the same instance, or for another Data with an equal updateProfile; two
            // null profiles count as equal.
            return if (this === other) {
                true
            } else if (other !is Data) {
                false
            } else {
                this.updateProfile == other.updateProfile
            }
        }

        override fun hashCode(): Int {
            val profile = this.updateProfile
            // A null profile hashes to 0, so every Data(null) shares hash 0.
            return profile?.hashCode() ?: 0
        }

        companion object {
            /**
             * Links updateProfile's shippingAddress argument to the operation variable of the same
             * name. true marks the field optional, which matches the nullable cast in the mapper.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "updateProfile",
                    "updateProfile",
                    mapOf(
                        "shippingAddress" to mapOf(
                            Pair("kind", "Variable"),
                            Pair("variableName", "shippingAddress")
                        )
                    ),
                    true,
                    emptyList()
                )
            )
        }
    }

    /**
     * typename is required, while user and error may each be null; nothing here forces exactly one
     * of them to be set.
     */
    class UpdateProfile constructor(val typename: String, val user: UpdateShippingMutation.User2?, val error: UpdateShippingMutation.Error?) {

        override fun toString(): String {
            return StringBuilder("UpdateProfile(__typename=").append(this.typename).append(", user=").append(this.user).append(", error=").append(this.error).append(')').toString()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else {
                if (other !is UpdateProfile) {
                    return false
                } else if (this.typename != other.typename) {
                    return false
                } else if (this.user != other.user) {
                    return false
                } else if (this.error != other.error) {
                    return false
                }
                return true
            }
        }

        override fun hashCode(): Int {
            // A nested 31-based hash that counts nulls as 0: typename hash 1 with user and error
            // null gives 31 * (31 * 1 + 0) + 0 = 961.
            return 31 * (31 * this.typename.hashCode() + (this.user?.hashCode() ?: 0)) + if (this.error != null) this.error!!.hashCode() else 0
        }

        companion object {
            /**
             * __typename is required; user and error are marked optional, matching the nullable
             * properties.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("user", "user", null, true, null),
                ResponseField.forObject("error", "error", null, true, null)
            )
        }
    }

    /**
     * Pairs the __typename of the user object with the UserFragment read for it.
     */
    class User2 constructor(val typename: String, val fragments: User2.Fragments) {

        override fun toString(): String {
            return StringBuilder("User(__typename=").append(this.typename).append(", fragments=").append(this.fragments).append(')').toString()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else {
                if (other !is User2) {
                    return false
                } else if (this.typename != other.typename) {
                    return false
                } else if (this.fragments != other.fragments) {
                    return false
                }
                return true
            }
        }

        override fun hashCode(): Int {
            // If typename hashed to 3 and fragments to 4, this gives 31 * 3 + 4 = 97.
            return 31 * this.typename.hashCode() + this.fragments.hashCode()
        }

        /**
         * Equality and hashing defer entirely to the wrapped UserFragment.
         */
        class Fragments constructor(val userFragment: UserFragment) {

            override fun toString(): String {
                return StringBuilder("Fragments(userFragment=").append(this.userFragment).append(')').toString()
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                } else {
                    if (other !is Fragments) {
                        return false
                    } else if (this.userFragment != other.userFragment) {
                        return false
                    }
                    return true
                }
            }

            override fun hashCode(): Int {
                return this.userFragment.hashCode()
            }

            companion object {
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    /**
     * Same shape as User2 but wraps ErrorFragment, whose selection in the document is code,
     * message and per-field details.
     */
    class Error constructor(val typename: String, val fragments: Error.Fragments) {

        override fun toString(): String {
            return StringBuilder("Error(__typename=").append(this.typename).append(", fragments=").append(this.fragments).append(')').toString()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else {
                if (other !is Error) {
                    return false
                } else if (this.typename != other.typename) {
                    return false
                } else if (this.fragments != other.fragments) {
                    return false
                }
                return true
            }
        }

        override fun hashCode(): Int {
            return 31 * this.typename.hashCode() + this.fragments.hashCode()
        }

        /**
         * Compared and hashed only through errorFragment.
         */
        class Fragments constructor(val errorFragment: ErrorFragment) {

            override fun toString(): String {
                return StringBuilder("Fragments(errorFragment=").append(this.errorFragment).append(')').toString()
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                } else {
                    if (other !is Fragments) {
                        return false
                    } else if (this.errorFragment != other.errorFragment) {
                        return false
                    }
                    return true
                }
            }

            override fun hashCode(): Int {
                return this.errorFragment.hashCode()
            }

            companion object {
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // Each call returns a fresh mapper; it keeps no state between calls.
        return UpdateShippingMutation.UpdateShippingResponseMapper()
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Hands this mutation and all three arguments unchanged to the library composer, which
        // builds the whole request body.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }
}
