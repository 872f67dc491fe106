/*
 * Defines the ConfirmStripePaymentIntent GraphQL mutation for the Apollo client. It carries two
 * optional string inputs, exposes them through a Variables object for request marshalling, and
 * supplies a fixed operation name, id and minified document. Apollo builds the request body
 * through composeRequestBody, then decodes the response with ConfirmStripePaymentIntentDataMapper
 * into Data, whose single nullable field holds the user, payment and error results. The FIELDS
 * arrays describe the response shape the readers walk. The variable names in them, in DOCUMENT and
 * in the marshaller must all agree.
 */
package unnamed

import app.fragments.ErrorFragment
import app.fragments.PaymentFragment
import app.fragments.UserFragment
import com.apollographql.apollo.api.Input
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
 * Equality and hashing use only the two inputs, so instances built with equal inputs are
 * interchangeable; the variables object is derived from them and is not compared.
 */
class ConfirmStripePaymentIntentMutation(
  public val paymentId: Input<String>,
  public val paymentIntentId: Input<String>,
) : Mutation<ConfirmStripePaymentIntentMutation.Data, ConfirmStripePaymentIntentMutation.Data, Operation.Variables>, OperationDefaults<ConfirmStripePaymentIntentMutation.Data, ConfirmStripePaymentIntentMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    public override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      public override fun marshal(writer: InputFieldWriter) {
        // Only defined inputs are written, and an absent input leaves the variable out of the
        // request entirely; a defined input is written even when its value is null.
        if (paymentId.defined) {
          writer.writeString("paymentId", paymentId.value)
        }
        if (paymentIntentId.defined) {
          writer.writeString("paymentIntentId", paymentIntentId.value)
        }
      }
    }

    // Builds a fresh map on each call with the same defined checks as marshal, so both views list
    // the same keys; for example, with only paymentIntentId defined as "x", the result is
    // {paymentIntentId=x}.
    public override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      if (paymentId.defined) {
        result["paymentId"] = paymentId.value
      }
      if (paymentIntentId.defined) {
        result["paymentIntentId"] = paymentIntentId.value
      }
      return result
    }
  }

  // Both inputs left undefined
  public constructor() : this(Input.absent<String>(), Input.absent<String>())

  /**
   * Returns the shared companion instance, whose name matches the mutation name declared in
   * DOCUMENT.
   */
  public override fun name(): OperationName = OPERATION_NAME

  public override fun queryDocument(): String = DOCUMENT

  /**
   * The id is a fixed constant and does not change with the inputs.
   */
  public override fun operationId(): String = OPERATION_ID

  /**
   * Data and the wrapped result type are the same, so parsed data, including null, is passed back
   * unchanged.
   */
  public override fun wrapData(data: Data?): Data? = data

  /**
   * Both flags and the scalar adapters go straight to OperationRequestBodyComposer together with
   * this operation, from which the composer takes what the body is built from.
   */
  public override fun composeRequestBody(
    firstFlag: Boolean,
    secondFlag: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, scalarTypeAdapters)

  /**
   * Returns the same variables instance on every call rather than building a new one.
   */
  public override fun variables(): Operation.Variables = variables

  /**
   * A new mapper is created per call; it has no fields, so sharing one would behave the same.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> = ConfirmStripePaymentIntentDataMapper()

  /**
   * Prints the Input wrappers themselves, so the text depends on Input's toString and not just on
   * the raw strings.
   */
  public override fun toString(): String =
      "ConfirmStripePaymentIntentMutation(paymentId=$paymentId, paymentIntentId=$paymentIntentId)"

  /**
   * Combines the input hashes as h(paymentId) * 31 + h(paymentIntentId): with hashes 1 and 2 the
   * result is 33, and swapping the inputs gives 2 * 31 + 1 = 63, so order matters.
   */
  public override fun hashCode(): Int {
    var result = paymentId.hashCode()
    result = result * 31 + paymentIntentId.hashCode()
    return result
  }

  /**
   * Compares the Input wrappers with ==, so two instances match only when each pair of inputs is
   * equal under Input's own equality.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ConfirmStripePaymentIntentMutation) {
      return false
    }
    if (paymentId != other.paymentId) {
      return false
    }
    if (paymentIntentId != other.paymentIntentId) {
      return false
    }
    return true
  }

  public companion object {
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "ConfirmStripePaymentIntent"
    }

    public const val OPERATION_ID: String =
        "29c5849e0d3e2c2486983ef80469da65249c483018f9d32e509faa58a8c5553b"

    /**
     * The ${'$'} templates put literal dollar signs before the variable names. trimIndent strips
     * the shared indentation, and QueryDocumentMinifier then compacts the text once, when the
     * companion is initialised. Besides the mutation, the text defines every fragment spread
     * anywhere in it, either directly or through other fragments, because a GraphQL document that
     * spreads an undefined fragment is rejected. Payments are fixed at limit 20, and gem pack
     * prices are requested for GOOGLE_PLAY.
     */
    public val DOCUMENT: String = QueryDocumentMinifier.minify("""
    mutation ConfirmStripePaymentIntent(${'$'}paymentId: String, ${'$'}paymentIntentId: String) {
      confirmStripePaymentIntent(paymentId: ${'$'}paymentId, paymentIntentId: ${'$'}paymentIntentId) {
        __typename
        user {
          __typename
          ...UserFragment
        }
        payment {
          __typename
          ...PaymentFragment
        }
        error {
          __typename
          ...ErrorFragment
        }
      }
    }
    fragment UserFragment on CurrentUser {
      __typename
      id
      email
      username
      tutorialPlaysRemaining
      balances {
        __typename
        gems
        tickets
      }
      username
      firstName
      lastName
      profileImageUrl
      facebookAccountLinked
      googleAccountLinked
      shippingAddress {
        __typename
        ...AddressFragment
      }
      wonPrizes {
        __typename
        ...WonPrizeFragment
      }
      paymentMethods {
        __typename
        ...PaymentMethodFragment
      }
      payments(limit: 20) {
        __typename
        ...UserPaymentsFragment
      }
      orders {
        __typename
        ...UserOrdersFragment
      }
      ...UserPlayLogFragment
      newsletterConsent
    }
    fragment UserPlayLogFragment on CurrentUser {
      __typename
      id
      currentPlay {
        __typename
        ...PlayFragment
      }
    }
    fragment AddressFragment on Address {
      __typename
      firstName
      lastName
      country
      state
      stateCode
      city
      zip
      address1
      address2
      phoneNumber
    }
    fragment WonPrizeFragment on WonPrize {
      __typename
      id
      prize {
        __typename
        ...PrizeFragment
      }
      createdAt
      expiresAt
      readyForCheckout
      freeShippingEnabled
    }
    fragment PrizeFragment on Prize {
      __typename
      id
      title
      imageUrl
      description
      dimensions
      weightInGrams
      createdAt
      wonImageSharingUrl
      label
      brand {
        __typename
        ...BrandFragment
      }
      categories {
        __typename
        ...CategoryFragment
      }
      trendiness
    }
    fragment BrandFragment on Brand {
      __typename
      name
    }
    fragment CategoryFragment on PrizeCategory {
      __typename
      id
      title
    }
    fragment PaymentMethodFragment on PaymentMethod {
      __typename
      id
      card {
        __typename
        ...CardFragment
      }
    }
    fragment CardFragment on Card {
      __typename
      last4
      brand
      expiryMonth
      expiryYear
    }
    fragment UserPaymentsFragment on PaginatedPayments {
      __typename
      data {
        __typename
        ...PaymentFragment
      }
      nextOffset
    }
    fragment PaymentFragment on Payment {
      __typename
      id
      name
      status
      amount {
        __typename
        ...MoneyFragment
      }
      sourceDescription
      gemPack {
        __typename
        ...GemPackFragment
      }
      invoiceUrl
      createdAt
    }
    fragment MoneyFragment on Money {
      __typename
      value
      formatted
      formattedValue
    }
    fragment GemPackFragment on GemPack {
      __typename
      id
      name
      shortDescription
      price(platform: GOOGLE_PLAY) {
        __typename
        ...MoneyFragment
      }
      discountedPrice(platform: GOOGLE_PLAY) {
        __typename
        ...MoneyFragment
      }
      currency
      gems
      increasedGems
      appStoreId
      promoted
      theme {
        __typename
        ...GemPackThemeFragment
      }
    }
    fragment GemPackThemeFragment on GemPackTheme {
      __typename
      background
      gemsBackground
      priceBackground
      priceText
    }
    fragment UserOrdersFragment on PaginatedOrders {
      __typename
      data {
        __typename
        ...UserOrderFragment
      }
      nextOffset
    }
    fragment UserOrderFragment on Order {
      __typename
      id
      name
      shippingMethod {
        __typename
        ...ShippingMethodRecodFragment
      }
      shippingAddress {
        __typename
        ...ShippingAddressFragment
      }
      boxes {
        __typename
        ...BoxFragment
      }
      fulfilledAt
      cancelledAt
      createdAt
      status
    }
    fragment ShippingMethodRecodFragment on ShippingMethodRecord {
      __typename
      id
    }
    fragment ShippingAddressFragment on Address {
      __typename
      firstName
      lastName
      country
      state
      stateCode
      address1
      address2
      phoneNumber
    }
    fragment BoxFragment on Box {
      __typename
      wonPrizes {
        __typename
        ...WonPrizeFragment
      }
      totalGrams
      trackingNumber
      trackingUrl
    }
    fragment PlayFragment on Play {
      __typename
      id
      machine {
        __typename
        id
      }
      startedAt
      gems
      won
      status
      queuedAt
      dequeuedAt
      statusUpdatedAt
      stream1RecordingUrl
    }
    fragment ErrorFragment on Error {
      __typename
      code
      message
      details {
        __typename
        field
        message
      }
    }
    """.trimIndent())
  }

  /**
   * Top-level response holder whose result field is nullable, so a response without the result
   * still builds Data holding null.
   */
  public data class Data(
    public val confirmStripePaymentIntent: ConfirmStripePaymentIntent?,
  ) : Operation.Data, DataDefaults {
    public override fun toString(): String = "Data(confirmStripePaymentIntent=$confirmStripePaymentIntent)"

    /**
     * Uses Kotlin's null-safe hashCode, which gives 0 when the result is null.
     */
    public override fun hashCode(): Int = confirmStripePaymentIntent.hashCode()

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Data) {
        return false
      }
      if (confirmStripePaymentIntent != other.confirmStripePaymentIntent) {
        return false
      }
      return true
    }

    public companion object {
      /**
       * Describes the one response field that ConfirmStripePaymentIntentDataMapper reads at index
       * 0. Its arguments refer to the paymentId and paymentIntentId variables by name, and the
       * true flag marks the field nullable.
       */
      public val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "confirmStripePaymentIntent",
          "confirmStripePaymentIntent",
          mapOf<String, Any>(
            "paymentId" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "paymentId",
            ),
            "paymentIntentId" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "paymentIntentId",
            ),
          ),
          true,
          listOf(),
        ),
      )
    }
  }

  /**
   * Holds the mutation result; user, payment and error are each nullable, so a caller must check
   * which of them the server filled.
   */
  public data class ConfirmStripePaymentIntent(
    public val __typename: String,
    public val user: User?,
    public val payment: Payment?,
    public val error: Error?,
  ) {
    public companion object {
      /**
       * Entries follow the order of the class properties, and any reader that indexes this array
       * by position depends on that order.
       */
      public val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("user", "user", null, true, null),
        ResponseField.forObject("payment", "payment", null, true, null),
        ResponseField.forObject("error", "error", null, true, null),
      )
    }
  }

  /**
   * Wraps an error result: the type name plus a Fragments holder whose ErrorFragment carries the
   * code, the message and the field details selected in DOCUMENT.
   */
  public data class Error(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val errorFragment: ErrorFragment,
    ) {
      public companion object {
        /**
         * A single fragment entry keyed on __typename, with an empty condition list.
         */
        public val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf()),
        )
      }
    }

    public companion object {
      public val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null),
      )
    }
  }

  /**
   * Same shape as Error, except that the fragment holder carries a PaymentFragment.
   */
  public data class Payment(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val paymentFragment: PaymentFragment,
    ) {
      public companion object {
        public val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf()),
        )
      }
    }

    public companion object {
      public val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null),
      )
    }
  }

  /**
   * Same shape as Error, except that the fragment holder carries a UserFragment.
   */
  public data class User(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val userFragment: UserFragment,
    ) {
      public companion object {
        public val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf()),
        )
      }
    }

    public companion object {
      public val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null),
      )
    }
  }

  /**
   * Entry point for response parsing, returned by responseFieldMapper().
   */
  public class ConfirmStripePaymentIntentDataMapper : ResponseFieldMapper<Data> {
    public override fun map(reader: ResponseReader): Data {
      // Reads the field described by Data.FIELDS[0] through GemPackObjectReader; the cast to a
      // nullable type lets a missing result become Data(null) rather than throw.
      val confirmStripePaymentIntent = reader.readObject(Data.FIELDS[0], GemPackObjectReader)
          as ConfirmStripePaymentIntent?
      return Data(confirmStripePaymentIntent)
    }
  }
}
