package painter

import ah.v0_2
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import c1.g_2
import c1.h_2
import d1.v_2
import g1.d_2
import m0.l2_2
import m2.l_2
import kotlin.math.roundToInt

/**
 * A [Painter] which draws an Android [Drawable], providing all of the extra functionality
 * required for correct drawing of said [Drawable].
 */
internal class DrawablePainter(
    val drawable: Drawable
) : d_2(), l2_2 {
    // A counter which we update from our [Drawable.Callback] impl to trigger redraws
    val invalidateCount = v0_2.S(0)
    private val callback by v0_2.P { DrawableCallback(this) }

    init {
        // Update the Drawable's bounds to match the intrinsic size. This this ensure that
        // an call to [Drawable.getBounds] returns a valid value
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            // Drawables without an intrinsic size report -1, so their bounds are left untouched
            // here.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override fun a() {
        // The callback is attached before the drawable is made visible and started, so
        // invalidations those steps trigger reach invalidateCount.
        drawable.callback = callback
        drawable.setVisible(true, true)
        (drawable as? Animatable)?.start()
    }

    override fun b() {
        c()
    }

    override fun c() {
        (drawable as? Animatable)?.stop()
        drawable.setVisible(false, false)
        // This reverses a(): stop, hide, then detach, so later invalidations no longer reach this
        // painter.
        drawable.callback = null
    }

    override fun d(alpha: Float): Boolean {
        // For example, alpha 0.5 gives 127.5, which rounds to 128; values outside 0..1 are clamped
        // to 0..255.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun e(tint: v_2?): Boolean {
        drawable.colorFilter = tint?.a
        return true
    }

    override fun f(layoutDirection: l_2) {
        // We get Compose's current layout direction, convert it to the Android cosntant and
        // then set it on the Drawable.
        drawable.setLayoutDirection(
            when (layoutDirection.ordinal) {
                // This relies on ordinal order: 0 maps to LTR and 1 to RTL; any other ordinal
                // throws.
                0 -> android.util.LayoutDirection.LTR
                1 -> android.util.LayoutDirection.RTL
                else -> throw NoWhenBranchMatchedException()
            }
        )
    }

    override fun i(drawScope: f1.f_2) {
        val canvas = drawScope.n0().a()
        // Reading this means that we can redraw when the invalidateCount changs
        invalidateCount.value

        // Bounds follow the draw size on every draw, so 100.6 x 50.4 becomes 101 x 50.
        drawable.setBounds(
            0, 0,
            g_2.d(drawScope.d()).roundToInt(),
            g_2.b(drawScope.d()).roundToInt()
        )

        // The finally block pairs n() with q() even when draw throws.
        try {
            canvas.q()
            drawable.draw((canvas as d1.b_2).a)
        } finally {
            canvas.n()
        }
    }

    override fun h(): Long {
        return when {
            drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0 -> {
                h_2.h(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight
                )
            }
            else -> g_2.c
        }
    }
}
