/*
 * Fills a lazy list with one row per gem bundle, each drawn by a new ComposeBundleItemRenderer
 * that shares the same dialog, preferences, selection state and view model.
 */
package app.elralin

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import preferences.AppPreferences
import app.bridge.AppEnvironment
import app.elralin.viewmodel.ElraLinViewModel
import com.ralravio.tokyocatch.models.GemBundle
import kotlin.Lazy

class BundleListContent(private val itemsState: State<List<GemBundle>?>,private val claimHandler: FreeGemsDialog,private val context: Context,private val adHelper: AppEnvironment,private val claimPrefs: Lazy<AppPreferences>,private val bundleState: MutableState<GemBundle>,private val viewModel: ElraLinViewModel) :
    (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // A null list in the state counts as empty, so no rows are emitted.
        val items = itemsState.value ?: emptyList()
        // With a null key, rows are identified by position; the banner on row 0 is decided inside
        // the renderer.
        scope.items(items.size, key = null, contentType = ListIndexLookup(items), itemContent = { index -> ComposeBundleItemRenderer(items, claimHandler, context, adHelper, claimPrefs, bundleState, viewModel).render(index) })
    }
}
