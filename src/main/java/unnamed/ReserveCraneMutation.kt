/*
 * Defines the reserveCrane GraphQL mutation, which queues for the machine whose ID is passed to
 * the constructor. That value feeds the variables object, which marshals it as an ID and also
 * lists it in a value map. The request body is composed from this object's document, name, ID and
 * variables. The response mapper nests readers in order: queueForMachine, then its optional
 * machine with the crane fragment, then its optional error. Each response class keeps a
 * RESPONSE_FIELDS array whose index order the mapper relies on.
 */
package unnamed

import app.fragments.CraneFragment
import java.io.IOException
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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

class ReserveCraneMutation(val machine: String) : Mutation<ReserveCraneMutation.Data, ReserveCraneMutation.Data, Operation.Variables>, OperationDefaults<ReserveCraneMutation.Data, ReserveCraneMutation.Data, Operation.Variables> {

    /**
     * The backing field is marked transient. The object is built once per mutation and reads the
     * immutable machine property, so its output stays fixed for the instance.
     */
    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                @Throws(IOException::class)
                override fun marshal(writer: InputFieldWriter) {
                    // The name machine and the type ID must match the $machine: ID! declaration in
                    // QUERY_DOCUMENT and the variableName in Data.RESPONSE_FIELDS, or the argument
                    // will not bind to this value.
                    writer.writeCustom("machine", CustomType.ID, machine)
                }
            }
        }

        override fun valueMap(): Map<String, Any> {
            // A LinkedHashMap keeps insertion order; with its single entry,
            // ReserveCraneMutation("42") gives {machine=42}.
            val valueMap = LinkedHashMap<String, Any>()
            valueMap["machine"] = machine
            return valueMap
        }
    }


    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            /**
             * Reads queueForMachine, then its __typename, machine and error by RESPONSE_FIELDS
             * indexes 0, 1 and 2. Inside machine, both the type name and the CraneFragment are
             * forced with !!. In error, the type name and message are forced, while code is read
             * without !!.
             */
            override fun map(responseReader: ResponseReader): Data {
                // The outer result is forced with !!, so a response without queueForMachine throws
                // a NullPointerException, whereas a missing machine or error is simply null.
                return Data(responseReader.readObject(Data.RESPONSE_FIELDS[0]) { reader: ResponseReader ->
                    QueueForMachine(reader.readString(QueueForMachine.RESPONSE_FIELDS[0])!!,
                            reader.readObject(QueueForMachine.RESPONSE_FIELDS[1]) { machineReader: ResponseReader ->
                                Machine(machineReader.readString(Machine.RESPONSE_FIELDS[0])!!,
                                        Machine.Fragments(machineReader.readFragment(Machine.Fragments.RESPONSE_FIELDS[0]) { fragmentReader: ResponseReader ->
                                            CraneFragment.Mapper.fromReader(fragmentReader)
                                        }!!))
                            },
                            reader.readObject(QueueForMachine.RESPONSE_FIELDS[2]) { errorReader: ResponseReader ->
                                Error(errorReader.readString(Error.RESPONSE_FIELDS[0])!!,
                                        errorReader.readString(Error.RESPONSE_FIELDS[1])!!, errorReader.readString(Error.RESPONSE_FIELDS[2]))
                            })
                }!!)
            }
        }
    }


    override fun wrapData(data: Data?): Data? {
        // Data and wrapped data are the same type, so the parsed value, or null, is handed back
        // unchanged.
        return data
    }


    override fun composeRequestBody(autoPersist: Boolean, withDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Passes this mutation itself, so the body is built from its operationId, name and
        // variables, plus the minified QUERY_DOCUMENT when withDocument is true.
        return OperationRequestBodyComposer.compose(this, autoPersist, withDocument, scalarTypeAdapters)
    }


    override fun variables(): Operation.Variables {
        // Returns the single variables object created with the instance rather than building a new
        // one per call.
        return variables
    }


    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun operationId(): String {
        // A fixed string, the same for every machine value.
        return "ce10e950057f06a10b15927d7afb38ca706056cb155a6ef447491a234dfd65bb"
    }


    /**
     * For machine "42" this produces ReserveCraneMutation(machine=42).
     */
    override fun toString(): String {
        return buildString {
            append("ReserveCraneMutation(")
            append("machine=")
            append(machine)
            append(")")
        }
    }


    /**
     * Starts with an identity shortcut, rejects other types, then compares only machine. This
     * matches hashCode, which hashes machine alone, so two mutations for the same machine are
     * interchangeable as map keys.
     */
    override fun equals(o: Any?): Boolean {
        var result = true
        if (o !== this) {
            if (o is ReserveCraneMutation) {
                if (machine != o.machine) {
                    result = false
                }
            } else {
                result = false
            }
        }
        return result
    }


    override fun hashCode(): Int {
        return machine.hashCode()
    }

    /**
     * Holds the __typename of the machine object and the parsed CraneFragment wrapped in
     * Fragments; both are non-null because the mapper forces them.
     */
    data class Machine(val typename: String,
                       val fragments: Fragments) {

        data class Fragments(val craneFragment: CraneFragment) {

            override fun toString(): String {
                return buildString {
                    append("Fragments(")
                    append("craneFragment=")
                    append(craneFragment)
                    append(")")
                }
            }


            /**
             * Compares craneFragment only, consistent with hashCode returning craneFragment's
             * hash.
             */
            override fun equals(o: Any?): Boolean {
                var result = true
                if (o !== this) {
                    if (o is Fragments) {
                        if (craneFragment != o.craneFragment) {
                            result = false
                        }
                    } else {
                        result = false
                    }
                }
                return result
            }


            override fun hashCode(): Int {
                return craneFragment.hashCode()
            }

            companion object {

                /**
                 * The fragment entry reuses the __typename response name; the mapper reads it at
                 * index 0 and hands that reader to CraneFragment.Mapper.fromReader.
                 */
                val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))
            }
        }

        override fun toString(): String {
            return buildString {
                append("Machine(")
                append("__typename=")
                append(typename)
                append(", ")
                append("fragments=")
                append(fragments)
                append(")")
            }
        }


        /**
         * Checks typename first and compares fragments only when the typenames match; any
         * difference yields false.
         */
        override fun equals(o: Any?): Boolean {
            var result = true
            if (o !== this) {
                if (o is Machine) {
                    if (typename != o.typename) {
                        result = false
                    } else if (fragments != o.fragments) {
                        result = false
                    }
                } else {
                    result = false
                }
            }
            return result
        }


        override fun hashCode(): Int {
            // Combines the two hashes as 31·t + f; with t = 2 and f = 5 it gives 67.
            return typename.hashCode() * 31 + fragments.hashCode()
        }

        companion object {

            val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))
        }
    }

    /**
     * Holds the error branch of queueForMachine: typename and message are required, while code is
     * optional and defaults to null when not passed.
     */
    data class Error(val typename: String,
                     val message: String, val code: String? = null) {

        override fun toString(): String {
            return buildString {
                append("Error(")
                append("__typename=")
                append(typename)
                append(", ")
                append("message=")
                append(message)
                append(")")
            }
        }


        override fun equals(o: Any?): Boolean {
            var result = true
            if (o !== this) {
                if (o is Error) {
                    if (typename != o.typename) {
                        result = false
                    } else if (message != o.message) {
                        result = false
                    }
                } else {
                    result = false
                }
            }
            return result
        }


        override fun hashCode(): Int {
            // Combines the same way as Machine: typename hash 3 and message hash 4 give 3·31 + 4 =
            // 97.
            return typename.hashCode() * 31 + message.hashCode()
        }

        companion object {

            /**
             * Index 2 is declared nullable (fourth argument true), which is why the mapper reads
             * code without !!.
             */
            val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("message", "message", null, false, null), ResponseField.forString("code", "code", null, true, null))
        }
    }

    /**
     * Result of queueing: typename is always present, while machine and error are each nullable,
     * so callers must handle either or both being null.
     */
    data class QueueForMachine(val typename: String,
                               val machine: Machine?,
                               val error: Error?) {

        override fun toString(): String {
            return buildString {
                append("QueueForMachine(")
                append("__typename=")
                append(typename)
                append(", ")
                append("machine=")
                append(machine)
                append(", ")
                append("error=")
                append(error)
                append(")")
            }
        }


        /**
         * Compares typename, then machine, then error, stopping at the first mismatch; a null
         * machine or error equals only another null.
         */
        override fun equals(o: Any?): Boolean {
            var result = true
            if (o !== this) {
                if (o is QueueForMachine) {
                    if (typename != o.typename) {
                        result = false
                    } else if (machine != o.machine) {
                        result = false
                    } else if (error != o.error) {
                        result = false
                    }
                } else {
                    result = false
                }
            }
            return result
        }


        override fun hashCode(): Int {
            // Folds the fields left to right with factor 31 and uses 0 for a null machine or
            // error; typename hash 1 with both null gives (1·31 + 0)·31 + 0 = 961.
            val typenameHash = typename.hashCode() * 31
            val machineHash = (typenameHash + (machine?.hashCode() ?: 0)) * 31
            return machineHash + (error?.hashCode() ?: 0)
        }

        companion object {

            /**
             * __typename is required, while machine and error are nullable objects; the order must
             * stay __typename, machine, error for the mapper's indexes.
             */
            val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("machine", "machine", null, true, null), ResponseField.forObject("error", "error", null, true, null))
        }
    }

    /**
     * Root of the response; queueForMachine is non-null, matching the required flag in
     * RESPONSE_FIELDS and the !! in the mapper.
     */
    data class Data(val queueForMachine: QueueForMachine) : Operation.Data, DataDefaults {

        override fun toString(): String {
            return buildString {
                append("Data(")
                append("queueForMachine=")
                append(queueForMachine)
                append(")")
            }
        }


        override fun equals(o: Any?): Boolean {
            var result = true
            if (o !== this) {
                if (o is Data) {
                    if (queueForMachine != o.queueForMachine) {
                        result = false
                    }
                } else {
                    result = false
                }
            }
            return result
        }


        override fun hashCode(): Int {
            return queueForMachine.hashCode()
        }

        companion object {

            /**
             * The argument map binds the field's id argument to the variable named machine,
             * matching queueForMachine(id:$machine) in the document.
             */
            val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("queueForMachine", "queueForMachine", mapOf("id" to mapOf("kind" to "Variable", "variableName" to "machine")), false, emptyList()))
        }
    }

    companion object {
        /**
         * The document carries the mutation and every fragment it uses, including those nested
         * inside CraneFragment, because GraphQL requires each referenced fragment to be defined in
         * the same document; it is minified once when the companion initializes.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation reserveCrane(\$machine: ID!) {\n" +
                "  queueForMachine(id:\$machine) {\n" +
                "    __typename\n" +
                "    machine {\n" +
                "      __typename\n" +
                "      ...CraneFragment\n" +
                "    }\n" +
                "    error {\n" +
                "      __typename\n" +
                "      message\n" +
                "      code\n" +
                "    }\n" +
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
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                // This name must match the operation name reserveCrane declared in QUERY_DOCUMENT.
                return "reserveCrane"
            }
        }
    }
}
