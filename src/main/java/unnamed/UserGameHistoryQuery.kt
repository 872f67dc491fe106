package unnamed

import ah.z0_2
import e8.a_2
import app.fragments.GameFragment
import fx.h_2
import n7.j_2
import n7.m_2
import n7.n_2
import n7.o_2
import n7.q_2
import n7.s_2
import p7.d_2
import p7.e_2
import p7.i

data class UserGameHistoryQuery(
    val offset: j_2<String?> = j_2(null, false),
    val limit: j_2<Int?> = j_2(null, false)
) : o_2<UserGameHistoryQuery.Data, UserGameHistoryQuery.Data, m_2.b_2> {
    companion object {
        val OPERATION_ID: String = "c5a29a140a8ae18a9ec8fd329e9d9a5c49eafe19ebbed496bb3c5fe3d6d012ed"
        /**
         * The document text holds the UserGameHistory query and every fragment it spreads;
         * OPERATION_ID is returned beside it by d(), so a change to one is a change to what the
         * pair names.
         */
        val QUERY_DOCUMENT: String = b6.m_2.w(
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
        val OPERATION_NAME: n_2 = object : n_2 {
            override fun name(): String {
                return "UserGameHistory"
            }
        }
    }

    override fun d(): String {
        return OPERATION_ID
    }

    override fun b(): String {
        return QUERY_DOCUMENT
    }

    override fun e(
        firstFlag: Boolean, secondFlag: Boolean, scalarTypeAdapters: s_2
    ): h_2 {
        return z0_2.i(this, scalarTypeAdapters, firstFlag, secondFlag)
    }

    /**
     * The parsed data is returned unchanged, so the wrapped and result types are both Data.
     */
    override fun c(response: Data?): Data? {
        return response
    }

    override fun a(): i<Data> {
        return DataMapper()
    }

    override fun name(): n_2 {
        return OPERATION_NAME
    }

    override fun f(): m_2.b_2 {
        return variables
    }

    @Transient
    private val variables: m_2.b_2 = object : m_2.b_2 {
        override fun c(): Map<String, Any?> {
            val map = LinkedHashMap<String, Any?>()
            // Only variables marked as defined go into the map, so an unset offset or limit is
            // left out rather than sent as null; j_2(null, false) is the default for both.
            if (offset.b) {
                map["offset"] = offset.a
            }
            if (limit.b) {
                map["limit"] = limit.a
            }
            return map
        }

        // The writer emits the same variables as c() and under the same defined checks, so the map
        // and the serialized variables stay in step.
        override fun b(): d_2 {
            return d_2 { writer: e_2 ->
                if (offset.b) {
                    writer.a("offset", offset.a)
                }
                if (limit.b) {
                    writer.d(limit.a)
                }
            }
        }
    }

    class DataMapper : i<Data> {
        override fun a(reader: a_2): Data {
            // currentUser is read with fields[0] of Data, which is declared nullable, so a
            // response with no current user yields Data with a null currentUser.
            return Data(currentUser = reader.g(Data.Companion.fields[0], CurrentUserReader))
        }
    }

    data class CurrentUser(
        val __typename: String,
        val plays: Plays
    ) {
        companion object {
            /**
             * The plays field passes offset and limit as variable references, so their values come
             * from the operation variables at request time rather than being fixed here.
             */
            val fields = arrayOf(
                q_2.b_2.h("__typename", "__typename", false),
                q_2.b_2.g(
                    "plays", "plays", mapOf(
                        "offset" to mapOf(
                            "kind" to "Variable", "variableName" to "offset"
                        ), "limit" to mapOf(
                            "kind" to "Variable", "variableName" to "limit"
                        )
                    ), false
                )
            )
        }
    }

    data class Plays(
        val __typename: String,
        val data: List<PlayData?>,
        val nextOffset: String?
    ) {
        companion object {
            val fields = arrayOf(
                q_2.b_2.h("__typename", "__typename", false),
                q_2.b_2.f(
                    "data",
                    "data",
                    null,
                    false
                ),
                q_2.b_2.h("nextOffset", "nextOffset", true)
            )
        }
    }

    data class PlayData(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            val fields = arrayOf(
                q_2.b_2.h("__typename", "__typename", false),
                q_2.b_2.h("__typename", "__typename", false)
            )
        }

        /**
         * toString prints the name Data1, not PlayData, so log output shows that label for each
         * entry.
         */
        override fun toString(): String {
            return "Data1(__typename=${__typename}, fragments=${fragments})"
        }

        data class Fragments(val gameFragment: GameFragment) {
            companion object {
                val fields = arrayOf(
                    // 10 is the field type code passed to the field constructor
                    q_2(
                        10,
                        "__typename",
                        "__typename",
                        mapOf(),
                        false,
                        listOf()
                    )
                )
            }
        }
    }

    data class Data(
        val currentUser: CurrentUser?
    ) : m_2.a_2 {
        companion object {
            val fields = arrayOf(
                // 7 is the field type code passed to the field constructor
                q_2(
                    7,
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
