/*
 * Defines a GraphQL query with no variables that asks for the current user's daily bonus reward
 * and turns the response into nested Data, CurrentUser and DailyBonusReward values.
 * composeRequestBody builds the request from the operation id, the minified document and the empty
 * variables. responseFieldMapper supplies the mapper that reads the response into Data. Each
 * nested class keeps its ResponseField descriptors in a FIELDS array whose order follows the
 * selections in QUERY_DOCUMENT, so readers can look fields up by index.
 */
package unnamed

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.ByteString
import type.RewardStatus
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseReader
import type.CustomType

class CheckDailyBonusAvailableQuery : Query<CheckDailyBonusAvailableQuery.Data, CheckDailyBonusAvailableQuery.Data, Operation.Variables>, OperationDefaults<CheckDailyBonusAvailableQuery.Data, CheckDailyBonusAvailableQuery.Data, Operation.Variables> {
    override fun operationId(): String = "a8bc33dfa5a556af51e4ec2919c34b5ddfa9ceffd56cdca01a28e7ba71e0e3c3"

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Response data is returned unchanged, so the wrapped and raw data types are both Data, and a
     * null input stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The query declares no variables, so the shared empty instance is returned instead of a new
     * object.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = CheckDailyBonusAvailableMapper()

    /**
     * Request building is handed to the library composer, which receives this operation so it can
     * take the id, document and variables from the methods above.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    data class Data(
        val currentUser: CurrentUser?
    ) : Operation.Data, DataDefaults {
        companion object {
            // Type 7 is the object field type of the shrunk ResponseField.
            val FIELDS = arrayOf(
            ResponseField.forObject("currentUser", "currentUser", emptyMap<String, Any>(), true, emptyList())
        )
        }
    }

    class CheckDailyBonusAvailableMapper : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            // The cast to CurrentUser? lets a null result through, which matches the descriptor
            // that marks currentUser as nullable; the nested object itself is built by
            // ResultMapper.
            val currentUser = reader.readObject(Data.FIELDS[0], ResultMapper) as CurrentUser?

            return Data(
                currentUser = currentUser
            )
        }
    }

    data class CurrentUser(
        val __typename: String,
        val dailyBonusReward: DailyBonusReward?
    ) {
        companion object {
            val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("dailyBonusReward", "dailyBonusReward", null, true, null)
        )
        }
    }

    data class DailyBonusReward(
        val __typename: String,
        val id: String,
        val ticketAmount: Int,
        val status: RewardStatus
    ) {
        companion object {
            /**
             * Only dailyBonusReward itself is optional; all four of its fields are marked non-null
             * here, and status is an enum field whose values are of type RewardStatus.
             */
            val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
            ResponseField.forInt("ticketAmount", "ticketAmount", null, false, null),
            ResponseField.forEnum("status", "status", null, false, null)
        )
        }
    }

    class CheckDailyBonusAvailableOperationName : OperationName {
        override fun name(): String = "checkDailyBonusAvailable"
    }

    companion object {
        /**
         * trimMargin strips everything up to and including each leading '|', and the minifier runs
         * once, when the companion is initialised, so every queryDocument call returns the same
         * string.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        """
        |query checkDailyBonusAvailable {
        |  currentUser {
        |    __typename
        |    dailyBonusReward {
        |      __typename
        |      id
        |      ticketAmount
        |      status
        |    }
        |  }
        |}
        """.trimMargin()
    )
        val OPERATION_NAME = CheckDailyBonusAvailableOperationName()
    }
}
