// Stand-in for Compose's size modifiers under the R8 name b0.g1_2: fill max width (i), fill a
// fraction of the width (h) and a fixed height (j).
package b0

/**
 * Each returns the modifier unchanged; Compose's versions chain a size element.
 */
object g1_2 {
    fun i(modifier: y0.f_2): y0.f_2 = modifier

    fun h(modifier: y0.f_2, fraction: Float): y0.f_2 = modifier

    fun j(modifier: y0.f_2, height: Float): y0.f_2 = modifier
}
