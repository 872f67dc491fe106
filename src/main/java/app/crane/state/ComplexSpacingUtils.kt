/*
 * Five plain integer constants with the consecutive values 1 to 5. They carry no behaviour;
 * callers compare a tier against them.
 */
package app.crane.state

/**
 * Names for the screen-height tiers of [ScreenUtils.sizeTier], from the shortest screens (1) to
 * the tallest (5).
 */
object ComplexSpacingUtils {
    const val SPACING_NONE = 1
    const val SPACING_SMALL = 2
    const val SPACING_MEDIUM = 3
    const val MEDIUM_SPACING = 4
    const val MEDIUM_SPACING_BELOW = 5
}
