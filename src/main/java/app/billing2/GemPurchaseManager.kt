/*
 * Connects to Google Play Billing, loads the in-app gem products, starts purchases and sends owned
 * and newly bought purchases to PaymentVerifier. onGemBundlesLoaded must run first: it stores
 * gemBundleList and creates the client. A successful setup then queries product details into
 * productDetailsLiveData and sends owned purchases to verification again. launchBillingFlow reads
 * those details to buy a bundle, and Play reports the outcome to onPurchasesUpdated, which passes
 * purchases through verifyPurchases to verifyPurchase. Each verification ends in
 * VerifySuccessHandler or VerifyFailureHandler, both of which hold this manager, and retryCount is
 * shared by setup reconnects and verification retries and reset to 0 by initBillingClient.
 */
package app.billing2

import attribution.AdjustCentre
import app.bridge.CleverTapManager
import app.bridge.TapJoyManager
import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.ralravio.tokyocatch.models.GemBundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.crane.state.AnalyticsEvent
import app.crane.state.AnalyticsLogger
import app.elralin.viewmodel.PaymentVerifier
import preferences.AppPreferences
import timber.log.Timber
import java.util.Date

class GemPurchaseManager(
    val context: Context,
    val prefs: AppPreferences,
    val adjustCentre: AdjustCentre,
    private val verifyPaymentWorker: PaymentVerifier,
    val cleverTapManager: CleverTapManager,
    val tapJoyManager: TapJoyManager
) : PurchasesUpdatedListener,
    BillingClientStateListener,
    BillingCallbacks {

    /**
     * Null until initBillingClient runs; most callers build it on demand when it is null, while
     * onDisconnected just skips the call through ?.
     */
    var billingClient: BillingClient? = null
        private set

    /**
     * Read once from prefs when the manager is built; nothing in this class reloads it.
     */
    var user = prefs.getUser()
        private set

    var listener: BillingEventListener? = null
        private set

    /**
     * Set only by onGemBundlesLoaded; onBillingSetupFinished reads it, so a successful setup
     * before the bundles load throws UninitializedPropertyAccessException.
     */
    lateinit var gemBundleList: List<GemBundle>
        private set

    var pendingBundle: GemBundle? = null
        private set

    /**
     * Written with postValue from the query callback, so it can be set from a background thread;
     * launchBillingFlow reads its current value and returns when no entry matches the bundle.
     */
    val productDetailsLiveData = MutableLiveData<List<ProductDetails>>()

    /**
     * Counts both the reconnects after SERVICE_DISCONNECTED at setup and the verification retries
     * in VerifyFailureHandler.
     */
    var retryCount = 0

    val maxRetries = 3

    /**
     * Starts a connection only when the client is neither ready nor already connecting. This keeps
     * a second connect attempt from starting while one is already running. An
     * IllegalStateException from the client is dropped, so a failed attempt is silent.
     */
    fun reconnect() {
        try {
            // When the client is missing, initBillingClient builds it and calls reconnect itself,
            // so this method runs nested once; the outer pass then normally finds the client
            // connecting and does not start a second connection.
            if (billingClient == null) {
                initBillingClient()
            }
            billingClient?.run {
                if (!isReady && connectionState != BillingClient.ConnectionState.CONNECTING) {
                    startConnection(this@GemPurchaseManager)
                }
            }
        }catch (e: IllegalStateException){ }
    }

    /**
     * Replaces any existing client with a new one that sends purchase results to
     * onPurchasesUpdated and allows pending one-time purchases, then connects; the setup result
     * arrives in onBillingSetupFinished.
     */
    fun initBillingClient() {
        billingClient = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        reconnect()
        // The counter is cleared after the connection attempt starts, so each new client gets the
        // full reconnect allowance.
        retryCount = 0
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            // OK
            BillingClient.BillingResponseCode.OK -> {
                Timber.d("onBillingSetupFinished successfully")
                val productIds = gemBundleList.map { it.playStoreId }
                if (billingClient == null) {
                    initBillingClient()
                }
                val products = productIds.map { productId ->
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                }
                val queryParams = QueryProductDetailsParams.newBuilder().setProductList(products).build()
                Timber.d("queryProductDetailsAsync for inapp")
                // When the client is not ready the callback still gets an empty list with an
                // error result, so observers always hear back.
                billingClient?.queryProductDetailsAsync(queryParams) { result, details ->
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                        productDetailsLiveData.postValue(details)
                    } else {
                        Timber.w("Product details: %s %s", result.responseCode, result.debugMessage)
                        // Errors still post the returned list, which replaces earlier details;
                        // with an empty list launchBillingFlow finds no match and returns.
                        productDetailsLiveData.postValue(details)
                    }
                }
                // Besides product details, a successful setup looks up owned purchases so that any
                // still unconsumed are verified again.
                queryProductDetails()
                AnalyticsLogger.LogHelper.logMessage(
                    "Payment status: OK. "
                            + billingResult.debugMessage,
                    null
                )
            }
            // BILLING_UNAVAILABLE
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                Timber.d(billingResult.debugMessage)

                AnalyticsLogger.LogHelper.logMessage(
                    "Payment status: BILLING_UNAVAILABLE. "
                            + billingResult.debugMessage,
                    null
                )
            }
            // SERVICE_DISCONNECTED
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                AnalyticsLogger.LogHelper.logMessage(
                    "Payment status: SERVICE_DISCONNECTED. "
                            + billingResult.debugMessage + ". Retry (" + retryCount + "}...",
                    null
                )
                // With maxRetries 3, results that arrive at counts 0 through 3 each increment the
                // count and reconnect, four attempts in all; at 4 it stops reconnecting.
                if (retryCount > maxRetries){
                    return
                }
                retryCount++
                reconnect()
            }
            else -> {
                Timber.d(billingResult.debugMessage)
                AnalyticsLogger.LogHelper.logMessage(
                    "Payment status: ${billingResult.responseCode}. "
                            + billingResult.debugMessage,
                    null
                )
                // Any other setup code is shown to the user as a short Toast of the debug message,
                // and no reconnect follows.
                Toast.makeText(context, billingResult.debugMessage, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    fun verifyPurchases(purchases: Set<Purchase>) {
        // Each call starts its own coroutine on Dispatchers.IO with a fresh Job, so verification
        // runs off the caller's thread and is tied to no screen's lifecycle.
        CoroutineScope(Job() + Dispatchers.IO).launch {
            processPurchases(purchases)
        }
    }

    private fun processPurchases(purchases: Set<Purchase>) {
        purchases.forEach {
            verifyPurchase(it)
        }
    }

    override fun onPurchaseResult(listener: BillingEventListener) {
        this.listener = listener
    }

    /**
     * Bundles must arrive before billing setup can succeed, because onBillingSetupFinished maps
     * them to product IDs.
     */
    override fun onGemBundlesLoaded(bundles: List<GemBundle>) {
        Timber.d("startDataSourceConnections")
        this.gemBundleList = bundles
        initBillingClient()
    }

    override fun launchBillingFlow(
        activity: AppCompatActivity,
        bundle: GemBundle,
        onSuccess: () -> Unit
    ) {
        // Without Play services no billing flow starts, and onSuccess is invoked anyway.
        val errorCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity)
        Timber.d("checkGoogle resultCode $errorCode")
        if (errorCode != ConnectionResult.SUCCESS) {
            Timber.e("This device is not supported.")
            onSuccess.invoke()
            return
        }

        val productDetailsList = productDetailsLiveData.value
        // Continues when the details list is null or non-empty and the bundle has a store ID. A
        // null list then finds no match below and returns, so a flow starts only when the loaded
        // details contain this product.
        if (!(productDetailsList != null && productDetailsList.isEmpty()) && bundle.playStoreId.isNotEmpty()) {
            val productDetails = productDetailsLiveData.value?.firstOrNull { pd -> pd.productId == bundle.playStoreId }
                ?: return
            // Set before the flow starts and not cleared here, even if launching fails.
            pendingBundle = bundle

            if (billingClient == null) {
                initBillingClient()
            }

            // The one-time offer of the gem pack is bought; the purchase result comes back through
            // onPurchasesUpdated, not to this activity.
            val params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(
                    listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .build()
                    )
                )
                .build()

            Timber.d(productDetails.toString())

            val client = billingClient ?: return
            val result = client.launchBillingFlow(activity, params)
            // A non-OK launch result is only logged: the caller is not told and onSuccess is not
            // called.
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                Timber.w("Unable to buy item, Error response code: ${result.responseCode}")
                AnalyticsLogger.LogHelper.logMessage(
                    "Launch billing flow failed: ${result.responseCode}. " + result.debugMessage,
                    null
                )
            }
        }
    }

    // BillingClientStateListener implementation
    override fun onBillingServiceDisconnected() {
        // Reconnects without touching retryCount, so these disconnects are not limited by
        // maxRetries.
        Timber.d("onBillingServiceDisconnected")
        reconnect()
    }

    /**
     * Closes the client connection. The client then counts as not ready, so reconnect() may bind
     * again.
     */
    override fun onDisconnected() {
        billingClient?.endConnection()
        Timber.d("startDataSourceConnections")
    }

    /**
     * Despite its name, this queries owned "inapp" purchases, not product details. Owned
     * purchases, verified or not, are sent for verification again.
     */
    fun queryProductDetails() {
        if (billingClient == null) {
            initBillingClient()
        }

        // A fresh set for each call, filled inside the callback and passed on as is; an empty
        // result sends nothing to verification.
        val skuList: MutableSet<Purchase> = HashSet()

        billingClient?.also {
            val params = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
            // When the client is not ready the callback is still called, with the error and an
            // empty list.
            it.queryPurchasesAsync(params) { result, purchases ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    skuList.addAll(purchases)
                    if (skuList.isNotEmpty()) verifyPurchases(skuList)
                } else {
                    Timber.w("Query purchases: %s %s", result.responseCode, result.debugMessage)
                }
            }
        }
    }

    /**
     * A verified purchase is consumed, so the gem pack can be bought again; once consumption
     * succeeds its gems are added to the user.
     */
    fun consumePurchase(purchase: Purchase) {
        ProcessPurchasesLambda(setOf(purchase), this)()
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            // OK
            BillingClient.BillingResponseCode.OK -> {
                if (purchases != null) {
                    // Turning the list into a set collapses duplicate entries, so each purchase is
                    // verified once per update.
                    verifyPurchases(purchases.toMutableSet())
                }

                AnalyticsLogger.LogHelper.logMessage(
                    "Payment status: OK. "
                            + billingResult.debugMessage,
                    null
                )
            }
            // USER_CANCELED
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Timber.d(billingResult.debugMessage)

                AnalyticsLogger.LogHelper.logMessage(
                    "Payment status: USER_CANCELED. "
                            + billingResult.debugMessage,
                    null
                )
            }
            // ITEM_ALREADY_OWNED
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Timber.d(billingResult.debugMessage)
                // Play says the item is already owned, so owned purchases are queried and sent to
                // verification again.
                queryProductDetails()

                AnalyticsLogger.LogHelper.logMessage(
                    "Payment status: ITEM_ALREADY_OWNED. "
                            + billingResult.debugMessage,
                    null
                )
            }
            // SERVICE_DISCONNECTED
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                reconnect()
                AnalyticsLogger.LogHelper.logMessage(
                    "Payment status: SERVICE_DISCONNECTED. "
                            + billingResult.debugMessage,
                    null
                )
            }
            else -> {
                Timber.i(billingResult.debugMessage)
                AnalyticsLogger.LogHelper.logMessage(
                    "Status: ${billingResult.responseCode}. "
                            + billingResult.debugMessage,
                    null
                )
                // Any other purchase error is shown as a short Toast of the debug message.
                Toast.makeText(context, billingResult.debugMessage, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    fun verifyPurchase(purchase: Purchase) {
        val event = AnalyticsEvent("verifyPurchase")
        // first() throws NoSuchElementException when products is empty; only the first product ID
        // is logged and sent.
        val product = purchase.products.first()
        event.putParam(product, "product")
        event.putParam(Date().toString(), "receiptSentAt")
        // One event is shared by both handlers, which add the outcome to it; only the handlers
        // send it.
        event.addPurchaseDetails(purchase, "receipt sent", "waiting for verification")
        // Success reaches VerifySuccessHandler with gem counts, and failure reaches
        // VerifyFailureHandler with a message.
        verifyPaymentWorker.verify(
            purchase.packageName,
            purchase.purchaseToken,
            purchase.products.first(),
            VerifySuccessHandler(
                purchase,
                this,
                event
            ),
            VerifyFailureHandler(
                purchase,
                this,
                event
            )
        )
    }
}
