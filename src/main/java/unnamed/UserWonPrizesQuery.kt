/*
 * Defines a GraphQL query with no variables for the current user's won prizes, and maps the reply
 * into Data. The document selects currentUser and each prize's WonPrizeFragment. The nested prize,
 * brand and category fragments that WonPrizeFragment pulls in are all defined in the same text.
 * UserWonPrizesResponseMapper reads the nullable currentUser through ItemsMapper. The nested
 * FIELDS arrays describe the currentUser, wonPrizes and fragment levels of the reply.
 */
package unnamed

import app.fragments.WonPrizeFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

class UserWonPrizesQuery : Query<UserWonPrizesQuery.Data, UserWonPrizesQuery.Data, Operation.Variables>, OperationDefaults<UserWonPrizesQuery.Data, UserWonPrizesQuery.Data, Operation.Variables> {
  override fun operationId(): String =
      "2c3b1be8f92c57967e4d8b27250a410ec5420bad22472a51c90db7ce5928458f"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * No variables are declared, so the shared empty instance is used.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = UserWonPrizesResponseMapper()

  override fun name(): OperationName = OPERATION_NAME

  data class Data(
    val currentUser: CurrentUser?
  ) : Operation.Data, DataDefaults {
    companion object {
      @JvmField
      val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forObject("currentUser", "currentUser", emptyMap(), true, emptyList())
      )
    }
  }

  data class CurrentUser(
    val __typename: String,
    val wonPrizes: List<WonPrize>
  ) {
    companion object {
      @JvmField
      val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forList("wonPrizes", "wonPrizes", null, false, null)
      )
    }
  }

  data class WonPrize(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      @JvmField
      val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    data class Fragments(
      val wonPrizeFragment: WonPrizeFragment
    ) {
      companion object {
        @JvmField
        val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }
    }
  }

  class UserWonPrizesResponseMapper : ResponseFieldMapper<Data> {
    override fun map(reader: ResponseReader): Data {
      // ItemsMapper already returns the nullable CurrentUser type, so no cast or !! is needed, and
      // null passes straight into Data.
      val currentUser = reader.readObject(Data.FIELDS[0], ItemsMapper)
      return Data(
          currentUser = currentUser
      )
    }
  }

  companion object {
    @JvmField
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query UserWonPrizes {
        |  currentUser {
        |    __typename
        |    wonPrizes {
        |      __typename
        |      ...WonPrizeFragment
        |    }
        |  }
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
        """.trimMargin()
    )

    @JvmField
    val OPERATION_NAME: OperationName = object : OperationName {
      // Matches UserWonPrizes, the operation name in QUERY_DOCUMENT.
      override fun name(): String = "UserWonPrizes"
    }
  }
}
