package app.common

import androidx.compose.runtime.staticCompositionLocalOf

object LazyNull {
    val lazyNull = staticCompositionLocalOf<Any?>(NullSupplier)

    /**
     * Supplier that always returns null, handed to staticCompositionLocalOf to build lazyNull.
     */
    object NullSupplier : () -> Any? {
        override fun invoke(): Any? {
            return null
        }
    }
}
