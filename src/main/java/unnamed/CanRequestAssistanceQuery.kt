package unnamed

class CanRequestAssistanceQuery : n7.o_2 {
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
                // A missing currentUser leaves Data(null); callers must check before reading
                // currentPlay.
                val currentUser = reader.g(Data.RESPONSE_FIELDS[0], AssistanceCurrentUserReader) as CurrentUser?
                return Data(currentUser)
            }
        }
    }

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
     * currentPlay is nullable, so no active play is represented as null rather than as
     * canRequestAssistance = false.
     */
    data class CurrentUser(
            val __typename: String,
            val currentPlay: CurrentPlay?
    ) {
        companion object {
            val RESPONSE_FIELDS = arrayOf(
                    n7.q_2.b_2.h("__typename", "__typename", false),
                    n7.q_2.b_2.g("currentPlay", "currentPlay", null, true))
        }
    }

    /**
     * canRequestAssistance is a required Boolean; absence is an error, not false.
     */
    data class CurrentPlay(
            val __typename: String,
            val canRequestAssistance: Boolean
    ) {
        companion object {
            val RESPONSE_FIELDS = arrayOf(
                    n7.q_2.b_2.h("__typename", "__typename", false),
                    n7.q_2.b_2.a("canRequestAssistance", "canRequestAssistance", false))
        }
    }

    companion object {
        internal val QUERY_DOCUMENT = b6.m_2.w(
                "query CanRequestAssistanceAssist {\n" +
                        "  currentUser {\n" +
                        "    __typename\n" +
                        "    currentPlay {\n" +
                        "      __typename\n" +
                        "      canRequestAssistance\n" +
                        "    }\n" +
                        "  }\n" +
                        "}")
        /**
         * Tied to the text of QUERY_DOCUMENT; change both together.
         */
        const val OPERATION_ID = "e2f82236311a99905f08d2008817062350196a6a717dde95dcec27577c2b5ee8"
        internal val OPERATION_NAME = object : n7.n_2 {
            override fun name(): String {
                // Matches the name in the document, "CanRequestAssistanceAssist", which differs
                // from the class name.
                return "CanRequestAssistanceAssist"
            }
        }
    }
}
