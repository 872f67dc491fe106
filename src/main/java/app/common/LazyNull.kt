package app.common

import m0.m0_2

object LazyNull {
    val lazyNull = m0_2.c(NullSupplier)

    /**
     * Supplier that always returns null, handed to m0_2.c to build lazyNull.
     */
    object NullSupplier : () -> Any? {
        override fun invoke(): Any? {
            return null
        }
    }
}
