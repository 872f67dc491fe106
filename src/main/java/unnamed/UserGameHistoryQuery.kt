/*
 * Builds a paged GraphQL query for the current user's plays, with optional offset and limit
 * variables. The companion holds the fixed operation ID, the minified query text and the name, and
 * the Operation overrides return them unchanged. composeRequestBody passes the whole query to
 * OperationRequestBodyComposer. Variables go through the private variables object, which
 * serializes only inputs marked defined. Responses are mapped by DataMapper into Data,
 * CurrentUser, Plays and PlayData, and each level's fields array describes its response fields and
 * whether they may be null.
 */
package unnamed

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseReader
import app.fragments.GameFragment
import okio.ByteString
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.QueryDocumentMinifier

data class UserGameHistoryQuery(
    val offset: Input<String?> = Input.absent(),
    val limit: Input<Int?> = Input.absent()
) : Query<UserGameHistoryQuery.Data, UserGameHistoryQuery.Data, Operation.Variables>, OperationDefaults<UserGameHistoryQuery.Data, UserGameHistoryQuery.Data, Operation.Variables> {
    companion object {
        /**
         * A plain constant returned by operationId(); nothing in this class derives it from
         * QUERY_DOCUMENT, so editing the query text leaves it unchanged.
         */
        val OPERATION_ID: String = "c5a29a140a8ae18a9ec8fd329e9d9a5c49eafe19ebbed496bb3c5fe3d6d012ed"
        /**
         * Minified once, when the companion is first initialized. Every fragment spread in this
         * text must have its definition here too, including the nested ones reached through
         * GameFragment; PrizeFragment is spread twice but defined once. nextOffset is a String,
         * the same type as the offset variable.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            query UserGameHistory(${'$'}offset: String, ${'$'}limit: Int) {
              currentUser {
                __typename
                plays(offset: ${'$'}offset, limit: ${'$'}limit) {
                  __typename
                  data {
                    __typename
                    ...GameFragment
                  }
                  nextOffset
                }
              }
            }
            fragment GameFragment on Play {
              __typename
              id
              gems
              tickets
              won
              startedAt
              machine {
                __typename
                ...CraneFragment
              }
              prize {
                __typename
                ...PrizeFragment
              }
              queuedAt
              dequeuedAt
              status
              statusUpdatedAt
              stream1RecordingUrl
              disputedAt
            }
            fragment CraneFragment on Machine {
              __typename
              id
              status
              isDisabledForTutorial
              machineType
              isMaintenance
              gemsToPlay
              ticketsToPlay
              queuesCount
              isBeginnerMachine
              isEligibleForCurrentUser
              queuedUsers {
                __typename
                id
                profileImageUrl
              }
              config {
                __typename
                ...ConnectionConfig
              }
              prize {
                __typename
                ...PrizeFragment
              }
              currentPlay {
                __typename
                ...CranePlayFragment
              }
              currentPlayingUser {
                __typename
                id
                profileImageUrl
              }
            }
            fragment ConnectionConfig on MachineConfig {
              __typename
              number
              stream1Url
              stream2Url
              craneRightTimer
              craneUpTimer
              craneSidewaysDirection
            }
            fragment PrizeFragment on Prize {
              __typename
              id
              title
              imageUrl
              description
              dimensions
              weightInGrams
              createdAt
              wonImageSharingUrl
              label
              brand {
                __typename
                ...BrandFragment
              }
              categories {
                __typename
                ...CategoryFragment
              }
              trendiness
            }
            fragment BrandFragment on Brand {
              __typename
              name
            }
            fragment CategoryFragment on PrizeCategory {
              __typename
              id
              title
            }
            fragment CranePlayFragment on Play {
              __typename
              id
              machine {
                __typename
                id
              }
              status
              won
              startedAt
              statusUpdatedAt
            }
            """.trimIndent()
        )
        /**
         * Anonymous OperationName that returns the operation name used in the query text.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "UserGameHistory"
            }
        }
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun composeRequestBody(
        firstFlag: Boolean, secondFlag: Boolean, scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // Serialization is delegated entirely, and the two flags and the adapters are passed
        // through unchanged.
        return OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, scalarTypeAdapters)
    }

    override fun wrapData(response: Data?): Data? {
        // Identity: Data is both the raw and the wrapped result type, so nothing is converted.
        return response
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataMapper()
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Transient, so Java serialization skips it. As a body property it is not part of the data
     * class's equals, hashCode or copy parameters; copy() runs the constructor again, which builds
     * a new object that captures the new offset and limit.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // LinkedHashMap keeps insertion order, so offset comes before limit when both are set.
            // Example: a defined limit of 20 with offset left absent gives {limit=20}, while an
            // offset defined with a null value gives {offset=null}.
            val map = LinkedHashMap<String, Any?>()
            // Only variables marked as defined go into the map, so an unset offset or limit is
            // left out rather than sent as null; Input.absent() is the default for both.
            if (offset.defined) {
                map["offset"] = offset.value
            }
            if (limit.defined) {
                map["limit"] = limit.value
            }
            return map
        }

        // The writer emits the same variables as valueMap() and under the same defined checks, so the map
        // and the serialized variables stay in step.
        override fun marshaller(): InputFieldMarshaller {
            // The writes happen only when the composer invokes this marshaller with a writer.
            // Offset is written as a string and limit as an int, matching the String and Int
            // variable types declared in the query.
            return InputFieldMarshaller { writer: InputFieldWriter ->
                if (offset.defined) {
                    writer.writeString("offset", offset.value)
                }
                if (limit.defined) {
                    writer.writeInt("limit", limit.value)
                }
            }
        }
    }

    class DataMapper : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            // Reads the single top-level field, currentUser, through MachineConfigReader. There is
            // no non-null assertion here, so a null result is kept, which fits the nullable
            // currentUser.
            return Data(currentUser = reader.readObject(Data.Companion.fields[0], MachineConfigReader))
        }
    }

    data class CurrentUser(
        val __typename: String,
        val plays: Plays
    ) {
        companion object {
            /**
             * The argument maps of kind Variable fill the offset and limit arguments of plays from
             * the operation variables by name, so these names must match the keys used in valueMap
             * and the marshaller. The false after the arguments marks plays as required, matching
             * its non-null property.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "plays", "plays", mapOf(
                        "offset" to mapOf(
                            "kind" to "Variable", "variableName" to "offset"
                        ), "limit" to mapOf(
                            "kind" to "Variable", "variableName" to "limit"
                        )
                    ), false
                , null)
            )
        }
    }

    data class Plays(
        val __typename: String,
        val data: List<PlayData?>,
        val nextOffset: String?
    ) {
        companion object {
            /**
             * The data list is marked required even though its elements are typed nullable.
             * nextOffset is the only optional entry here, which matches its String? type.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList(
                    "data",
                    "data",
                    null,
                    false
                , null),
                ResponseField.forString("nextOffset", "nextOffset", null, true, null)
            )
        }
    }

    data class PlayData(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        override fun toString(): String {
            return "Data1(__typename=${__typename}, fragments=${fragments})"
        }

        /**
         * Holds the GameFragment parsed for one play element. Its single fields entry is keyed on
         * __typename and passes no type conditions.
         */
        data class Fragments(val gameFragment: GameFragment) {
            companion object {
                val fields = arrayOf(
                    // 10 is the field type code passed to the field constructor
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        listOf()
                    )
                )
            }
        }
    }

    /**
     * Root of the response. currentUser is its only field, marked optional with no arguments, so a
     * null currentUser is accepted rather than treated as an error.
     */
    data class Data(
        val currentUser: CurrentUser?
    ) : Operation.Data, DataDefaults {
        companion object {
            val fields = arrayOf(
                // 7 is the field type code passed to the field constructor
                ResponseField.forObject(
                    "currentUser",
                    "currentUser",
                    mapOf(),
                    true,
                    listOf()
                )
            )
        }
    }
}
