/*
 * Defines the SignIn mutation, which sends an email and a password and decodes the
 * signInWithPassword result. The two constructor values feed the variables object, through
 * valueMap and SignInVariablesMarshaller, and they also feed equals and hashCode, so two instances
 * with equal credentials compare equal. composeRequestBody hands the operation to
 * OperationRequestBodyComposer. responseFieldMapper supplies SignInDataMapper, which fills
 * SignInData and, below it, SignInWithPassword, CurrentUser and Error. Each nested type pairs a
 * FIELDS array, whose index order the readers follow, with a Fragments holder for the shared
 * UserFragment or ErrorFragment.
 */
package unnamed

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import app.fragments.ErrorFragment
import app.fragments.UserFragment
import okio.ByteString
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer

/**
 * The document binds email to the server argument emailOrUsername and binds password to password;
 * both values are non-null Strings, matching String! in the document.
 */
class SignInMutation(
  val email: String,
  val password: String
) : Mutation<SignInMutation.SignInData, SignInMutation.SignInData, Operation.Variables>, OperationDefaults<SignInMutation.SignInData, SignInMutation.SignInData, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // These keys must match the $email and $password names declared in QUERY_DOCUMENT and the
    // variableName entries in SignInData.FIELDS.
    override fun valueMap(): Map<String, Any> = mapOf(
        "email" to email,
        "password" to password
    )

    // this@SignInMutation passes the enclosing mutation, not this Variables object, because the
    // marshaller reads the credentials from the mutation's properties.
    override fun marshaller(): InputFieldMarshaller = SignInVariablesMarshaller(this@SignInMutation)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * A new mapper is created on each call; SignInDataMapper has no fields, so nothing carries over
   * between responses.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<SignInData> = SignInDataMapper()

  /**
   * The data type and the wrapped type are the same, so data is returned unchanged, null included.
   */
  override fun wrapData(`data`: SignInData?): SignInData? = data

  /**
   * Delegates to the library composer, passing this operation and the three arguments exactly as
   * given.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this,
      autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun name(): OperationName = OPERATION_NAME

  override fun toString(): String{
    return "SignInMutation(email=$email, password=$password)"
  }

  /**
   * trimMargin strips the blank first and last lines and the '|' margin, leaving just the
   * identifier text.
   */
  override fun operationId(): String = """
  |baa0673cb805082eb7f5dc782c5b7782d4df12f308e480f8c083e5889dfaf832
    """.trimMargin()

  /**
   * Equality depends only on the two credentials; the transient variables object is not compared.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SignInMutation) return false
    if (email != other.email) return false
    if (password != other.password) return false
    return true
  }

  /**
   * The result equals 31*email.hashCode() + password.hashCode(), with overflow wrapping. Equal
   * credentials give equal hashes, as equals requires.
   */
  override fun hashCode(): Int {
    var result = email.hashCode()
    result = 31 * result + password.hashCode()
    return result
  }

  companion object {
    /**
     * The graphql operation document
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    |mutation SignIn(${"$"}email: String!, ${"$"}password: String!) {
    |  signInWithPassword(emailOrUsername: ${"$"}email, password: ${"$"}password) {
    |    __typename
    |    currentUser {
    |      __typename
    |      ...UserFragment
    |    }
    |    token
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
    """.trimMargin())

    /**
     * Must match the operation name SignIn declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SignIn"
    }
  }


  /**
   * Root of the decoded response; its only field is the required signInWithPassword object that
   * SignInDataMapper reads.
   */
  data class SignInData(
    val signInWithPassword: SignInWithPassword
  ) : Operation.Data, DataDefaults {
    override fun toString(): String{
      return "Data(signInWithPassword=$signInWithPassword)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SignInData) return false
      if (signInWithPassword != other.signInWithPassword) return false
      return true
    }

    override fun hashCode(): Int {
      return signInWithPassword.hashCode()
    }

    companion object {
      /**
       * Each argument is a map of kind Variable that names a variable, so this array holds no
       * credential values. The field is non-optional, which matches the !! in SignInDataMapper.
       */
      @JvmField
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("signInWithPassword", "signInWithPassword", mapOf<String, Any>(
              "emailOrUsername" to mapOf("kind" to "Variable", "variableName" to "email"),
              "password" to mapOf("kind" to "Variable", "variableName" to "password")
          ), false, emptyList())
      )
    }
  }

  /**
   * Pairs the typename of the returned user object with its UserFragment. SignInWithPassword holds
   * it as nullable, so it can be absent from a result.
   */
  data class CurrentUser(
    val __typename: String,
    val fragments: Fragments
  ) {
    override fun toString(): String{
      return "CurrentUser(__typename=$__typename, fragments=$fragments)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CurrentUser) return false
      if (__typename != other.__typename) return false
      if (fragments != other.fragments) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    companion object {
      @JvmField
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    /**
     * Wraps the UserFragment so callers reach it as fragments.userFragment, separate from the
     * typename.
     */
    class Fragments(
      val userFragment: UserFragment
    ) {
      override fun toString(): String{
        return "Fragments(userFragment=$userFragment)"
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        if (userFragment != other.userFragment) return false
        return true
      }

      override fun hashCode(): Int {
        var result = userFragment.hashCode()
        return result
      }

      companion object {
        @JvmField
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }
  }

  /**
   * Error payload of signInWithPassword. The code, message and details sit in the ErrorFragment
   * held by Fragments.
   */
  data class Error(
    val __typename: String,
    val fragments: Fragments
  ) {
    override fun toString(): String{
      return "Error(__typename=$__typename, fragments=$fragments)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Error) return false
      if (__typename != other.__typename) return false
      if (fragments != other.fragments) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    companion object {
      @JvmField
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    /**
     * Wraps the ErrorFragment so callers reach it as fragments.errorFragment.
     */
    class Fragments(
      val errorFragment: ErrorFragment
    ) {
      override fun toString(): String{
        return "Fragments(errorFragment=$errorFragment)"
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        if (errorFragment != other.errorFragment) return false
        return true
      }

      override fun hashCode(): Int {
        var result = errorFragment.hashCode()
        return result
      }

      companion object {
        @JvmField
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }
  }

  /**
   * Result of the sign-in call. Only __typename is required; currentUser, token and error are each
   * nullable, so callers must check which ones are present.
   */
  data class SignInWithPassword(
    val __typename: String,
    val currentUser: CurrentUser?,
    val token: String?,
    val error: Error?
  ) {
    override fun toString(): String{
      return "SignInWithPassword(__typename=$__typename, currentUser=$currentUser, token=$token, error=$error)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SignInWithPassword) return false
      if (__typename != other.__typename) return false
      if (currentUser != other.currentUser) return false
      if (token != other.token) return false
      if (error != other.error) return false
      return true
    }

    /**
     * A null member adds 0. With all three nullable members null, the result is 29791 *
     * __typename.hashCode(), because 31*31*31 is 29791 and overflow wraps.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (currentUser?.hashCode() ?: 0)
      result = 31 * result + (token?.hashCode() ?: 0)
      result = 31 * result + (error?.hashCode() ?: 0)
      return result
    }

    companion object {
      /**
       * Readers fetch indexes 0 to 3 as __typename, currentUser, token and error. The true flags
       * mark the last three as optional, matching the nullable properties.
       */
      @JvmField
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("currentUser", "currentUser", null, true, null),
          ResponseField.forString("token", "token", null, true, null),
          ResponseField.forObject("error", "error", null, true, null)
      )
    }
  }
}
