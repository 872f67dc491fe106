/*
 * Stores the given gem bundle in the Compose state, replacing the previous value.
 */
package app.elralin

import androidx.compose.runtime.MutableState
import com.ralravio.tokyocatch.models.GemBundle

class GemBundleStateSetter(private val bundleState: MutableState<GemBundle>) :
    (GemBundle) -> Unit {
    override fun invoke(bundle: GemBundle) {
        bundleState.value = bundle
    }
}
