/*
 * Builds a GraphQL query with no variables that reads the current user's videoRewardTime. The
 * client takes document, operationId and name from this object, and composeRequestBody passes it
 * to OperationRequestBodyComposer. VideoRewardFrequencyDataMapper maps the reply into Data, whose
 * CurrentUser carries the optional integer.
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

class VideoRewardFrequencyQuery : Query<VideoRewardFrequencyQuery.Data, VideoRewardFrequencyQuery.Data, Operation.Variables>, OperationDefaults<VideoRewardFrequencyQuery.Data, VideoRewardFrequencyQuery.Data, Operation.Variables> {
  override fun operationId(): String = "ba572c844ae5539fa3532288e417bfa0ee54c41add83c284e72572b425e4e0f7"

  override fun queryDocument(): String = document

  /**
   * The document declares no variables, so the shared empty variables object is returned.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun wrapData(data: Data?): Data? = data as Data?

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = VideoRewardFrequencyDataMapper()

  override fun composeRequestBody(firstFlag: Boolean, secondFlag: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, scalarTypeAdapters)

  override fun name(): OperationName = operationName

  object VideoRewardFrequencyOperationName : OperationName {
    override fun name() = "VideoRewardFrequency"
  }

  companion object {
    /**
     * There are no operation arguments, so the document has no $ variables and the same minified
     * text serves every instance.
     */
    val document: String = QueryDocumentMinifier.minify("query VideoRewardFrequency {\n" +
        "  currentUser {\n" +
        "    __typename\n" +
        "    videoRewardTime\n" +
        "  }\n" +
        "}")

    val operationName: OperationName = VideoRewardFrequencyOperationName
  }

  data class Data(
    val currentUser: CurrentUser?
  ) : Operation.Data, DataDefaults {
    companion object {
      /**
       * currentUser is optional and has no arguments or conditions.
       */
      internal val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forObject("currentUser", "currentUser", emptyMap(), true, emptyList())
      )
    }
  }

  data class CurrentUser(
    val __typename: String,
    val videoRewardTime: Int?
  ) {
    companion object {
      /**
       * videoRewardTime is optional and read as Int, so currentUser?.videoRewardTime may be null
       * even when currentUser is present.
       */
      internal val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("videoRewardTime", "videoRewardTime", null, true, null)
      )
    }
  }

  class VideoRewardFrequencyDataMapper : ResponseFieldMapper<Data> {
    override fun map(reader: ResponseReader): Data {
      // Reads field 0 through StringIntReader and casts the result; a null currentUser in the
      // reply yields Data(null).
      val currentUser = reader.readObject(Data.responseFields[0], StringIntReader) as CurrentUser?
      return Data(
        currentUser = currentUser
      )
    }
  }
}
