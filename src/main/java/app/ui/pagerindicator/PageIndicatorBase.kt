/*
 * Turns pager scroll callbacks into an offset between two adjacent pages. It also deselects pages
 * that were left behind. The last left/right pair is kept between calls.
 */
package app.ui.pagerindicator

abstract class PageIndicatorBase {
    private var currentPosition = -1
    private var nextPosition = -1

    fun onPageScrolled(percent: Float, position: Int) {
        var newPercent: Float = percent + position
        var max: Float = (count - 1.0f)
        if (newPercent == max) {
            // When exactly at the last page, the value is nudged so that left/right stay a valid
            // pair. With count 5, position 3 and percent 1.0 give 4.0, which becomes 3.9999, so
            // left is 3 and right is 4.
            newPercent = max - 0.0001f
        }
        var left: Int = newPercent.toInt()
        val right: Int = left + 1
        // A count of 1 or less makes max 0 or negative, so every call returns here.
        if (right > max || left == -1) {
            return
        }
        val linkedPercent: Float = newPercent % 1
        onPageOffset(linkedPercent, left, right)
        if (currentPosition != -1) {
            // Jumping forward from 0 to left 2 deselects pages 0 and 1.
            if (left > currentPosition) {
                for (j: Int in currentPosition until left) {
                    deselectPage(j)
                }
            }
            if (right < nextPosition) {
                // nextPosition is deselected here and again by the loop below.
                deselectPage(nextPosition)
                for (j2: Int in right + 1..nextPosition) {
                    deselectPage(j2)
                }
            }
        }
        currentPosition = left
        nextPosition = right
    }

    protected abstract fun deselectPage(index: Int)

    protected abstract fun onPageOffset(linkedPercent: Float, left: Int, right: Int)

    protected abstract val count: Int
}
