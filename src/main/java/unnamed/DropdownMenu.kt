/*
 * Composes a dropdown menu driven by a remembered pair of expanded states: the caller's flag is
 * copied into one of them on each recomposition, and the menu stays composed while either is set.
 * When it is composed, a position provider built from offsetX and the current density reports a
 * transform origin into a remembered state. DropdownMenuContent reads that state together with
 * offset, modifier and content.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import com.stripe.android.ui.core.elements.menu.DropdownMenuContent
import com.stripe.android.ui.core.elements.menu.DropdownMenuPositionProvider
import com.stripe.android.ui.core.elements.menu.calculateTransformOrigin

object DropdownMenu {
    @JvmStatic
    @Composable
    fun show(
        expanded: Boolean,
        offset: Int,
        onDismissRequest: () -> Unit,
        modifier: y0.f_2 = y0.f_2.a_2.a,
        offsetX: Long = c1.f_2.c(0f, 0f),
        properties: o2.a0_2 = o2.a0_2(true),
        content: c0.o0_2.() -> Unit,
    ) {
        // Remembered so the same holder survives recompositions while the next line updates it
        // from expanded.
        val expandedStates = remember { x.n0_2(false) }
        expandedStates.b.value = expanded

        // The popup is composed only while either expanded state is set
        if (expandedStates.a.value || expandedStates.b.value) {
            val transformOriginState = remember { ah.v0_2.S(d1.s0_2(d1.s0_2.b)) }
            val density = LocalDensity.current
            // The callback stores the origin computed from the parent and menu bounds for
            // DropdownMenuContent to read.
            val popupPositionProvider = DropdownMenuPositionProvider(
                offsetX,
                density,
            ) { parentBounds, menuBounds ->
                transformOriginState.value = calculateTransformOrigin(parentBounds, menuBounds)
            }

            o2.g_2.a(
                popupPositionProvider,
                onDismissRequest,
                properties,
            ) {
                DropdownMenuContent(
                    expandedStates,
                    transformOriginState,
                    offset,
                    modifier,
                    content
                )
            }
        }
    }
}
