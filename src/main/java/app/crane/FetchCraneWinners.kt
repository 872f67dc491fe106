package app.crane

import app.model.ClawCount
import com.ralravio.tokyocatch.models.Winner
import unnamed.GetWinnersQuery

/**
 * Reports the crane's recent winners through onResult, which gets called exactly once per
 * invocation, with an empty list when anything fails.
 */
class FetchCraneWinners(
    private val craneId: String,
    private val api: CraneApiHolder,
    private val onResult: (List<Winner>) -> Unit,
) {

    suspend operator fun invoke() {
        try {
            val query = GetWinnersQuery(craneId)
            val response = api.graphQLClient.apolloClient.b(query).await()
            val winRecords = response.b?.machine?.recentWins
            val prizeImageUrl = response.b?.machine?.prize?.imageUrl
            val clawCount = response.b?.machine?.machineType
            // A missing machine or missing win list gives an empty list rather than no callback,
            // so callers can always clear their loading state.
            if (winRecords != null) {
                onResult(
                    winRecords.map { winRecord ->
                        Winner(
                            wonAt = winRecord.wonAt,
                            avatarUrl = winRecord.user.profilePicUrl,
                            displayName = winRecord.user.displayName,
                            clawCount = clawCount?.let { ClawCount.valueOf(it.rawValue) },
                            prizeImageUrl = prizeImageUrl,
                            stream1RecordingUrl = winRecord.stream1RecordingUrl,
                        )
                    }
                )
            } else {
                onResult(listOf())
            }
        } catch (e: v7.b_2) {
            onResult(listOf())
        }
    }
}
