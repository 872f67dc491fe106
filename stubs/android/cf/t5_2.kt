// Stand-in for Compose's background modifier under the R8-merged name cf.t5_2.
package cf

import androidx.compose.ui.graphics.Color

object t5_2 {
    /**
     * Returns the modifier unchanged, ignoring the color; Compose's background chains a draw
     * modifier.
     */
    fun k(modifier: y0.f_2, color: Color): y0.f_2 = modifier
}
