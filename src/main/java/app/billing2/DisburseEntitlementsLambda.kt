/*
 * Credits a purchased bundle's gems to the stored user, run by ProcessPurchasesLambda once the
 * store confirms consumption.
 */
package app.billing2

import com.android.billingclient.api.Purchase

class DisburseEntitlementsLambda(
    private val repository: GemPurchaseManager,
    private val purchase: Purchase,
) {
    /**
     * Takes the first bundle whose playStoreId contains the purchase's first product id and stops
     * there; for example 100 gems plus a 50-gem bundle gives 150, then the listener, prefs and
     * loggers get the updated user. With no stored user or no match nothing changes.
     */
    operator fun invoke() {
        // Finds the corresponding gem bundle and disburses the gems to the user
        for (i in repository.gemBundleList.indices) {
            if (repository.gemBundleList[i].playStoreId.contains(purchase.products.first())) {
                val gems = repository.gemBundleList[i].gems
                val storeUser = repository.user
                if (storeUser != null) {
                    storeUser.gems += gems
                    repository.listener?.onUserUpdated(storeUser)
                    repository.prefs.saveUser(storeUser)
                    repository.cleverTapManager.logUser(storeUser)
                    repository.tapJoyManager.setUserId(storeUser.id)
                }
                break
            }
        }
    }
}
