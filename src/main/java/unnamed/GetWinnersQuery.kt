package unnamed

import u10.MachineType
import java.io.IOException

/**
 * Query for one machine's type, prize and recent wins, keyed by the id passed in; the id is the
 * only variable sent.
 */
data class GetWinnersQuery(
    val id: String
) : n7.o_2<GetWinnersQuery.Data, GetWinnersQuery.Data, n7.m_2.b_2> {
    @Transient
    private val variablesValue: n7.m_2.b_2 = object : n7.m_2.b_2() {
        // Keys here must match the variable names in QUERY_DOCUMENT and in Data.RESPONSE_FIELDS,
        // or the server sees an unbound $id.
        override fun c(): Map<String, Any> = mutableMapOf<String, Any>().apply {
            put("id", id)
        }

        override fun b(): p7.d_2 = VariablesMarshaller(this@GetWinnersQuery)
    }

    override fun b(): String = QUERY_DOCUMENT

    override fun f(): n7.m_2.b_2 = variablesValue

    override fun c(data: Data?): Data? = data

    /**
     * Fixed hash identifying QUERY_DOCUMENT; it has to change whenever the document text changes.
     */
    override fun d(): String =
        "bef57342b1d7f87a3ad3d8c7b4c2025d03276fa6412e10ff6a8aee86a58dab73"

    override fun name(): n7.n_2 = OPERATION_NAME

    override fun a(): p7.i<Data> = DataMapper()

    override fun e(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: n7.s_2
    ): fx.h_2 = ah.z0_2.i(this, scalarTypeAdapters, autoPersistQueries, withQueryDocument)


    data class Data(
        val machine: Machine
    ) : n7.m_2.a_2 {
        companion object {
            /**
             * The machine field takes its "id" argument from the query variable named "id" rather
             * than a literal, and is declared non-nullable.
             */
            val RESPONSE_FIELDS: Array<n7.q_2> = arrayOf(
                n7.q_2(
                    7,
                    "machine",
                    "machine",
                    mapOf("id" to mapOf("kind" to "Variable", "variableName" to "id")),
                    false,
                    emptyList()
                )
            )
        }
    }

    data class Machine(
        val __typename: String,
        val machineType: MachineType,
        val prize: Prize,
        val recentWins: List<RecentWin>
    ) {
        companion object {
            /**
             * Order here is the order the mapper reads fields by index; keep it in step with the
             * selection set.
             */
            val RESPONSE_FIELDS: Array<n7.q_2> = arrayOf(
                n7.q_2.b_2.h("__typename", "__typename", false),
                n7.q_2.b_2.d("machineType", "machineType", null, false),
                n7.q_2.b_2.g("prize", "prize", null, false),
                n7.q_2.b_2.f("recentWins", "recentWins", null, false)
            )
        }
    }

    data class Prize(
        val __typename: String,
        val imageUrl: String
    ) {
        companion object {
            val RESPONSE_FIELDS: Array<n7.q_2> = arrayOf(
                n7.q_2.b_2.h("__typename", "__typename", false),
                n7.q_2.b_2.h("imageUrl", "imageUrl", false)
            )
        }
    }

    data class RecentWin(
        val __typename: String,
        val wonAt: String,
        val stream1RecordingUrl: String?,
        val user: User
    ) {
        companion object {
            val RESPONSE_FIELDS: Array<n7.q_2> = arrayOf(
                n7.q_2.b_2.h("__typename", "__typename", false),
                n7.q_2.b_2.h("wonAt", "wonAt", false),
                n7.q_2.b_2.h("stream1RecordingUrl", "stream1RecordingUrl", true),
                n7.q_2.b_2.g("user", "user", null, false)
            )
        }
    }

    data class User(
        val __typename: String,
        val id: String,
        val username: String,
        val profileImageUrl: String?
    ) {
        companion object {
            /**
             * Second entry comes from a shared helper rather than a named "id" field like its
             * neighbours.
             */
            val RESPONSE_FIELDS: Array<n7.q_2> = arrayOf(
                n7.q_2.b_2.h("__typename", "__typename", false),
                n7.q_2.b_2.b(),
                n7.q_2.b_2.h("username", "username", false),
                n7.q_2.b_2.h("profileImageUrl", "profileImageUrl", true)
            )
        }
    }

    companion object {
        val OPERATION_NAME: n7.n_2 = object : n7.n_2 {
            override fun name(): String = "getWinners"
        }

        val QUERY_DOCUMENT: String = b6.m_2.w(
            "query getWinners(\$id:ID!) {\n" + "  machine(id: \$id) {\n" + "    __typename\n" + "    machineType\n" + "    prize {\n" + "      __typename\n" + "      imageUrl\n" + "    }\n" + "    recentWins {\n" + "      __typename\n" + "      wonAt\n" + "      stream1RecordingUrl\n" + "      user {\n" + "        __typename\n" + "        id\n" + "        username\n" + "        profileImageUrl\n" + "      }\n" + "    }\n" + "  }\n" + "}"
        )

    }

    class DataMapper : p7.i<Data> {
        override fun a(reader: e8.a_2): Data = Data(
            machine = reader.g(Data.RESPONSE_FIELDS[0], FeedbackReplyReader)!!
        )
    }

    class VariablesMarshaller(val query: GetWinnersQuery) : p7.d_2 {
        @Throws(IOException::class)
        override fun a(writer: p7.e_2) {
            // Writes the same "id" key that the variables map exposes.
            writer.c("id", query.id)
        }
    }
}
