/*
 * Fetches one machine by id with its type, prize image and recent wins, where each win has a
 * timestamp, an optional recording link and the winning user. GetWinnersQuery gives the Apollo
 * runtime the name, the document, a constant id and the variables, and
 * OperationRequestBodyComposer builds the request from them. DataMapper reads the root machine
 * field and hands its object to WinnersMachineReader. The nested RESPONSE_FIELDS arrays for
 * Machine, Prize, RecentWin and User set the field order and nullability that the readers follow.
 */
package unnamed

import type.MachineType
import java.io.IOException
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import type.CustomType

/**
 * Only id takes part in equality and hashing, because variablesValue is declared in the body.
 */
data class GetWinnersQuery(
    val id: String
) : Query<GetWinnersQuery.Data, GetWinnersQuery.Data, Operation.Variables>, OperationDefaults<GetWinnersQuery.Data, GetWinnersQuery.Data, Operation.Variables> {
    /**
     * Created once per query and marked transient, so Java serialization skips it.
     */
    @Transient
    private val variablesValue: Operation.Variables = object : Operation.Variables() {
        // Stores the raw String, while VariablesMarshaller writes the same value as CustomType.ID,
        // so code that reads valueMap sees a plain string.
        override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
            put("id", id)
        }

        // The marshaller reads id from the enclosing query and not from valueMap.
        override fun marshaller(): InputFieldMarshaller = VariablesMarshaller(this@GetWinnersQuery)
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variablesValue

    /**
     * Raw and wrapped data share the Data type, so the data passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun operationId(): String =
        "bef57342b1d7f87a3ad3d8c7b4c2025d03276fa6412e10ff6a8aee86a58dab73"

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)


    data class Data(
        val machine: Machine
    ) : Operation.Data, DataDefaults {
        companion object {
            /**
             * The machine field's id argument is bound to the operation variable named id, and
             * false marks the field as non-null.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "machine",
                    "machine",
                    mapOf("id" to mapOf("kind" to "Variable", "variableName" to "id")),
                    false,
                    emptyList()
                )
            )
        }
    }

    data class Machine(
        val __typename: String,
        val machineType: MachineType,
        val prize: Prize,
        val recentWins: List<RecentWin>
    ) {
        companion object {
            /**
             * machineType is read as an enum value of MachineType, and recentWins is a non-null
             * list that may still be empty.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("machineType", "machineType", null, false, null),
                ResponseField.forObject("prize", "prize", null, false, null),
                ResponseField.forList("recentWins", "recentWins", null, false, null)
            )
        }
    }

    data class Prize(
        val __typename: String,
        val imageUrl: String
    ) {
        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("imageUrl", "imageUrl", null, false, null)
            )
        }
    }

    data class RecentWin(
        val __typename: String,
        val wonAt: String,
        val stream1RecordingUrl: String?,
        val user: User
    ) {
        companion object {
            /**
             * Only stream1RecordingUrl is optional here, which matches its nullable String?
             * property.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("wonAt", "wonAt", null, false, null),
                ResponseField.forString("stream1RecordingUrl", "stream1RecordingUrl", null, true, null),
                ResponseField.forObject("user", "user", null, false, null)
            )
        }
    }

    data class User(
        val __typename: String,
        val id: String,
        val username: String,
        val profileImageUrl: String?
    ) {
        companion object {
            /**
             * id is read as CustomType.ID, so it passes through the scalar adapter for that type;
             * profileImageUrl is the only field that may be null.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("username", "username", null, false, null),
                ResponseField.forString("profileImageUrl", "profileImageUrl", null, true, null)
            )
        }
    }

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "getWinners"
        }

        /**
         * The ID! in the header must agree with the CustomType.ID that VariablesMarshaller writes,
         * and the escaped dollar signs stay literal.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query getWinners(\$id:ID!) {\n" + "  machine(id: \$id) {\n" + "    __typename\n" + "    machineType\n" + "    prize {\n" + "      __typename\n" + "      imageUrl\n" + "    }\n" + "    recentWins {\n" + "      __typename\n" + "      wonAt\n" + "      stream1RecordingUrl\n" + "      user {\n" + "        __typename\n" + "        id\n" + "        username\n" + "        profileImageUrl\n" + "      }\n" + "    }\n" + "  }\n" + "}"
        )

    }

    class DataMapper : ResponseFieldMapper<Data> {
        /**
         * The !! throws a NullPointerException if the response holds null for machine.
         */
        override fun map(reader: ResponseReader): Data = Data(
            machine = reader.readObject(Data.RESPONSE_FIELDS[0], WinnersMachineReader)!!
        )
    }

    class VariablesMarshaller(val query: GetWinnersQuery) : InputFieldMarshaller {
        @Throws(IOException::class)
        override fun marshal(writer: InputFieldWriter) {
            // The value is written as a custom ID scalar, so the ScalarTypeAdapters passed to
            // composeRequestBody decide how it is encoded.
            writer.writeCustom("id", CustomType.ID, query.id)
        }
    }
}
