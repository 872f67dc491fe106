/*
 * Turns fetched gem pack fragments into gem bundles, keeps only those with a non-empty Play Store
 * ID, sorts them by gem count and passes them on.
 */
package app.repositories

import app.fragments.GemPackFragment
import com.ralravio.tokyocatch.models.GemBundle
import transport.GemBundleMapper
import transport.GemBundleTransporter

class GemBundlesSuccessCallback(private val onSuccess: Callback1<List<GemBundle>>?) {
    operator fun invoke(fragments: List<GemPackFragment>) {
        val gemBundles = fragments.map {
            GemBundleMapper.toGemBundle(GemBundleTransporter(it))
        }
        val filteredBundles = gemBundles.filter {
            it.playStoreId.length > 0
        }
        val sorted = filteredBundles.sortedWith(GemBundleComparator())
        // A null handler discards the sorted list.
        onSuccess?.invoke(sorted)
    }
}
