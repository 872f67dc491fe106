/*
 * Bridges LiveData to Compose. A remembered state starts at the LiveData's current value, and a
 * disposable effect keyed on the LiveData and the lifecycle owner attaches an observer that writes
 * into that state.
 */
package livedata.effect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Reads a LiveData in a composable: returns a State that holds the LiveData's value (null until
 * it has one) and follows every later value while the composable's lifecycle owner is started.
 * The observer is removed when the composable leaves or the LiveData or owner changes; the State
 * stays the same, so it keeps the last value when another LiveData takes this one's place.
 */
@Composable
fun <T> LiveData<T>.observeAsState(): State<T?> {
    val owner = LocalLifecycleOwner.current
    // The starting value is read only on the first composition; every later value arrives through
    // the observer.
    val state = remember { mutableStateOf<T?>(value) }
    DisposableEffect(this, owner) {
        // The cast drops nullability so the effect can write T values into this State<T?>. It
        // holds at runtime because generic types are erased.
        @Suppress("UNCHECKED_CAST")
        ObserveLiveDataEffect(this@observeAsState, owner, state as androidx.compose.runtime.MutableState<T>)
            .invoke(this)
    }
    return state
}
