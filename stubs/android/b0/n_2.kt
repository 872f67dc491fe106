// Stand-in for Compose's columnMeasurePolicy under the R8 name b0.n_2.
package b0

object n_2 {
    /**
     * Gives back the arrangement, not a MeasurePolicy as Compose's does.
     */
    fun a(arrangement: Any, alignment: y0.a_2, composer: m0.i): Any = arrangement
}
