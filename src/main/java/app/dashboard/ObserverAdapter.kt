package app.dashboard

import androidx.lifecycle.Observer

/**
 * Bridges a plain Kotlin function to a LiveData Observer that takes a non-null Boolean.
 */
class ObserverAdapter(private val function: Function1<Boolean, Unit>) : Observer<Boolean> {

    override fun onChanged(t: Boolean) {
        function.invoke(t)
    }

    // Adapters around the same function are equal, so LiveData treats them as one observer.
    override fun equals(other: Any?): Boolean =
        other is ObserverAdapter && function == other.function

    /**
     * Kept consistent with equals, so adapters in hashed collections match by the wrapped
     * function.
     */
    override fun hashCode(): Int = function.hashCode()
}
