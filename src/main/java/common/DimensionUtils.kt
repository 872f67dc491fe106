/*
 * Scales a dp count by the system display density and rounds to the nearest pixel: at density
 * 2.75, 10 dp gives 27.5, so 28.
 */
package common

import android.content.res.Resources
import kotlin.math.roundToInt

/** Converts density-independent pixels to screen pixels with the system display density. */
object DimensionUtils {

    /** dp to pixels, rounded to the nearest pixel. */
    @JvmStatic
    fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density).roundToInt()

    /**
     * Returns exactly what dp returns, as fromValue below does too.
     */
    @JvmStatic
    fun dpToPx(value: Int): Int = dp(value)

    @JvmStatic
    fun fromValue(value: Int): Int = dp(value)
}
