/*
 * Builds an Apollo GraphQL mutation that calls createStripePaymentIntent for a gem pack, and
 * describes how the reply is read back. The outer class holds the request inputs and exposes them
 * twice: as a value map, and as a marshaller that writes them into the request body. The companion
 * supplies the query text, operation id and name sent with them. Replies flow through Data.Mapper
 * into Data, whose one nullable field holds CreateStripePaymentIntent; its error, payment and user
 * members each wrap a generated fragment class. The result classes compare and hash field by
 * field, so parsed replies can be compared by value.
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
 * Holds the inputs of one request. gemPackId is required, while paymentMethodId can be left
 * undefined through its Input wrapper. Equality and hashing use all three inputs, so two instances
 * built from the same values match as map or set keys.
 */
public class CreatePaymentIntentMutation(
  public val gemPackId: String,
  public val paymentMethodId: Input<String>
) : Mutation<CreatePaymentIntentMutation.Data, CreatePaymentIntentMutation.Data, Operation.Variables>, OperationDefaults<CreatePaymentIntentMutation.Data, CreatePaymentIntentMutation.Data, Operation.Variables> {
  // Not a constructor parameter: the mutation is always sent with saveForLater = false.
  public val saveForLater: Boolean = false

  /**
   * Built once per instance from the constructor values; since those are vals, the map and
   * marshaller never go stale. The annotation marks the JVM field transient, so Java serialization
   * skips it.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Keys are the variable names the document declares. The argument maps in Data.RESPONSE_FIELDS
    // refer to these same names, so renaming a key here also needs the document and those maps
    // changed.
    override fun valueMap(): Map<String, Any?> = mapOf(
      "gemPackId" to gemPackId,
      "paymentMethodId" to paymentMethodId,
      "saveForLater" to saveForLater
    )

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("gemPackId", gemPackId)
        // gemPackId and saveForLater are always written. paymentMethodId is written only when its
        // Input is defined, so an undefined Input leaves the key out of the body. A defined Input
        // passes on its value, which may be null.
        if (paymentMethodId.defined) writer.writeString("paymentMethodId", paymentMethodId.value)
        writer.writeBoolean("saveForLater", saveForLater)
      }
    }
  }

  /**
   * Returns the stored constant. Nothing here derives it from QUERY_DOCUMENT, so editing the
   * document text leaves the id unchanged.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The data type and the wrapped type are both Data, so the parsed reply is passed through as it
   * is, including null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the same instance built at construction on every call.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Creates a new Mapper on each call; Mapper has no fields, so instances are interchangeable.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * Builds the body from this operation's own methods through OperationRequestBodyComposer,
   * passing the three flags through unchanged.
   */
  override fun composeRequestBody(
    withUnknownFields: Boolean,
    withMeta: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, withUnknownFields, withMeta, scalarTypeAdapters)

  /**
   * paymentMethodId is printed through the Input wrapper's own toString, not as its bare value.
   */
  override fun toString(): String =
      "CreatePaymentIntentMutation(gemPackId=$gemPackId, paymentMethodId=$paymentMethodId, saveForLater=$saveForLater)"

  /**
   * Uses the usual 31-multiplier fold. saveForLater adds 1 or 0, and since it is always false it
   * adds 0. For example, with a gemPackId hash of 7 and a paymentMethodId hash of 3, the result is
   * (7*31+3)*31 = 6820.
   */
  override fun hashCode(): Int {
    var result = gemPackId.hashCode()
    result = 31 * result + paymentMethodId.hashCode()
    result = 31 * result + (if (saveForLater) 1 else 0)
    return result
  }

  /**
   * Checks identity first, then type, then the same three fields hashCode uses, so equal instances
   * always hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreatePaymentIntentMutation) return false

    return gemPackId == other.gemPackId
      && paymentMethodId == other.paymentMethodId
      && saveForLater == other.saveForLater
  }

  /**
   * Root of the reply; createStripePaymentIntent is null when the server returns null for that
   * field.
   */
  public class Data(
    public val createStripePaymentIntent: CreateStripePaymentIntent?
  ) : Operation.Data, DataDefaults {
    override fun toString(): String = "Data(createStripePaymentIntent=$createStripePaymentIntent)"

    /**
     * Kotlin's hashCode on a null reference gives 0, so a Data with no payment intent hashes to 0.
     */
    override fun hashCode(): Int = createStripePaymentIntent.hashCode()

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      return createStripePaymentIntent == other.createStripePaymentIntent
    }

    public class Mapper : ResponseFieldMapper<Data> {
      /**
       * Reads the one root field described by RESPONSE_FIELDS[0] through MachineInfoMapper and
       * casts the result. A null read passes the nullable cast and yields a Data with a null
       * field.
       */
      override fun map(reader: ResponseReader): Data {
        val createStripePaymentIntent = reader.readObject(RESPONSE_FIELDS[0],
            MachineInfoMapper) as CreateStripePaymentIntent?
        return Data(
          createStripePaymentIntent = createStripePaymentIntent
        )
      }
    }

    public companion object {
      /**
       * One optional object field with no type conditions. Each of its three arguments names a
       * request variable instead of carrying a value, so the reader resolves them from the
       * operation's variables at runtime.
       */
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("createStripePaymentIntent", "createStripePaymentIntent",
        mapOf<String, Any>("gemPackId" to mapOf("kind" to "Variable", "variableName" to
            "gemPackId"), "paymentMethodId" to mapOf("kind" to "Variable", "variableName" to
            "paymentMethodId"), "saveForLater" to mapOf("kind" to "Variable", "variableName" to
            "saveForLater")), true, emptyList())
      )
    }
  }

  /**
   * Payload of the mutation. Only __typename is non-null; error, payment, paymentIntentSecret,
   * requiresAction and user may each be null in a given reply.
   */
  public class CreateStripePaymentIntent(
    public val __typename: String,
    public val error: Error?,
    public val payment: Payment?,
    public val paymentIntentSecret: String?,
    public val requiresAction: Boolean?,
    public val user: User?
  ) {
    override fun toString(): String =
        "CreateStripePaymentIntent(__typename=$__typename, error=$error, payment=$payment, paymentIntentSecret=$paymentIntentSecret, requiresAction=$requiresAction, user=$user)"

    /**
     * Null members hash as 0 through Kotlin's null-safe hashCode. For example, a reply with only
     * __typename set hashes to __typename.hashCode() times 31 to the fifth power, in Int
     * arithmetic that wraps on overflow.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + error.hashCode()
      result = 31 * result + payment.hashCode()
      result = 31 * result + paymentIntentSecret.hashCode()
      result = 31 * result + requiresAction.hashCode()
      result = 31 * result + user.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CreateStripePaymentIntent) return false

      return __typename == other.__typename
        && error == other.error
        && payment == other.payment
        && paymentIntentSecret == other.paymentIntentSecret
        && requiresAction == other.requiresAction
        && user == other.user
    }

    public companion object {
      /**
       * The entries follow the constructor order. Only __typename is marked non-optional, matching
       * the one non-null constructor parameter.
       */
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("error", "error", null, true, null),
          ResponseField.forObject("payment", "payment", null, true, null),
          ResponseField.forString("paymentIntentSecret", "paymentIntentSecret", null, true, null),
          ResponseField.forBoolean("requiresAction", "requiresAction", null, true, null),
          ResponseField.forObject("user", "user", null, true, null))
    }
  }

  /**
   * Wraps the error object of the reply. The fields selected by ErrorFragment live in the nested
   * Fragments holder rather than on this class.
   */
  public class Error(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    override fun toString(): String = "Error(__typename=$__typename, fragments=$fragments)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Error) return false

      return __typename == other.__typename
        && fragments == other.fragments
    }

    public companion object {
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))
    }

    /**
     * Holds the single fragment spread on the error object. errorFragment is non-null, so every
     * constructed Error carries one.
     */
    public class Fragments(
      public val errorFragment: ErrorFragment
    ) {
      override fun toString(): String = "Fragments(errorFragment=$errorFragment)"

      override fun hashCode(): Int = errorFragment.hashCode()

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false

        return errorFragment == other.errorFragment
      }

      public companion object {
        /**
         * The fragment is read through a __typename-keyed entry with an empty condition list.
         */
        public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))
      }
    }
  }

  /**
   * Same layout as Error, with PaymentFragment in place of ErrorFragment; hashing and equality
   * cover __typename and the fragment holder.
   */
  public class Payment(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    override fun toString(): String = "Payment(__typename=$__typename, fragments=$fragments)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Payment) return false

      return __typename == other.__typename
        && fragments == other.fragments
    }

    public companion object {
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))
    }

    /**
     * Holds the single fragment spread on the payment object; paymentFragment is non-null.
     */
    public class Fragments(
      public val paymentFragment: PaymentFragment
    ) {
      override fun toString(): String = "Fragments(paymentFragment=$paymentFragment)"

      override fun hashCode(): Int = paymentFragment.hashCode()

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false

        return paymentFragment == other.paymentFragment
      }

      public companion object {
        public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))
      }
    }
  }

  /**
   * Same layout as Error, with UserFragment holding the fields selected on the current user.
   */
  public class User(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    override fun toString(): String = "User(__typename=$__typename, fragments=$fragments)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is User) return false

      return __typename == other.__typename
        && fragments == other.fragments
    }

    public companion object {
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))
    }

    /**
     * Holds the single fragment spread on the user object; userFragment is non-null.
     */
    public class Fragments(
      public val userFragment: UserFragment
    ) {
      override fun toString(): String =
          "Fragments(userFragment=$userFragment)"

      override fun hashCode(): Int = userFragment.hashCode()

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false

        return userFragment == other.userFragment
      }

      public companion object {
        public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))
      }
    }
  }

  /**
   * Constants shared by every instance: operationId, queryDocument and name return them directly.
   * QUERY_DOCUMENT is minified once, when the companion initializes, so the literal's line breaks
   * and indentation are not sent as written. Arguments fixed inside the text, such as platform:
   * GOOGLE_PLAY and limit: 20, are not request variables and cannot be changed per call.
   */
  public companion object {
    /**
     * The document declares $paymentMethodId as nullable String but $gemPackId and $saveForLater
     * as non-null, matching the constructor: gemPackId is a plain String, paymentMethodId is
     * wrapped in Input so it can be absent, and saveForLater is a fixed Boolean. Changing a
     * variable's nullability here without changing the constructor type, or the reverse, makes the
     * server reject the request.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation CreatePaymentIntent(\$gemPackId: String!, \$paymentMethodId: String, \$saveForLater: Boolean!) {\n  createStripePaymentIntent(gemPackId: \$gemPackId, paymentMethodId: \$paymentMethodId, saveForLater: \$saveForLater) {\n    __typename\n    error {\n      __typename\n      ...ErrorFragment\n    }\n    payment {\n      __typename\n      ...PaymentFragment\n    }\n    paymentIntentSecret\n    requiresAction\n    user {\n      __typename\n      ...UserFragment\n    }\n  }\n}\nfragment ErrorFragment on Error {\n  __typename\n  code\n  message\n  details {\n    __typename\n    field\n    message\n  }\n}\nfragment PaymentFragment on Payment {\n  __typename\n  id\n  name\n  status\n  amount {\n    __typename\n    ...MoneyFragment\n  }\n  sourceDescription\n  gemPack {\n    __typename\n    ...GemPackFragment\n  }\n  invoiceUrl\n  createdAt\n}\nfragment MoneyFragment on Money {\n  __typename\n  value\n  formatted\n  formattedValue\n}\nfragment GemPackFragment on GemPack {\n  __typename\n  id\n  name\n  shortDescription\n  price(platform: GOOGLE_PLAY) {\n    __typename\n    ...MoneyFragment\n  }\n  discountedPrice(platform: GOOGLE_PLAY) {\n    __typename\n    ...MoneyFragment\n  }\n  currency\n  gems\n  increasedGems\n  appStoreId\n  promoted\n  theme {\n    __typename\n    ...GemPackThemeFragment\n  }\n}\nfragment GemPackThemeFragment on GemPackTheme {\n  __typename\n  background\n  gemsBackground\n  priceBackground\n  priceText\n}\nfragment UserFragment on CurrentUser {\n  __typename\n  id\n  email\n  username\n  tutorialPlaysRemaining\n  balances {\n    __typename\n    gems\n    tickets\n  }\n  username\n  firstName\n  lastName\n  profileImageUrl\n  facebookAccountLinked\n  googleAccountLinked\n  shippingAddress {\n    __typename\n    ...AddressFragment\n  }\n  wonPrizes {\n    __typename\n    ...WonPrizeFragment\n  }\n  paymentMethods {\n    __typename\n    ...PaymentMethodFragment\n  }\n  payments(limit: 20) {\n    __typename\n    ...UserPaymentsFragment\n  }\n  orders {\n    __typename\n    ...UserOrdersFragment\n  }\n  ...UserPlayLogFragment\n  newsletterConsent\n}\nfragment UserPlayLogFragment on CurrentUser {\n  __typename\n  id\n  currentPlay {\n    __typename\n    ...PlayFragment\n  }\n}\nfragment AddressFragment on Address {\n  __typename\n  firstName\n  lastName\n  country\n  state\n  stateCode\n  city\n  zip\n  address1\n  address2\n  phoneNumber\n}\nfragment WonPrizeFragment on WonPrize {\n  __typename\n  id\n  prize {\n    __typename\n    ...PrizeFragment\n  }\n  createdAt\n  expiresAt\n  readyForCheckout\n  freeShippingEnabled\n}\nfragment PrizeFragment on Prize {\n  __typename\n  id\n  title\n  imageUrl\n  description\n  dimensions\n  weightInGrams\n  createdAt\n  wonImageSharingUrl\n  label\n  brand {\n    __typename\n    ...BrandFragment\n  }\n  categories {\n    __typename\n    ...CategoryFragment\n  }\n  trendiness\n}\nfragment BrandFragment on Brand {\n  __typename\n  name\n}\nfragment CategoryFragment on PrizeCategory {\n  __typename\n  id\n  title\n}\nfragment PaymentMethodFragment on PaymentMethod {\n  __typename\n  id\n  card {\n    __typename\n    ...CardFragment\n  }\n}\nfragment CardFragment on Card {\n  __typename\n  last4\n  brand\n  expiryMonth\n  expiryYear\n}\nfragment UserPaymentsFragment on PaginatedPayments {\n  __typename\n  data {\n    __typename\n    ...PaymentFragment\n  }\n  nextOffset\n}\nfragment UserOrdersFragment on PaginatedOrders {\n  __typename\n  data {\n    __typename\n    ...UserOrderFragment\n  }\n  nextOffset\n}\nfragment UserOrderFragment on Order {\n  __typename\n  id\n  name\n  shippingMethod {\n    __typename\n    ...ShippingMethodRecodFragment\n  }\n  shippingAddress {\n    __typename\n    ...ShippingAddressFragment\n  }\n  boxes {\n    __typename\n    ...BoxFragment\n  }\n  fulfilledAt\n  cancelledAt\n  createdAt\n  status\n}\nfragment ShippingMethodRecodFragment on ShippingMethodRecord {\n  __typename\n  id\n}\nfragment ShippingAddressFragment on Address {\n  __typename\n  firstName\n  lastName\n  country\n  state\n  stateCode\n  address1\n  address2\n  phoneNumber\n}\nfragment BoxFragment on Box {\n  __typename\n  wonPrizes {\n    __typename\n    ...WonPrizeFragment\n  }\n  totalGrams\n  trackingNumber\n  trackingUrl\n}\nfragment PlayFragment on Play {\n  __typename\n  id\n  machine {\n    __typename\n    id\n  }\n  startedAt\n  gems\n  won\n  status\n  queuedAt\n  dequeuedAt\n  statusUpdatedAt\n  stream1RecordingUrl\n}")

    /**
     * Returned unchanged by operationId(). As a const it is fixed at compile time and is stored
     * separately from the document text.
     */
    public const val OPERATION_ID: String =
        "f9b8a535f20a2120930f809f460be6cb3157dcd5dc74dfa09768567b4e93a2d7"

    /**
     * Returns the same name the document declares after the mutation keyword, CreatePaymentIntent.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CreatePaymentIntent"
    }
  }
}
