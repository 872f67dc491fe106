/*
 * Routes a c_2.b_2 state to one of three optional callbacks, chosen by the state's subtype.
 */
package b6

class p_2(
    val b: ((c_2.b_2.c_3) -> Unit)?,
    val c: ((c_2.b_2.d_2) -> Unit)?,
    val d: ((c_2.b_2.b_3) -> Unit)?,
) : (c_2.b_2) -> Unit {
    override fun invoke(state: c_2.b_2) {
        // A null callback drops its state silently, and c_2.b_2.a_2 is always ignored.
        when (state) {
            is c_2.b_2.c_3 -> {
                b?.invoke(state)
            }
            is c_2.b_2.d_2 -> {
                c?.invoke(state)
            }
            is c_2.b_2.b_3 -> {
                d?.invoke(state)
            }
            is c_2.b_2.a_2 -> {
                // do nothing
            }
        }
    }
}
