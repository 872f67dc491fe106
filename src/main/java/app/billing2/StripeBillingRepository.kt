/*
 * Connects the store's billing callbacks to Stripe. Callbacks that load bundles or start a
 * purchase launch coroutines on the main thread, which run the init and purchase lambdas against
 * this object. The listener and the fields for the payment sheet, payment id and client secret
 * hold state across those steps. onPaymentCompleted reads those fields, asks the server for the
 * updated user and passes it to the listener.
 */
package app.billing2

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.bridge.AppDependencies
import app.bridge.FragmentLoadedCallback
import com.ralravio.tokyocatch.models.GemBundle
import com.stripe.android.paymentsheet.PaymentSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Gem purchases through Stripe (when the "android_stripe_enabled" flag is on): the publishable key
 * comes from the server, each purchase creates a payment intent on the server that the Stripe
 * payment sheet presents, and a completed payment is confirmed with the server, which returns the
 * user with the new gem balance. Gems are only ever taken from that confirmed user.
 */
class StripeBillingRepository(
    val context: Context,
    val appDependencies: AppDependencies,
) : BillingCallbacks {

    /**
     * SupervisorJob keeps a failed launch from cancelling the others or the scope.
     * Dispatchers.Main runs every launched block on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The payment sheet of the store screen now showing. */
    var paymentSheet: PaymentSheet? = null

    /** Server id of the payment being made, and the client secret of its payment intent. */
    var paymentId: String? = null
    /**
     * Both values must be set before onPaymentCompleted can do anything; if either is null it
     * returns at once.
     */
    var clientSecret: String? = null

    private var listener: BillingEventListener? = null
    private var gemBundles: List<GemBundle> = emptyList()

    override fun onGemBundlesLoaded(bundles: List<GemBundle>) {
        gemBundles = bundles
        // The bundles are stored before the init lambda is launched, so it can read them.
        scope.launch { InitStripeLambda(this@StripeBillingRepository)() }
    }

    override fun onPurchaseResult(listener: BillingEventListener) {
        this.listener = listener
    }

    override fun onDisconnected() {
        listener = null
        // Once the listener is dropped, results that arrive later go nowhere, because every use
        // goes through listener?.
        paymentSheet = null
    }

    override fun launchBillingFlow(activity: AppCompatActivity, bundle: GemBundle, onSuccess: () -> Unit) {
        scope.launch { LaunchBillingFlowLambda(this@StripeBillingRepository, bundle)() }
    }

    /**
     * The payment sheet reported a completed payment: the server confirms the payment intent and
     * answers with the updated user, which is handed to the store.
     */
    suspend fun onPaymentCompleted() {
        val id = paymentId ?: return
        val secret = clientSecret ?: return
        // A Stripe client secret has the form "<intent id>_secret_<secret part>", so
        // "pi_A_secret_B" gives "pi_A". With no "_secret_" in the string, the whole string is
        // used.
        val paymentIntentId = secret.substringBefore("_secret_")
        appDependencies.services.fetchUserDetails(
            id,
            paymentIntentId,
            FragmentLoadedCallback({ user ->
                listener?.onUserUpdated(user)
                // The message is built from the gem count of the user the server returned.
                listener?.onMessage("You have ${user.gems} gems")
            }, appDependencies),
            { error -> listener?.onError(error) }
        )
        // Both fields are cleared as soon as the request has been issued, so a second completion
        // event for the same payment returns early.
        paymentId = null
        clientSecret = null
    }
}
