// Stand-in for coil's AsyncImagePainter under its R8 name: the states an image request goes
// through (b_2) and the default state transform (u).
package b6

class c_2 {
    /** The states of an image request: empty, error, loading, success. */
    sealed class b_2 {
        object a_2 : b_2()

        class b_3(val a: g1.d_2?, val b: ErrorResult) : b_2()

        class c_3(val a: g1.d_2?) : b_2()

        /**
         * Holds only the painter; coil's Success also carries the request result.
         */
        class d_2(val a: g1.d_2) : b_2()
    }

    /** A failed request: its data (c) and the error. */
    class ErrorResult(val c: Any?, val error: Throwable)

    companion object {
        /** The default transform leaves a state unchanged. */
        val u: (b_2) -> b_2 = { it }
    }
}
