/*
 * Describes one GraphQL mutation to the Apollo runtime and the typed tree its answer is read into.
 * The client asks the object for its document, operation id and variables to compose the request
 * body. It then reads the reply through responseFieldMapper, which takes the single root field and
 * hands it to PaymentMapper. Every nested type keeps its own RESPONSE_FIELDS array, and readers
 * pick fields from those arrays by position, so the order of entries is part of the contract. The
 * generic parse and shorter composeRequestBody overloads come from OperationDefaults, and Data
 * gets its marshaller from DataDefaults.
 */
package unnamed

import app.fragments.ErrorFragment
import app.fragments.UserFragment
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * Links a Google account to the signed-in user: sends the Google ID token (token) and access token
 * with the app's Google client id, and gets back the updated user (UserFragment) or an error
 * (ErrorFragment). Variables are written by [AuthVariables]; the result is read by [PaymentMapper].
 */
class LinkGoogleAccountMutation(
  val accessToken: String,
  val token: String
) : Mutation<LinkGoogleAccountMutation.Data, LinkGoogleAccountMutation.Data, Operation.Variables>, OperationDefaults<LinkGoogleAccountMutation.Data, LinkGoogleAccountMutation.Data, Operation.Variables> {
  /**
   * Sent as the clientId variable; the same client id SignUpWithGoogleMutation signs on with.
   */
  val clientId: String = SignUpWithGoogleMutation.CLIENT_ID

  /**
   * Built once per instance from this object and left out of Java serialization. It must stay
   * declared below clientId: properties initialize in declaration order, so accessToken, token and
   * clientId already hold their values when AuthVariables receives the instance.
   */
  @Transient
  private val variables: Operation.Variables = AuthVariables(this)

  /**
   * Returns the text minified once in the companion, so repeated requests don't redo that work.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the fixed id from the companion; nothing here computes it from the document text.
   */
  override fun operationId(): String = OPERATION_ID

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * Passes the parsed data through unchanged, which is why the operation's data type and wrapped
   * type are both Data.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * A new mapper per call; it holds no state and only reads field 0 of Data.RESPONSE_FIELDS.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    // readObject yields null for a null linkGoogleToAccount, which Data allows; a present object
    // is built by PaymentMapper.
    override fun map(reader: ResponseReader): Data =
        Data(reader.readObject(Data.RESPONSE_FIELDS[0], PaymentMapper))
  }

  /**
   * Both flags come from the caller; the short overloads in OperationDefaults call the composer
   * with persisted queries off and the document included.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Root of the answer: one nullable field, read from position 0 of its RESPONSE_FIELDS.
   */
  data class Data(
    val linkGoogleToAccount: LinkGoogleToAccount?
  ) : Operation.Data, DataDefaults {
    companion object {
      /**
       * Each argument refers to an operation variable by name, and idToken is bound to the
       * variable token, matching idToken: $token in the document. So the variables object must
       * expose a key named token, not idToken. The field is marked optional (true) and carries no
       * conditions.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("linkGoogleToAccount", "linkGoogleToAccount", mapOf(
              "clientId" to mapOf("kind" to "Variable", "variableName" to "clientId"),
              "accessToken" to mapOf("kind" to "Variable", "variableName" to "accessToken"),
              "idToken" to mapOf("kind" to "Variable", "variableName" to "token")), true, emptyList())
      )
    }
  }

  /**
   * currentUser and error are both nullable; a response carries one or the other.
   */
  data class LinkGoogleToAccount(
    val __typename: String,
    val currentUser: LinkedCurrentUser?,
    val error: LinkError?
  ) {
    companion object {
      /**
       * The mapper fetches these by index, so reordering the entries changes which field each
       * index reads.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("currentUser", "currentUser", null, true, null),
          ResponseField.forObject("error", "error", null, true, null)
      )
    }
  }

  /**
   * The user after linking; all of its data is reached through the UserFragment held in fragments.
   */
  data class LinkedCurrentUser(
    val __typename: String,
    val fragments: CurrentUserFragments
  ) {
    data class CurrentUserFragments(
      val userFragment: UserFragment
    ) {
      companion object {
        /**
         * An empty conditions list means the fragment is read for whatever __typename the server
         * sends.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  /**
   * The failure half of the payload; its property is named typename while the wire field is
   * __typename.
   */
  data class LinkError(
    val typename: String,
    val fragments: ErrorFragments
  ) {
    /**
     * Same shape as CurrentUserFragments, carrying the ErrorFragment with a code, a message and
     * per-field details.
     */
    data class ErrorFragments(
      val errorFragment: ErrorFragment
    ) {
      companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  companion object {
    /**
     * Identifies the document for persisted-query requests, which send this id in place of the
     * text, so it belongs together with QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String = "fc30ea18e566ef432cd698f8dc5ffa67d60b021b716d1e84aa84ac32155b7e4d"

    /**
     * The raw string uses ${'$'} to emit literal dollar signs, trimMargin drops each line's
     * leading bar, and the minifier collapses the whitespace before the text is stored. After the
     * mutation come all the fragments that UserFragment and ErrorFragment pull in, directly or
     * through nested spreads, because a GraphQL document must define every fragment it spreads.
     * Payments are asked for 20 at a time (limit: 20), and gem pack prices are requested for
     * platform GOOGLE_PLAY.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
      |mutation linkGoogleAccount(${'$'}token: String!, ${'$'}clientId: String!, ${'$'}accessToken: String!) {
      |  linkGoogleToAccount(clientId: ${'$'}clientId, accessToken: ${'$'}accessToken, idToken: ${'$'}token) {
      |    __typename
      |    currentUser {
      |      __typename
      |      ...UserFragment
      |    }
      |    error {
      |      __typename
      |      ...ErrorFragment
      |    }
      |  }
      |}
      |fragment UserFragment on CurrentUser {
      |  __typename
      |  id
      |  email
      |  username
      |  tutorialPlaysRemaining
      |  balances {
      |    __typename
      |    gems
      |    tickets
      |  }
      |  username
      |  firstName
      |  lastName
      |  profileImageUrl
      |  facebookAccountLinked
      |  googleAccountLinked
      |  shippingAddress {
      |    __typename
      |    ...AddressFragment
      |  }
      |  wonPrizes {
      |    __typename
      |    ...WonPrizeFragment
      |  }
      |  paymentMethods {
      |    __typename
      |    ...PaymentMethodFragment
      |  }
      |  payments(limit: 20) {
      |    __typename
      |    ...UserPaymentsFragment
      |  }
      |  orders {
      |    __typename
      |    ...UserOrdersFragment
      |  }
      |  ...UserPlayLogFragment
      |  newsletterConsent
      |}
      |fragment UserPlayLogFragment on CurrentUser {
      |  __typename
      |  id
      |  currentPlay {
      |    __typename
      |    ...PlayFragment
      |  }
      |}
      |fragment AddressFragment on Address {
      |  __typename
      |  firstName
      |  lastName
      |  country
      |  state
      |  stateCode
      |  city
      |  zip
      |  address1
      |  address2
      |  phoneNumber
      |}
      |fragment WonPrizeFragment on WonPrize {
      |  __typename
      |  id
      |  prize {
      |    __typename
      |    ...PrizeFragment
      |  }
      |  createdAt
      |  expiresAt
      |  readyForCheckout
      |  freeShippingEnabled
      |}
      |fragment PrizeFragment on Prize {
      |  __typename
      |  id
      |  title
      |  imageUrl
      |  description
      |  dimensions
      |  weightInGrams
      |  createdAt
      |  wonImageSharingUrl
      |  label
      |  brand {
      |    __typename
      |    ...BrandFragment
      |  }
      |  categories {
      |    __typename
      |    ...CategoryFragment
      |  }
      |  trendiness
      |}
      |fragment BrandFragment on Brand {
      |  __typename
      |  name
      |}
      |fragment CategoryFragment on PrizeCategory {
      |  __typename
      |  id
      |  title
      |}
      |fragment PaymentMethodFragment on PaymentMethod {
      |  __typename
      |  id
      |  card {
      |    __typename
      |    ...CardFragment
      |  }
      |}
      |fragment CardFragment on Card {
      |  __typename
      |  last4
      |  brand
      |  expiryMonth
      |  expiryYear
      |}
      |fragment UserPaymentsFragment on PaginatedPayments {
      |  __typename
      |  data {
      |    __typename
      |    ...PaymentFragment
      |  }
      |  nextOffset
      |}
      |fragment PaymentFragment on Payment {
      |  __typename
      |  id
      |  name
      |  status
      |  amount {
      |    __typename
      |    ...MoneyFragment
      |  }
      |  sourceDescription
      |  gemPack {
      |    __typename
      |    ...GemPackFragment
      |  }
      |  invoiceUrl
      |  createdAt
      |}
      |fragment MoneyFragment on Money {
      |  __typename
      |  value
      |  formatted
      |  formattedValue
      |}
      |fragment GemPackFragment on GemPack {
      |  __typename
      |  id
      |  name
      |  shortDescription
      |  price(platform: GOOGLE_PLAY) {
      |    __typename
      |    ...MoneyFragment
      |  }
      |  discountedPrice(platform: GOOGLE_PLAY) {
      |    __typename
      |    ...MoneyFragment
      |  }
      |  currency
      |  gems
      |  increasedGems
      |  appStoreId
      |  promoted
      |  theme {
      |    __typename
      |    ...GemPackThemeFragment
      |  }
      |}
      |fragment GemPackThemeFragment on GemPackTheme {
      |  __typename
      |  background
      |  gemsBackground
      |  priceBackground
      |  priceText
      |}
      |fragment UserOrdersFragment on PaginatedOrders {
      |  __typename
      |  data {
      |    __typename
      |    ...UserOrderFragment
      |  }
      |  nextOffset
      |}
      |fragment UserOrderFragment on Order {
      |  __typename
      |  id
      |  name
      |  shippingMethod {
      |    __typename
      |    ...ShippingMethodRecodFragment
      |  }
      |  shippingAddress {
      |    __typename
      |    ...ShippingAddressFragment
      |  }
      |  boxes {
      |    __typename
      |    ...BoxFragment
      |  }
      |  fulfilledAt
      |  cancelledAt
      |  createdAt
      |  status
      |}
      |fragment ShippingMethodRecodFragment on ShippingMethodRecord {
      |  __typename
      |  id
      |}
      |fragment ShippingAddressFragment on Address {
      |  __typename
      |  firstName
      |  lastName
      |  country
      |  state
      |  stateCode
      |  address1
      |  address2
      |  phoneNumber
      |}
      |fragment BoxFragment on Box {
      |  __typename
      |  wonPrizes {
      |    __typename
      |    ...WonPrizeFragment
      |  }
      |  totalGrams
      |  trackingNumber
      |  trackingUrl
      |}
      |fragment PlayFragment on Play {
      |  __typename
      |  id
      |  machine {
      |    __typename
      |    id
      |  }
      |  startedAt
      |  gems
      |  won
      |  status
      |  queuedAt
      |  dequeuedAt
      |  statusUpdatedAt
      |  stream1RecordingUrl
      |}
      |fragment ErrorFragment on Error {
      |  __typename
      |  code
      |  message
      |  details {
      |    __typename
      |    field
      |    message
      |  }
      |}
    """.trimMargin("|"))

    /**
     * Matches the operation name in QUERY_DOCUMENT; it differs from the root field name
     * linkGoogleToAccount.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "linkGoogleAccount"
    }
  }
}
