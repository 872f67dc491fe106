/*
 * Animates a ViewPager2 to another page by driving a fake drag from a ValueAnimator, so the
 * pager's own paging logic settles on the target page. When a fake drag can't start or the page
 * has no width, it falls back to setCurrentItem's animation.
 */
package pager

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.animation.doOnCancel
import androidx.core.animation.doOnEnd
import androidx.viewpager2.widget.ViewPager2

/**
 * Scrolls to [item] over [duration] ms by dragging the pager, so the move is slower and smoother
 * than setCurrentItem's own animation. Does nothing while the pager is already being dragged.
 */
fun ViewPager2.animateToItem(item: Int, duration: Long) {
    if (isFakeDragging || item == currentItem) return
    val pageWidth = width - paddingLeft - paddingRight
    // From item 1 to item 3 with 1000 px pages this is 2000; moving back gives a negative
    // distance.
    val distance = (item - currentItem) * pageWidth
    if (pageWidth <= 0 || !beginFakeDrag()) {
        setCurrentItem(item, true)
        return
    }
    var dragged = 0
    ValueAnimator.ofInt(0, distance).apply {
        this.duration = duration
        interpolator = AccelerateDecelerateInterpolator()
        addUpdateListener { animator ->
            val value = animator.animatedValue as Int
            // Only the change since the last frame is dragged, and it is negated because dragging
            // left moves to later pages.
            fakeDragBy(-(value - dragged).toFloat())
            dragged = value
        }
        // Ending the drag on finish or cancel lets the pager snap to the nearest page.
        doOnEnd { if (isFakeDragging) endFakeDrag() }
        doOnCancel { if (isFakeDragging) endFakeDrag() }
        start()
    }
}
