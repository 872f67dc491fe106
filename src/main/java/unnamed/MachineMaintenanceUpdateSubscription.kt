/*
 * Defines an Apollo subscription for machine maintenance changes that takes an optional machine
 * id. Because id is an Input, it can be left absent. In that case both the variables map and the
 * marshaller omit it, and the no-argument constructor builds exactly that case.
 * responseFieldMapper reads the single nullable machineMaintenanceChanged object through
 * StatusMapper. The companion holds the minified subscription text and its operation name.
 */
package unnamed

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import java.util.LinkedHashMap
import okio.ByteString
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import type.CustomType

data class MachineMaintenanceUpdateSubscription(
    val id: Input<String>
) : Subscription<MachineMaintenanceUpdateSubscription.Data, MachineMaintenanceUpdateSubscription.Data, Operation.Variables>, OperationDefaults<MachineMaintenanceUpdateSubscription.Data, MachineMaintenanceUpdateSubscription.Data, Operation.Variables> {
    /**
     * Builds the subscription without an id, so the "id" variable is left out of the request
     * entirely.
     */
    constructor() : this(
        Input.absent()
    )

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> =
            LinkedHashMap<String, Any?>().apply {
                val idInput = this@MachineMaintenanceUpdateSubscription.id
                // Only a defined Input adds the key. Input.absent() leaves the map empty, while a
                // defined Input holding null still adds an "id" entry with a null value.
                if (idInput.defined) this["id"] =
                    idInput.value
            }

        override fun marshaller(): InputFieldMarshaller =
            object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    val idInput = this@MachineMaintenanceUpdateSubscription.id
                    // Uses the same defined check as valueMap, so the written variables and the
                    // map always agree on whether "id" is present.
                    if (idInput.defined) writer.writeString(
                        "id",
                        idInput.value
                    )
                }
            }
    }

    /**
     * machineMaintenanceChanged is null when the server sends no object for an event; the field is
     * marked optional.
     */
    data class Data(
        val machineMaintenanceChanged: MachineMaintenanceChanged?
    ) : Operation.Data, DataDefaults {
        companion object {
            @JvmField
            val FIELDS = arrayOf(
                ResponseField.forObject(
                    "machineMaintenanceChanged",
                    "machineMaintenanceChanged",
                    mapOf(
                        "id" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "id"
                        )
                    ),
                    true,
                    emptyList()
                )
            )
        }
    }

    /**
     * id is required and read through the CustomType.ID scalar adapter.
     */
    data class MachineMaintenanceChanged(
        val __typename: String,
        val id: String,
        val isMaintenance: Int
    ) {
        companion object {
            @JvmField
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename", null,
                    false
                , null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forEnum(
                    "isMaintenance",
                    "isMaintenance",
                    null,
                    false
                , null)
            )
        }
    }

    override fun queryDocument(): String =
        QUERY_DOCUMENT

    /**
     * Identifier tied to the exact QUERY_DOCUMENT text, used when the request body is built for
     * persisted queries.
     */
    override fun operationId(): String =
        "718c4db4e70adf662a5cdc31d677f5e93cd31d0b471ae8c84c840ed1cfcf5de9"

    override fun name(): OperationName =
        OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        object : ResponseFieldMapper<Data> {
            // StatusMapper receives the nested reader for the machineMaintenanceChanged field; a
            // null value in the payload gives Data(null).
            override fun map(responseReader: ResponseReader): Data =
                Data(
                    machineMaintenanceChanged = responseReader.readObject<MachineMaintenanceChanged>(
                        Data.FIELDS[0],
                        StatusMapper
                    )
                )
        }

    /**
     * Passes the parsed data through unchanged, null included.
     */
    override fun wrapData(
        data: Data?
    ): Data? =
        data

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters)

    override fun variables(): Operation.Variables =
        variables

    companion object {
        /**
         * The document declares $id as ID without "!", so the variable may be omitted, matching
         * the Input-wrapped property.
         */
        @JvmField
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "subscription machineMaintenanceUpdate(${'$'}id: ID) {\n" +
                    "  machineMaintenanceChanged(id: ${'$'}id) {\n" +
                    "    __typename\n" +
                    "    id\n" +
                    "    isMaintenance\n" +
                    "  }\n" +
                    "}"
        )

        @JvmField
        val OPERATION_NAME: OperationName = object : OperationName {
            // Must match the operation name in QUERY_DOCUMENT, machineMaintenanceUpdate.
            override fun name(): String = "machineMaintenanceUpdate"
        }
    }
}
