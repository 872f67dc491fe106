/*
 * Records that a crane was played by logging an activity event and sending the same crane and
 * prize fields to both the in-app Analytics tracker and Firebase Analytics. A non-null argument
 * also switches the stream view to stream 1.
 */
package app.crane

import android.os.Bundle
import app.crane.state.Analytics
import com.google.firebase.analytics.FirebaseAnalytics
import com.ralravio.tokyocatch.screens.crane.CraneActivity

class PlayedCraneLogger(
    private val activity: CraneActivity,
    private val viewModel: CraneViewModel
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        activity.logEvent("played_crane")
        if (it != null) {
            activity.streamViewController?.switchStream(1)
        }

        Analytics.trackEvent(
            "htr650",
            mapOf(
                "crane_id" to viewModel.crane.id,
                "crane_name" to viewModel.crane.prize.title,
                "prize_id" to viewModel.crane.prize.id,
                "prize_category" to viewModel.crane.prize.categories.joinToString { cat -> cat.name },
                "prize_brand" to (viewModel.crane.prize.brand?.name ?: "")
            )
        )

        val bundle = Bundle().apply {
            putString("crane_id", viewModel.crane.id)
            putString("crane_name", viewModel.crane.prize.title)
            putString("prize_id", viewModel.crane.prize.id)
            putString("prize_category", viewModel.crane.prize.categories.joinToString { cat -> cat.name })
            putString("prize_brand", viewModel.crane.prize.brand?.name ?: "")
        }
        activity.firebaseLazy.value.logEvent("played_crane", bundle)
    }
}
