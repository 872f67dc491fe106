/*
 * Routes a Drawable's callbacks to its DrawablePainter. An invalidation bumps invalidateCount,
 * which the painter reads while drawing. Scheduling goes through the handler in MainHandlerHolder.
 */
package painter

import android.graphics.drawable.Drawable

internal class DrawableCallback(val painter: DrawablePainter) : Drawable.Callback {
    override fun invalidateDrawable(drawable: Drawable) {
        // Increment 'counter' so the Painter can be invalidated
        painter.invalidateCount.value += 1
    }

    override fun scheduleDrawable(drawable: Drawable, runnable: Runnable, timeMillis: Long) {
        // timeMillis goes unchanged to postAtTime, which expects an uptimeMillis-based time.
        MainHandlerHolder.mainHandler.postAtTime(runnable, timeMillis)
    }

    override fun unscheduleDrawable(drawable: Drawable, runnable: Runnable) {
        MainHandlerHolder.mainHandler.removeCallbacks(runnable)
    }
}
