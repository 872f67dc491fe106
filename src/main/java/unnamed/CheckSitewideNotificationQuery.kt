/*
 * Defines a GraphQL query with no variables that fetches the current sitewide notification, if one
 * exists, and maps the reply into Data. Apollo sends EMPTY_VARIABLES together with the fixed id or
 * QUERY_DOCUMENT, then calls the response mapper. The mapper reads the optional
 * currentSitewideNotification object through FiveStringDecoder. The FIELDS arrays record the shape
 * of the reply and must stay in step with the selection in the document.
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

class CheckSitewideNotificationQuery : Query<CheckSitewideNotificationQuery.Data,
    CheckSitewideNotificationQuery.Data, Operation.Variables>, OperationDefaults<CheckSitewideNotificationQuery.Data, CheckSitewideNotificationQuery.Data, Operation.Variables> {
  override fun operationId(): String =
      "c0d4837154ab9b9b0974372c6e5cafd5a4af014f24533b6753a04552aa96df2e"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * The query declares no variables, so the shared empty instance is returned.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = CheckSitewideNotificationResponseMapper()

  override fun name(): OperationName = OPERATION_NAME

  data class Data(
    val currentSitewideNotification: CurrentSitewideNotification?
  ) : Operation.Data, DataDefaults {
    companion object {
      @JvmField
      val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forObject("currentSitewideNotification", "currentSitewideNotification", emptyMap(), true,
          emptyList())
      )
    }
  }

  data class CurrentSitewideNotification(
    val __typename: String,
    val title: String,
    val reason: String,
    val linkUrl: String?,
    val linkText: String?
  ) {
    companion object {
      @JvmField
      val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("title", "title", null, false, null),
      ResponseField.forString("reason", "reason", null, false, null),
      ResponseField.forString("linkUrl", "linkUrl", null, true, null),
      ResponseField.forString("linkText", "linkText", null, true, null)
      )
    }
  }

  class CheckSitewideNotificationResponseMapper : ResponseFieldMapper<Data> {
    override fun map(reader: ResponseReader): Data {
      // There is no !! here, so a null result for a missing notification passes through the
      // nullable cast into Data.
      val currentSitewideNotification = reader.readObject(Data.FIELDS[0], FiveStringDecoder) as CurrentSitewideNotification?
      return Data(
          currentSitewideNotification = currentSitewideNotification
      )
    }
  }

  companion object {
    @JvmField
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query checkSitewideNotification {
        |  currentSitewideNotification {
        |    __typename
        |    title
        |    reason
        |    linkUrl
        |    linkText
        |  }
        |}
        """.trimMargin()
    )

    @JvmField
    val OPERATION_NAME: OperationName = object : OperationName {
      // Matches checkSitewideNotification, the operation name in QUERY_DOCUMENT.
      override fun name(): String = "checkSitewideNotification"
    }
  }
}
