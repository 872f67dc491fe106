/*
 * Supplies the main-thread handler that DrawableCallback posts to, built from MainHandlerFactory.
 */
package painter

import ah.v0_2

internal object MainHandlerHolder {
    val mainHandler by v0_2.O(3, MainHandlerFactory)
}
