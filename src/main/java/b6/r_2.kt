/*
 * Companion constants: b is 0, and a comes from m2.a_2.a_3.c(0, 0).
 */
package b6

class r_2 {
    companion object {
        val b: Int = 0
        val a: Long = m2.a_2.a_3.c(0, 0)
    }

}
