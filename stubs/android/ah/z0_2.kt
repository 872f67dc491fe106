// Stand-in for Compose's padding modifier and composer checks under the R8-merged name ah.z0_2.
package ah

object z0_2 {
    /**
     * Adds no padding, unlike Compose's padding modifier.
     */
    fun s(modifier: y0.f_2, start: Float, top: Float, end: Float, bottom: Float): y0.f_2 = modifier

    /** invalidApplier: the composer's applier is not the expected one. */
    fun k() {
        throw IllegalStateException("Invalid applier")
    }
}
