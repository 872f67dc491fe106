// Stand-in for Compose's TextStyle under its R8 name: d is the default style, a copies it with a
// color, font size and family.
package y1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

class z_2(val color: Color, val fontSize: Long, val fontFamily: FontFamily?) {
    companion object {
        val d = z_2(Color.Unspecified, 0L, null)

        fun a(style: z_2, color: Color, fontSize: Long, fontFamily: FontFamily?, defaults: Int): z_2 =
            z_2(color, fontSize, fontFamily ?: style.fontFamily)
    }
}
