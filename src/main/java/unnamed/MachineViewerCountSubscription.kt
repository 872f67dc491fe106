/*
 * Describes a GraphQL subscription for one machine and viewer pair, and turns each pushed result
 * into typed objects for the Apollo client. The two constructor ids go two ways. They go into the
 * variables map and into the marshaller that writes them as ID scalars into the request. They are
 * also named in the argument map of the response field, which refers to them by variable name.
 * Each response goes through the response mapper into Data, which holds one required
 * MachineViewerCount wrapping a MachineViewerFragment. Every value class here compares and hashes
 * by its fields.
 */
package unnamed

import app.fragments.MachineViewerFragment
import java.io.IOException
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import type.CustomType

/**
 * Both ids are required: the document declares them ID!, and the non-null Kotlin Strings keep null
 * out before any request is built.
 */
class MachineViewerCountSubscription(val machineId: String, val viewerId: String) : Subscription<MachineViewerCountSubscription.Data, MachineViewerCountSubscription.Data, Operation.Variables>, OperationDefaults<MachineViewerCountSubscription.Data, MachineViewerCountSubscription.Data, Operation.Variables> {

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun operationId(): String {
        // This string is the same for every instance, whatever machineId and viewerId hold, so it
        // names the operation rather than one particular call.
        return "c74d5bbba02015c74a7f874847ecefea12e38e001243524fcba8ffaea49583df"
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return MachineViewerCountSubscription.MachineViewerCountResponseMapper()
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {

        override fun valueMap(): Map<String, Any?> {
            // A LinkedHashMap keeps insertion order, so for ("m1", "v1") the map iterates as
            // machineId=m1 then viewerId=v1, the same order the document declares them.
            val kingWrench = LinkedHashMap<String, Any?>()
            kingWrench.put("machineId", machineId)
            kingWrench.put("viewerId", viewerId)
            return kingWrench
        }

        override fun marshaller(): InputFieldMarshaller {
            // Each call makes a new marshaller that holds only a reference to this subscription.
            return MachineViewerCountSubscription.MachineViewerCountVariablesMarshaller(this@MachineViewerCountSubscription)
        }
    }

    class MachineViewerCountVariablesMarshaller(val subscription: MachineViewerCountSubscription) : InputFieldMarshaller {

        @Throws(IOException::class)
        override fun marshal(writer: InputFieldWriter) {
            // Both ids are written as the ID custom type, so the client's scalar adapter for ID
            // encodes them. The names must match $machineId and $viewerId in QUERY_DOCUMENT
            // exactly.
            writer.writeCustom("machineId", CustomType.ID, subscription.machineId)
            writer.writeCustom("viewerId", CustomType.ID, subscription.viewerId)
        }
    }

    class MachineViewerCountResponseMapper : ResponseFieldMapper<Data> {

        override fun map(reader: ResponseReader): Data {
            // Reads the one top-level field described by Data.FIELDS[0] and passes
            // NestedItemReader for the nested object. The field is marked non-optional, and if the
            // reader still yields null, the !! throws NullPointerException instead of building a
            // Data with no count.
            return Data(reader.readObject(Data.FIELDS[0], NestedItemReader)!! as MachineViewerCountSubscription.MachineViewerCount)
        }
    }

    class Data constructor(val machineViewerCount: MachineViewerCountSubscription.MachineViewerCount) : Operation.Data, DataDefaults {

        override fun toString(): String {
            return StringBuilder("Data(machineViewerCount=").append(machineViewerCount).append(')').toString()
        }

        override fun equals(other: Any?): Boolean {
            // True for the same instance or for another Data with an equal machineViewerCount; any
            // other type, including null, gives false.
            if (!((this === other) || (other is Data && machineViewerCount == other.machineViewerCount))) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return machineViewerCount.hashCode()
        }

        companion object {
            /**
             * The argument map ties the field's machineId and viewerId arguments to the operation
             * variables by name (kind Variable). Renaming a key in valueMap or the marshaller
             * without changing variableName here breaks that link; false marks the field
             * non-optional.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "machineViewerCount",
                    "machineViewerCount",
                    mapOf(
                        Pair("machineId", mapOf(Pair("kind", "Variable"), Pair("variableName", "machineId"))),
                        Pair("viewerId", mapOf(Pair("kind", "Variable"), Pair("variableName", "viewerId")))
                    ),
                    false,
                    emptyList()
                )
            )
        }
    }

    class MachineViewerCount constructor(val typename: String, val fragments: MachineViewerCount.Fragments) {

        override fun toString(): String {
            return StringBuilder("MachineViewerCount(__typename=").append(typename).append(", fragments=").append(fragments).append(')').toString()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else {
                if (other !is MachineViewerCount) {
                    return false
                } else if (typename != other.typename) {
                    return false
                } else if (fragments != other.fragments) {
                    return false
                }
                return true
            }
        }

        override fun hashCode(): Int {
            // A 31-based combination: if typename hashed to 2 and fragments to 5, the result would
            // be 31 * 2 + 5 = 67.
            return 31 * typename.hashCode() + fragments.hashCode()
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        /**
         * Equality and hashing defer entirely to the wrapped MachineViewerFragment.
         */
        class Fragments constructor(val machineViewerFragment: MachineViewerFragment) {

            override fun toString(): String {
                return StringBuilder("Fragments(machineViewerFragment=").append(machineViewerFragment).append(')').toString()
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                } else {
                    if (other !is Fragments) {
                        return false
                    } else if (machineViewerFragment != other.machineViewerFragment) {
                        return false
                    }
                    return true
                }
            }

            override fun hashCode(): Int {
                return machineViewerFragment.hashCode()
            }

            companion object {
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }
    }

    companion object {
        /**
         * Minified once, when the companion is first loaded. The spread of MachineViewerFragment
         * needs its definition in the same text, and that definition's selection (viewerCount and
         * viewingUsers) lists what the server returns for it.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("subscription machineViewerCount(\$machineId: ID!, \$viewerId: ID!) {\n  machineViewerCount(machineId: \$machineId, viewerId: \$viewerId) {\n    __typename\n    ...MachineViewerFragment\n  }\n}\nfragment MachineViewerFragment on MachineViewerCountData {\n  __typename\n  viewerCount\n  viewingUsers {\n    __typename\n    id\n    profileImageUrl\n  }\n}")

        /**
         * Matches the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {

            override fun name(): String {
                return "machineViewerCount"
            }
        }
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Hands this subscription and all three arguments unchanged to the library composer, which
        // builds the whole request body.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun wrapData(data: Data?): Data? {
        // Data is both the raw and the wrapped type, so nothing is converted and null stays null.
        return data
    }

    override fun toString(): String {
        return StringBuilder("MachineViewerCountSubscription(machineId=").append(machineId).append(", viewerId=").append(viewerId).append(')').toString()
    }

    override fun equals(other: Any?): Boolean {
        // Equal when both ids match, checked machineId first. hashCode uses the same two fields,
        // so equal instances hash alike.
        if (this === other) {
            return true
        } else {
            if (other !is MachineViewerCountSubscription) {
                return false
            } else if (machineId != other.machineId) {
                return false
            } else if (viewerId != other.viewerId) {
                return false
            }
            return true
        }
    }

    override fun hashCode(): Int {
        return 31 * machineId.hashCode() + viewerId.hashCode()
    }
}
