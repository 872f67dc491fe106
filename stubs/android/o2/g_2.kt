// Stand-in for Compose's Popup under the R8 name o2.g_2: shows its content in place.
package o2

import androidx.compose.runtime.Composable
import com.stripe.android.ui.core.elements.menu.DropdownMenuPositionProvider

object g_2 {
    @Composable
    fun a(
        positionProvider: DropdownMenuPositionProvider,
        onDismissRequest: () -> Unit,
        properties: a0_2,
        content: @Composable () -> Unit,
    ) {
        // Composes in place and ignores the position, dismissal and properties, unlike Compose's
        // Popup window.
        content()
    }
}
