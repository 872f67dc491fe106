/*
 * Declares the hooks a billing implementation exposes: loaded gem bundles, purchase results,
 * disconnection, and starting a purchase for one bundle.
 */
package app.billing2

import androidx.appcompat.app.AppCompatActivity
import com.ralravio.tokyocatch.models.GemBundle

interface BillingCallbacks {
    fun onGemBundlesLoaded(bundles: List<GemBundle>)
    fun onPurchaseResult(listener: BillingEventListener)
    fun onDisconnected()

    @Throws(NullPointerException::class)
    fun launchBillingFlow(
        activity: AppCompatActivity,
        bundle: GemBundle,
        onSuccess: () -> Unit,
    )
}
