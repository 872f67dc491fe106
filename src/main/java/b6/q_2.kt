/*
 * Replaces a c_2.b_2 state with one built from one of three optional g1.d_2 values, or returns the
 * state unchanged when that value is null.
 */
package b6

class q_2(
    val b: g1.d_2?,
    val c: g1.d_2?,
    val d: g1.d_2?,
) : (c_2.b_2) -> c_2.b_2 {
    override fun invoke(state: c_2.b_2): c_2.b_2 {
        return when (state) {
            is c_2.b_2.c_3 -> {
                if (b != null) c_2.b_2.c_3(b) else state
            }

            is c_2.b_2.b_3 -> {
                // A b_3 state uses c when state.b.c is a k6.j_2 and d otherwise, and keeps state.b
                // in the new state.
                if (state.b.c is k6.j_2) {
                    if (c != null) c_2.b_2.b_3(c, state.b) else state
                } else {
                    if (d != null) c_2.b_2.b_3(d, state.b) else state
                }
            }

            else -> state
        }
    }
}
