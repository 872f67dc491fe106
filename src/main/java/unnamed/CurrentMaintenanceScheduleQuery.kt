/*
 * Describes the CurrentMaintenanceSchedule query for the Apollo client: its name, its minified
 * document, its fixed operation id and how its response becomes Data. composeRequestBody builds
 * the request from this object. responseFieldMapper supplies a
 * CurrentMaintenanceScheduleDataMapper that fills Data from Data.FIELDS. The query takes no
 * variables, and the nested classes follow the document's selection set: Data holds an optional
 * window, and the window holds its typename and MaintenanceFragment data.
 */
package unnamed

import app.fragments.MaintenanceFragment
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier

class CurrentMaintenanceScheduleQuery : Query<CurrentMaintenanceScheduleQuery.Data, CurrentMaintenanceScheduleQuery.Data, Operation.Variables>, OperationDefaults<CurrentMaintenanceScheduleQuery.Data, CurrentMaintenanceScheduleQuery.Data, Operation.Variables> {
    /**
     * The document declares no arguments, so the shared empty variables object is returned.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun name(): OperationName = OPERATION_NAME

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is already the result type, so it passes through unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Each call creates a new mapper, which keeps no state of its own.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = CurrentMaintenanceScheduleDataMapper()

    /**
     * Identifier tied to this exact document for persisted-query requests; editing QUERY_DOCUMENT
     * without changing it leaves the two out of step.
     */
    override fun operationId(): String = "215e4872b837afccfcdb60bb4e0d82069fe11427950233c3e9fbcaa1f0df8d8e"

    /**
     * The library composer uses the two flags to decide whether the body carries the
     * persisted-query id, the full document, or both.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): okio.ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    data class Data(val currentMaintenanceWindow: CurrentMaintenanceWindow?) : Operation.Data, DataDefaults {
        companion object {
            /**
             * The only field is nullable, so a response with no current maintenance window is
             * still valid.
             */
            val FIELDS = arrayOf<ResponseField>(ResponseField.forObject("currentMaintenanceWindow", "currentMaintenanceWindow", null, true, null))
        }
    }

    /**
     * Pairs the typename with the fragment data, following the __typename and
     * ...MaintenanceFragment selections in the document.
     */
    data class CurrentMaintenanceWindow(val __typename: String, val fragments: CurrentMaintenanceWindow.Fragments) {

        data class Fragments(val maintenanceFragment: MaintenanceFragment) {
            companion object {
                val FIELDS = arrayOf<ResponseField>(ResponseField.forFragment("__typename", "__typename", null))
            }
        }

        companion object {
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "CurrentMaintenanceSchedule"
        }

        /**
         * Minified once when the companion is initialised; the fragment definition must be sent
         * with the query because the selection spreads MaintenanceFragment.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                ("query CurrentMaintenanceSchedule {\n"
                        + "  currentMaintenanceWindow {\n"
                        + "    __typename\n"
                        + "    ...MaintenanceFragment\n"
                        + "  }\n"
                        + "}\n"
                        + "fragment MaintenanceFragment on MaintenanceWindow {\n"
                        + "  __typename\n"
                        + "  startsAt\n"
                        + "  endsAt\n"
                        + "  reason\n"
                        + "}"))
    }

}
