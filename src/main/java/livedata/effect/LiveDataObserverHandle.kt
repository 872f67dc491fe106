package livedata.effect

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import m0.t0_2

class LiveDataObserverHandle<T>(
  val liveData: LiveData<T>,
  observer: StateForwardingObserver<T>
) : t0_2 {
  /**
   * Stored as the plain Observer type so dispose removes the exact instance that was registered.
   */
  val observer: Observer<T> = observer

  override fun dispose() = liveData.removeObserver(observer)
}
