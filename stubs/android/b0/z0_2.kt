// Stand-in for Compose's rowMeasurePolicy under the R8 name b0.z0_2.
package b0

object z0_2 {
    /**
     * Gives back the arrangement, not a MeasurePolicy as Compose's does.
     */
    fun a(arrangement: Any, alignment: y0.a_2, composer: m0.i): Any = arrangement
}
