/*
 * Binds a reward popup through the ad view model. It resolves the hosting ElraLinScreenActivity
 * from the context, then hands it, the popup binding, Kind.KindImpl and a dismiss callback to
 * viewModel.bind. The dismiss callback writes false into dismissState.
 */
package app.elralin

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ads.AdViewModel
import app.databinding.RedeemDialogBaseBinding
import app.models.Kind
import app.util.findActivity
import com.ralravio.tokyocatch.composable.elralin.ElraLinScreenActivity

class BindElraLinViewAction(
    val viewModel: AdViewModel,
    val context: Context,
    val dismissState: MutableState<Boolean>
) : (RedeemDialogBaseBinding) -> Unit {
    override fun invoke(binding: RedeemDialogBaseBinding) {
        // Throws ClassCastException if the context does not resolve to a ElraLinScreenActivity.
        val elraLinActivity = context.findActivity() as ElraLinScreenActivity
        val kind = Kind.KindImpl
        val resetBooleanStateAction = ResetBooleanStateAction(dismissState)
        viewModel.bind(
            elraLinActivity = elraLinActivity, rewardPopupBinding = binding, state = kind,
            dismiss = resetBooleanStateAction)
    }
}
