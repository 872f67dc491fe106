package unnamed

import type.TopCatcherTimeframe

/**
 * The timeframe wrapper defaults to an unset value, so a query built without arguments sends no
 * timeframe variable and the server applies its own default.
 */
class GetLeaderboardQuery(val timeframe: n7.j_2<TopCatcherTimeframe> = n7.j_2<TopCatcherTimeframe>(null, false)) :
    n7.o_2<GetLeaderboardQuery.Data, GetLeaderboardQuery.Data, n7.m_2.b_2> {
    companion object {
        val OPERATION_NAME = object : n7.n_2 {
            override fun name(): String = "getLeaderboard"
        }
        /**
         * The document text must stay byte-for-byte stable, because the hash returned by d() is
         * tied to it; editing one without the other breaks matching on the server.
         */
        val QUERY_DOCUMENT: String = b6.m_2.w("query getLeaderboard(\$timeframe: TopCatcherTimeframe) {\n  leaderboard(timeframe:\$timeframe) {\n    __typename\n    name\n    startAt\n    endAt\n    description\n    topCatchers {\n      __typename\n      user {\n        __typename\n        username\n        profileImageUrl\n      }\n      score\n    }\n  }\n}")
    }

    /**
     * Request serialization is delegated with this operation, its variables and the given scalar
     * adapters.
     */
    override fun e(autoPersist: Boolean, withDocument: Boolean, scalarTypeAdapters: n7.s_2): fx.h_2 = ah.z0_2.i(this, scalarTypeAdapters, autoPersist, withDocument)

    override fun a(): p7.i<Data> = Data.LeaderboardDataMapper()

    override fun b(): String = QUERY_DOCUMENT

    /**
     * No wrapping is applied: the parsed Data is returned unchanged as the operation result.
     */
    override fun c(data: Data): Data = data

    override fun name(): n7.n_2 = OPERATION_NAME

    // Only a timeframe that was explicitly set is sent as a variable.
    @Transient
    val variables = object : n7.m_2.b_2() {
        override fun c(): Map<String, Any?> {
            val valueMap = LinkedHashMap<String, Any?>()
            // Checking the set flag, not the value, lets an explicit null be sent while an unset
            // timeframe is omitted entirely.
            if (timeframe.b) {
                valueMap["timeframe"] = timeframe.a
            }
            return valueMap
        }

        override fun b(): p7.d_2 {
            return object : p7.d_2 {
                override fun a(writer: p7.e_2) {
                    if (timeframe.b) {
                        // The enum is written by its raw string value, so an explicit null
                        // timeframe is written as null rather than skipped.
                        writer.a("timeframe", timeframe.a?.rawValue)
                    }
                }
            }
        }
    }

    override fun f(): n7.m_2.b_2 = variables

    /**
     * Fixed identifier for this exact document; it must change whenever QUERY_DOCUMENT changes.
     */
    override fun d(): String {
        return "922e645fd3b6b889a5ac37710362c2b8a56fef30a495b5e01a96a1af06c178e1"
    }

    override fun toString(): String {
        return "GetLeaderboardQuery(timeframe=$timeframe)"
    }

    /**
     * Equality and hashing depend only on the timeframe, so two queries with the same timeframe
     * state are interchangeable, for example as cache keys.
     */
    override fun hashCode(): Int {
        return timeframe.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetLeaderboardQuery) return false
        if (timeframe != other.timeframe) return false
        return true
    }

    @Suppress("PrivatePropertyName")
    class Data(val leaderboard: Leaderboard) : n7.m_2.a_2 {
        override fun toString(): String {
            return "Data(leaderboard=$leaderboard)"
        }

        override fun hashCode(): Int {
            return leaderboard.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (leaderboard != other.leaderboard) return false
            return true
        }

        // Reads the required leaderboard object from the response.
        class LeaderboardDataMapper : p7.i<Data> {
            override fun a(reader: e8.a_2): Data {
                // The leaderboard field is declared non-nullable, so a missing leaderboard fails
                // here with a NullPointerException instead of producing partial Data.
                return Data(reader.g(RESPONSE_FIELDS[0], LeaderboardReader)!! as Leaderboard)
            }
        }
        companion object {
            /**
             * The arguments map passes the field argument as a reference to the timeframe
             * variable, not as a literal value.
             */
            val RESPONSE_FIELDS: Array<n7.q_2> = arrayOf(
                n7.q_2(
                    7,
                    "leaderboard",
                    "leaderboard",
                    mapOf<String, Any>(
                        "timeframe" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "timeframe"
                        )
                    ),
                    false,
                    emptyList()
                )
            )
        }
    }

    @Suppress("PrivatePropertyName")
    class Leaderboard(
        val _typename: String,
        val name: String?,
        val startAt: String?,
        topCatchers: ArrayList<TopCatcher>,
        val endAt: String?,
        val description: String?
    ) {
        /**
         * The ArrayList from the reader is exposed only through the read-only List type; the same
         * list object is kept.
         */
        val topCatchers: List<TopCatcher> = topCatchers

        override fun toString(): String {
            return "Leaderboard(__typename=$_typename, name=$name, startAt=$startAt, endAt=$endAt, description=$description, topCatchers=$topCatchers)"
        }

        override fun hashCode(): Int {
            var result = _typename.hashCode()
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (startAt?.hashCode() ?: 0)
            result = 31 * result + (endAt?.hashCode() ?: 0)
            result = 31 * result + (description?.hashCode() ?: 0)
            // The multiply-by-31 chain folds fields in declaration order; null fields contribute
            // 0.
            result = 31 * result + topCatchers.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Leaderboard) return false
            if (_typename != other._typename) return false
            if (name != other.name) return false
            if (startAt != other.startAt) return false
            if (endAt != other.endAt) return false
            if (description != other.description) return false
            if (topCatchers != other.topCatchers) return false
            return true
        }

        companion object {
            /**
             * Order must match the reader's index access: 0 is __typename, and only topCatchers
             * and __typename are non-nullable.
             */
            val RESPONSE_FIELDS: Array<n7.q_2> = arrayOf(
                n7.q_2.b_2.h("__typename", "__typename", false),
                n7.q_2.b_2.h("name", "name", true),
                n7.q_2.b_2.h("startAt", "startAt", true),
                n7.q_2.b_2.h("endAt", "endAt", true),
                n7.q_2.b_2.h("description", "description", true),
                n7.q_2.b_2.f("topCatchers", "topCatchers", null, false)
            )
        }
    }

    @Suppress("PrivatePropertyName")
    class TopCatcher(val _typename: String, val user: User2, val score: Int) {
        override fun toString(): String {
            return "TopCatcher(__typename=$_typename, user=$user, score=$score)"
        }

        override fun hashCode(): Int {
            var result = _typename.hashCode()
            result = 31 * result + user.hashCode()
            result = 31 * result + score
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TopCatcher) return false
            if (_typename != other._typename) return false
            if (user != other.user) return false
            if (score != other.score) return false
            return true
        }

        companion object {
            /**
             * score is read as a required Int, so a null score in the response fails parsing.
             */
            val RESPONSE_FIELDS: Array<n7.q_2> = arrayOf(
                n7.q_2.b_2.h("__typename", "__typename", false),
                n7.q_2.b_2.g("user", "user", null, false),
                n7.q_2.b_2.e("score", "score", false)
            )
        }
    }

    @Suppress("PrivatePropertyName")
    class User2(val _typename: String, val username: String, val profileImageUrl: String?) {
        override fun toString(): String {
            // toString prints "User" even though the class is User2.
            return "User(__typename=$_typename, username=$username, profileImageUrl=$profileImageUrl)"
        }

        override fun hashCode(): Int {
            var result = _typename.hashCode()
            result = 31 * result + username.hashCode()
            result = 31 * result + (profileImageUrl?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is User2) return false
            if (_typename != other._typename) return false
            if (username != other.username) return false
            if (profileImageUrl != other.profileImageUrl) return false
            return true
        }

        companion object {
            val RESPONSE_FIELDS: Array<n7.q_2> = arrayOf(
                n7.q_2.b_2.h("__typename", "__typename", false),
                n7.q_2.b_2.h("username", "username", false),
                n7.q_2.b_2.h("profileImageUrl", "profileImageUrl", true)
            )
        }
    }
}
