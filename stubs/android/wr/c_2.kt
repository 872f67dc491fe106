package wr

// Stand-in for an RxJava consumer type that the Stripe Terminal SDK copy names by a shortened name.
/** Takes the values of an observable. */
interface c_2 {
    @Throws(Exception::class)
    fun accept(value: Any?)
}
