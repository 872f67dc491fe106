/*
 * Describes a GraphQL subscription to status changes of one machine, picked by an optional id, and
 * how its response is parsed. The Apollo client takes the name, minified document, variables and
 * request body from the overrides here. The id reaches the request by two paths, valueMap and
 * VariablesWriter, and both skip it when the Input is absent. DataReader parses the top-level
 * object, and the nested classes declare the response fields they expect in companion FIELDS
 * arrays.
 */
package unnamed

import app.fragments.CraneFragment
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import type.CustomType

class MachineStatusChangedSubscription(
    val id: Input<String>
) : Subscription<MachineStatusChangedSubscription.Data, MachineStatusChangedSubscription.Data, Operation.Variables>, OperationDefaults<MachineStatusChangedSubscription.Data, MachineStatusChangedSubscription.Data, Operation.Variables> {

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "machineStatusChanged"
            }
        }

        /**
         * Minified once when the companion is first used. The top-level selection pulls in
         * CraneFragment, which spreads ConnectionConfig, PrizeFragment and CranePlayFragment, and
         * PrizeFragment spreads BrandFragment and CategoryFragment. Every fragment named anywhere
         * in this text must be defined within the same string.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "subscription machineStatusChanged(${'$'}id: ID) {\n" +
            "  machineStatusChanged(id: ${'$'}id) {\n" +
            "    __typename\n" +
            "    id\n" +
            "    status\n" +
            "    currentPlay {\n" +
            "      __typename\n" +
            "      machine {\n" +
            "        __typename\n" +
            "        ...CraneFragment\n" +
            "      }\n" +
            "    }\n" +
            "    currentPlayingUserId\n" +
            "  }\n" +
            "}\n" +
            "fragment CraneFragment on Machine {\n" +
            "  __typename\n" +
            "  id\n" +
            "  status\n" +
            "  isDisabledForTutorial\n" +
            "  machineType\n" +
            "  isMaintenance\n" +
            "  gemsToPlay\n" +
            "  ticketsToPlay\n" +
            "  queuesCount\n" +
            "  isBeginnerMachine\n" +
            "  isEligibleForCurrentUser\n" +
            "  queuedUsers {\n" +
            "    __typename\n" +
            "    id\n" +
            "    profileImageUrl\n" +
            "  }\n" +
            "  config {\n" +
            "    __typename\n" +
            "    ...ConnectionConfig\n" +
            "  }\n" +
            "  prize {\n" +
            "    __typename\n" +
            "    ...PrizeFragment\n" +
            "  }\n" +
            "  currentPlay {\n" +
            "    __typename\n" +
            "    ...CranePlayFragment\n" +
            "  }\n" +
            "  currentPlayingUser {\n" +
            "    __typename\n" +
            "    id\n" +
            "    profileImageUrl\n" +
            "  }\n" +
            "}\n" +
            "fragment ConnectionConfig on MachineConfig {\n" +
            "  __typename\n" +
            "  number\n" +
            "  stream1Url\n" +
            "  stream2Url\n" +
            "  craneRightTimer\n" +
            "  craneUpTimer\n" +
            "  craneSidewaysDirection\n" +
            "}\n" +
            "fragment PrizeFragment on Prize {\n" +
            "  __typename\n" +
            "  id\n" +
            "  title\n" +
            "  imageUrl\n" +
            "  description\n" +
            "  dimensions\n" +
            "  weightInGrams\n" +
            "  createdAt\n" +
            "  wonImageSharingUrl\n" +
            "  label\n" +
            "  brand {\n" +
            "    __typename\n" +
            "    ...BrandFragment\n" +
            "  }\n" +
            "  categories {\n" +
            "    __typename\n" +
            "    ...CategoryFragment\n" +
            "  }\n" +
            "  trendiness\n" +
            "}\n" +
            "fragment BrandFragment on Brand {\n" +
            "  __typename\n" +
            "  name\n" +
            "}\n" +
            "fragment CategoryFragment on PrizeCategory {\n" +
            "  __typename\n" +
            "  id\n" +
            "  title\n" +
            "}\n" +
            "fragment CranePlayFragment on Play {\n" +
            "  __typename\n" +
            "  id\n" +
            "  machine {\n" +
            "    __typename\n" +
            "    id\n" +
            "  }\n" +
            "  status\n" +
            "  won\n" +
            "  startedAt\n" +
            "  statusUpdatedAt\n" +
            "}"
        )
    }

    /**
     * In the no-argument form id is Input.absent(), so neither valueMap nor VariablesWriter emits
     * an id entry.
     */
    constructor() : this(Input.absent())

    @Transient
    private val variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val __result = mutableMapOf<String, Any?>()
            // Only a defined Input adds the key, so an absent id gives an empty map. A defined id
            // whose value is null still adds "id" mapped to null, which the Any? value type
            // allows.
            if (id.defined) {
                __result["id"] = id.value
            }
            return __result
        }

        override fun marshaller(): InputFieldMarshaller {
            // Passes the outer subscription, so marshal reads id at write time.
            return VariablesWriter(this@MachineStatusChangedSubscription)
        }
    }

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * A fixed identifier string, not computed from QUERY_DOCUMENT here, so editing the document
     * does not change it.
     */
    override fun operationId(): String {
        return "6d1fe6c6548785b8cd9f58b59033311ae47f45c153da89186f86458c20a90c57"
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is its own wrapped form, so the parsed value is returned unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Returns a fresh reader on each call; DataReader holds no state.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataReader()
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // Body building is left to Apollo's composer, which gets this operation and both flags as
        // passed in.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Equality and hashCode look only at id, so two instances whose Input values are equal count
     * as the same subscription.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MachineStatusChangedSubscription) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "MachineStatusChangedSubscription(id=$id)"
    }

    /**
     * Writes id as the CustomType.ID scalar, matching the ID type declared for $id in
     * QUERY_DOCUMENT. An absent id writes nothing.
     */
    class VariablesWriter(private val subscription: MachineStatusChangedSubscription) : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            if (subscription.id.defined) {
                writer.writeCustom("id", CustomType.ID, subscription.id.value)
            }
        }
    }

    /**
     * Response root. machineStatusChanged is nullable, matching the true optional flag in FIELDS.
     */
    data class Data(
        val machineStatusChanged: MachineStatusChanged?
    ) : Operation.Data, DataDefaults {
        companion object {
            /**
             * The arguments map binds the field's id argument to the variable named id, so the
             * value comes from the variables at request time rather than being written into the
             * document.
             */
            val FIELDS = arrayOf(ResponseField.forObject(
                "machineStatusChanged",
                "machineStatusChanged",
                mapOf("id" to mapOf("kind" to "Variable", "variableName" to "id")),
                true,
                listOf()
            ))
        }
    }

    class DataReader : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            // Reads the single top-level object through Data.FIELDS[0] and hands its contents to
            // RecentWinMapper. The result is null when the response has no object there.
            return Data(reader.readObject<MachineStatusChanged>(Data.FIELDS[0], RecentWinMapper)
            )
        }
    }

    /**
     * One status event. typename, id and status are required; currentPlay and currentPlayingUserId
     * may be null.
     */
    data class MachineStatusChanged(
        val typename: String,
        val id: String,
        val status: String,
        val currentPlay: CurrentPlay?,
        val currentPlayingUserId: String?
    ) {
        companion object {
            /**
             * Entries follow the constructor order. The fourth argument marks optional fields: id
             * has false, so it is required, and currentPlayingUserId has true.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString(
                    "id",
                    "id", null,
                    false
                , null),
                ResponseField.forString(
                    "status",
                    "status", null,
                    false
                , null),
                ResponseField.forObject(
                    "currentPlay",
                    "currentPlay",
                    null,
                    true,
                    listOf()
                ),
                ResponseField.forString(
                    "currentPlayingUserId",
                    "currentPlayingUserId", null,
                    true
                , null)
            )
        }
    }

    /**
     * machine is declared non-optional (false), so every currentPlay is expected to carry a
     * machine.
     */
    data class CurrentPlay(
        val typename: String,
        val machine: Machine
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "machine",
                    "machine",
                    null,
                    false,
                    listOf()
                )
            )
        }
    }

    /**
     * Keeps the raw __typename next to the CraneFragment selection, which is grouped under
     * fragments.
     */
    data class Machine(
        val typename: String,
        val fragments: Fragments
    ) {
        companion object {
            /**
             * __typename appears twice, one entry for each constructor parameter in the same
             * order: typename, then fragments.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        data class Fragments(
            val craneFragment: CraneFragment
        ) {
            companion object {
                /**
                 * forFragment is given an empty condition list, so this entry carries no type
                 * conditions.
                 */
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", listOf())
                )
            }
        }
    }
}
