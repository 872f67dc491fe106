package unnamed

class GetActiveTicketsQuery : n7.o_2 {
    override fun b(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Narrows the generic payload back to this query's Data; a payload of another type fails here
     * with a ClassCastException, while null passes through.
     */
    override fun c(data: n7.m_2.a_2?): Any? {
        return data as Data?
    }

    override fun f(): n7.m_2.b_2 {
        return n7.m_2.a
    }

    override fun a(): p7.i<Data> {
        return object : p7.i<Data> {
            override fun a(reader: e8.a_2): Data {
                // The cast is unchecked beyond the reader's result; a null currentUser yields
                // Data(null), since the root field is declared nullable (the true flag below).
                val currentUser = reader.g(Data.RESPONSE_FIELDS[0], ActiveTicketsCurrentUserReader) as CurrentUser?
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
            /**
             * Index 0 is the only entry and is what the reader in a() asks for, so adding a root
             * field means reading it there too.
             */
            val RESPONSE_FIELDS = arrayOf(
                    n7.q_2(7, "currentUser", "currentUser", emptyMap(), true, emptyList()))
        }
    }

    /**
     * Field order in RESPONSE_FIELDS mirrors the selection set; readers fetch by index, so
     * reordering one without the other mixes up values.
     */
    data class CurrentUser(
            val __typename: String,
            val id: String,
            val activeTickets: List<ActiveTicket>
    ) {
        companion object {
            val RESPONSE_FIELDS = arrayOf(
                    n7.q_2.b_2.h("__typename", "__typename", false), n7.q_2.b_2.b(),
                    n7.q_2.b_2.f("activeTickets", "activeTickets", null, false))
        }
    }

    data class ActiveTicket(
            val __typename: String,
            val id: String,
            val expiresAt: String?,
            val usedAt: String?,
            val createdAt: String?,
            val campaign: Campaign?
    ) {
        companion object {
            val RESPONSE_FIELDS = arrayOf(
                    n7.q_2.b_2.h("__typename", "__typename", false), n7.q_2.b_2.b(),
                    n7.q_2.b_2.h("expiresAt", "expiresAt", true), n7.q_2.b_2.h("usedAt", "usedAt", true),
                    n7.q_2.b_2.h("createdAt", "createdAt", true), n7.q_2.b_2.g("campaign", "campaign", null, true))
        }
    }

    data class Campaign(
            val __typename: String,
            val id: String,
            val bannerUrl: BannerUrl?,
            val name: String?
    ) {
        companion object {
            val RESPONSE_FIELDS = arrayOf(
                    n7.q_2.b_2.h("__typename", "__typename", false), n7.q_2.b_2.b(),
                    n7.q_2.b_2.g("bannerUrl", "bannerUrl", null, true), n7.q_2.b_2.h("name", "name", true))
        }
    }

    data class BannerUrl(
            val __typename: String,
            val mobile: String?
    ) {
        companion object {
            val RESPONSE_FIELDS = arrayOf(
                    n7.q_2.b_2.h("__typename", "__typename", false), n7.q_2.b_2.h("mobile", "mobile", true))
        }
    }

    companion object {
        /**
         * The document text must match the selection the readers expect, since they read fields by
         * position in RESPONSE_FIELDS.
         */
        internal val QUERY_DOCUMENT = b6.m_2.w(
                "query getActiveTickets {\n" +
                        "  currentUser {\n" +
                        "    __typename\n" +
                        "    id\n" +
                        "    activeTickets {\n" +
                        "      __typename\n" +
                        "      id\n" +
                        "      expiresAt\n" +
                        "      usedAt\n" +
                        "      createdAt\n" +
                        "      campaign {\n" +
                        "        __typename\n" +
                        "        id\n" +
                        "        bannerUrl {\n" +
                        "          __typename\n" +
                        "          mobile\n" +
                        "        }\n" +
                        "        name\n" +
                        "      }\n" +
                        "    }\n" +
                        "  }\n" +
                        "}")
        /**
         * Sent to identify the operation; any edit to QUERY_DOCUMENT has to be paired with a
         * matching change here or the server side may not recognise it.
         */
        const val OPERATION_ID = "7f4c55bdbdb9ed20b0a30a03fb0322cd7dd2d2a305a8fb05d894453f37be3f6e"
        /**
         * Must equal the operation name written in QUERY_DOCUMENT, "getActiveTickets".
         */
        internal val OPERATION_NAME = object : n7.n_2 {
            override fun name(): String {
                return "getActiveTickets"
            }
        }
    }
}
