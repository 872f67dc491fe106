package app.billing2

import adjust.AdjustCentre
import app.bridge.CleverTapManager
import app.bridge.TapJoyManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import billingcore.BillingClientStateListener
import billingcore.BuyIntentCall
import billingcore.BuyIntentExtraParamsCall
import billingcore.PurchasesUpdatedListener
import billingcore.QueryProductDetailsCall
import billingcore.QueryProductDetailsTimeout
import billingcore.QueryPurchasesCall
import billingcore.QueryPurchasesTimeout
import billinglog.BillingEvents
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.ralravio.tokyocatch.models.GemBundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.crane.state.AnalyticsEvent
import logging.RemoteLogger
import payment.VerifyPaymentWorker
import playbilling.BillingHelper
import playbilling.ImmutableList
import playbilling.RegularImmutableList
import preferences.AppPreferences
import productdetails.ProductDetailsCallback
import purchasequery.PurchasesCallback
import timber.log.Timber
import java.util.Arrays
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Connects to the billing service, loads product details and purchases for the gem bundles,
 * launches purchases and sends each purchase for verification. It acts as both the purchase
 * listener and the connection-state listener of its own billing client.
 */
class GemPurchaseManager(
    val context: Context,
    private val prefs: AppPreferences,
    private val adjustCentre: AdjustCentre,
    private val verifyPaymentWorker: VerifyPaymentWorker,
    private val cleverTapManager: CleverTapManager,
    private val tapJoyManager: TapJoyManager
) : PurchasesUpdatedListener,
    BillingClientStateListener,
    BillingCallbacks {

    /**
     * Created lazily by initBillingClient. Every entry point re-creates it when it is null, so a
     * null value here only means "not built yet".
     */
    private var billingClient: com.android.billingclient.api.a_2? = null

    private var user = prefs.user

    private var listener: BillingEventListener? = null

    private lateinit var gemBundleList: List<GemBundle>

    /**
     * Set just before a purchase is started so the bundle being bought is known. It is not cleared
     * on failure or on cancel.
     */
    private var pendingBundle: GemBundle? = null

    val productDetailsLiveData = MutableLiveData<List<com.android.billingclient.api.d_2>>()

    /**
     * Shared by two retry paths: reconnects after SERVICE_DISCONNECTED and re-verification in
     * VerifyFailureHandler. A run of failures on one path uses up retries for the other.
     * initBillingClient resets it to 0.
     */
    var retryCount = 0

    val maxRetries = 3

    /**
     * Starts a connection only when the client is not ready and its state is not 1. This keeps a
     * second connect attempt from starting while one is already running. An IllegalStateException
     * from the client is dropped, so a failed attempt is silent.
     */
    fun reconnect() {
        try {
            if (billingClient == null) {
                initBillingClient()
            }
            billingClient?.run {
                if (!R4() && d != 1) {
                    S4(this@GemPurchaseManager)
                }
            }
        }catch (e: IllegalStateException){ }
    }

    /**
     * Always replaces any existing client, so calling this while connected leaves the old client
     * unclosed. retryCount is reset only after reconnect() returns.
     */
    fun initBillingClient() {
        if (context == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        billingClient =
            com.android.billingclient.api.a_2(context, this)
        reconnect()
        retryCount = 0
    }

    /**
     * Connection result callback. Code 0 queries product details and purchases, -1 retries the
     * connection, 3 only logs, and any other code is also shown to the user as a toast.
     */
    override fun onBillingSetupFinished(billingResult: com.android.billingclient.api.c_2) {
        when (billingResult.a) {
            // OK
            0 -> {
                Timber.d("onBillingSetupFinished successfully")
                // gemBundleList is lateinit. It is set in onGemBundlesLoaded before
                // initBillingClient, so a setup result that arrives before the bundles are loaded
                // throws.
                val productIds = gemBundleList.map { it.productId }
                if (billingClient == null) {
                    initBillingClient()
                }
                val products = productIds.map { productId ->
                    val productBuilder = com.android.billingclient.api.e_2.b_2.a_2()
                    productBuilder.a = productId
                    productBuilder.b = "inapp"
                    // The builder already holds the id before this check. A null id still fails
                    // here, before any product is built.
                    if (productId == null) {
                        throw IllegalArgumentException("Product id must be provided.")
                    }
                    com.android.billingclient.api.e_2.b_2(productBuilder)
                }
                val paramsBuilder = com.android.billingclient.api.e_2.a_2()
                // An empty bundle list fails here and throws out of the setup callback, so the
                // product and purchase queries that follow never run.
                if (products.isEmpty()) {
                    throw IllegalArgumentException("Product list cannot be empty.")
                }
                val productTypes = HashSet<String>()
                for (product in products) {
                    // Play Pass subscriptions are left out of the same-type check. With every
                    // product "inapp", the set holds one type and the check passes.
                    if ("play_pass_subs" != product.b) {
                        productTypes.add(product.b)
                    }
                }
                if (productTypes.size > 1) {
                    throw IllegalArgumentException("All products should be of the same product type.")
                }
                paramsBuilder.a = ImmutableList.copyOf(products)
                val queryParams = com.android.billingclient.api.e_2(paramsBuilder)
                Timber.d("querySkuDetailsAsync for inapp")
                val client = billingClient
                if (client != null) {
                    val detailsListener = ProductDetailsCallback(3, "inapp", this)
                    if (!client.R4()) {
                        val errorsResult = com.android.billingclient.api.f_2.h
                        client.i.a(BillingEvents.failure(2, 7, errorsResult))
                        // When the client is not ready, the callback still gets an empty list with
                        // an error result. Observers therefore always hear back, even when no
                        // query is sent.
                        detailsListener.onProductDetailsResponse(errorsResult, ArrayList())
                    } else if (!client.s) {
                        BillingHelper.logWarn("BillingClient", "Querying product details is not supported.")
                        val errorsResult = com.android.billingclient.api.f_2.m
                        client.i.a(BillingEvents.failure(20, 7, errorsResult))
                        detailsListener.onProductDetailsResponse(errorsResult, ArrayList())
                    } else if (client.X4(
                            QueryProductDetailsCall(client, queryParams, detailsListener),
                            30000L,
                            QueryProductDetailsTimeout(0, client, detailsListener),
                            client.T4()
                        ) == null
                    ) {
                        val errorsResult = client.V4()
                        client.i.a(BillingEvents.failure(25, 7, errorsResult))
                        detailsListener.onProductDetailsResponse(errorsResult, ArrayList())
                    }
                }
                // Purchases are queried right after details, even if the details query failed.
                // Owned but unverified purchases are picked up on every successful connect.
                queryProductDetails()
                RemoteLogger.log(
                    "Payment status: OK. "
                            + billingResult.b,
                    null
                )
            }
            // BILLING_UNAVAILABLE
            3 -> {
                Timber.d(billingResult.b)

                RemoteLogger.log(
                    "Payment status: BILLING_UNAVAILABLE. "
                            + billingResult.b,
                    null
                )
            }
            // SERVICE_DISCONNECTED
            -1 -> {
                RemoteLogger.log(
                    "Payment status: SERVICE_DISCONNECTED. "
                            + billingResult.b + ". Retry (" + retryCount + "}...",
                    null
                )
                // The check runs before the increment, so with maxRetries = 3 up to four retries
                // run (retryCount 0 to 3) before giving up.
                if (retryCount > maxRetries){
                    return
                }
                retryCount++
                reconnect()
            }
            else -> {
                Timber.d(billingResult.b)
                RemoteLogger.log(
                    "Payment status: ${billingResult.a}. "
                            + billingResult.b,
                    null
                )
                Toast.makeText(context, billingResult.b, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    fun verifyPurchases(purchases: Set<Purchase>) {
        // Each call makes a new scope on the IO dispatcher that is never cancelled. Verification
        // outlives the caller and runs off the main thread.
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

    override fun onGemBundlesLoaded(gemBundles: List<GemBundle>) {
        Timber.d("startDataSourceConnections")
        this.gemBundleList = gemBundles
        initBillingClient()
    }

    override fun launchBillingFlow(
        activity: AppCompatActivity,
        bundle: GemBundle,
        callback: () -> Unit
    ) {
        // Without Play services no purchase is attempted. The callback is invoked only on this
        // path, not when the product is missing or the flow fails later.
        val errorCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity)
        Timber.d("checkGoogle resultCode $errorCode")
        if (errorCode != ConnectionResult.SUCCESS) {
            Timber.e("This device is not supported.")
            callback.invoke()
            return
        }

        val productDetailsList = productDetailsLiveData.value
        // Goes on while details are not loaded yet (null) or not empty. A null value still leads
        // to an early return on the next line, because no match is found.
        if (!(productDetailsList != null && productDetailsList.isEmpty()) && bundle.productId.isNotEmpty()) {
            val productDetails = productDetailsLiveData.value?.firstOrNull { pd -> pd.c == bundle.productId }
                ?: return
            pendingBundle = bundle

            if (billingClient == null) {
                initBillingClient()
            }

            val paramsBuilder = com.android.billingclient.api.b_2.a_2.a_3()
            paramsBuilder.a = productDetails
            // The offer token is taken from the product's one-time offer when there is one.
            // Without it, the check below throws a NullPointerException.
            if (productDetails.a() != null) {
                paramsBuilder.b = productDetails.a().d
            }
            if (paramsBuilder.a == null) {
                throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
            }
            if (paramsBuilder.b == null) {
                throw NullPointerException("offerToken is required for constructing ProductDetailsParams.")
            }

            val products = ArrayList(listOf(com.android.billingclient.api.b_2.a_2(paramsBuilder)))
            val hasProducts = !products.isEmpty()
            if (!hasProducts) {
                throw IllegalArgumentException("Details of the products must be provided.")
            }
            val firstParams = products[0]
            // All products have to be of the same type.
            for (i in products.indices) {
                val product = products[i]
                if (product == null) {
                    throw IllegalArgumentException("ProductDetailsParams cannot be null.")
                }
                // Index 0 is the reference type. Play Pass subscriptions may be mixed with any
                // type.
                if (i != 0 &&
                    product.a.d != firstParams.a.d &&
                    product.a.d != "play_pass_subs"
                ) {
                    throw IllegalArgumentException(
                        "All products should have same ProductType."
                    )
                }
            }

            val packageName = firstParams.a.b.optString("packageName")
            for (product in products) {
                val isNotTheSame =
                    firstParams.a.d != "play_pass_subs" &&
                    product.a.d != "play_pass_subs" &&
                        (packageName != product.a.b.optString("packageName"))

                if (isNotTheSame) {
                    throw IllegalArgumentException(
                        "All products must have the same package name."
                    )
                }
            }
            val params = com.android.billingclient.api.b_2()
            params.a =
                hasProducts && !products[0].a.b.optString("packageName").isEmpty()
            params.b = null
            params.c = null
            // Both arguments are null, so this is always false. No old purchase or external
            // transaction id is ever set on this path.
            val hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
            val hasExternalTransactionId = !TextUtils.isEmpty(null)
            if (hasOldPurchase && hasExternalTransactionId) {
                throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
            }
            val updateParams = com.android.billingclient.api.b_2.b_3()
            updateParams.a = null
            // Zero means no replacement or proration mode. The extra-params bundle below then
            // writes no "prorationMode".
            updateParams.c = 0
            updateParams.d = 0
            updateParams.b = null
            params.d = updateParams
            params.f = ArrayList()
            params.g = false
            params.e = ImmutableList.copyOf(products)

            Timber.d(productDetails.f)

            val billingClient = billingClient
            if (billingClient != null) {
                if (!billingClient.R4()) {
                    val errorsResult = com.android.billingclient.api.f_2.h
                    billingClient.i.a(
                        BillingEvents.failure(2, 2, errorsResult))
                    billingClient.U4(errorsResult)
                } else {
                    val results = ArrayList<SkuDetails>()
                    results.addAll(params.f)
                    val productParams = params.e
                    val skuIterator = results.iterator()
                    // params.f is an empty list, so skuDetails is always null here and the
                    // SkuDetails branches below are never taken.
                    val skuDetails = if (skuIterator.hasNext()) skuIterator.next() else null
                    val productIterator = productParams.iterator()
                    val firstProductParams =
                        (if (productIterator.hasNext()) productIterator.next() else null) as com.android.billingclient.api.b_2.a_2?
                    if (skuDetails != null) {
                        throw NullPointerException()
                    }
                    val firstProduct = firstProductParams!!.a
                    val productId = firstProduct.c
                    val productDetailsType = firstProduct.d
                    // Gem bundles are "inapp", so the subscription support check is passed.
                    if (productDetailsType == "subs" && !billingClient.l) {
                        BillingHelper.logWarn("BillingClient", "Current client doesn't support subscriptions.")
                        val errorsResult = com.android.billingclient.api.f_2.j
                        billingClient.i.a(
                            BillingEvents.failure(9, 2, errorsResult))
                        billingClient.U4(errorsResult)
                    } else {
                        val subscriptionUpdateParams = params.d
                        // Extra params count as present when any account, profile, replacement,
                        // package or personalization field is set. params.a is true whenever the
                        // product has a package name, which puts such clients on the extra-params
                        // path.
                        val hasExtraParams = !(params.b == null && params.c == null &&
                                subscriptionUpdateParams.b == null && subscriptionUpdateParams.c == 0 &&
                                subscriptionUpdateParams.d == 0 && !params.a && !params.g)
                        if (hasExtraParams && !billingClient.n) {
                            BillingHelper.logWarn("BillingClient", "Current client doesn't support extra params for buy intent.")
                            val errorsResult = com.android.billingclient.api.f_2.e
                            billingClient.i.a(
                                BillingEvents.failure(18, 2, errorsResult))
                            billingClient.U4(errorsResult)
                        } else if (results.size > 1 && !billingClient.r) {
                            BillingHelper.logWarn("BillingClient", "Current client doesn't support multi-item purchases.")
                            val errorsResult = com.android.billingclient.api.f_2.k
                            billingClient.i.a(
                                BillingEvents.failure(19, 2, errorsResult))
                            billingClient.U4(errorsResult)
                        } else if (!productParams.isEmpty() && !billingClient.s) {
                            BillingHelper.logWarn("BillingClient", "Current client doesn't support purchases with ProductDetails.")
                            val errorsResult = com.android.billingclient.api.f_2.m
                            billingClient.i.a(
                                BillingEvents.failure(20, 2, errorsResult))
                            billingClient.U4(errorsResult)
                        } else {
                            val mExtraParamsBundle: Future<*>?
                            if (billingClient.n) {
                                val enablePendingPurchases = billingClient.o
                                val enableAlternativeBilling = billingClient.v
                                val libraryVersion = billingClient.e
                                val extraParams = Bundle()
                                extraParams.putString(
                                    "playBillingLibraryVersion", libraryVersion
                                )
                                val updateParamsForBundle = params.d
                                val replaceMode = updateParamsForBundle.d
                                // The newer replacement mode wins over the older proration mode.
                                // Both share the same "prorationMode" key, so at most one is sent.
                                if (replaceMode != 0) {
                                    extraParams.putInt(
                                        "prorationMode", replaceMode
                                    )
                                } else {
                                    val prorationMode = updateParamsForBundle.c
                                    if (prorationMode != 0) {
                                        extraParams.putInt(
                                            "prorationMode", prorationMode
                                        )
                                    }
                                }
                                if (!TextUtils.isEmpty(params.b)) {
                                    extraParams.putString("accountId", params.b)
                                }
                                if (!TextUtils.isEmpty(params.c)) {
                                    extraParams.putString(
                                        "obfuscatedProfileId", params.c
                                    )
                                }
                                if (params.g) {
                                    extraParams.putBoolean("isOfferPersonalizedByDeveloper", true)
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putStringArrayList(
                                        "skusToReplace",
                                        ArrayList(Arrays.asList<String?>(null))
                                    )
                                }
                                if (!TextUtils.isEmpty(params.d.a)) {
                                    extraParams.putString("oldSkuPurchaseToken", params.d.a)
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putString("oldSkuPurchaseId", null)
                                }
                                if (!TextUtils.isEmpty(params.d.b)) {
                                    extraParams.putString("originalExternalTransactionId", params.d.b)
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putString("paymentsPurchaseParams", null)
                                }
                                if (enablePendingPurchases) {
                                    extraParams.putBoolean("enablePendingPurchases", true)
                                }
                                if (enableAlternativeBilling) {
                                    extraParams.putBoolean("enableAlternativeBilling", true)
                                }
                                if (!results.isEmpty()) {
                                    val skuDetailsTokens = ArrayList<String>()
                                    ArrayList<String>()
                                    ArrayList<String>()
                                    ArrayList<String>()
                                    ArrayList<String>()
                                    val detailsIterator = results.iterator()
                                    if (detailsIterator.hasNext()) {
                                        detailsIterator.next()
                                        throw NullPointerException()
                                    }
                                    if (!skuDetailsTokens.isEmpty()) {
                                        extraParams.putStringArrayList(
                                            "skuDetailsTokens", skuDetailsTokens
                                        )
                                    }
                                    if (results.size > 1) {
                                        val additionalSkus = ArrayList<String>(results.size - 1)
                                        val additionalSkuTypes = ArrayList<String>(results.size - 1)
                                        if (1 < results.size) {
                                            results[1]
                                            throw NullPointerException()
                                        }
                                        extraParams.putStringArrayList("additionalSkus", additionalSkus)
                                        extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                                    }
                                } else {
                                    // Any product after the first is sent as an additional SKU.
                                    // With one gem bundle, skusList stays empty and only the offer
                                    // token, details token and document lists are filled.
                                    val skusList = ArrayList<String>(productParams.size - 1)
                                    val productTypesList = ArrayList<String>(productParams.size - 1)
                                    val skuDetailsTokens = ArrayList<String>()
                                    val offerTokensList = ArrayList<String>()
                                    val serializedDocumentsList = ArrayList<String>()
                                    for (i in 0 until productParams.size) {
                                        val productParam = productParams[i] as com.android.billingclient.api.b_2.a_2
                                        val details = productParam.a
                                        if (!details.g.isEmpty()) {
                                            skuDetailsTokens.add(details.g)
                                        }
                                        offerTokensList.add(productParam.b)
                                        if (!TextUtils.isEmpty(details.h)) {
                                            serializedDocumentsList.add(details.h)
                                        }
                                        if (i > 0) {
                                            skusList.add((productParams[i] as com.android.billingclient.api.b_2.a_2).a.c)
                                            productTypesList.add((productParams[i] as com.android.billingclient.api.b_2.a_2).a.d)
                                        }
                                    }
                                    extraParams.putStringArrayList(
                                        "SKU_OFFER_ID_TOKEN_LIST", offerTokensList
                                    )
                                    if (!skuDetailsTokens.isEmpty()) {
                                        extraParams.putStringArrayList(
                                            "skuDetailsTokens", skuDetailsTokens
                                        )
                                    }
                                    if (!serializedDocumentsList.isEmpty()) {
                                        extraParams.putStringArrayList(
                                            "SKU_SERIALIZED_DOCID_LIST",
                                            serializedDocumentsList
                                        )
                                    }
                                    if (!skusList.isEmpty()) {
                                        extraParams.putStringArrayList(
                                            "additionalSkus", skusList
                                        )
                                        extraParams.putStringArrayList(
                                            "additionalSkuTypes", productTypesList
                                        )
                                    }
                                }
                                // Offer tokens are always added on the ProductDetails path. A
                                // client that cannot take them fails here with an error result
                                // before any call is made.
                                if (extraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST")
                                    && !billingClient.p
                                ) {
                                    val errorsResult = com.android.billingclient.api.f_2.l
                                    billingClient.i.a(
                                        BillingEvents.failure(21, 2, errorsResult))
                                    billingClient.U4(errorsResult)
                                    return
                                }
                                if (skuDetails != null) {
                                    throw NullPointerException()
                                }
                                val result =
                                    if (!TextUtils.isEmpty(firstProductParams.a.b.optString("packageName"))) {
                                        extraParams.putString(
                                            "skuPackageName", firstProductParams.a.b.optString("packageName")
                                        )
                                        true
                                    } else {
                                        false
                                    }
                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putString("accountName", null)
                                }
                                // A "PROXY_PACKAGE" extra on the calling activity is sent along
                                // with its installed version. A missing package is reported as the
                                // literal "package not found" and is not treated as an error.
                                val intent: Intent? = activity.intent
                                if (intent == null) {
                                    BillingHelper.logWarn("BillingClient", "Activity's intent is null.")
                                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                    val proxyPackage: String? = intent.getStringExtra("PROXY_PACKAGE")
                                    extraParams.putString("proxyPackage", proxyPackage)
                                    try {
                                        extraParams.putString(
                                            "proxyPackageVersion",
                                            billingClient.h.packageManager
                                                .getPackageInfo(proxyPackage!!, 0).versionName
                                        )
                                    } catch (e: PackageManager.NameNotFoundException) {
                                        extraParams.putString(
                                            "proxyPackageVersion", "package not found"
                                        )
                                    }
                                }
                                // Picks the highest API level the client supports for this
                                // request. That is 17 for ProductDetails purchases, 15 when a
                                // package name is sent, 9 when pending purchases are enabled, and
                                // 6 otherwise.
                                val apiVersion =
                                    if (billingClient.s && !productParams.isEmpty()) {
                                        17
                                    } else if (billingClient.q && result) {
                                        15
                                    } else if (billingClient.o) {
                                        9
                                    } else {
                                        6
                                    }
                                mExtraParamsBundle = billingClient.X4(
                                    BuyIntentExtraParamsCall(
                                        billingClient, apiVersion,
                                        productId,
                                        productDetailsType,
                                        params, extraParams
                                    ),
                                    5000L,
                                    null,
                                    billingClient.f
                                )
                            } else {
                                mExtraParamsBundle = billingClient.X4(
                                    BuyIntentCall(
                                        billingClient,
                                        productId,
                                        productDetailsType
                                    ),
                                    5000L,
                                    null,
                                    billingClient.f
                                )
                            }
                            try {
                                // The response is parsed to create a buy intent for the purchase.
                                val buyIntentBundle = mExtraParamsBundle!![5000L, TimeUnit.MILLISECONDS] as Bundle?
                                val responseCode = BillingHelper.getResponseCode(buyIntentBundle, "BillingClient")
                                val debugMessage = BillingHelper.getDebugMessage(buyIntentBundle, "BillingClient")
                                // A non-zero code from the service is passed back through U4 as a
                                // result holding that code and message. No purchase screen is
                                // opened.
                                if (responseCode != 0) {
                                    BillingHelper.logWarn(
                                        "BillingClient",
                                        "Unable to buy item, Error response code: $responseCode"
                                    )
                                    val errorsResult = com.android.billingclient.api.c_2()
                                    errorsResult.a = responseCode
                                    errorsResult.b = debugMessage
                                    billingClient.i.a(
                                        BillingEvents.failure(3, 2, errorsResult))
                                    billingClient.U4(errorsResult)
                                    return
                                }
                                // The PendingIntent is started through ProxyBillingActivity, so
                                // the purchase result comes back through the client's listener
                                // (onPurchasesUpdated) and not to this activity.
                                val intent =
                                    Intent(activity,
                                        ProxyBillingActivity::class.java
                                    )
                                intent.putExtra(
                                    "BUY_INTENT",
                                    buyIntentBundle!!.getParcelable<Parcelable>("BUY_INTENT") as PendingIntent?
                                )
                                activity.startActivity(intent)
                            } catch (e1: TimeoutException) {
                                BillingHelper.logError(
                                    "BillingClient",
                                    "Time out while launching billing flow. Try to reconnect",
                                    e1
                                )
                                val errorsResult = com.android.billingclient.api.f_2.i
                                billingClient.i.a(
                                    BillingEvents.failure(4, 2, errorsResult))
                                billingClient.U4(errorsResult)
                                return
                            } catch (e: CancellationException) {
                                BillingHelper.logError(
                                    "BillingClient",
                                    "Time out while launching billing flow. Try to reconnect",
                                    e
                                )
                                val errorsResult = com.android.billingclient.api.f_2.i
                                billingClient.i.a(
                                    BillingEvents.failure(4, 2, errorsResult))
                                billingClient.U4(errorsResult)
                                return
                            } catch (e: Exception) {
                                BillingHelper.logError(
                                    "BillingClient",
                                    "Exception while launching billing flow. Try to reconnect",
                                    e
                                )
                                val errorsResult = com.android.billingclient.api.f_2.h
                                billingClient.i.a(
                                    BillingEvents.failure(5, 2, errorsResult))
                                billingClient.U4(errorsResult)
                                return
                            }
                        }
                    }
                }
            }
            return
        }
    }

    // BillingClientStateListener implementation
    override fun onBillingServiceDisconnected() {
        Timber.d("onBillingServiceDisconnected")
        reconnect()
    }

    /**
     * Closes the client connection. The state is set to 3 in finally, so it is marked closed even
     * if unbinding throws. reconnect() then treats the client as not ready and may bind again.
     */
    override fun onDisconnected() {
        val billingClient = billingClient
        if (billingClient != null)  {
            billingClient.i.e(BillingEvents.event(12))
            try {
                billingClient.g.a()
                if (billingClient.k != null) {
                    val conn = billingClient.k
                    // The listener is cleared under the connection's lock, so a late service
                    // callback cannot reach this manager.
                    synchronized(conn.lock) {
                        conn.listener = null
                        conn.disconnected = true
                    }
                }
                if (billingClient.k != null && billingClient.j != null) {
                    BillingHelper.logVerbose("BillingClient", "Unbinding from service.")
                    billingClient.h.unbindService(billingClient.k)
                    billingClient.k = null
                }
                billingClient.j = null
                val executor = billingClient.w
                if (executor != null) {
                    executor.shutdownNow()
                    billingClient.w = null
                }
            } catch (e: Exception) {
                BillingHelper.logError(
                    "BillingClient",
                    "There was an exception while ending connection!",
                    e
                )
            } finally {
                billingClient.d = 3
            }
        }
        Timber.d("startDataSourceConnections")
    }

    /**
     * Despite its name, this queries owned "inapp" purchases, not product details. The results go
     * to PurchasesCallback, which collects them in skuList.
     */
    fun queryProductDetails() {
        if (billingClient == null) {
            initBillingClient()
        }

        val skuList: MutableSet<Purchase> = HashSet()

        billingClient?.also {

            val listener = PurchasesCallback(skuList, this)

            if (!it.R4()) {
                val errorsResult = com.android.billingclient.api.f_2.h
                it.i.a(
                    BillingEvents.failure(2, 9, errorsResult))
                listener.onQueryPurchasesResponse(errorsResult, RegularImmutableList.EMPTY)
                return
            }
            // The type is a constant, so this check never fails.
            if (TextUtils.isEmpty("inapp")) {
                BillingHelper.logWarn("BillingClient", "Please provide a valid product type.")
                val errorsResult = com.android.billingclient.api.f_2.d
                it.i.a(
                    BillingEvents.failure(50, 9, errorsResult))
                listener.onQueryPurchasesResponse(errorsResult, RegularImmutableList.EMPTY)
                return
            }
            val paramsBundle =
                QueryPurchasesCall(it, "inapp", listener)
            val future: Future<*>? = it.X4(
                paramsBundle,
                30000L,
                QueryPurchasesTimeout(0, it, listener),
                it.T4())
            // A null future means the call was not scheduled. The callback is still called with
            // the client's error and an empty list.
            if (future == null) {
                val errorsResult = it.V4()
                it.i.a(
                    BillingEvents.failure(25, 9, errorsResult))
                listener.onQueryPurchasesResponse(errorsResult, RegularImmutableList.EMPTY)
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: com.android.billingclient.api.c_2, purchases: List<Purchase>?) {
        when (billingResult.a) {
            // OK
            0 -> {
                if (purchases != null) {
                    // Converting to a set drops duplicate Purchase objects within one update.
                    verifyPurchases(purchases.toMutableSet())
                }

                RemoteLogger.log(
                    "Payment status: OK. "
                            + billingResult.b,
                    null
                )
            }
            // USER_CANCELED
            1 -> {
                Timber.d(billingResult.b)

                RemoteLogger.log(
                    "Payment status: USER_CANCELED. "
                            + billingResult.b,
                    null
                )
            }
            // ITEM_ALREADY_OWNED
            7 -> {
                Timber.d(billingResult.b)
                // Re-queries owned purchases, so an already-owned item that was never verified
                // gets sent for verification again.
                queryProductDetails()

                RemoteLogger.log(
                    "Payment status: ITEM_ALREADY_OWNED. "
                            + billingResult.b,
                    null
                )
            }
            // SERVICE_DISCONNECTED
            -1 -> {
                reconnect()
                RemoteLogger.log(
                    "Payment status: SERVICE_DISCONNECTED. "
                            + billingResult.b,
                    null
                )
            }
            else -> {
                Timber.i(billingResult.b)
                RemoteLogger.log(
                    "Status: ${billingResult.a}. "
                            + billingResult.b,
                    null
                )
                Toast.makeText(context, billingResult.b, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    fun verifyPurchase(purchase: Purchase) {
        val event = AnalyticsEvent("verifyPurchase")
        // Only the first product is verified. A multi-product purchase would report just its first
        // id. An empty product list throws.
        val product = purchase.products.first()
        event.put(product, "product")
        // The timestamp is the device's local time when the receipt is sent, not the purchase
        // time.
        event.put(Date().toString(), "receiptSentAt")
        event.logPurchase(purchase, "receipt sent", "waiting for verification")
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
