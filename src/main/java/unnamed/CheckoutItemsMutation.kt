package unnamed

import app.fragments.ErrorFragment
import type.OrderInput

/**
 * Operation for the checkoutItems mutation; equality and hashing cover both variables, so two
 * instances with the same order and shipping flag compare equal.
 */
class CheckoutItemsMutation(val order: OrderInput, val paidShipping: Boolean) : n7.l_2 {

    /**
     * Fixed hex identifier returned alongside the document; it is a constant, so it must change
     * whenever QUERY_DOCUMENT changes.
     */
    override fun d(): String {
        return "857fed354db4c0b4f19110f96f8fa433e00f0cca48f06515d66762ffc222ef13"
    }

    override fun b(): String = QUERY_DOCUMENT

    override fun name(): n7.n_2 = OPERATION_NAME

    override fun f(): n7.m_2.b_2 = variables

    /**
     * Passes the parsed data through unchanged; no wrapping step is applied.
     */
    override fun c(data: Data?): Data? = data

    override fun a(): p7.i<Data> {
        return DataMapper()
    }

    /**
     * Delegates body composition to a shared helper, handing over the flags for skipping variables
     * and streaming the response.
     */
    override fun e(
        skipVariables: Boolean,
        streamResponse: Boolean,
        scalarTypeAdapters: n7.s_2
    ): fx.h_2 = ah.z0_2.i(this, scalarTypeAdapters, skipVariables, streamResponse)

    /**
     * Transient keeps the variables object out of Java serialization of this mutation.
     */
    @Transient
    val variables = object : n7.m_2.b_2() {
        override fun b(): p7.d_2 {
            return InputFieldMarshaller(this@CheckoutItemsMutation)
        }

        // Keys must match the $order and $paidShipping names in QUERY_DOCUMENT; both are always
        // present since neither is optional.
        override fun c(): Map<String, Any?>? {
            val result = mutableMapOf<String, Any?>()
            result["order"] = order
            result["paidShipping"] = paidShipping
            return result
        }
    }

    override fun toString(): String {
        return "CheckoutItemsMutation(order=$order, paidShipping=$paidShipping)"
    }

    override fun hashCode(): Int {
        var result = order.hashCode()
        // Boolean folded to 1 or 0; for an order hash of 5 and paidShipping true, the result is 31
        // * 5 + 1 = 156.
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
     * Root result; orderWonPrizes is nullable, so a missing field yields Data with null rather
     * than failing.
     */
    class Data(val orderWonPrizes: OrderWonPrizes?): n7.m_2.a_2 {
        override fun toString(): String {
            return "Data(orderWonPrizes=$orderWonPrizes)"
        }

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
             * Single field whose arguments map each GraphQL argument to a Variable reference by
             * name; the names must stay equal to the keys built in variables.
             */
            val RESPONSE_FIELDS = arrayOf(
                n7.q_2(
                    7, "orderWonPrizes",
                    "orderWonPrizes", ws.h0_2.X(*arrayOf(
                        vs.j_2<String, Any?>("order", ws.h0_2.X(
                            *arrayOf(vs.j_2<String, String>("kind", "Variable"), vs.j_2<String, String>("variableName", "order")))),
                        vs.j_2<String, Any?>("paidShipping", ws.h0_2.X(
                            *arrayOf(
                                vs.j_2<String, String>(
                                    "kind",
                                    "Variable"
                                ), vs.j_2<String, String>("variableName", "paidShipping")
                            )))
                    )
                    ), true, ws.y_2.a
                )
            )
        }
}

    /**
     * Error payload; the typename and the ErrorFragment are both non-null, so a response lacking
     * either cannot be built into this type.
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
                    n7.q_2(10, "__typename", "__typename", ws.z_2.a, false, ws.y_2.a)
                )
            }
        }
        companion object {
            /**
             * DataMapper reads these by index, so order matters when adding fields.
             */
            val RESPONSE_FIELDS = arrayOf(
                n7.q_2.b_2.h("__typename", "__typename", false),
                n7.q_2.b_2.h("__typename", "__typename", false)
            )
        }

    }

    /**
     * Order result; both typename and id are non-null.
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
                n7.q_2.b_2.h("__typename", "__typename", false),
                n7.q_2.b_2.b())
        }
    }

    /**
     * Either order or error may be absent; both are nullable, so callers must check each.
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
            /**
             * Index 0 is the typename, 1 order, 2 error; readers rely on this order.
             */
            val RESPONSE_FIELDS = arrayOf(
                n7.q_2.b_2.h("__typename", "__typename", false),
                n7.q_2.b_2.g(
                    "order",
                    "order",
                    null,
                    true
                ),
                n7.q_2.b_2.g(
                    "error",
                    "error",
                    null,
                    true
                )
            )
        }
    }


    companion object {
        /**
         * Document and fragment text must stay in step with the RESPONSE_FIELDS arrays and the
         * hash returned by d().
         */
        val QUERY_DOCUMENT: String = b6.m_2.w(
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
        val OPERATION_NAME = object : n7.n_2() {
            override fun name(): String {
                return "checkoutItems"
            }
        }
    }

    class InputFieldMarshaller(private val mutation: CheckoutItemsMutation) : p7.d_2 {
        override fun a(writer: p7.e_2) {
            // order is written through its own marshaller as a nested object, paidShipping as a
            // plain boolean.
            writer.e("order", mutation.order.marshaller())
            writer.f("paidShipping", mutation.paidShipping)
        }
    }

    class DataMapper : p7.i<Data> {
        override fun a(reader: e8.a_2): Data {
            return Data(
                orderWonPrizes = reader.g(Data.RESPONSE_FIELDS[0], OrderWonPrizesMapper),
            )
        }
    }
}
