/*
 * Observer that copies each LiveData emission, unchanged, into a Compose MutableState.
 */
package livedata.effect

import androidx.lifecycle.Observer
import androidx.compose.runtime.MutableState

class StateForwardingObserver<T>(
  val target: MutableState<T>
) : Observer<T> {
  override fun onChanged(value: T) {
    target.value = value
  }
}
