package livedata.effect

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import m0.m1_2
import m0.t0_2
import m0.u0_2

/**
 * Effect that observes [liveData] from [owner] and copies every emitted value into [state].
 * The returned handle removes the observer when disposed.
 *
 * @param liveData LiveData to observe
 * @param owner [LifecycleOwner] to observe from
 * @param state mutable state to update on LiveData updates.
 */
class ObserveLiveDataEffect<T>(
  val liveData: LiveData<T>,
  val owner: LifecycleOwner,
  val state: m1_2<T>
) : (u0_2) -> t0_2 {

  /**
   * A new observer is created on each invoke, so each handle removes only its own registration.
   */
  override fun invoke(scope: u0_2): t0_2 {
    val observer = StateForwardingObserver(state)
    // Delivery follows the owner's lifecycle, so state updates only while the owner is at least
    // started.
    liveData.observe(owner, observer)
    return LiveDataObserverHandle(liveData, observer)
  }
}
