/*
 * Defines the cancelGame GraphQL mutation for the Apollo client. It takes no variables, sends a
 * fixed query document or its operation id, and describes the reply as a tree of data classes.
 * Data holds an optional CancelGame, which may carry a Machine, a CurrentUser and an Error with
 * its Details. Each class has a FIELDS array that gives the response keys, nullability and
 * arguments that readers use by position. Machine and CurrentUser pass their bodies to
 * CraneFragment and UserFragment through nested Fragments holders. Parsing starts at
 * responseFieldMapper, which returns CancelGameDataMapper, and the runtime builds the request
 * through composeRequestBody.
 */
package unnamed

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import app.fragments.CraneFragment
import app.fragments.UserFragment
import okio.ByteString
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.QueryDocumentMinifier

/**
 * Data is both the raw and the wrapped result type, so no conversion step sits between parsing and
 * the caller.
 */
class CancelGameMutation : Mutation<CancelGameMutation.Data, CancelGameMutation.Data, Operation.Variables>, OperationDefaults<CancelGameMutation.Data, CancelGameMutation.Data, Operation.Variables> {

    /**
     * Constant id for this exact document. It must be kept in step with QUERY_DOCUMENT, because
     * the request body can carry this id instead of the document text.
     */
    override fun operationId(): String = "819e0f5394fe4a6e7c99bf67f12123f8140683868f0364809714a1802ef195cd"

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * cancelGame declares no arguments, so the shared empty variables object is returned.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * The raw and wrapped types are the same Data, so the value passes through unchanged,
     * including null.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // A new mapper is built on each call. It has no fields, so it carries nothing between
        // responses.
        return CancelGameDataMapper()
    }

    // Builds the request body for this operation
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // The two flags choose whether operationId, the full QUERY_DOCUMENT text, or both are
        // written into the body. The scalar adapters serialize variables, and this operation has
        // none.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Returns the shared OPERATION_NAME, whose value "cancelGame" matches the name in the mutation
     * text.
     */
    override fun name(): OperationName = OPERATION_NAME

    data class Data(
        val cancelGame: CancelGame?
    ) : Operation.Data, DataDefaults {
        companion object {
            /**
             * The single entry is the nullable cancelGame object, with no arguments or conditions.
             * CancelGameDataMapper reads it by index 0, so moving it would break parsing.
             */
            val FIELDS = arrayOf(ResponseField.forObject("cancelGame", "cancelGame", emptyMap(), true, emptyList()))
        }
    }

    /**
     * One problem entry inside Error.details. The Kotlin property field_ holds the response key
     * "field", as FIELDS shows, and all three strings are declared non-null.
     */
    data class Detail(
        val __typename: String,
        val field_: String,
        val message: String
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("field", "field", null, false, null),
                ResponseField.forString("message", "message", null, false, null)
            )
        }
    }

    data class CurrentUser(
        val __typename: String,
        val fragments: Fragments
    ) {

        /**
         * Holds the UserFragment read from the same currentUser object. The forFragment entry
         * keyed on __typename is the slot from which that fragment is read.
         */
        data class Fragments(
            val userFragment: UserFragment
        ) {
            companion object {
                val FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))
            }
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    /**
     * Error payload of the mutation. details is declared as a non-null list whose items are Detail
     * objects, so a null list does not fit this model.
     */
    data class Error(
        val __typename: String,
        val code: String,
        val message: String,
        val details: List<Detail>
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("code", "code", null, false, null),
                ResponseField.forString("message", "message", null, false, null),
                ResponseField.forList("details", "details", null, false, null)
            )
        }
    }

    data class Machine(
        val __typename: String,
        val fragments: Fragments
    ) {

        /**
         * Holds the CraneFragment parsed from the machine object, in the same way that
         * CurrentUser.Fragments holds UserFragment.
         */
        data class Fragments(
            val craneFragment: CraneFragment
        ) {
            companion object {
                val FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))
            }
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    /**
     * Top-level result of cancelGame. Only __typename is required, and machine, currentUser and
     * error are each nullable, so callers must handle any of them being absent.
     */
    data class CancelGame(
        val __typename: String,
        val machine: Machine?,
        val currentUser: CurrentUser?,
        val error: Error?
    ) {
        companion object {
            /**
             * The order follows the selection in QUERY_DOCUMENT: __typename first, then the three
             * optional objects, each flagged true for nullable.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("machine", "machine", null, true, null),
                ResponseField.forObject("currentUser", "currentUser", null, true, null),
                ResponseField.forObject("error", "error", null, true, null)
            )
        }
    }

    companion object {
        /**
         * Minified once when the companion object loads. Besides the mutation, the text includes
         * every fragment the selection reaches, directly or through other fragments; for example,
         * CraneFragment pulls in ConnectionConfig, PrizeFragment and CranePlayFragment. Arguments
         * such as payments(limit: 20) and price(platform: GOOGLE_PLAY) are fixed in this text, so
         * changing them means editing the document and operationId together.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation cancelGame {\n  cancelGame {\n    __typename\n    machine {\n      __typename\n      ...CraneFragment\n    }\n    currentUser {\n      __typename\n      ...UserFragment\n    }\n    error {\n      __typename\n      code\n      message\n      details {\n        __typename\n        field\n        message\n      }\n    }\n  }\n}\nfragment CraneFragment on Machine {\n  __typename\n  id\n  status\n  isDisabledForTutorial\n  machineType\n  isMaintenance\n  gemsToPlay\n  ticketsToPlay\n  queuesCount\n  isBeginnerMachine\n  isEligibleForCurrentUser\n  queuedUsers {\n    __typename\n    id\n    profileImageUrl\n  }\n  config {\n    __typename\n    ...ConnectionConfig\n  }\n  prize {\n    __typename\n    ...PrizeFragment\n  }\n  currentPlay {\n    __typename\n    ...CranePlayFragment\n  }\n  currentPlayingUser {\n    __typename\n    id\n    profileImageUrl\n  }\n}\nfragment ConnectionConfig on MachineConfig {\n  __typename\n  number\n  stream1Url\n  stream2Url\n  craneRightTimer\n  craneUpTimer\n  craneSidewaysDirection\n}\nfragment PrizeFragment on Prize {\n  __typename\n  id\n  title\n  imageUrl\n  description\n  dimensions\n  weightInGrams\n  createdAt\n  wonImageSharingUrl\n  label\n  brand {\n    __typename\n    ...BrandFragment\n  }\n  categories {\n    __typename\n    ...CategoryFragment\n  }\n  trendiness\n}\nfragment BrandFragment on Brand {\n  __typename\n  name\n}\nfragment CategoryFragment on PrizeCategory {\n  __typename\n  id\n  title\n}\nfragment CranePlayFragment on Play {\n  __typename\n  id\n  machine {\n    __typename\n    id\n  }\n  status\n  won\n  startedAt\n  statusUpdatedAt\n}\nfragment UserFragment on CurrentUser {\n  __typename\n  id\n  email\n  username\n  tutorialPlaysRemaining\n  balances {\n    __typename\n    gems\n    tickets\n  }\n  username\n  firstName\n  lastName\n  profileImageUrl\n  facebookAccountLinked\n  googleAccountLinked\n  shippingAddress {\n    __typename\n    ...AddressFragment\n  }\n  wonPrizes {\n    __typename\n    ...WonPrizeFragment\n  }\n  paymentMethods {\n    __typename\n    ...PaymentMethodFragment\n  }\n  payments(limit: 20) {\n    __typename\n    ...UserPaymentsFragment\n  }\n  orders {\n    __typename\n    ...UserOrdersFragment\n  }\n  ...UserPlayLogFragment\n  newsletterConsent\n}\nfragment UserPlayLogFragment on CurrentUser {\n  __typename\n  id\n  currentPlay {\n    __typename\n    ...PlayFragment\n  }\n}\nfragment AddressFragment on Address {\n  __typename\n  firstName\n  lastName\n  country\n  state\n  stateCode\n  city\n  zip\n  address1\n  address2\n  phoneNumber\n}\nfragment WonPrizeFragment on WonPrize {\n  __typename\n  id\n  prize {\n    __typename\n    ...PrizeFragment\n  }\n  createdAt\n  expiresAt\n  readyForCheckout\n  freeShippingEnabled\n}\nfragment PaymentMethodFragment on PaymentMethod {\n  __typename\n  id\n  card {\n    __typename\n    ...CardFragment\n  }\n}\nfragment CardFragment on Card {\n  __typename\n  last4\n  brand\n  expiryMonth\n  expiryYear\n}\nfragment UserPaymentsFragment on PaginatedPayments {\n  __typename\n  data {\n    __typename\n    ...PaymentFragment\n  }\n  nextOffset\n}\nfragment PaymentFragment on Payment {\n  __typename\n  id\n  name\n  status\n  amount {\n    __typename\n    ...MoneyFragment\n  }\n  sourceDescription\n  gemPack {\n    __typename\n    ...GemPackFragment\n  }\n  invoiceUrl\n  createdAt\n}\nfragment MoneyFragment on Money {\n  __typename\n  value\n  formatted\n  formattedValue\n}\nfragment GemPackFragment on GemPack {\n  __typename\n  id\n  name\n  shortDescription\n  price(platform: GOOGLE_PLAY) {\n    __typename\n    ...MoneyFragment\n  }\n  discountedPrice(platform: GOOGLE_PLAY) {\n    __typename\n    ...MoneyFragment\n  }\n  currency\n  gems\n  increasedGems\n  appStoreId\n  promoted\n  theme {\n    __typename\n    ...GemPackThemeFragment\n  }\n}\nfragment GemPackThemeFragment on GemPackTheme {\n  __typename\n  background\n  gemsBackground\n  priceBackground\n  priceText\n}\nfragment UserOrdersFragment on PaginatedOrders {\n  __typename\n  data {\n    __typename\n    ...UserOrderFragment\n  }\n  nextOffset\n}\nfragment UserOrderFragment on Order {\n  __typename\n  id\n  name\n  shippingMethod {\n    __typename\n    ...ShippingMethodRecodFragment\n  }\n  shippingAddress {\n    __typename\n    ...ShippingAddressFragment\n  }\n  boxes {\n    __typename\n    ...BoxFragment\n  }\n  fulfilledAt\n  cancelledAt\n  createdAt\n  status\n}\nfragment ShippingMethodRecodFragment on ShippingMethodRecord {\n  __typename\n  id\n}\nfragment ShippingAddressFragment on Address {\n  __typename\n  firstName\n  lastName\n  country\n  state\n  stateCode\n  address1\n  address2\n  phoneNumber\n}\nfragment BoxFragment on Box {\n  __typename\n  wonPrizes {\n    __typename\n    ...WonPrizeFragment\n  }\n  totalGrams\n  trackingNumber\n  trackingUrl\n}\nfragment PlayFragment on Play {\n  __typename\n  id\n  machine {\n    __typename\n    id\n  }\n  startedAt\n  gems\n  won\n  status\n  queuedAt\n  dequeuedAt\n  statusUpdatedAt\n  stream1RecordingUrl\n}")

        /**
         * A single shared instance is returned by name(), so every CancelGameMutation reports the
         * same operation name.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name(): String {
                return "cancelGame"
            }
        }
    }
}
