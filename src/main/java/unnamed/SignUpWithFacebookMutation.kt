/*
 * Describes one GraphQL mutation that signs a user on with a Facebook access token and a birthday,
 * plus optional conversion metadata JSON, and turns the reply into typed objects. Going out, a
 * single variables object reads the constructor values; its marshaller and valueMap feed
 * composeRequestBody together with the minified DOCUMENT and the operation id. Coming back,
 * responseFieldMapper gives the reader to DataMapper, which reads the one root field and delegates
 * the nested result to DetailReader. The nested classes mirror the selection set: a result holding
 * a nullable current user (carrying UserFragment), a token and an error (carrying ErrorFragment).
 */
package unnamed

import com.apollographql.apollo.api.ResponseField
import app.fragments.ErrorFragment
import app.fragments.UserFragment
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * Inputs of the mutation. Token and birthday are always sent, while conversionMetadataJson uses
 * Input so that leaving it absent and sending null can be told apart.
 */
data class SignUpWithFacebookMutation(
  val token: String,
  val conversionMetadataJson: Input<String>,
  val birthday: String
) : Mutation<SignUpWithFacebookMutation.Data, SignUpWithFacebookMutation.Data, Operation.Variables>, OperationDefaults<SignUpWithFacebookMutation.Data, SignUpWithFacebookMutation.Data, Operation.Variables> {
  @Transient
  val variables: Operation.Variables = object : Operation.Variables() {
    // Writes token and birthday unconditionally and, between them, the metadata only when defined.
    // Input.optional(null) counts as defined and writes an explicit null, while Input.absent()
    // omits the key.
    override fun marshaller() = InputFieldMarshaller { writer ->
      writer.writeString("token", token)
      // the optional value is only written when it was set
      if (conversionMetadataJson.defined) {
        writer.writeString("conversionMetadataJson", conversionMetadataJson.value)
      }
      writer.writeString("birthday", birthday)
    }

    // Returns a fresh insertion-ordered map with the same keys the marshaller writes. For example,
    // token "t", an absent metadata Input and birthday "b" give {token=t, birthday=b}.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["token"] = token
      // Same check as in the marshaller; without it the map would show a null key that the request
      // never carries.
      if (conversionMetadataJson.defined) {
        result["conversionMetadataJson"] = conversionMetadataJson.value
      }
      result["birthday"] = birthday
      return result
    }
  }

  /**
   * Both type parameters are Data, so the parsed data passes through unchanged; the cast only
   * restates the type, and the Suppress silences the resulting warning.
   */
  @Suppress("USELESS_CAST")
  override fun wrapData(data: Data?): Data? = data as Data?

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

  /**
   * Returns the one instance built at construction, not a new object on each call.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Hands out the document minified once in the companion object, so no work is repeated per call.
   */
  override fun queryDocument(): String = DOCUMENT

  /**
   * Delegates to the library composer, which draws on this operation's name, variables, document
   * and id. The two flags choose whether the persisted-query extension and the query text are
   * written, and the scalar adapters serialize the variables.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this,
      autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Reports the fixed name, which matches the operation name declared at the head of DOCUMENT.
   */
  override fun name(): OperationName = OPERATION

  // id of this operation
  override fun operationId(): String {
    return "4dbc5fa3c032504262929cb5ef7eb020d0adca21a09e7814582ea82e8c2eefe6"
  }

  /**
   * The current user from the reply. Its fields come from UserFragment through Fragments, and the
   * whole object is nullable inside SignOnWithFacebook.
   */
  data class CurrentUser(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * Renders as CurrentUser(__typename=X, fragments=...), nesting the Fragments text, which in
     * turn nests UserFragment's own toString.
     */
    override fun toString(): String = buildString {
      append("CurrentUser(")
      append("__typename=").append(__typename).append(", ")
      append("fragments=").append(fragments)
      append(")")
    }

    /**
     * Holds the UserFragment spread from the user selection; the property is non-null.
     */
    data class Fragments(
      val userFragment: UserFragment
    ) {
      override fun toString(): String = buildString {
        append("Fragments(")
        append("userFragment=").append(userFragment)
        append(")")
      }

      companion object {
        val FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }
    }

    companion object {
      val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))
    }
  }

  /**
   * Root of the parsed reply. Its response field is declared optional, so signOnWithFacebook is
   * null whenever the response gives no object for it.
   */
  data class Data(
    val signOnWithFacebook: SignOnWithFacebook?
  ) : Operation.Data, DataDefaults {
    override fun toString(): String = buildString {
      append("Data(")
      append("signOnWithFacebook=").append(signOnWithFacebook)
      append(")")
    }

    companion object {
      /**
       * The single root field. Its arguments bind the field's accessToken to the token variable
       * and the other two to variables of the same name; the true flag marks the result optional.
       * DataMapper reads it as index 0.
       */
      val FIELDS = arrayOf(ResponseField.forObject("signOnWithFacebook", "signOnWithFacebook", mapOf("accessToken" to mapOf("kind" to "Variable", "variableName" to "token"), "conversionMetadataJson" to mapOf("kind" to "Variable", "variableName" to "conversionMetadataJson"), "birthday" to
          mapOf("kind" to "Variable", "variableName" to "birthday")), true, emptyList()))
    }
  }

  /**
   * Outcome of the sign-on. Only __typename is required; the user, token and error are each
   * nullable, so callers must check which of them the server filled.
   */
  data class SignOnWithFacebook(
    val __typename: String,
    val currentUser: CurrentUser?,
    val token: String?,
    val error: Error?
  ) {
    /**
     * Lists all four properties in declaration order, printing "null" for missing ones.
     */
    override fun toString(): String = buildString {
      append("SignOnWithFacebook(")
      append("__typename=").append(__typename).append(", ")
      append("currentUser=").append(currentUser).append(", ")
      append("token=").append(token).append(", ")
      append("error=").append(error)
      append(")")
    }

    companion object {
      /**
       * Describes the four fields in constructor order: a required __typename string, then an
       * optional currentUser object, token string and error object.
       */
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("currentUser", "currentUser", null, true, null),
        ResponseField.forString("token", "token", null, true, null),
        ResponseField.forObject("error", "error", null, true, null)
      )
    }
  }

  /**
   * The error returned by the sign-on; its details come from ErrorFragment through Fragments.
   */
  data class Error(
    val __typename: String,
    val fragments: Fragments
  ) {
    override fun toString(): String = buildString {
      append("Error(")
      append("__typename=").append(__typename).append(", ")
      append("fragments=").append(fragments)
      append(")")
    }

    /**
     * Holds the ErrorFragment spread from the error selection; the property is non-null.
     */
    data class Fragments(
      val errorFragment: ErrorFragment
    ) {
      override fun toString(): String = buildString {
        append("Fragments(")
        append("errorFragment=").append(errorFragment)
        append(")")
      }

      companion object {
        val FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }
    }

    companion object {
      val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))
    }
  }

  /**
   * Entry point for parsing: given the reader over the response data, it reads the one root field
   * and wraps it in Data.
   */
  class DataMapper : ResponseFieldMapper<Data> {
    override fun map(reader: ResponseReader): Data  {
      // readObject yields null for a missing or null field without calling the lambda, so the null
      // flows into Data. Otherwise, DetailReader builds the nested object from the sub-reader.
      val signOnWithFacebook = reader.readObject<SignOnWithFacebook>(Data.FIELDS[0]) { DetailReader.readSignOnWithFacebook(it) }
      return Data(
        signOnWithFacebook = signOnWithFacebook
      )
    }
  }

  companion object {
    /**
     * The name reported by name(); it matches the operation name in DOCUMENT.
     */
    val OPERATION = object : OperationName {
      override fun name() = "SignUpWithFacebook"
    }

    /**
     * Full query text sent to the server: the mutation followed by every fragment it reaches,
     * directly or through other fragments, because GraphQL rejects a document that spreads an
     * undefined fragment or defines an unused one. Dollar signs are escaped so Kotlin does not
     * treat the variables as string templates, and minify runs once when the companion object is
     * initialized. The declared variables match the constructor: token and birthday are String!,
     * and conversionMetadataJson is a nullable String.
     */
    val DOCUMENT: String = QueryDocumentMinifier.minify(
      "mutation SignUpWithFacebook(\$token: String!, \$conversionMetadataJson: String, \$birthday: String!) {\n" +
          "  signOnWithFacebook(accessToken: \$token, conversionMetadataJson: \$conversionMetadataJson, birthday: \$birthday) {\n" +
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
}
