package app.billing2

import androidx.appcompat.app.AppCompatActivity
import app.elralin.CallbackInvoker
import app.elralin.viewmodel.ElraLinViewModel
import com.ralravio.tokyocatch.models.GemBundle

interface BillingCallbacks {
    fun onGemBundlesLoaded(bundles: List<GemBundle>)
    fun onPurchaseResult(result: ElraLinViewModel.PurchaseResult)
    fun onDisconnected()

    @Throws(NullPointerException::class)
    fun launchBillingFlow(
        activity: AppCompatActivity,
        bundle: GemBundle,
        onSuccess: CallbackInvoker,
    )
}
