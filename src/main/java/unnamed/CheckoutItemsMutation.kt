/*
 * Defines the GraphQL mutation checkoutItems, which sends an order and a paid-shipping flag and
 * models the orderWonPrizes result. The constructor values leave by two paths: valueMap() exposes
 * them by variable name, and InputFieldMarshaller writes them into the request. composeRequestBody
 * hands the whole object, with QUERY_DOCUMENT and OPERATION_NAME, to Apollo's composer. On the way
 * back, DataMapper reads the top-level field into Data, and each nested type carries a
 * RESPONSE_FIELDS table of names, nullability and scalar types. Every type here compares and
 * hashes field by field.
 */
package unnamed

import app.fragments.ErrorFragment
import type.OrderInput
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import type.CustomType

class CheckoutItemsMutation(val order: OrderInput, val paidShipping: Boolean) : Mutation<CheckoutItemsMutation.Data, CheckoutItemsMutation.Data, Operation.Variables>, OperationDefaults<CheckoutItemsMutation.Data, CheckoutItemsMutation.Data, Operation.Variables> {

    /**
     * Returns a fixed identifier string that is not recomputed from QUERY_DOCUMENT, so editing the
     * document leaves it as it is.
     */
    override fun operationId(): String {
        return "857fed354db4c0b4f19110f96f8fa433e00f0cca48f06515d66762ffc222ef13"
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun variables(): Operation.Variables = variables

    /**
     * Data is both the raw and the wrapped result type, so the parsed value passes through
     * unchanged, including null.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataMapper()
    }

    /**
     * Request body building is delegated to Apollo's composer, which takes the document, name and
     * variables from this object's own overrides; the three flags pass through untouched.
     */
    override fun composeRequestBody(
        skipVariables: Boolean,
        streamResponse: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, skipVariables, streamResponse, scalarTypeAdapters)

    /**
     * Marked transient so JVM serialization skips the field; both methods read order and
     * paidShipping from the enclosing mutation each time they run, and since those are vals the
     * results always match the constructor values.
     */
    @Transient
    val variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller(this@CheckoutItemsMutation)
        }

        // Keys must match the $order and $paidShipping variable names in QUERY_DOCUMENT;
        // mutableMapOf gives a LinkedHashMap, so entries keep this insertion order.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["order"] = order
            result["paidShipping"] = paidShipping
            return result
        }
    }

    override fun toString(): String {
        return "CheckoutItemsMutation(order=$order, paidShipping=$paidShipping)"
    }

    /**
     * Combines the same two values that equals compares, keeping the two consistent: for an order
     * hash of 7 and paidShipping true the result is 31 * 7 + 1 = 218, and with false it is 217.
     */
    override fun hashCode(): Int {
        var result = order.hashCode()
        result = 31 * result + (if (paidShipping) 1 else 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckoutItemsMutation) return false

        if (order != other.order) return false
        if (paidShipping != other.paidShipping) return false

        return true
    }

    /**
     * Top-level result; orderWonPrizes is null when the server returns null for that optional
     * field.
     */
    class Data(val orderWonPrizes: OrderWonPrizes?): Operation.Data, DataDefaults {
        override fun toString(): String {
            return "Data(orderWonPrizes=$orderWonPrizes)"
        }

        /**
         * Starting from 0 makes the hash equal to the nested object's hash, or 0 when
         * orderWonPrizes is null.
         */
        override fun hashCode(): Int {
            var result = 0
            result = 31 * result + (orderWonPrizes?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (orderWonPrizes != other.orderWonPrizes) return false

            return true
        }

        companion object {
            /**
             * The argument map marks order and paidShipping as references to the operation
             * variables of those names rather than literal values, mirroring orderWonPrizes(order:
             * $order, paidShipping: $paidShipping) in the document; true marks the field optional.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "orderWonPrizes",
                    "orderWonPrizes", mapOf(*arrayOf(
                        Pair<String, Any?>("order", mapOf(
                            *arrayOf(Pair<String, String>("kind", "Variable"), Pair<String, String>("variableName", "order")))),
                        Pair<String, Any?>("paidShipping", mapOf(
                            *arrayOf(
                                Pair<String, String>(
                                    "kind",
                                    "Variable"
                                ), Pair<String, String>("variableName", "paidShipping")
                            )))
                    )
                    ), true, emptyList()
                )
            )
        }
}

    /**
     * Error payload made of the __typename string plus the ErrorFragment read from the same
     * object, so code, message and details are held in the fragment, not on this class.
     */
    class Error(
        val __typename: String,
        val fragments: Fragments
    ) {
        override fun toString(): String {
            return "Error(__typename=$__typename, fragments=$fragments)"
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Error) return false

            if (__typename != other.__typename) return false
            if (fragments != other.fragments) return false

            return true
        }

        /**
         * Wraps the spread fragment; its single RESPONSE_FIELDS entry keys the fragment read on
         * __typename.
         */
        class Fragments(val errorFragment: ErrorFragment) {
            override fun toString(): String {
                return "Fragments(errorFragment=$errorFragment)"
            }

            override fun hashCode(): Int {
                var result = 0
                result = 31 * result + errorFragment.hashCode()
                return result
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false

                if (errorFragment != other.errorFragment) return false

                return true
            }

            companion object {
                val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }
        companion object {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

    }

    /**
     * Successful outcome; both fields are required, and id is read as the custom ID scalar rather
     * than a plain string.
     */
    class Order(
        val __typename: String,
        val id: String
    ) {
        override fun toString(): String {
            return "Order(__typename=$__typename, id=$id)"
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + id.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Order) return false

            if (__typename != other.__typename) return false
            if (id != other.id) return false

            return true
        }

        companion object {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null))
        }
    }

    /**
     * Both order and error are optional in RESPONSE_FIELDS, so either, both or neither may be
     * null; only __typename is required.
     */
    class OrderWonPrizes(
        val __typename: String,
        val order: Order?,
        val error: Error?
    ) {
        override fun toString(): String {
            return "OrderWonPrizes(__typename=$__typename, order=$order, error=$error)"
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (order?.hashCode() ?: 0)
            result = 31 * result + (error?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OrderWonPrizes) return false

            if (__typename != other.__typename) return false
            if (order != other.order) return false
            if (error != other.error) return false

            return true
        }

        companion object {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "order",
                    "order",
                    null,
                    true
                , null),
                ResponseField.forObject(
                    "error",
                    "error",
                    null,
                    true
                , null)
            )
        }
    }


    companion object {
        /**
         * The ${"$"} form puts a literal dollar sign into the raw string, where a bare $ would
         * start a Kotlin template; trimMargin cuts each line up to its | and minify then compacts
         * the text. The ErrorFragment definition is appended because the mutation spreads it.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
        |mutation checkoutItems(${"$"}order: OrderInput!, ${"$"}paidShipping: Boolean!) {
        |  orderWonPrizes(order: ${"$"}order, paidShipping: ${"$"}paidShipping) {
        |    __typename
        |    order {
        |      __typename
        |      id
        |    }
        |    error {
        |      __typename
        |      ...ErrorFragment
        |    }
        |  }
        |}
        |fragment ErrorFragment on Error {
        |  __typename
        |  code
        |  message
        |  details {
        |    __typename
        |    field
        |    message
        |  }
        |}""".trimMargin()
        )
        /**
         * Name sent with the request; it must match the operation name checkoutItems in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name(): String {
                return "checkoutItems"
            }
        }
    }

    /**
     * Writes the variables under the same names valueMap() uses: order goes through OrderInput's
     * own marshaller as a nested object, then paidShipping is written as a boolean.
     */
    class InputFieldMarshaller(private val mutation: CheckoutItemsMutation) : com.apollographql.apollo.api.internal.InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            writer.writeObject("order", mutation.order.marshaller())
            writer.writeBoolean("paidShipping", mutation.paidShipping)
        }
    }

    /**
     * Reads the single entry of Data.RESPONSE_FIELDS and hands the nested object to
     * StartGameDataDecoder; a null value leaves orderWonPrizes null.
     */
    class DataMapper : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            return Data(
                orderWonPrizes = reader.readObject(Data.RESPONSE_FIELDS[0], StartGameDataDecoder),
            )
        }
    }
}
