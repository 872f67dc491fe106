/*
 * Describes a GraphQL query with no variables for the current user's active tickets, each with
 * timestamps and an optional campaign whose banner has a mobile URL, and maps the response into
 * nested data classes. responseFieldMapper reads the root currentUser through RenroNiaListMapper
 * and wraps it in Data. Deeper objects are read by separate reader objects, BannerUrlReader among
 * them, that index into each class's RESPONSE_FIELDS. The companion stores the minified query
 * text, operation id and name that the overrides return, and the query text, the RESPONSE_FIELDS
 * arrays and the readers' indices must all list the same fields in step.
 */
package unnamed

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import type.CustomType

class GetActiveTicketsQuery : Query<GetActiveTicketsQuery.Data, GetActiveTicketsQuery.Data, Operation.Variables>, OperationDefaults<GetActiveTicketsQuery.Data, GetActiveTicketsQuery.Data, Operation.Variables> {
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Passes parsed data through unchanged, so null stays null.
     */
    override fun wrapData(data: Data?): Data? {
        return data as Data?
    }

    /**
     * The query has no arguments, so the shared empty variables object is returned.
     */
    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(reader: ResponseReader): Data {
                // The cast assumes RenroNiaListMapper yields a CurrentUser or null; null gives
                // Data(null), and any other type throws ClassCastException.
                val currentUser = reader.readObject(Data.RESPONSE_FIELDS[0], RenroNiaListMapper) as CurrentUser?
                return Data(currentUser)
            }
        }
    }

    /**
     * Flags and adapters are forwarded unchanged to OperationRequestBodyComposer along with this
     * query.
     */
    override fun composeRequestBody(firstOption: Boolean, secondOption: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, firstOption, secondOption, scalarTypeAdapters)
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    /**
     * currentUser is marked optional (true), so Data accepts a missing user.
     */
    data class Data(val currentUser: CurrentUser?) : Operation.Data, DataDefaults {
        companion object {
            val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject("currentUser", "currentUser", emptyMap(), true, emptyList()))
        }
    }

    data class CurrentUser(
            val __typename: String,
            val id: String,
            val activeTickets: List<ActiveTicket>
    ) {
        companion object {
            /**
             * Index 1 is id, declared with CustomType.ID though held as a String; activeTickets is
             * non-optional, and its property is a non-null List.
             */
            val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                    ResponseField.forList("activeTickets", "activeTickets", null, false, null))
        }
    }

    /**
     * The three timestamps are nullable Strings, taken as plain strings rather than a date type.
     */
    data class ActiveTicket(
            val __typename: String,
            val id: String,
            val expiresAt: String?,
            val usedAt: String?,
            val createdAt: String?,
            val campaign: Campaign?
    ) {
        companion object {
            /**
             * The six fields come in this order; campaign, the last one, is optional, matching its
             * nullable property.
             */
            val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                    ResponseField.forString("expiresAt", "expiresAt", null, true, null), ResponseField.forString("usedAt", "usedAt", null, true, null),
                    ResponseField.forString("createdAt", "createdAt", null, true, null), ResponseField.forObject("campaign", "campaign", null, true, null))
        }
    }

    data class Campaign(
            val __typename: String,
            val id: String,
            val bannerUrl: BannerUrl?,
            val name: String?
    ) {
        companion object {
            /**
             * bannerUrl sits at index 2 and name at index 3, and both are optional.
             */
            val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                    ResponseField.forObject("bannerUrl", "bannerUrl", null, true, null), ResponseField.forString("name", "name", null, true, null))
        }
    }

    /**
     * BannerUrlReader builds this class, reading index 0 as __typename and index 1 as mobile.
     */
    data class BannerUrl(
            val __typename: String,
            val mobile: String?
    ) {
        companion object {
            val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("mobile", "mobile", null, true, null))
        }
    }

    companion object {
        /**
         * Minified once when the companion loads; queryDocument returns this stored string.
         */
        internal val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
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
        const val OPERATION_ID = "7f4c55bdbdb9ed20b0a30a03fb0322cd7dd2d2a305a8fb05d894453f37be3f6e"
        /**
         * Returns the same name that follows "query" in QUERY_DOCUMENT.
         */
        internal val OPERATION_NAME = object : OperationName {
            override fun name(): String {
                return "getActiveTickets"
            }
        }
    }
}
