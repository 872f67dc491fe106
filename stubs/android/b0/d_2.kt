// Stand-in for Compose's Arrangement under the R8 name b0.d_2: start (a) and top (c).
package b0

/**
 * Bare markers that arrange nothing, unlike Compose's Arrangement.Start and Top.
 */
object d_2 {
    val a = Any()
    val c = Any()
}
