/*
 * Orders gem bundles by ascending gem count, for sorting fetched bundles.
 */
package app.repositories

import com.ralravio.tokyocatch.models.GemBundle

class GemBundleComparator: Comparator<GemBundle> {
    override fun compare(p0: GemBundle, p1: GemBundle): Int {
        return compareValues(p0.gems, p1.gems)
    }
}
