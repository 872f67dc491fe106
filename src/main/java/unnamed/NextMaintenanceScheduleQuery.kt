/*
 * Defines a GraphQL query with no variables that asks for the next maintenance window and maps the
 * reply into nested data classes. The query instance supplies the document, name and id, and
 * composes its request body through the library composer. Parsing goes to a DataStreamAdapter,
 * which reads the root field with UserMapper3. The reply holds at most one window, which may be
 * null and carries MaintenanceFragment data.
 */
package unnamed

import app.fragments.MaintenanceFragment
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

class NextMaintenanceScheduleQuery : Query<NextMaintenanceScheduleQuery.NextMaintenanceScheduleData, NextMaintenanceScheduleQuery.NextMaintenanceScheduleData, Operation.Variables>, OperationDefaults<NextMaintenanceScheduleQuery.NextMaintenanceScheduleData, NextMaintenanceScheduleQuery.NextMaintenanceScheduleData, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns a fixed identifier string; since there are no variables, every instance reports the
   * same id and document.
   */
  override fun operationId(): String {
    return "20040ebb90306b4fb134995298b4b192712086f4ce827aff4abf34aedbf2a8de"
  }

  override fun composeRequestBody(includeOptionalOperationIdentifier: Boolean, includeQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, includeOptionalOperationIdentifier, includeQueryDocument,
        scalarTypeAdapters)
  }

  /**
   * The query declares no variables, so it returns the library's shared empty set instead of
   * building a Variables object.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun responseFieldMapper(): ResponseFieldMapper<NextMaintenanceScheduleData> {
    return NextMaintenanceScheduleData.DataStreamAdapter()
  }

  /**
   * Parsed data and the result share one type, so the data, or null, is returned unchanged.
   */
  override fun wrapData(data: NextMaintenanceScheduleData?): NextMaintenanceScheduleData? = data

  data class NextMaintenanceScheduleData(
    val nextMaintenanceWindow: NextMaintenanceWindow?
  ) : Operation.Data, DataDefaults {
    override fun toString(): String = "Data(nextMaintenanceWindow=$nextMaintenanceWindow)"

    class DataStreamAdapter : ResponseFieldMapper<NextMaintenanceScheduleData> {
      override fun map(reader: ResponseReader): NextMaintenanceScheduleData {
        // Reads the root field through its descriptor and hands the nested object to UserMapper3.
        // The nullable cast lets a null window pass through.
        val nextMaintenanceWindow = reader.readObject(NextMaintenanceScheduleData.RESPONSE_FIELDS[0],
            UserMapper3) as NextMaintenanceWindow?
        return NextMaintenanceScheduleData(nextMaintenanceWindow)
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField>
      init {
        // The empty map sends no arguments for this field. The true flag allows a null window,
        // matching the nullable property.
        RESPONSE_FIELDS = arrayOf(
            ResponseField.forObject(
                "nextMaintenanceWindow",
                "nextMaintenanceWindow",
                emptyMap(),
                true,
                emptyList())
        )
      }
    }
  }

  data class NextMaintenanceWindow(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      val RESPONSE_FIELDS: Array<ResponseField>

      init {
        // The first entry reads __typename; the second, for the fragments parameter, is also keyed
        // by __typename, in constructor order.
        RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
        )
      }
    }

    /**
     * Holds the MaintenanceFragment spread, whose selection in the document is startsAt, endsAt
     * and reason.
     */
    data class Fragments(
      val maintenanceFragment: MaintenanceFragment
    ) {
      companion object {

        val RESPONSE_FIELDS: Array<ResponseField>
        init {
          RESPONSE_FIELDS = arrayOf(
              ResponseField.forFragment(
                  "__typename",
                  "__typename",
                  emptyList()
              )
          )
        }
      }
    }
  }

  companion object {
    /**
     * The name must match the one after the query keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "NextMaintenanceSchedule"
    }

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
      |query NextMaintenanceSchedule {
      |  nextMaintenanceWindow {
      |    __typename
      |    ...MaintenanceFragment
      |  }
      |}
      |fragment MaintenanceFragment on MaintenanceWindow {
      |  __typename
      |  startsAt
      |  endsAt
      |  reason
      |}
    """.trimMargin("|"))
  }
}
