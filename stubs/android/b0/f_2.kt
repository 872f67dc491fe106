// Stand-in for Compose's rememberBoxMeasurePolicy under the R8 name b0.f_2.
package b0

object f_2 {
    /**
     * Gives back the alignment, not a MeasurePolicy as Compose's does.
     */
    fun c(alignment: y0.a_2, propagateMinConstraints: Boolean, composer: m0.i): Any = alignment
}
