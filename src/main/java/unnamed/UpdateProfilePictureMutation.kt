/*
 * Describes the UpdateProfilePicture GraphQL mutation, which sends the image data held in
 * imageString. It gets back either the updated user, read through UserFragment and its nested
 * fragments, or an error message. The Apollo client takes the query text, the variables object and
 * composeRequestBody to build the request, then calls responseFieldMapper to parse the reply into
 * Data. The variables object supplies imageString both to valueMap and, through
 * UpdateProfilePictureVariablesMarshaller, to the writer, so both views carry the same value. Two
 * instances are equal exactly when their imageString values match.
 */
package unnamed

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import app.fragments.UserFragment
import okio.ByteString
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier

/**
 * imageString is the only input; equality, hashing, toString and the request variables all derive
 * from it.
 */
class UpdateProfilePictureMutation(val imageString: String) : Mutation<UpdateProfilePictureMutation.Data, UpdateProfilePictureMutation.Data, Operation.Variables>, OperationDefaults<UpdateProfilePictureMutation.Data, UpdateProfilePictureMutation.Data, Operation.Variables> {

  /**
   * Fixed identifier for this operation; it stays the same whatever imageString holds.
   */
  override fun operationId(): String = "20bf0d06fa21b4898ce02fb9c0d062a01de34db49ce09c23cc5ceb4ec424e2e9"

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Creates a new mapper on each call; the mapper holds no state, so every instance behaves the
   * same.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = UpdateProfilePictureMapper()

  /**
   * Data is already the operation's result type, so it is returned as is, null included.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }
  /**
   * Returns the one variables object created with this instance rather than building a new one per
   * call.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Marked transient so Java serialization of the mutation skips this field.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      // LinkedHashMap keeps insertion order, so the map lists its single key predictably.
      val map = LinkedHashMap<String, Any>()
      // The key must match the $imageString variable declared in QUERY_DOCUMENT.
      map["imageString"] = imageString
      return map
    }
    // Request body composition uses this marshaller to write the variable values.
    override fun marshaller(): InputFieldMarshaller {
      // Passes the outer mutation, not this anonymous object, so the marshaller reads imageString
      // from the same instance.
      return UpdateProfilePictureVariablesMarshaller(this@UpdateProfilePictureMutation)
    }
  } 

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Request body building is handed to OperationRequestBodyComposer.compose with the same flags the caller passed.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Formats like a data class, listing the single constructor value.
   */
  override fun toString(): String = "UpdateProfilePictureMutation(imageString=$imageString)"

  /**
   * Equality uses imageString alone, in step with hashCode, so two mutations built from the same
   * image data behave as equal set members or map keys.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other is UpdateProfilePictureMutation) {
        return imageString == other.imageString 
     } else  {
      return  false 
    }
  } 

  override fun hashCode(): Int {
    // Hashes imageString only, so equal instances always get equal hashes.
    var result = imageString.hashCode()
    return result
  } 

  companion object {
    /**
     * Name reported for the operation; it matches the name after `mutation` in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UpdateProfilePicture"
    }

    /**
     * Holds the full request text: the mutation plus every fragment it uses, directly or through
     * other fragments, because GraphQL requires each spread fragment to be defined in the
     * document. It is minified once, when the companion object loads. The user branch expands
     * UserFragment, which nests the address, won prize, payment method, payments (limited to 20),
     * orders and play log fragments. The error branch carries only a message.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation UpdateProfilePicture(\$imageString: String!) {\n"
        + "  updateProfilePicture(imageData: \$imageString) {\n"
        + "    __typename\n"
        + "    user {\n"
        + "      __typename\n"
        + "      ...UserFragment\n"
        + "    }\n"
        + "    error {\n"
        + "      __typename\n"
        + "      message\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment UserFragment on CurrentUser {\n"
        + "  __typename\n"
        + "  id\n"
        + "  email\n"
        + "  username\n"
        + "  tutorialPlaysRemaining\n"
        + "  balances {\n"
        + "    __typename\n"
        + "    gems\n"
        + "    tickets\n"
        + "  }\n"
        + "  username\n"
        + "  firstName\n"
        + "  lastName\n"
        + "  profileImageUrl\n"
        + "  facebookAccountLinked\n"
        + "  googleAccountLinked\n"
        + "  shippingAddress {\n"
        + "    __typename\n"
        + "    ...AddressFragment\n"
        + "  }\n"
        + "  wonPrizes {\n"
        + "    __typename\n"
        + "    ...WonPrizeFragment\n"
        + "  }\n"
        + "  paymentMethods {\n"
        + "    __typename\n"
        + "    ...PaymentMethodFragment\n"
        + "  }\n"
        + "  payments(limit: 20) {\n"
        + "    __typename\n"
        + "    ...UserPaymentsFragment\n"
        + "  }\n"
        + "  orders {\n"
        + "    __typename\n"
        + "    ...UserOrdersFragment\n"
        + "  }\n"
        + "  ...UserPlayLogFragment\n"
        + "  newsletterConsent\n"
        + "}\n"
        + "fragment UserPlayLogFragment on CurrentUser {\n"
        + "  __typename\n"
        + "  id\n"
        + "  currentPlay {\n"
        + "    __typename\n"
        + "    ...PlayFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment AddressFragment on Address {\n"
        + "  __typename\n"
        + "  firstName\n"
        + "  lastName\n"
        + "  country\n"
        + "  state\n"
        + "  stateCode\n"
        + "  city\n"
        + "  zip\n"
        + "  address1\n"
        + "  address2\n"
        + "  phoneNumber\n"
        + "}\n"
        + "fragment WonPrizeFragment on WonPrize {\n"
        + "  __typename\n"
        + "  id\n"
        + "  prize {\n"
        + "    __typename\n"
        + "    ...PrizeFragment\n"
        + "  }\n"
        + "  createdAt\n"
        + "  expiresAt\n"
        + "  readyForCheckout\n"
        + "  freeShippingEnabled\n"
        + "}\n"
        + "fragment PrizeFragment on Prize {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  imageUrl\n"
        + "  description\n"
        + "  dimensions\n"
        + "  weightInGrams\n"
        + "  createdAt\n"
        + "  wonImageSharingUrl\n"
        + "  label\n"
        + "  brand {\n"
        + "    __typename\n"
        + "    ...BrandFragment\n"
        + "  }\n"
        + "  categories {\n"
        + "    __typename\n"
        + "    ...CategoryFragment\n"
        + "  }\n"
        + "  trendiness\n"
        + "}\n"
        + "fragment BrandFragment on Brand {\n"
        + "  __typename\n"
        + "  name\n"
        + "}\n"
        + "fragment CategoryFragment on PrizeCategory {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "}\n"
        + "fragment PaymentMethodFragment on PaymentMethod {\n"
        + "  __typename\n"
        + "  id\n"
        + "  card {\n"
        + "    __typename\n"
        + "    ...CardFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment CardFragment on Card {\n"
        + "  __typename\n"
        + "  last4\n"
        + "  brand\n"
        + "  expiryMonth\n"
        + "  expiryYear\n"
        + "}\n"
        + "fragment UserPaymentsFragment on PaginatedPayments {\n"
        + "  __typename\n"
        + "  data {\n"
        + "    __typename\n"
        + "    ...PaymentFragment\n"
        + "  }\n"
        + "  nextOffset\n"
        + "}\n"
        + "fragment PaymentFragment on Payment {\n"
        + "  __typename\n"
        + "  id\n"
        + "  name\n"
        + "  status\n"
        + "  amount {\n"
        + "    __typename\n"
        + "    ...MoneyFragment\n"
        + "  }\n"
        + "  sourceDescription\n"
        + "  gemPack {\n"
        + "    __typename\n"
        + "    ...GemPackFragment\n"
        + "  }\n"
        + "  invoiceUrl\n"
        + "  createdAt\n"
        + "}\n"
        + "fragment MoneyFragment on Money {\n"
        + "  __typename\n"
        + "  value\n"
        + "  formatted\n"
        + "  formattedValue\n"
        + "}\n"
        + "fragment GemPackFragment on GemPack {\n"
        + "  __typename\n"
        + "  id\n"
        + "  name\n"
        + "  shortDescription\n"
        + "  price(platform: GOOGLE_PLAY) {\n"
        + "    __typename\n"
        + "    ...MoneyFragment\n"
        + "  }\n"
        + "  discountedPrice(platform: GOOGLE_PLAY) {\n"
        + "    __typename\n"
        + "    ...MoneyFragment\n"
        + "  }\n"
        + "  currency\n"
        + "  gems\n"
        + "  increasedGems\n"
        + "  appStoreId\n"
        + "  promoted\n"
        + "  theme {\n"
        + "    __typename\n"
        + "    ...GemPackThemeFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment GemPackThemeFragment on GemPackTheme {\n"
        + "  __typename\n"
        + "  background\n"
        + "  gemsBackground\n"
        + "  priceBackground\n"
        + "  priceText\n"
        + "}\n"
        + "fragment UserOrdersFragment on PaginatedOrders {\n"
        + "  __typename\n"
        + "  data {\n"
        + "    __typename\n"
        + "    ...UserOrderFragment\n"
        + "  }\n"
        + "  nextOffset\n"
        + "}\n"
        + "fragment UserOrderFragment on Order {\n"
        + "  __typename\n"
        + "  id\n"
        + "  name\n"
        + "  shippingMethod {\n"
        + "    __typename\n"
        + "    ...ShippingMethodRecodFragment\n"
        + "  }\n"
        + "  shippingAddress {\n"
        + "    __typename\n"
        + "    ...ShippingAddressFragment\n"
        + "  }\n"
        + "  boxes {\n"
        + "    __typename\n"
        + "    ...BoxFragment\n"
        + "  }\n"
        + "  fulfilledAt\n"
        + "  cancelledAt\n"
        + "  createdAt\n"
        + "  status\n"
        + "}\n"
        + "fragment ShippingMethodRecodFragment on ShippingMethodRecord {\n"
        + "  __typename\n"
        + "  id\n"
        + "}\n"
        + "fragment ShippingAddressFragment on Address {\n"
        + "  __typename\n"
        + "  firstName\n"
        + "  lastName\n"
        + "  country\n"
        + "  state\n"
        + "  stateCode\n"
        + "  address1\n"
        + "  address2\n"
        + "  phoneNumber\n"
        + "}\n"
        + "fragment BoxFragment on Box {\n"
        + "  __typename\n"
        + "  wonPrizes {\n"
        + "    __typename\n"
        + "    ...WonPrizeFragment\n"
        + "  }\n"
        + "  totalGrams\n"
        + "  trackingNumber\n"
        + "  trackingUrl\n"
        + "}\n"
        + "fragment PlayFragment on Play {\n"
        + "  __typename\n"
        + "  id\n"
        + "  machine {\n"
        + "    __typename\n"
        + "    id\n"
        + "  }\n"
        + "  startedAt\n"
        + "  gems\n"
        + "  won\n"
        + "  status\n"
        + "  queuedAt\n"
        + "  dequeuedAt\n"
        + "  statusUpdatedAt\n"
        + "  stream1RecordingUrl\n"
        + "}")

      /**
       * Writes the imageString input into request bodies. The name written must match the variable
       * name in the query text and in valueMap.
       */
      private class UpdateProfilePictureVariablesMarshaller(private val mutation: UpdateProfilePictureMutation) : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          writer.writeString("imageString", mutation.imageString)
        }
      } 

      /**
       * Parses the reply's single top-level field with ErrorResponseReader. That field is declared
       * optional, so a missing updateProfilePicture object yields Data holding null instead of
       * throwing.
       */
      private class UpdateProfilePictureMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
          return Data(responseReader.readObject(Data.RESPONSE_FIELDS[0], ErrorResponseReader) as UpdateProfilePicture?)
        }
      }

    }

  /**
   * Top-level result; updateProfilePicture is null when the server returns no object.
   */
  data class Data(val updateProfilePicture: UpdateProfilePicture?) : Operation.Data, DataDefaults {
    companion object {
      /**
       * The arguments map ties the server argument imageData to the client variable imageString,
       * matching updateProfilePicture(imageData: $imageString) in the query. The true flag marks
       * the field optional.
       */
      val RESPONSE_FIELDS = arrayOf<ResponseField>(ResponseField.forObject("updateProfilePicture", "updateProfilePicture", (mapOf<String, Any>(Pair("imageData", mapOf<String, Any>(Pair("kind", "Variable"), Pair("variableName", "imageString")))) as Map<String, Any>), true, emptyList())
      )
    } 
  }

  /**
   * user and error are both nullable and the query asks for both, so callers check which one is
   * present.
   */
  data class UpdateProfilePicture(val __typename: String,val user: User?,val error: Error?)  {
    companion object {
      val RESPONSE_FIELDS = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, emptyList()), 
      												ResponseField.forObject("user", "user", null, true, emptyList()), 
      												ResponseField.forObject("error", "error", null, true, emptyList())
      )
    } 
  }

  /**
   * Holds the type name plus the UserFragment, which is reached through fragments rather than as
   * direct fields.
   */
  data class User(val __typename: String,val fragments: Fragments) {
    companion object {
      val RESPONSE_FIELDS = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, emptyList()), 
      												ResponseField.forString("__typename", "__typename", null, false, emptyList())
      )
    } 

    /**
     * Wrapper for the fragment read on the user object; its single RESPONSE_FIELDS entry is of
     * fragment kind.
     */
    data class Fragments(val userFragment: UserFragment) {
      companion object {
        val RESPONSE_FIELDS = arrayOf<ResponseField>(ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }
    }
  }

  /**
   * Error payload; both the type name and the message are declared non-optional.
   */
  data class Error(val __typename: String,val message: String)  {
    companion object {
      val RESPONSE_FIELDS = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, emptyList()), 
      												ResponseField.forString("message", "message", null, false, emptyList())
      )
    } 
  }
}
