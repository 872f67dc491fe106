/*
 * Describes a GraphQL query that fetches one machine by id, and turns the server's response back
 * into a Data object. Apollo calls variables() and composeRequestBody to build the request. It
 * then calls responseFieldMapper() to get a CraneDataDeserializer, which reads the machine field
 * described by Data.RESPONSE_FIELDS. The id given to the constructor reaches both valueMap and
 * CraneVariablesMarshaller through the shared variables object.
 */
package unnamed

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import type.CustomType
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import app.fragments.CraneFragment
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer

/**
 * As a data class, equals and hashCode depend only on id, so two queries for the same machine id
 * compare equal.
 */
data class CraneQuery(val id:String):Query<CraneQuery.Data, CraneQuery.Data, Operation.Variables>, OperationDefaults<CraneQuery.Data, CraneQuery.Data, Operation.Variables> {
    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String  = "a6097db6145e0d965e684a9a5c8d21ebb2a5ade514b35bead1b6cc0ce85e62c9"

    override fun queryDocument(): String  = QUERY_DOCUMENT

    /**
     * Returns the parsed data unchanged, because Data is already the result type.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = CraneDataDeserializer()

    /**
     * Passes this operation and the flags as they are to OperationRequestBodyComposer, which
     * builds the body.
     */
    override fun composeRequestBody(
        autoPersist: Boolean,
        cacheHeaders: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersist, cacheHeaders, scalarTypeAdapters)

    /**
     * Holds only the machine's typename and its fragment data; the actual machine fields are read
     * into CraneFragment.
     */
    data class Machine(val __typename:String, val fragments:Fragments){

        data class Fragments(val craneFragment: CraneFragment){
            companion object{
                val RESPONSE_FIELDS= arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        emptyList()
                    )
                )
            }
        }

        companion object{
            val RESPONSE_FIELDS= arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, emptyList())
            )
        }

    }

    data class Data(val machine:Machine):Operation.Data, DataDefaults{

        companion object{
            /**
             * The arguments map binds the field's id argument to the operation variable named id,
             * matching machine(id: $id) in QUERY_DOCUMENT; false marks the field as non-optional.
             */
            val RESPONSE_FIELDS= arrayOf(
                ResponseField.forObject(
                    "machine",
                    "machine",
                    mapOf(
                        "id" to mapOf(
                            "kind" to "Variable",
                        "variableName" to "id"
                        )
                    ),
                    false,
                    emptyList()
                )
            )
        }

    }

    /**
     * Writes id as the ID custom type, so the registered scalar adapters decide its form in the
     * request.
     */
    class CraneVariablesMarshaller(private val query: CraneQuery):InputFieldMarshaller{

        override fun marshal(writer: InputFieldWriter) {
            writer.writeCustom("id", CustomType.ID, query.id)
        }
    }

    class CraneDataDeserializer:ResponseFieldMapper<CraneQuery.Data>{
        @Override
        override fun map(reader: ResponseReader): CraneQuery.Data  {
            // Reads the machine field through CraneFragmentsMapper and casts the result to
            // Machine; if machine is null, the !! throws a NullPointerException instead of
            // returning partial Data.
            val data=CraneQuery.Data(
               reader.readObject(CraneQuery.Data.RESPONSE_FIELDS[0],CraneFragmentsMapper)!! as CraneQuery.Machine
            )
            return data
        }

    }

    @Transient
    private val variables = object :Operation.Variables() {
        // Builds a new map on each call; for example, CraneQuery("42") gives {id=42}.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply{
            this["id"] = id
        }

        override fun marshaller(): InputFieldMarshaller = CraneVariablesMarshaller(this@CraneQuery)
    }

    override fun variables(): Operation.Variables = variables

    companion object {
        /**
         * A GraphQL document must define every fragment it spreads, so CraneFragment and each
         * fragment nested inside it follow the query in full; minify removes the extra whitespace.
         */
        val QUERY_DOCUMENT: String =
            QueryDocumentMinifier.minify("query crane(\$id:ID!) {\n  machine(id: \$id) {\n    __typename\n    ...CraneFragment\n  }\n}\nfragment CraneFragment on Machine {\n  __typename\n  id\n  status\n  isDisabledForTutorial\n  machineType\n  isMaintenance\n  gemsToPlay\n  ticketsToPlay\n  queuesCount\n  isBeginnerMachine\n  isEligibleForCurrentUser\n  queuedUsers {\n    __typename\n    id\n    profileImageUrl\n  }\n  config {\n    __typename\n    ...ConnectionConfig\n  }\n  prize {\n    __typename\n    ...PrizeFragment\n  }\n  currentPlay {\n    __typename\n    ...CranePlayFragment\n  }\n  currentPlayingUser {\n    __typename\n    id\n    profileImageUrl\n  }\n}\nfragment ConnectionConfig on MachineConfig {\n  __typename\n  number\n  stream1Url\n  stream2Url\n  craneRightTimer\n  craneUpTimer\n  craneSidewaysDirection\n}\nfragment PrizeFragment on Prize {\n  __typename\n  id\n  title\n  imageUrl\n  description\n  dimensions\n  weightInGrams\n  createdAt\n  wonImageSharingUrl\n  label\n  brand {\n    __typename\n    ...BrandFragment\n  }\n  categories {\n    __typename\n    ...CategoryFragment\n  }\n  trendiness\n}\nfragment BrandFragment on Brand {\n  __typename\n  name\n}\nfragment CategoryFragment on PrizeCategory {\n  __typename\n  id\n  title\n}\nfragment CranePlayFragment on Play {\n  __typename\n  id\n  machine {\n    __typename\n    id\n  }\n  status\n  won\n  startedAt\n  statusUpdatedAt\n}")
        /**
         * Returns crane, the operation name that QUERY_DOCUMENT declares.
         */
        val OPERATION_NAME: OperationName = object: OperationName {
            override fun name(): String = "crane"
        }
    }
}
