// Stand-in for stripe-android's dropdown menu internals (stripe-ui-core's menu package, internal
// to the real library): the position provider, the transform origin and the menu content.
package com.stripe.android.ui.core.elements.menu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntRect

/** Places the menu below its anchor, shifted by [offset], and reports where it grows from. */
class DropdownMenuPositionProvider(
    val offset: Long,
    val density: Density,
    val onPositionCalculated: (IntRect, IntRect) -> Unit,
) {
    /**
     * Ignores offset and density and returns menuBounds unchanged; Compose's
     * DropdownMenuPositionProvider computes the menu's place from the anchor, window size and
     * offset.
     */
    fun calculatePosition(anchorBounds: IntRect, menuBounds: IntRect): IntRect {
        onPositionCalculated(anchorBounds, menuBounds)
        return menuBounds
    }
}

/** The point the menu grows from: the anchor's side the menu opens at. */
fun calculateTransformOrigin(parentBounds: IntRect, menuBounds: IntRect): d1.s0_2 {
    val pivotX = if (menuBounds.left >= parentBounds.right) 0f else if (menuBounds.right <= parentBounds.left) 1f else 0.5f
    val pivotY = if (menuBounds.top >= parentBounds.bottom) 0f else 1f
    return d1.s0_2.of(pivotX, pivotY)
}

/** The menu's items in a column while it is shown. */
@Composable
fun DropdownMenuContent(
    expandedStates: x.n0_2,
    transformOriginState: MutableState<d1.s0_2>,
    offset: Int,
    modifier: y0.f_2,
    content: c0.o0_2.() -> Unit,
) {
    if (expandedStates.b.value) {
        expandedStates.a.value = true
        c0.o0_2.content()
    }
}
