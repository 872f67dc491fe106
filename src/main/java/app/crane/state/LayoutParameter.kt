/*
 * Seven data-free constants, each naming one view value: width, height, one of four margins, or
 * scale.
 */
package app.crane.state

/**
 * Which layout value of a view [ScreenUtils.applyLayoutParam] sets.
 */
enum class LayoutParameter {
    Width,
    Height,
    MarginTop,
    MarginBottom,
    MarginRight,
    MarginLeft,
    Scale
}
