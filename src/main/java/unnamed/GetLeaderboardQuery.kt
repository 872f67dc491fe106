/*
 * Describes a GraphQL query for a leaderboard, optionally narrowed by a TopCatcherTimeframe held
 * as an Input that may be absent. The variables object sends the timeframe only when it was
 * defined, so an absent input omits it while a defined null sends an explicit null. Responses go
 * through LeaderboardDataMapper, which reads the required leaderboard into Leaderboard; each of
 * its topCatchers holds a User2 and a score. Queries compare and hash by timeframe alone, their
 * only per-instance input.
 */
package unnamed

import type.TopCatcherTimeframe
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

class GetLeaderboardQuery(val timeframe: Input<TopCatcherTimeframe> = Input.absent<TopCatcherTimeframe>()) :
    Query<GetLeaderboardQuery.Data, GetLeaderboardQuery.Data, Operation.Variables>, OperationDefaults<GetLeaderboardQuery.Data, GetLeaderboardQuery.Data, Operation.Variables> {
    companion object {
        /**
         * Returned by name() for every instance; it matches the name in "query getLeaderboard".
         */
        val OPERATION_NAME = object : OperationName {
            override fun name(): String = "getLeaderboard"
        }
        /**
         * $timeframe is declared without "!", so the query stays valid without the variable; the
         * backslashes stop Kotlin from treating $timeframe as a string template.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query getLeaderboard(\$timeframe: TopCatcherTimeframe) {\n  leaderboard(timeframe:\$timeframe) {\n    __typename\n    name\n    startAt\n    endAt\n    description\n    topCatchers {\n      __typename\n      user {\n        __typename\n        username\n        profileImageUrl\n      }\n      score\n    }\n  }\n}")
    }

    /**
     * The composer takes the variables from variables(), so the timeframe reaches the body only
     * through the marshaller below.
     */
    override fun composeRequestBody(autoPersist: Boolean, withDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersist, withDocument, scalarTypeAdapters)

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.LeaderboardDataMapper()

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun wrapData(data: Data?): Data? = data

    override fun name(): OperationName = OPERATION_NAME

    // Only a timeframe that was explicitly set is sent as a variable.
    @Transient
    val variables = object : Operation.Variables() {
        // Builds a fresh ordered map on each call. It is empty for an absent input, and holds
        // "timeframe" mapped to null when the input was defined with a null value.
        override fun valueMap(): Map<String, Any?> {
            val valueMap = LinkedHashMap<String, Any?>()
            if (timeframe.defined) {
                valueMap["timeframe"] = timeframe.value
            }
            return valueMap
        }

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    if (timeframe.defined) {
                        // The enum is written by its rawValue, not its Kotlin name; a defined null
                        // writes an explicit null.
                        writer.writeString("timeframe", timeframe.value?.rawValue)
                    }
                }
            }
        }
    }

    /**
     * Returns the single variables object built for this instance; timeframe is a val, so what it
     * reports never changes.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Fixed id shared by all instances whatever their timeframe; it has to match QUERY_DOCUMENT.
     */
    override fun operationId(): String {
        return "922e645fd3b6b889a5ac37710362c2b8a56fef30a495b5e01a96a1af06c178e1"
    }

    override fun toString(): String {
        return "GetLeaderboardQuery(timeframe=$timeframe)"
    }

    /**
     * Only timeframe takes part in hashing and equality, so two queries are equal exactly when
     * their Input values compare equal.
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
    class Data(val leaderboard: Leaderboard) : Operation.Data, DataDefaults {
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
        class LeaderboardDataMapper : ResponseFieldMapper<Data> {
            override fun map(reader: ResponseReader): Data {
                // LeaderboardMapper reads the nested object, and the !! throws when the response
                // has no leaderboard, as the non-optional entry at index 0 declares.
                return Data(reader.readObject(RESPONSE_FIELDS[0]) { LeaderboardMapper(it) }!!)
            }
        }
        companion object {
            /**
             * The timeframe argument is a Variable reference, not a literal, so its value comes
             * from this operation's variables.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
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

    /**
     * The leaderboard object: name, dates and description may be null, and topCatchers is
     * required, taken as an ArrayList and exposed as a read-only List. The constructor takes
     * topCatchers fourth, while RESPONSE_FIELDS lists it last at index 5, so callers must match
     * arguments by name, not by position.
     */
    @Suppress("PrivatePropertyName")
    class Leaderboard(
        val _typename: String,
        val name: String?,
        val startAt: String?,
        topCatchers: ArrayList<TopCatcher>,
        val endAt: String?,
        val description: String?
    ) {
        val topCatchers: List<TopCatcher> = topCatchers

        override fun toString(): String {
            return "Leaderboard(__typename=$_typename, name=$name, startAt=$startAt, endAt=$endAt, description=$description, topCatchers=$topCatchers)"
        }

        /**
         * Each step multiplies by 31 and adds the next field's hash, with 0 for a null field. For
         * example, if the type name hashed to 1, every nullable field were null and topCatchers
         * were empty (list hash 1), the result would be 1 * 31^5 + 1 = 28629152.
         */
        override fun hashCode(): Int {
            var result = _typename.hashCode()
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (startAt?.hashCode() ?: 0)
            result = 31 * result + (endAt?.hashCode() ?: 0)
            result = 31 * result + (description?.hashCode() ?: 0)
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
             * Entries are read by index, and the fourth argument marks a field optional. Only
             * name, startAt, endAt and description may be absent; topCatchers at index 5 is a
             * required list.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forString("startAt", "startAt", null, true, null),
                ResponseField.forString("endAt", "endAt", null, true, null),
                ResponseField.forString("description", "description", null, true, null),
                ResponseField.forList("topCatchers", "topCatchers", null, false, null)
            )
        }
    }

    /**
     * One ranked entry with a required user and an Int score; the score is added to the hash
     * unchanged, after the type name and the user.
     */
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
             * All three fields are required, matching the non-null constructor parameters.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("user", "user", null, false, null),
                ResponseField.forInt("score", "score", null, false, null)
            )
        }
    }

    /**
     * The user behind a top catcher: username is required, profileImageUrl may be null, and both
     * join the type name in equality and hashing.
     */
    @Suppress("PrivatePropertyName")
    class User2(val _typename: String, val username: String, val profileImageUrl: String?) {
        override fun toString(): String {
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
            /**
             * Index order follows the constructor: type name, username, then the nullable
             * profileImageUrl.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("username", "username", null, false, null),
                ResponseField.forString("profileImageUrl", "profileImageUrl", null, true, null)
            )
        }
    }
}
