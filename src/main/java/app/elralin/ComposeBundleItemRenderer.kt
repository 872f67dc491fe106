/*
 * Draws one row of the gem bundle list. The row is a bundle card, and on the first row a banner
 * that opens the free-gems claim dialog comes before the card.
 */
package app.elralin

import android.content.Context
import androidx.compose.runtime.Composable
import app.bridge.AppEnvironment
import app.elralin.viewmodel.ElraLinViewModel
import preferences.AppPreferences
import com.ralravio.tokyocatch.models.GemBundle
import androidx.compose.runtime.MutableState
import kotlin.Lazy

class ComposeBundleItemRenderer(private val items: List<GemBundle>,private val claimHandler: FreeGemsDialog,private val context: Context,private val adHelper: AppEnvironment,private val claimPrefs: Lazy<AppPreferences>,private val bundleState: MutableState<GemBundle>,private val viewModel: ElraLinViewModel) {
    @Composable
    fun render(index: Int) {
        // index must lie within items; BundleListContent sets the row count to items.size.
        val item = items[index]
        // Only index 0 carries the banner, so it appears once, above the first card.
        if (index == 0) {
            FreeGemsBanner(
                ShowClaimDialogAction(
                    claimHandler,
                    context, adHelper, claimPrefs
                )
            )
        }
        // Taps go through GemBundlePurchaseHandler, which can block a bundle priced above an
        // active spending limit.
        GemBundleCard(
            bundle = item, selectedBundle = bundleState.value,
            selectedAction = GemBundlePurchaseHandler(viewModel),
            selected = item.playStoreId.contains(
                "meteor"
            ) || item.playStoreId.contains("planet")
        )
    }
}
