package app.billing2

import android.os.RemoteException
import android.text.TextUtils
import android.util.Base64
import app.crane.state.AnalyticsEvent
import app.crane.state.AnalyticsLogger
import app.crane.state.EventRegistry
import app.elralin.viewmodel.PurchaseLogger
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

private const val BASE64_PUBLIC_KEY =
    "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEArEaiCq7os9cmF+i564+pIOiSOVZa/LRzu0K79Dg6wKWjnJ1PkHAa4ZOJ81KrxyFk3q3UiJ3lNsTCdW216+KKdKp+YCOFLssN+4FKjFBqY9lJbm6uuxZ9cPugMOTVFrVlmreYyhIY4jysfo4+LeyEmB7D20X7M+7diCRBEIsOY9lA2neOtD6j0BR4rhLGR3xjN0LGrhCCdbw42+eIkc/awbY7FypLMJjbAmEnNBe1tlOxxX6ZgspwAlY8XjnX832lxxHdnuJKSPGtYCQLSt/LYc/go90/kc/U+oPtQy/KgCiQEcKeIL1a6AB294JDogkHuqRIeXIu1n4sAfzGcshrJQIDAQAB"

class ProcessPurchasesLambda(
    private val purchases: Set<Purchase>,
    private val repository: GemPurchaseManager,
) {
    operator fun invoke() {
        t10.a_2.a.a("processPurchases called")
        val newBatch = HashSet<Purchase>(purchases.size)
        t10.a_2.a.a("processPurchases newBatch content $purchases")
        val event: AnalyticsEvent? = EventRegistry.events["purchase"]
        purchases.forEach { purchase ->
            event?.putParam(purchase.products.first(), "product")
            if (purchase.purchaseState == 1) {
                val reason = "Payment status: PURCHASED. ${purchase.originalJson}"
                AnalyticsLogger.logMessage(reason, null)
                event?.addPurchaseDetails(purchase, reason, "PURCHASED")
                event?.send()
                val billingClient = repository.billingClient
                if (billingClient == null) {
                    repository.initBillingClient()
                }

                PurchaseLogger.recordPurchase(purchase, "pending_verification", null)

                val securityVerificationResult = verifyPurchase(
                    purchase.originalJson,
                    purchase.signature
                )

                val params = k7.d_2().apply {
                    a = purchase.purchaseToken ?: throw IllegalArgumentException("Purchase token must be set")
                }

                repository.billingClient?.takeIf { securityVerificationResult }?.let { client ->
                    val responseListenerTwo = cc.v_2(3, purchase, repository)
                    if (!client.isReady) {
                        val result = com.android.billingclient.api.f_2.h
                        client.i.a(
                            jt.g0_2.N(
                                2,
                                4,
                                result
                            )
                        )
                        responseListenerTwo.b(result, params.a)
                    } else if (client.X4(
                            k7.s_2(
                                client,
                                params,
                                responseListenerTwo
                            ), 30000L, k7.t(client, params, responseListenerTwo),
                            client.T4()
                        ) == null
                    ) {
                        val result = client.V4()
                        client.i.a(
                            jt.g0_2.N(
                                25,
                                4,
                                result
                            )
                        )
                        responseListenerTwo.b(result, params.a)
                    }
                }

                // Send purchase event to CleverTap
                val eventsMap = HashMap<String, Any>()
                val prodDetailsStrMap = HashMap<String, Any>()
                val contentType = purchase.products.first()
                eventsMap["af_content_type"] = contentType
                val productId = purchase.products.first()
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
                    amount = productDetail.oneTimePurchaseOfferDetails?.priceAmountMicros?.toDouble() ?: 0.0
                    productIdtwo = productDetail.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: ""
                    prodDetailsStrMap["description"] = productDetail.description
                    prodDetailsStrMap["title"] = productDetail.title

                    try {
                        val productDetailItemJson =
                            productDetail.toString().substringAfter("ProductDetails{jsonString='")
                                .substringBefore("', parsedJson=")
                        Tapjoy.trackPurchase(productDetailItemJson, null, null, null)
                    } catch (e: JSONException) {
                        t10.a_2.a.e(e)
                    } catch (e: NullPointerException) {
                        t10.a_2.a.e(e)
                    } catch (e: RemoteException) {
                        t10.a_2.a.e(e)
                    }

                    val adjustCentre = repository.adjustCentre
                    var userIdStr = ""
                    val user = repository.user
                    if (user != null) {
                        val id = user.id
                        if (id != null) {
                            userIdStr = id
                        }
                    }
                    adjustCentre.mode("f1wtci",
                        hashMapOf("userId" to userIdStr), amount / 1000000, productIdtwo)
                }

                val product = arrayListOf<HashMap<String, Any>>()
                product.add(prodDetailsStrMap)
                val price = repository.pendingBundle?.let {
                    it.discountedPrice ?: it.price
                }
                if (price != null) {
                    if ((price.numericValue % 1) != 0.0) {
                        eventsMap["Amount"] = price.numericValue
                    }
                }
                val cleverTapCurated = repository.cleverTapManager.cleverTapApi
                cleverTapCurated.o(eventsMap, product)

                if (securityVerificationResult) {
                    newBatch.add(purchase)
                }
            } else if (purchase.purchaseState == 2) {
                val reason = "Payment status: PENDING. ${purchase.originalJson}"
                AnalyticsLogger.logMessage(reason, null)
                event?.addPurchaseDetails(purchase, reason, "PENDING")
                event?.send()
                t10.a_2.a.a("Received a pending purchase of SKU: ${purchase.products}")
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
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(BASE64_PUBLIC_KEY) || TextUtils.isEmpty(signature)) {
            t10.a_2.a.c("IABUtil/Security Purchase verification failed: missing data.")
            return false
        }
        val key: PublicKey = try {
            val decodedKey = Base64.decode(BASE64_PUBLIC_KEY, Base64.DEFAULT)
            KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(decodedKey))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidKeySpecException) {
            val message = "Invalid key specification: $e"
            t10.a_2.a.k("IABUtil/Security $message")
            throw IOException(message)
        }
        val signatureBytes: ByteArray = try {
            Base64.decode(signature, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            t10.a_2.a.k("IABUtil/Security Base64 decoding failed.")
            return false
        }
        try {
            val verifier = Signature.getInstance("SHA1withRSA")
            verifier.initVerify(key)
            verifier.update(signedData.toByteArray())
            if (verifier.verify(signatureBytes)) {
                return true
            }
            t10.a_2.a.k("IABUtil/Security Signature verification failed...")
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidKeyException) {
            t10.a_2.a.k("IABUtil/Security Invalid key specification.")
        } catch (e: SignatureException) {
            t10.a_2.a.k("IABUtil/Security Signature exception.")
        }
        return false
    }
}
