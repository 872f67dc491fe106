package unnamed

class UserBalanceQuery : n7.o_2 {
    override fun b(): String {
        return QUERY_DOCUMENT
    }

    override fun c(data: n7.m_2.a_2?): Any? {
        return data as Data?
    }

    override fun f(): n7.m_2.b_2 {
        return n7.m_2.a
    }

    override fun a(): p7.i<Data> {
        return object : p7.i<Data> {
            override fun a(reader: e8.a_2): Data {
                // A null currentUser gives Data(null); the cast only narrows the reader's result.
                val currentUser = reader.g(Data.RESPONSE_FIELDS[0], UserBalanceCurrentUserReader) as CurrentUser?
                return Data(currentUser)
            }
        }
    }

    /**
     * Serialization is handed to a shared helper; the two flags are passed through unchanged in
     * the same order.
     */
    override fun e(firstOption: Boolean, secondOption: Boolean, scalarTypeAdapters: n7.s_2): fx.h_2 {
        return ah.z0_2.i(this, scalarTypeAdapters, firstOption, secondOption)
    }

    override fun name(): n7.n_2 {
        return OPERATION_NAME
    }

    override fun d(): String {
        return OPERATION_ID
    }

    data class Data(val currentUser: CurrentUser?) : n7.m_2.a_2 {
        companion object {
            val RESPONSE_FIELDS = arrayOf(
                    n7.q_2(7, "currentUser", "currentUser", emptyMap(), true, emptyList()))
        }
    }

    /**
     * balances is non-null, so the reader must produce it or fail; the user itself may still be
     * absent.
     */
    data class CurrentUser(
            val __typename: String,
            val balances: Balances
    ) {
        companion object {
            val RESPONSE_FIELDS = arrayOf(
                    n7.q_2.b_2.h("__typename", "__typename", false),
                    n7.q_2.b_2.g("balances", "balances", null, false))
        }
    }

    /**
     * gems and tickets are declared non-null Int (the false flag), so a missing count is an error,
     * never zero by default.
     */
    data class Balances(
            val __typename: String,
            val gems: Int,
            val tickets: Int
    ) {
        companion object {
            val RESPONSE_FIELDS = arrayOf(
                    n7.q_2.b_2.h("__typename", "__typename", false),
                    n7.q_2.b_2.e("gems", "gems", false), n7.q_2.b_2.e("tickets", "tickets", false))
        }
    }

    companion object {
        internal val QUERY_DOCUMENT = b6.m_2.w(
                "query UserBalance {\n" +
                        "  currentUser {\n" +
                        "    __typename\n" +
                        "    balances {\n" +
                        "      __typename\n" +
                        "      gems\n" +
                        "      tickets\n" +
                        "    }\n" +
                        "  }\n" +
                        "}")
        /**
         * Identifies this exact document; keep it in step with QUERY_DOCUMENT.
         */
        const val OPERATION_ID = "c4e0c4b5abd5c70dad10ddde1542426c3ff6afb02df9dd1ddcd165523334119b"
        internal val OPERATION_NAME = object : n7.n_2 {
            override fun name(): String {
                // Must match the operation name inside QUERY_DOCUMENT, "UserBalance".
                return "UserBalance"
            }
        }
    }
}
