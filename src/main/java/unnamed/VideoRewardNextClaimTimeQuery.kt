/*
 * Defines a GraphQL query with no variables for the current user's last video reward, namely its
 * expiry time and a balances count, and maps the reply into Data. The response mapper reads the
 * optional currentUser object through ImageReader. The FIELDS arrays on CurrentUser and
 * LastVideoReward record which values are required and which may be null. The request body, id and
 * name are built as in the other query classes here.
 */
package unnamed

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

class VideoRewardNextClaimTimeQuery : Query<VideoRewardNextClaimTimeQuery.Data,
    VideoRewardNextClaimTimeQuery.Data, Operation.Variables>, OperationDefaults<VideoRewardNextClaimTimeQuery.Data, VideoRewardNextClaimTimeQuery.Data, Operation.Variables> {
  override fun operationId(): String =
      "075b20b22c62a5c40b4c8691ae249880903e24c73d0e51d77defbcfe49b013c8"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * The query declares no variables.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = VideoRewardNextClaimTimeResponseMapper()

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
    val lastVideoReward: LastVideoReward
  ) {
    companion object {
      @JvmField
      val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("lastVideoReward", "lastVideoReward", null, false, null)
      )
    }
  }

  data class LastVideoReward(
    val __typename: String,
    val expiresAt: String?,
    val balances: Int
  ) {
    companion object {
      @JvmField
      val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("expiresAt", "expiresAt", null, true, null),
      ResponseField.forInt("balances", "balances", null, false, null)
      )
    }
  }

  class VideoRewardNextClaimTimeResponseMapper : ResponseFieldMapper<Data> {
    override fun map(reader: ResponseReader): Data {
      // ImageReader's result goes straight into the nullable currentUser, so an absent user gives
      // Data(currentUser = null).
      val currentUser = reader.readObject(Data.FIELDS[0], ImageReader)
      return Data(
          currentUser = currentUser
      )
    }
  }

  companion object {
    @JvmField
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query VideoRewardNextClaimTime {
        |  currentUser {
        |    __typename
        |    lastVideoReward {
        |      __typename
        |      expiresAt
        |      balances
        |    }
        |  }
        |}
        """.trimMargin()
    )

    @JvmField
    val OPERATION_NAME: OperationName = object : OperationName {
      // Matches VideoRewardNextClaimTime, the operation name in QUERY_DOCUMENT.
      override fun name(): String = "VideoRewardNextClaimTime"
    }
  }
}
