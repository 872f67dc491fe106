/*
 * Adapts Resource events to a plain callback for LiveData observers.
 */
package utils

import androidx.lifecycle.Observer
import app.crane.state.Resource

/** Observes one-time events: [onEvent] runs once for each Resource, never again on a replay. */
class EventObserver<T>(private val onEvent: (T) -> Unit) : Observer<Resource<T>> {
    override fun onChanged(value: Resource<T>) {
        // Content that was already handled comes back null and is ignored.
        value.getContentIfNotHandled()?.let(onEvent)
    }
}
