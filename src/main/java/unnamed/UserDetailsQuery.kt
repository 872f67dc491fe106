/*
 * Defines the UserDetails GraphQL query, which takes no arguments and fetches the current user's
 * profile, balances, addresses, prizes, payment methods, payments, orders and current play through
 * nested fragments. The companion builds the operation name and the minified document once, and
 * name and queryDocument hand out those shared values. A response is parsed by the
 * UserDetailsDataMapper from responseFieldMapper, which reads Data.RESPONSE_FIELDS[0] into an
 * optional CurrentUser. wrapData then returns that Data unchanged, variables are always empty, and
 * building the request body is left to OperationRequestBodyComposer.
 */
package unnamed

import app.fragments.UserFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.ByteString

@Suppress("RemoveCurlyBracesFromTemplate", "CanBeParameter", "FunctionName")
class UserDetailsQuery : Query<UserDetailsQuery.Data, UserDetailsQuery.Data, Operation.Variables>, OperationDefaults<UserDetailsQuery.Data, UserDetailsQuery.Data, Operation.Variables> {
    /**
     * Returns a fixed literal identifier. It is not computed from QUERY_DOCUMENT, so editing the
     * document does not change it.
     */
    override fun operationId(): String = "bad176c3fe0ff6ce6dfbe3f4243da7eaa7d41b282090201d47b5c98c90c071ed"
    override fun name(): OperationName = OPERATION_NAME
    override fun queryDocument(): String = QUERY_DOCUMENT
    /**
     * Identity: the parsed Data is already the type callers receive, so it is returned as it came,
     * null included.
     */
    override fun wrapData(data: UserDetailsQuery.Data?): UserDetailsQuery.Data? {
        return data
    }

    /**
     * Builds a new UserDetailsDataMapper on every call. That mapper keeps no fields, so a fresh
     * instance behaves like any other.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<UserDetailsQuery.Data> {
        val i = ResponseFieldMapper.Companion
        return UserDetailsDataMapper()
    }

    /**
     * Pass-through to OperationRequestBodyComposer.compose with this operation, the scalar adapters and both flags; how the
     * flags are used is decided there.
     */
    override fun composeRequestBody(flag1: Boolean, flag2: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, flag1, flag2, scalarTypeAdapters)

    /**
     * Always returns Operation.EMPTY_VARIABLES, the shared value used for this operation's variables.
     */
    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    companion object {
        /**
         * Anonymous OperationName whose name() is the literal UserDetails, the same name as the
         * query header inside QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "UserDetails"
            }
        }

        /**
         * Built once when the companion loads. trimMargin removes each line's indentation up to
         * the │ marker and drops the blank first and last lines, then minify compacts the
         * whitespace into one string. The query comes first, followed by every fragment it reaches
         * directly or through other fragments. For example, UserFragment pulls in
         * UserPlayLogFragment and then PlayFragment, and WonPrizeFragment is shared by
         * UserFragment and BoxFragment. Gem pack prices are requested for the GOOGLE_PLAY
         * platform. Payments are limited to 20, and both paginated fragments also select
         * nextOffset.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
        │query UserDetails {
        │  currentUser {
        │    __typename
        │    ...UserFragment
        │  }
        │}
        │fragment UserFragment on CurrentUser {
        │  __typename
        │  id
        │  email
        │  username
        │  tutorialPlaysRemaining
        │  balances {
        │    __typename
        │    gems
        │    tickets
        │  }
        │  username
        │  firstName
        │  lastName
        │  profileImageUrl
        │  facebookAccountLinked
        │  googleAccountLinked
        │  shippingAddress {
        │    __typename
        │    ...AddressFragment
        │  }
        │  wonPrizes {
        │    __typename
        │    ...WonPrizeFragment
        │  }
        │  paymentMethods {
        │    __typename
        │    ...PaymentMethodFragment
        │  }
        │  payments(limit: 20) {
        │    __typename
        │    ...UserPaymentsFragment
        │  }
        │  orders {
        │    __typename
        │    ...UserOrdersFragment
        │  }
        │  ...UserPlayLogFragment
        │  newsletterConsent
        │}
        │fragment UserPlayLogFragment on CurrentUser {
        │  __typename
        │  id
        │  currentPlay {
        │    __typename
        │    ...PlayFragment
        │  }
        │}
        │fragment AddressFragment on Address {
        │  __typename
        │  firstName
        │  lastName
        │  country
        │  state
        │  stateCode
        │  city
        │  zip
        │  address1
        │  address2
        │  phoneNumber
        │}
        │fragment WonPrizeFragment on WonPrize {
        │  __typename
        │  id
        │  prize {
        │    __typename
        │    ...PrizeFragment
        │  }
        │  createdAt
        │  expiresAt
        │  readyForCheckout
        │  freeShippingEnabled
        │}
        │fragment PrizeFragment on Prize {
        │  __typename
        │  id
        │  title
        │  imageUrl
        │  description
        │  dimensions
        │  weightInGrams
        │  createdAt
        │  wonImageSharingUrl
        │  label
        │  brand {
        │    __typename
        │    ...BrandFragment
        │  }
        │  categories {
        │    __typename
        │    ...CategoryFragment
        │  }
        │  trendiness
        │}
        │fragment BrandFragment on Brand {
        │  __typename
        │  name
        │}
        │fragment CategoryFragment on PrizeCategory {
        │  __typename
        │  id
        │  title
        │}
        │fragment PaymentMethodFragment on PaymentMethod {
        │  __typename
        │  id
        │  card {
        │    __typename
        │    ...CardFragment
        │  }
        │}
        │fragment CardFragment on Card {
        │  __typename
        │  last4
        │  brand
        │  expiryMonth
        │  expiryYear
        │}
        │fragment UserPaymentsFragment on PaginatedPayments {
        │  __typename
        │  data {
        │    __typename
        │    ...PaymentFragment
        │  }
        │  nextOffset
        │}
        │fragment PaymentFragment on Payment {
        │  __typename
        │  id
        │  name
        │  status
        │  amount {
        │    __typename
        │    ...MoneyFragment
        │  }
        │  sourceDescription
        │  gemPack {
        │    __typename
        │    ...GemPackFragment
        │  }
        │  invoiceUrl
        │  createdAt
        │}
        │fragment MoneyFragment on Money {
        │  __typename
        │  value
        │  formatted
        │  formattedValue
        │}
        │fragment GemPackFragment on GemPack {
        │  __typename
        │  id
        │  name
        │  shortDescription
        │  price(platform: GOOGLE_PLAY) {
        │    __typename
        │    ...MoneyFragment
        │  }
        │  discountedPrice(platform: GOOGLE_PLAY) {
        │    __typename
        │    ...MoneyFragment
        │  }
        │  currency
        │  gems
        │  increasedGems
        │  appStoreId
        │  promoted
        │  theme {
        │    __typename
        │    ...GemPackThemeFragment
        │  }
        │}
        │fragment GemPackThemeFragment on GemPackTheme {
        │  __typename
        │  background
        │  gemsBackground
        │  priceBackground
        │  priceText
        │}
        │fragment UserOrdersFragment on PaginatedOrders {
        │  __typename
        │  data {
        │    __typename
        │    ...UserOrderFragment
        │  }
        │  nextOffset
        │}
        │fragment UserOrderFragment on Order {
        │  __typename
        │  id
        │  name
        │  shippingMethod {
        │    __typename
        │    ...ShippingMethodRecodFragment
        │  }
        │  shippingAddress {
        │    __typename
        │    ...ShippingAddressFragment
        │  }
        │  boxes {
        │    __typename
        │    ...BoxFragment
        │  }
        │  fulfilledAt
        │  cancelledAt
        │  createdAt
        │  status
        │}
        │fragment ShippingMethodRecodFragment on ShippingMethodRecord {
        │  __typename
        │  id
        │}
        │fragment ShippingAddressFragment on Address {
        │  __typename
        │  firstName
        │  lastName
        │  country
        │  state
        │  stateCode
        │  address1
        │  address2
        │  phoneNumber
        │}
        │fragment BoxFragment on Box {
        │  __typename
        │  wonPrizes {
        │    __typename
        │    ...WonPrizeFragment
        │  }
        │  totalGrams
        │  trackingNumber
        │  trackingUrl
        │}
        │fragment PlayFragment on Play {
        │  __typename
        │  id
        │  machine {
        │    __typename
        │    id
        │  }
        │  startedAt
        │  gems
        │  won
        │  status
        │  queuedAt
        │  dequeuedAt
        │  statusUpdatedAt
        │  stream1RecordingUrl
        │}
        """.trimMargin("│")
            )
    }

    /**
     * The currentUser object: its __typename plus, in Fragments, the UserFragment fields parsed
     * from the same JSON object.
     */
    data class CurrentUser(
        val __typename: String,
        val fragments: UserDetailsQuery.CurrentUser.Fragments
    ) {
        /**
         * Wrapper for the fragment spread into currentUser. Its single RESPONSE_FIELDS entry is a
         * fragment field keyed by __typename with an empty condition list.
         */
        data class Fragments(
            val userFragment: UserFragment
        ) {

            companion object {
                val RESPONSE_FIELDS = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }

        companion object {
            /**
             * Describes __typename as a required string (optional false) with no arguments and no
             * conditions.
             */
            val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    /**
     * Root of the response. currentUser is nullable, matching the optional flag set on its field
     * below.
     */
    data class Data(
        val currentUser: UserDetailsQuery.CurrentUser?
    ) : Operation.Data, DataDefaults {
        companion object {
            /**
             * One entry, read by UserDetailsDataMapper at index 0: currentUser as an object field
             * with no arguments, optional set to true and no conditions.
             */
            val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject("currentUser", "currentUser", emptyMap(), true, emptyList())
            )
        }
    }
}
