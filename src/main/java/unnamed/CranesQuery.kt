/*
 * Describes a GraphQL query with no variables. It fetches the machines of the THREE_CLAW and
 * TWO_CLAW types, and nested fragments supply each machine's status, play costs, queue, config,
 * prize and current play. The Apollo runtime takes the document, name and id from the companion
 * values and builds the request body through composeRequestBody. It turns the response into Data
 * with the mapper from responseFieldMapper, which keeps each list entry as a Machine whose
 * Fragments carry the parsed CraneFragment. No instance state is involved, so every instance sends
 * the same request.
 */
package unnamed

import app.fragments.CraneFragment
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

class CranesQuery : Query<CranesQuery.Data, CranesQuery.Data, Operation.Variables>, OperationDefaults<CranesQuery.Data, CranesQuery.Data, Operation.Variables> {
    companion object {
        /**
         * Shared by every instance through name(); it matches the name in the query text, "query
         * cranes".
         */
        val OPERATION_NAME = object : OperationName {
            override fun name(): String = "cranes"
        }
        /**
         * Holds the query plus every fragment it spreads, directly or through other fragments,
         * because the text is sent as one self-contained document. The machine types listed here
         * also appear as the "types" argument in Data.RESPONSE_FIELDS, so changing one means
         * changing the other.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
         "query cranes {\n" +
                 "  machines(types: [THREE_CLAW, TWO_CLAW]) {\n" +
                 "    __typename\n" +
                 "    ...CraneFragment\n" +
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
                 "}")
    }
    /**
     * Delegates to the Apollo composer; autoPersist and withDocument decide whether the operation
     * id and the query text go into the body.
     */
    override fun composeRequestBody(autoPersist: Boolean, withDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersist, withDocument, scalarTypeAdapters)

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.CranesDataMapper()

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The data type and the wrapped type are both Data, so the value passes through unchanged,
     * null included.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The query takes no arguments, so the shared empty variables are returned.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * Fixed id, the same for every instance; it stands for QUERY_DOCUMENT when the text is left
     * out of the body, so it has to match that text.
     */
    override fun operationId(): String {
        return "195bed2605aad73e71f5f3f07f0202b37fdd83a5ee55e8301cb3985f576c6fda"
    }

    /**
     * Root of the response. The constructor takes an ArrayList, but the property exposes it as a
     * read-only List, and equality and hashing go by that list, so two results with the same
     * machines in the same order are equal.
     */
    @Suppress("PrivatePropertyName")
    class Data(machines: ArrayList<Machine>) : Operation.Data, DataDefaults {
        val machines: List<Machine> = machines

        override fun toString(): String = "Data(machines=$machines)"

        override fun hashCode(): Int = machines.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (machines != other.machines) return false
            return true
        }

        // Reads the required machine list; every entry must be present.
        class CranesDataMapper : ResponseFieldMapper<Data> {
            /**
             * MachineReader reads each list item as an object, and the outer !! throws when the
             * whole list is null. The items are then copied into an ArrayList sized to the list,
             * so three machines give capacity 3; the fallback of 10 applies only to a result that
             * is not a Collection.
             */
            override fun map(reader: ResponseReader): Data {
                val machines = reader.readList(RESPONSE_FIELDS[0]) { it.readObject(MachineReader) }!!
                val list = ArrayList<Machine>(if (machines is Collection<*>) machines.size else 10)
                for (machine in machines) {
                    // The item reader returns Any, so the cast is needed; a null entry throws here
                    // before the cast.
                    list.add(machine!! as Machine)
                }
                return Data(list)
            }
        }
        companion object {
            /**
             * The mapper reads by index, so "machines" must stay at index 0; it is non-optional
             * (false) and carries the same types argument as the query text.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forList(
                        "machines",
                        "machines",
                        mapOf(
                            "types" to listOf("THREE_CLAW", "TWO_CLAW")
                        ),
                        false,
                        emptyList()
                    )
                )
        }
    }

    /**
     * One machine entry: its __typename plus the fragment data parsed from the same object.
     * Equality needs both to match, and hashCode is 31 * typename hash + fragments hash, so equal
     * machines hash alike.
     */
    @Suppress("PrivatePropertyName")
    class Machine(val _typename: String, val fragments: Fragments) {

        override fun toString(): String {
            return "Machine(__typename=$_typename, fragments=$fragments)"
        }

        override fun hashCode(): Int {
            var result = _typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Machine) return false
            if (_typename != other._typename) return false
            if (fragments != other.fragments) return false
            return true
        }

        /**
         * Wraps the CraneFragment spread on a machine; its RESPONSE_FIELDS entry describes that
         * spread as a fragment field keyed on __typename, and equality and hashing defer to the
         * fragment.
         */
        @Suppress("PrivatePropertyName")
        class Fragments(val craneFragment: CraneFragment) {
            override fun toString(): String {
                return "Fragments(craneFragment=$craneFragment)"
            }

            override fun hashCode(): Int {
                return craneFragment.hashCode()
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false
                if (craneFragment != other.craneFragment) return false
                return true
            }

            companion object {
                val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }
}
