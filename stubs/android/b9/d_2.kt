// Stand-in for Compose's updateChangedFlags under the R8-merged name b9.d_2.
package b9

object d_2 {
    /**
     * Returns flags as given; Compose's updateChangedFlags rewrites their changed bits.
     */
    fun v(flags: Int): Int = flags
}
