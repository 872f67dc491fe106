/*
 * Defines a variable-free GraphQL query that fetches the machines of types THREE_CLAW and
 * TWO_CLAW, reading each one through UpdateCraneFragment for its id, status and maintenance flag.
 * Apollo takes the document, name, id and empty variables from the query. It then hands the
 * response reader to UpdatedCranesMapper, which builds Data holding a non-null list of Machine
 * values.
 */
package unnamed

import app.fragments.UpdateCraneFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import okio.ByteString

/**
 * The class has no constructor arguments and does not override equals or hashCode, so two
 * instances compare by identity.
 */
class UpdatedCranesQuery : Query<UpdatedCranesQuery.Data, UpdatedCranesQuery.Data, Operation.Variables>, OperationDefaults<UpdatedCranesQuery.Data, UpdatedCranesQuery.Data, Operation.Variables> {
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = UpdatedCranesMapper()

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun wrapData(data: Data?): Data? = data

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Fixed id that Apollo sends as the persisted-query hash for QUERY_DOCUMENT, so it has to
     * change whenever the document does.
     */
    override fun operationId(): String = "b9902bfb2ddf5cea79c2f54f29d3183a5156840e22c1aedd72a6242829803080"

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Empty because the document declares no variables; the machine types are fixed literals
     * inside the document.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    class UpdatedCranesMapper : ResponseFieldMapper<Data> {
        /**
         * readList takes the list field and NestedAdapter as the item reader. The first !! throws
         * NullPointerException if the list itself is null, and it!! throws on any null element, so
         * a response like [m1, null] fails rather than being filtered. Each item is then cast to
         * Machine.
         */
        override fun map(reader: ResponseReader): Data =
                Data(machines = reader.readList(
                        Data.FIELDS[0],
                        NestedAdapter
                )!!.map { it!! as Machine })
    }

    class Data(val machines: List<Machine>) : Operation.Data, DataDefaults {

        override fun toString(): String {
            return "Data(machines=$machines)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (machines != other.machines) return false

            return true
        }

        override fun hashCode(): Int {
            return machines.hashCode()
        }

        companion object {
            /**
             * The types argument is a literal list rather than a variable reference, matching
             * machines(types: [THREE_CLAW, TWO_CLAW]) in the document. false marks the list as
             * non-null, which the mapper's !! relies on.
             */
            val FIELDS =
                    arrayOf(
                            ResponseField.forList(
                                    "machines",
                                    "machines",
                                    mapOf(
                                            "types" to listOf("THREE_CLAW", "TWO_CLAW")
                                    ),
                                    false,
                                    null
                            )
                    )
        }
    }

    /**
     * One machine: its typename plus a wrapper around UpdateCraneFragment. The hash is 31 ×
     * typename.hashCode() + fragments.hashCode().
     */
    class Machine(val typename: String, val fragments: Fragments) {

        override fun toString(): String {
            return "Machine(__typename=$typename, fragments=$fragments)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Machine) return false

            if (typename != other.typename) return false
            if (fragments != other.fragments) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        companion object {
            val FIELDS =
                    arrayOf(
                            ResponseField.forString("__typename", "__typename", null, false, null),
                            ResponseField.forString("__typename", "__typename", null, false, null)
                    )
        }

        /**
         * Holds the UpdateCraneFragment spread into each machine. Equality, hashing and the string
         * form delegate to it alone.
         */
        class Fragments(val updateCraneFragment: UpdateCraneFragment) {

            override fun toString(): String {
                return "Fragments(updateCraneFragment=$updateCraneFragment)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false

                if (updateCraneFragment != other.updateCraneFragment) return false

                return true
            }

            override fun hashCode(): Int {
                return updateCraneFragment.hashCode()
            }

            companion object {
                val FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))
            }
        }
    }

    companion object {

        /**
         * name() returns updatedCranes, which must match the operation name declared in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME =
                object : OperationName {
                    override fun name(): String = "updatedCranes"
                }

        /**
         * Minified once when the companion object loads and shared by all instances. A change to
         * the selection also requires a new operationId.
         */
        val QUERY_DOCUMENT: String =
                QueryDocumentMinifier.minify("query updatedCranes {\n" +
                        "  machines(types: [THREE_CLAW, TWO_CLAW]) {\n" +
                        "    __typename\n" +
                        "    ...UpdateCraneFragment\n" +
                        "  }\n" +
                        "}\n" +
                        "fragment UpdateCraneFragment on Machine {\n" +
                        "  __typename\n" +
                        "  id\n" +
                        "  status\n" +
                        "  isMaintenance\n" +
                        "}"
                        )
    }
}
