/*
 * Queries one crane's recent wins and hands them to onResult as Winner objects. The claw count and
 * prize image come from the machine rather than from each win record, so every Winner in one
 * result shares them. Missing win data and an ApolloException both yield an empty list, so callers
 * cannot tell "no wins" apart from a failed query.
 */
package app.crane

import app.model.ClawCount
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.ralravio.tokyocatch.models.Winner
import unnamed.GetWinnersQuery

class FetchCraneWinners(
    private val craneId: String,
    private val api: CraneApiHolder,
    private val onResult: (List<Winner>) -> Unit,
) {

    suspend operator fun invoke() {
        try {
            val query = GetWinnersQuery(craneId)
            val response = api.graphQLClient.apolloClient.query(query).await()
            val winRecords = response.data?.machine?.recentWins
            val prizeImageUrl = response.data?.machine?.prize?.imageUrl
            // The raw value of machineType is mapped by name onto ClawCount through valueOf, so
            // the two must use matching constant names.
            val clawCount = response.data?.machine?.machineType
            if (winRecords != null) {
                onResult(
                    winRecords.map { winRecord ->
                        // Winner's fields in order: win time, avatar, name, claw count, prize image,
                        // recording.
                        Winner(
                            winRecord.wonAt,
                            winRecord.user.profileImageUrl,
                            winRecord.user.username,
                            clawCount?.let { ClawCount.valueOf(it.rawValue) },
                            prizeImageUrl,
                            winRecord.stream1RecordingUrl,
                        )
                    }
                )
            } else {
                onResult(listOf())
            }
        } catch (e: ApolloException) {
            onResult(listOf())
        }
    }
}
