/*
 * Defines a GraphQL mutation that sends one token string as the accessToken argument of
 * linkFacebookToAccount and maps the reply into nested data classes. The mutation instance
 * supplies the document text, name and operation id. Its variables object hands over the token
 * either as a map or through LinkFacebookAccountVariablesMarshaller when the request body is
 * composed. On reply, responseFieldMapper yields a DataStreamAdapter that reads the root field
 * through RESPONSE_FIELDS[0] and wraps it in LinkFacebookAccountData. Each nested class keeps a
 * RESPONSE_FIELDS array whose names and nullability must stay in line with the selection in
 * QUERY_DOCUMENT.
 */
package unnamed

import app.fragments.ErrorFragment
import app.fragments.UserFragment
import java.io.IOException
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * The token is the only constructor input and is declared non-null, matching the String! type of
 * the token variable in QUERY_DOCUMENT, so a null token cannot be passed in from Kotlin.
 */
class LinkFacebookAccountMutation(
  val token: String
) : Mutation<LinkFacebookAccountMutation.LinkFacebookAccountData, LinkFacebookAccountMutation.LinkFacebookAccountData, Operation.Variables>, OperationDefaults<LinkFacebookAccountMutation.LinkFacebookAccountData, LinkFacebookAccountMutation.LinkFacebookAccountData, Operation.Variables> {
  /**
   * Returns the minified document held in the companion object, which is built once when the
   * companion is initialized rather than on each call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun toString(): String = "LinkFacebookAccountMutation(token=$token)"

  /**
   * Equality rests on the token alone, since the class has no other constructor state, so two
   * instances built with the same token compare equal. hashCode below uses the same field, which
   * keeps equal instances hashing alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LinkFacebookAccountMutation) return false
    return token == other.token
  }

  override fun hashCode(): Int = token.hashCode()

  /**
   * Returns a fixed identifier string that does not depend on the token, so every instance reports
   * the same id.
   */
  override fun operationId(): String {
    return "072c189c9f94f1319fe71cedb86c59d909b10a569fcee1f53365c5c33384aca7"
  }

  /**
   * Delegates body building to the library composer and passes this operation in, so the composer
   * can take the name, document, id and variables from the methods here. The two flags choose
   * whether the id and the document text go into the body.
   */
  override fun composeRequestBody(includeOptionalOperationIdentifier: Boolean, includeQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, includeOptionalOperationIdentifier, includeQueryDocument,
        scalarTypeAdapters)
  }

  /**
   * Returns the property declared below instead of building a new object, so every call sees the
   * same variables instance.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Hands out a new DataStreamAdapter on each call; the adapter has no fields, so sharing one
   * would change nothing but the allocation.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<LinkFacebookAccountData> {
    return LinkFacebookAccountData.DataStreamAdapter()
  }

  /**
   * The data type and the wrapped result type are the same class here, so parsed data is returned
   * unchanged, including null when nothing was parsed.
   */
  override fun wrapData(data: LinkFacebookAccountData?): LinkFacebookAccountData? = data

  @Transient
  val variables: Operation.Variables = object : Operation.Variables() {
    // this@LinkFacebookAccountMutation is needed because a plain this would refer to the Variables
    // object; the marshaller gets the outer mutation so it can read its token when the body is
    // written.
    override fun marshaller(): InputFieldMarshaller {
      return LinkFacebookAccountVariablesMarshaller(this@LinkFacebookAccountMutation)
    }

    // LinkedHashMap keeps insertion order. With a single entry, the map is just token mapped to
    // the token value, and its key matches the variable name declared in the document.
    override fun valueMap(): Map<String, Any> {
      val map: MutableMap<String, Any> = LinkedHashMap()
      map["token"] = token
      return map
    }
  }

  /**
   * Root of the parsed reply; linkFacebookToAccount can be null because RESPONSE_FIELDS marks that
   * field as optional.
   */
  data class LinkFacebookAccountData(
    val linkFacebookToAccount: LinkFacebookToAccount?
  ) : Operation.Data, DataDefaults {
    override fun toString(): String = "Data(linkFacebookToAccount=$linkFacebookToAccount)"

    /**
     * Reads the single root field and builds the data object. Because the read is by array index,
     * any change to RESPONSE_FIELDS has to be mirrored here.
     */
    class DataStreamAdapter : ResponseFieldMapper<LinkFacebookAccountData> {
      override fun map(reader: ResponseReader): LinkFacebookAccountData {
        // readObject looks the field up through its descriptor and passes the nested reader to
        // EntityReader2. The result is cast to the nullable type, so a null object comes through
        // as null.
        val linkFacebookToAccount = reader.readObject(LinkFacebookAccountData.RESPONSE_FIELDS[0],
            EntityReader2) as LinkFacebookToAccount?
        return LinkFacebookAccountData(linkFacebookToAccount)
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField>
      init {
        // The argument map binds accessToken to the operation variable named token (kind
        // Variable), so the value comes from the variables at send time. The true flag marks the
        // field optional, and the empty list adds no conditions.
        RESPONSE_FIELDS = arrayOf(
            ResponseField.forObject(
                "linkFacebookToAccount",
                "linkFacebookToAccount",
                mapOf("accessToken" to mapOf("kind" to "Variable", "variableName" to "token")),
                true,
                emptyList()
            )
        )
      }
    }
  }

  /**
   * Payload of the mutation. __typename is declared non-null, while currentUser and error are both
   * nullable, so either, both or neither may be present depending on the reply.
   */
  data class LinkFacebookToAccount(
    val __typename: String,
    val currentUser: CurrentUser?,
    val error: Error?
  ) {
    companion object {
      val RESPONSE_FIELDS: Array<ResponseField>
      init {
        // Entries follow the constructor order. The false flag on __typename marks it required,
        // and the true flag on the two objects lets them be null.
        RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("currentUser", "currentUser", null, true, null),
            ResponseField.forObject("error", "error", null, true, null)
        )
      }
    }
  }

  /**
   * Holds the user's __typename plus the UserFragment data grouped in Fragments, matching the
   * ...UserFragment spread under currentUser in the document.
   */
  data class CurrentUser(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      val RESPONSE_FIELDS: Array<ResponseField>
      init {
        // The entries follow the constructor order: the first reads __typename, and the second,
        // for the fragments parameter, is keyed by __typename too, so both read the same response
        // value.
        RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
        )
      }
    }

    /**
     * userFragment is non-null, so a CurrentUser cannot be built without fragment data.
     */
    data class Fragments(
      val userFragment: UserFragment
    ) {
      companion object {
        val RESPONSE_FIELDS: Array<ResponseField>
        init {
          // Single fragment descriptor keyed by __typename with an empty condition list.
          RESPONSE_FIELDS = arrayOf(
              ResponseField.forFragment(
                  "__typename",
                  "__typename",
                  emptyList()
              )
          )
        }
      }
    }
  }

  /**
   * Follows the same shape as CurrentUser for the error branch, but holds ErrorFragment data,
   * matching the ...ErrorFragment spread under error.
   */
  data class Error(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      val RESPONSE_FIELDS: Array<ResponseField>
      init {
        // Same two-entry layout as CurrentUser: __typename first, then the fragments entry, also
        // keyed by __typename.
        RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
        )
      }
    }

    data class Fragments(
      val errorFragment: ErrorFragment
    ) {
      companion object {
        val RESPONSE_FIELDS: Array<ResponseField>
        init {
          RESPONSE_FIELDS = arrayOf(
              ResponseField.forFragment(
                  "__typename",
                  "__typename",
                  emptyList()
              )
          )
        }
      }
    }
  }

  class LinkFacebookAccountVariablesMarshaller(
    val mutation: LinkFacebookAccountMutation
  ) : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
      // The key must match both the token variable in QUERY_DOCUMENT and the key used in valueMap,
      // or the server receives an undeclared variable.
      writer.writeString("token", mutation.token)
    }
  }

  companion object {
    /**
     * The name matches the one after the mutation keyword in QUERY_DOCUMENT (linkFacebookAccount),
     * not the field name linkFacebookToAccount.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "linkFacebookAccount"
    }

    /**
     * The text is passed through QueryDocumentMinifier.minify after trimMargin strips the leading pipes; every
     * fragment that is spread, down to nested ones like MoneyFragment, has to be defined here or
     * the server rejects the document.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
      |mutation linkFacebookAccount(${'$'}token: String!) {
      |  linkFacebookToAccount(accessToken:${'$'}token) {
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
  }
}
