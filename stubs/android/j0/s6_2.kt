// Stand-in for Compose material's Text under the R8 name j0.s6_2: there is no Compose runtime
// behind the hand-lowered composer stand-in, so nothing is drawn.
package j0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

object s6_2 {
    fun b(
        text: String,
        modifier: y0.f_2?,
        color: Color,
        fontSize: Long,
        fontStyle: Any?,
        fontWeight: d2.b0_2?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: Any?,
        textAlign: j2.h_2?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Any?,
        style: Any?,
        composer: m0.i,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        // Unlike Compose's Text, this keys the group by the text's hash and ignores every other
        // argument.
        composer.s(text.hashCode())
        composer.U(false)
    }
}
