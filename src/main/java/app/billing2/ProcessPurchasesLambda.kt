/*
 * Handles a set of Play Billing purchases: each completed purchase is logged, its signature
 * checked against the embedded RSA key, consumed if valid, and credited through
 * DisburseEntitlementsLambda once consumption succeeds. Completed purchases also feed analytics: a
 * shared purchase event, a charged event with product details, a Tapjoy purchase record and a
 * revenue event. Pending purchases are logged and the repository's listener is told to wait. All
 * state is read from and written to the GemPurchaseManager passed in.
 */
package app.billing2

import android.os.RemoteException
import android.text.TextUtils
import android.util.Base64
import app.crane.state.AnalyticsEvent
import app.crane.state.AnalyticsLogger
import app.crane.state.EventRegistry
import app.elralin.viewmodel.PurchaseLogger
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.tapjoy.Tapjoy
import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import org.json.JSONException
import timber.log.Timber

/**
 * Base64 X.509 RSA public key used by verifyPurchase to check purchase signatures.
 */
private const val BASE64_PUBLIC_KEY =
    "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEArEaiCq7os9cmF+i564+pIOiSOVZa/LRzu0K79Dg6wKWjnJ1PkHAa4ZOJ81KrxyFk3q3UiJ3lNsTCdW216+KKdKp+YCOFLssN+4FKjFBqY9lJbm6uuxZ9cPugMOTVFrVlmreYyhIY4jysfo4+LeyEmB7D20X7M+7diCRBEIsOY9lA2neOtD6j0BR4rhLGR3xjN0LGrhCCdbw42+eIkc/awbY7FypLMJjbAmEnNBe1tlOxxX6ZgspwAlY8XjnX832lxxHdnuJKSPGtYCQLSt/LYc/go90/kc/U+oPtQy/KgCiQEcKeIL1a6AB294JDogkHuqRIeXIu1n4sAfzGcshrJQIDAQAB"

class ProcessPurchasesLambda(
    private val purchases: Set<Purchase>,
    private val repository: GemPurchaseManager,
) {
    operator fun invoke() {
        Timber.d("processPurchases called")
        val newBatch = HashSet<Purchase>(purchases.size)
        Timber.d("processPurchases newBatch content $purchases")
        // The registry's purchase event is shared by every purchase in the set; if the registry
        // has none, every event call below is skipped.
        val event: AnalyticsEvent? = EventRegistry.events["purchase"]
        purchases.forEach { purchase ->
            event?.putParam(purchase.products.first(), "product")
            // State 1 is a completed purchase and state 2 a pending one; any other state is
            // ignored.
            if (purchase.purchaseState == 1) {
                val reason = "Payment status: PURCHASED. ${purchase.originalJson}"
                AnalyticsLogger.LogHelper.logMessage(reason, null)
                event?.addPurchaseDetails(purchase, reason, "PURCHASED")
                event?.send()
                // When no billing client exists one is initialized; the client is re-read below,
                // so if it is still null the purchase is not consumed and no gems are credited.
                val billingClient = repository.billingClient
                if (billingClient == null) {
                    repository.initBillingClient()
                }

                PurchaseLogger.recordPurchase(purchase, "pending_verification", null)

                // A false result skips consumption and crediting while the analytics below still
                // run; an exception from verifyPurchase leaves invoke and skips the remaining
                // purchases.
                val securityVerificationResult = verifyPurchase(
                    purchase.originalJson,
                    purchase.signature
                )

                val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                // Only a purchase whose signature checks out is consumed; its gems are added to the
                // user once the store confirms the consumption.
                repository.billingClient?.takeIf { securityVerificationResult }?.consumeAsync(params) { result, _ ->
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                        // Runs inside the consume callback, so gems are credited asynchronously,
                        // possibly after invoke has returned.
                        DisburseEntitlementsLambda(repository, purchase)()
                    } else {
                        Timber.w("Consume failed: %s %s", result.responseCode, result.debugMessage)
                    }
                }
                // Send purchase event to CleverTap
                val eventsMap = HashMap<String, Any>()
                // Holds title and description when product details are known; otherwise the
                // charged event gets an empty product map.
                val prodDetailsStrMap = HashMap<String, Any>()
                val contentType = purchase.products.first()
                eventsMap["af_content_type"] = contentType
                val productId = purchase.products.first()
                // Details come from the repository's last loaded product list; if it isn't loaded
                // or lacks this id, revenue and Tapjoy tracking are skipped.
                val productDetail =
                    repository.productDetailsLiveData.value?.firstOrNull { it.productId == productId }
                var revenue: String = ""
                var currency: String = ""
                var amount: Double = 0.0
                var productIdtwo: String = ""
                if (productDetail != null) {
                    // Adjust logic: Send revenue event to Adjust
                    revenue = productDetail.oneTimePurchaseOfferDetails?.formattedPrice ?: ""
                    eventsMap["af_revenue"] = revenue
                    currency = productDetail.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: ""
                    eventsMap["af_currency"] = currency
                    // Price in micros, for example 4990000 for 4.99, divided back to units when
                    // tracking revenue.
                    amount = productDetail.oneTimePurchaseOfferDetails?.priceAmountMicros?.toDouble() ?: 0.0
                    productIdtwo = productDetail.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: ""
                    prodDetailsStrMap["description"] = productDetail.description
                    prodDetailsStrMap["title"] = productDetail.title

                    try {
                        // Takes the JSON text from the details' string form, between jsonString='
                        // and ', parsedJson=, and hands it to Tapjoy; the caught exceptions are
                        // just logged.
                        val productDetailItemJson =
                            productDetail.toString().substringAfter("ProductDetails{jsonString='")
                                .substringBefore("', parsedJson=")
                        Tapjoy.trackPurchase(productDetailItemJson, null, null, null)
                    } catch (e: JSONException) {
                        Timber.e(e)
                    } catch (e: NullPointerException) {
                        Timber.e(e)
                    } catch (e: RemoteException) {
                        Timber.e(e)
                    }

                    val adjustCentre = repository.adjustCentre
                    // Stays empty when there is no user or the user has no id.
                    var userIdStr = ""
                    val user = repository.user
                    if (user != null) {
                        val id = user.id
                        if (id != null) {
                            userIdStr = id
                        }
                    }
                    // Amount is converted from micros to units: 4990000 / 1000000 = 4.99.
                    adjustCentre.trackRevenue("f1wtci",
                        hashMapOf("userId" to userIdStr), amount / 1000000, productIdtwo)
                }

                val product = arrayListOf<HashMap<String, Any>>()
                product.add(prodDetailsStrMap)
                // Uses the pending bundle's discounted price when set, otherwise its regular
                // price; null with no pending bundle.
                val price = repository.pendingBundle?.let {
                    it.discountedPrice ?: it.price
                }
                if (price != null) {
                    if ((price.numericValue % 1) != 0.0) {
                        eventsMap["Amount"] = price.numericValue
                    }
                }
                // The charged event is pushed even when verification failed or details were
                // missing.
                val cleverTapCurated = repository.cleverTapManager.cleverTapApi
                cleverTapCurated.pushChargedEvent(eventsMap, product)

                if (securityVerificationResult) {
                    newBatch.add(purchase)
                }
            } else if (purchase.purchaseState == 2) {
                val reason = "Payment status: PENDING. ${purchase.originalJson}"
                AnalyticsLogger.LogHelper.logMessage(reason, null)
                event?.addPurchaseDetails(purchase, reason, "PENDING")
                event?.send()
                Timber.d("Received a pending purchase of SKU: ${purchase.products}")
                // No message is sent when the repository has no listener; the title falls back to
                // the raw product id when details are missing.
                repository.listener?.let { listener ->
                    val productName =
                        repository.productDetailsLiveData.value?.firstOrNull { it.productId == purchase.products
                            .first() }?.title
                            ?: purchase.products.first()
                    listener.onMessage("Please wait a few minutes, the payment for $productName is pending")
                }
            }
        }
    }

    // Checks the RSA signature of the purchase data against the app's public key
    private fun verifyPurchase(signedData: String, signature: String): Boolean {
        // Missing data, signature or key yields false without throwing.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(BASE64_PUBLIC_KEY) || TextUtils.isEmpty(signature)) {
            Timber.e("IABUtil/Security Purchase verification failed: missing data.")
            return false
        }
        // A missing RSA provider becomes a RuntimeException and a malformed key an IOException;
        // both propagate to invoke instead of returning false.
        val key: PublicKey = try {
            val decodedKey = Base64.decode(BASE64_PUBLIC_KEY, Base64.DEFAULT)
            KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(decodedKey))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidKeySpecException) {
            val message = "Invalid key specification: $e"
            Timber.w("IABUtil/Security $message")
            throw IOException(message)
        }
        // A signature that isn't valid Base64 returns false.
        val signatureBytes: ByteArray = try {
            Base64.decode(signature, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            Timber.w("IABUtil/Security Base64 decoding failed.")
            return false
        }
        try {
            // Verifies a SHA1withRSA signature over the purchase JSON's UTF-8 bytes; a mismatch,
            // invalid key or signature error falls through to false.
            val verifier = Signature.getInstance("SHA1withRSA")
            verifier.initVerify(key)
            verifier.update(signedData.toByteArray())
            if (verifier.verify(signatureBytes)) {
                return true
            }
            Timber.w("IABUtil/Security Signature verification failed...")
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidKeyException) {
            Timber.w("IABUtil/Security Invalid key specification.")
        } catch (e: SignatureException) {
            Timber.w("IABUtil/Security Signature exception.")
        }
        return false
    }
}
