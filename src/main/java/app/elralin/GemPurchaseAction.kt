/*
 * Starts the purchase of the selected gem bundle when invoked as a plain function, doing nothing
 * unless the context leads to an Activity and a bundle is selected. It stores a purchase analytics
 * event and logs the bundle, then launches the billing flow with a callback that clears the
 * loading flag. If the launch throws, the error is logged and its message is posted to the view
 * model.
 */
package app.elralin

import android.content.Context
import androidx.compose.runtime.MutableState
import app.crane.state.AnalyticsEvent
import app.crane.state.EventRegistry
import app.crane.state.Resource
import app.elralin.viewmodel.ElraLinViewModel
import logging.ErrorLogger
import app.util.findActivity
import com.ralravio.tokyocatch.models.GemBundle

// --- 젬 구매 ---
class GemPurchaseAction(
    val context: Context,
    val selectedBundle: MutableState<GemBundle?>,
    val viewModel: ElraLinViewModel,
    val loading: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val activity = context.findActivity() ?: return
        val bundle = selectedBundle.value
        if (bundle != null) {
            // Analytics event logging
            val analyticsEvent = AnalyticsEvent("purchase").apply {
                putParam(bundle.name, "product")
                putParam(bundle.price.numericValue, "price")
                putParam(bundle.currency, "currency")
            }
            // Replaces any purchase event registered earlier under the same key.
            EventRegistry.events["purchase"] = analyticsEvent

            ErrorLogger.logger.log(bundle.toString())

            // 결제 콜백
            val callback: () -> Unit = {
                loading.value = false
            }

            try {
                viewModel.billingRepository.launchBillingFlow(activity, bundle, callback)
            } catch (ex: Exception) {
                ErrorLogger.logger.error(ex)
                viewModel.exceptionLiveData.postValue(ex.localizedMessage ?: ex.toString())
            }
        }
    }
}
