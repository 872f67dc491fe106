/*
 * Defines an Apollo query that sends one campaign id and describes the nested reply of current
 * user, weekly rewards, reward, ticket and campaign. The companion minifies the query text once,
 * and queryDocument returns it. The variables object exposes campaignId in two forms: as a map and
 * as a marshaller that writes it as a string. Each nested data class carries a FIELDS array that
 * gives the response names, arguments and nullability for reading that level. responseFieldMapper
 * builds Data by reading the top-level currentUser object. composeRequestBody hands this operation
 * to Apollo's request body composer.
 */
package unnamed

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import java.util.LinkedHashMap
import okio.ByteString
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import type.CustomType
import type.RewardStatus

data class GetWeeklyRewardsQuery(
    val campaignId: String
) : Query<GetWeeklyRewardsQuery.Data, GetWeeklyRewardsQuery.Data, Operation.Variables>, OperationDefaults<GetWeeklyRewardsQuery.Data, GetWeeklyRewardsQuery.Data, Operation.Variables> {
    /**
     * Marks the backing field transient, so Java serialization of the query skips it; the object
     * only reads campaignId, which is serialized with the data class.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> =
            LinkedHashMap<String, Any?>().apply {
                // The key must equal the $campaignId variable in QUERY_DOCUMENT and the
                // "variableName" in CurrentUser.FIELDS, or the argument binding finds no value.
                this["campaignId"] = this@GetWeeklyRewardsQuery.campaignId
            }

        override fun marshaller(): InputFieldMarshaller =
            object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // campaignId is a non-null property, so this write happens on every marshal
                    // even though the document declares the variable as ID!.
                    writer.writeString(
                        "campaignId",
                        this@GetWeeklyRewardsQuery.campaignId
                    )
                }
            }
    }

    /**
     * Root of the parsed reply; currentUser is null whenever the server sends null, since its
     * ResponseField is built with the optional flag set to true.
     */
    data class Data(
        val currentUser: CurrentUser?
    ) : Operation.Data, DataDefaults {
        companion object {
            @JvmField
            val FIELDS = arrayOf(
                ResponseField.forObject(
                    "currentUser",
                    "currentUser",
                    emptyMap(),
                    true,
                    emptyList()
                )
            )
        }
    }

    /**
     * weeklyRewards is a non-null list; its response field is marked non-optional, matching the
     * Kotlin type.
     */
    data class CurrentUser(
        val __typename: String,
        val weeklyRewards: List<WeeklyReward>
    ) {
        companion object {
            @JvmField
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename", null,
                    false
                , null),
                ResponseField.forList(
                    "weeklyRewards",
                    "weeklyRewards",
                    mapOf(
                        "campaignId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "campaignId"
                        )
                    ),
                    false
                , null)
            )
        }
    }

    /**
     * createdAt and reward may both be absent; their FIELDS entries carry the true optional flag
     * to match the nullable types.
     */
    data class WeeklyReward(
        val __typename: String,
        val createdAt: String?,
        val reward: Reward?
    ) {
        companion object {
            @JvmField
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename", null,
                    false
                , null),
                ResponseField.forString(
                    "createdAt",
                    "createdAt", null,
                    true
                , null),
                ResponseField.forObject(
                    "reward",
                    "reward",
                    null,
                    true
                , null)
            )
        }
    }

    /**
     * id goes through the CustomType.ID scalar adapter, and status is read as an enum into
     * RewardStatus. ticketAmount is a required Int, while ticket and campaign are optional nested
     * objects.
     */
    data class Reward(
        val __typename: String,
        val id: String,
        val status: RewardStatus,
        val ticketAmount: Int,
        val createdAt: String?,
        val expiresAt: String?,
        val ticket: Ticket?,
        val campaign: Campaign?
    ) {
        companion object {
            @JvmField
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename", null,
                    false
                , null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forEnum(
                    "status",
                    "status",
                    null,
                    false
                , null),
                ResponseField.forInt(
                    "ticketAmount",
                    "ticketAmount", null,
                    false
                , null),
                ResponseField.forString(
                    "createdAt",
                    "createdAt", null,
                    true
                , null),
                ResponseField.forString(
                    "expiresAt",
                    "expiresAt", null,
                    true
                , null),
                ResponseField.forObject(
                    "ticket",
                    "ticket",
                    null,
                    true
                , null),
                ResponseField.forObject(
                    "campaign",
                    "campaign",
                    null,
                    true
                , null)
            )
        }
    }

    /**
     * Ticket keeps a required id through the ID scalar and an optional expiresAt string.
     */
    data class Ticket(
        val __typename: String,
        val id: String,
        val expiresAt: String?
    ) {
        companion object {
            @JvmField
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename", null,
                    false
                , null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString(
                    "expiresAt",
                    "expiresAt", null,
                    true
                , null)
            )
        }
    }

    /**
     * Campaign carries only its type name and an optional display name.
     */
    data class Campaign(
        val __typename: String,
        val name: String?
    ) {
        companion object {
            @JvmField
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename", null,
                    false
                , null),
                ResponseField.forString(
                    "name",
                    "name", null,
                    true
                , null)
            )
        }
    }

    override fun queryDocument(): String =
        QUERY_DOCUMENT

    /**
     * Fixed identifier sent for persisted queries. It belongs with the exact QUERY_DOCUMENT text,
     * so editing the document without updating it leaves the two out of step.
     */
    override fun operationId(): String =
        "109ba90f718d85ebcc57f58151c9cb48537cfb9020e7ed7f00b026af9ba55e52"

    override fun name(): OperationName =
        OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        object : ResponseFieldMapper<Data> {
            // Reads only the top-level field here; ListReader receives the nested reader for
            // currentUser. A null currentUser in the reply gives Data(currentUser = null).
            override fun map(responseReader: ResponseReader): Data =
                Data(
                    currentUser = responseReader.readObject<CurrentUser>(
                        Data.FIELDS[0],
                        ListReader
                    )
                )
        }

    /**
     * Data serves as both the parsed and the wrapped type, so the result passes through unchanged,
     * null included.
     */
    override fun wrapData(
        data: Data?
    ): Data? =
        data

    /**
     * The two flags are forwarded as given, so callers choose whether the body carries the
     * operation id, the full document, or both.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters)

    /**
     * Returns the same instance on every call, built once when the query is constructed.
     */
    override fun variables(): Operation.Variables =
        variables

    companion object {
        /**
         * ${'$'} puts a literal dollar sign into the Kotlin string, so $campaignId reaches the
         * server as a GraphQL variable reference.
         */
        @JvmField
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query getWeeklyRewards(${'$'}campaignId:ID!) {\n" +
                    "  currentUser {\n" +
                    "    __typename\n" +
                    "    weeklyRewards(campaignId: ${'$'}campaignId) {\n" +
                    "      __typename\n" +
                    "      createdAt\n" +
                    "      reward {\n" +
                    "        __typename\n" +
                    "        id\n" +
                    "        status\n" +
                    "        ticketAmount\n" +
                    "        createdAt\n" +
                    "        expiresAt\n" +
                    "        ticket {\n" +
                    "          __typename\n" +
                    "          id\n" +
                    "          expiresAt\n" +
                    "        }\n" +
                    "        campaign {\n" +
                    "          __typename\n" +
                    "          name\n" +
                    "        }\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
        )

        @JvmField
        val OPERATION_NAME: OperationName = object : OperationName {
            // Must match the operation name written in QUERY_DOCUMENT, getWeeklyRewards.
            override fun name(): String = "getWeeklyRewards"
        }
    }
}
